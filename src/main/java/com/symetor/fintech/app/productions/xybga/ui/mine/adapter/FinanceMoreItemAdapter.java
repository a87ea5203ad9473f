/*
 * Binds one finance service cell, a name and a remote icon, inside a category grid. It registers
 * the cell layout as a child-click target so the owning adapter's OnItemChildClickListener
 * receives taps with the cell's position.
 */
package com.symetor.fintech.app.productions.xybga.ui.mine.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.symetor.fintech.app.productions.xybga.R;
import com.symetor.fintech.app.productions.xybga.http.bean.response.GspYypthl10001ResponseBean1;
import com.symetor.fintech.app.productions.xybga.utils.glide.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class FinanceMoreItemAdapter extends BaseQuickAdapter<GspYypthl10001ResponseBean1.Children.SematterList, BaseViewHolder> {

    public FinanceMoreItemAdapter(@Nullable List<GspYypthl10001ResponseBean1.Children.SematterList> data) {
        super(R.layout.item_item_finance_more, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GspYypthl10001ResponseBean1.Children.SematterList item) {
        helper.setText(R.id.txt_finance_more_item, item.getMatterName());
        ImageView imageView = helper.getView(R.id.img_finance_more_item);
        // Loads the icon by its address with GlideUtils.setPicAddReferer.
        GlideUtils.setPicAddReferer(mContext, item.getAppIcon(), imageView);
        // Without this registration BaseQuickAdapter would not deliver the tap to the listener set
        // in FinanceMoreAdapter.
        helper.addOnClickListener(R.id.ll_finance_more_item);
    }

}
