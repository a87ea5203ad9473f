/*
 * Fills a grid of finance services, each cell an icon and a label, through BaseQuickAdapter, which
 * inflates item_finance and calls convert for each entry. One marker entry, recognized by its icon
 * value, is drawn with a bundled "more" icon and label instead of remote data.
 */
package com.symetor.fintech.app.productions.xybga.ui.mine.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.symetor.fintech.app.productions.xybga.R;
import com.symetor.fintech.app.productions.xybga.http.bean.response.GspYypthl10001ResponseBean1;
import com.symetor.fintech.app.productions.xybga.utils.glide.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class FinanceAdapter extends BaseQuickAdapter<GspYypthl10001ResponseBean1.Children.SematterList, BaseViewHolder> {
    private List<GspYypthl10001ResponseBean1.Children.SematterList> mData;


    public FinanceAdapter(@Nullable List<GspYypthl10001ResponseBean1.Children.SematterList> data) {
        // The base class keeps the same list reference and uses it for its count and for convert.
        super(R.layout.item_finance, data);
        mData = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, GspYypthl10001ResponseBean1.Children.SematterList item) {
        ImageView imageView = helper.getView(R.id.img_item_finance);
        TextView txt_item_finance = helper.getView(R.id.txt_item_finance);
        // The marker entry uses the bundled icon and a fixed label, and every other entry (with or
        // without an icon) loads its icon from the remote address through GlideUtils.
        if ("更多ICON".equals(item.getAppIcon())) {
            RequestOptions options = new RequestOptions();
            // Empty RequestOptions apply Glide's defaults to the bundled image.
            Glide.with(mContext).load(R.mipmap.icon_finance_more).apply(options).into(imageView);
            txt_item_finance.setText("更多");
        } else {
            // Remote icons go through GlideUtils.setPicAddReferer, which also takes the context;
            // the text is the matter name as given.
            GlideUtils.setPicAddReferer(mContext, item.getAppIcon(), imageView);
            txt_item_finance.setText(item.getMatterName());
        }
    }
}
