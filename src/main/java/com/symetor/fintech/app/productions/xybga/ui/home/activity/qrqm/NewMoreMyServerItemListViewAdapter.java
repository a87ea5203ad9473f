/*
 * Adapter for the icon-only cells of the "my services" grid. Each MattersInfoChildBean loads its
 * app icon into the cell's image view, and the count is capped so a five-column parent shows a
 * single row: 8 items give 5 cells, and 3 give 3.
 */
package com.symetor.fintech.app.productions.xybga.ui.home.activity.qrqm;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.request.RequestOptions;
import com.symetor.fintech.app.productions.xybga.R;
import com.symetor.fintech.app.productions.xybga.http.bean.MattersInfoChildBean;
import com.symetor.fintech.app.productions.xybga.utils.glide.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class NewMoreMyServerItemListViewAdapter extends BaseQuickAdapter<MattersInfoChildBean,BaseViewHolder> {

    private Context mContext;
    /**
     * Reports at most 5 cells, never more than the adapter actually holds.
     */
    @Override
    public int getItemCount() {
        return  Math.min(super.getItemCount(), 5);
    }

    /**
     * The list goes to BaseQuickAdapter as its data. The context is kept for the icon loader.
     */
    public NewMoreMyServerItemListViewAdapter(Context context, List<MattersInfoChildBean> data) {
        super(R.layout.more_my_server_item, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, MattersInfoChildBean item) {
        try {
            ImageView iv = helper.getView(R.id.iv);
            RequestOptions options = new RequestOptions()
                    .error(R.mipmap.default_icon)
                    .placeholder(R.mipmap.default_icon);

            // The icon URL comes straight from the bean, and GlideUtils does the loading.
            GlideUtils.setPicAddReferer(mContext,item.getAppIcon(),iv);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
