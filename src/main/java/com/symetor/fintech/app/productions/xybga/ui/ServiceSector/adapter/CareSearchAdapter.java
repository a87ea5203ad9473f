/*
 * Binds CareSearchBean items into item_care_search rows through BaseQuickAdapter, which inflates
 * that layout and calls convert for each item.
 */
package com.symetor.fintech.app.productions.xybga.ui.ServiceSector.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.symetor.fintech.app.productions.xybga.R;
import com.symetor.fintech.app.productions.xybga.ui.ServiceSector.entiy.CareSearchBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class CareSearchAdapter extends BaseQuickAdapter<CareSearchBean, BaseViewHolder> {

    public CareSearchAdapter(@Nullable List<CareSearchBean> data) {
        super(R.layout.item_care_search, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CareSearchBean item) {
        helper.setText(R.id.search_tv, item.getTitle());
        ImageView imageView = helper.getView(R.id.search_iv);
        RequestOptions options = new RequestOptions();
        // The image value goes through Integer.valueOf, and Glide loads the resulting Integer as
        // an Android resource id with default options.
        Glide.with(mContext).load(Integer.valueOf(item.getImg())).apply(options).into(imageView);

        // Registers the row container for child clicks, so taps reach the adapter's item-child
        // click listener rather than a listener set here.
        helper.addOnClickListener(R.id.ll_care_search);
    }
}
