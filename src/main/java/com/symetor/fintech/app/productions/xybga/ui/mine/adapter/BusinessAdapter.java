/*
 * Binds each service item to a grid cell with its matter name and app icon. The icon is loaded
 * through GlideUtils.setPicAddReferer with the adapter's context, which sets the referer on the
 * image request.
 */
package com.symetor.fintech.app.productions.xybga.ui.mine.adapter;

import android.app.Activity;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.symetor.fintech.app.productions.xybga.R;
import com.symetor.fintech.app.productions.xybga.http.bean.response.GspYypthl10001ResponseBean1;
import com.symetor.fintech.app.productions.xybga.utils.glide.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * Grid of service items. A tap reaches the item click listener that MineFragment sets.
 */
public class BusinessAdapter extends BaseQuickAdapter<GspYypthl10001ResponseBean1.Children.SematterList, BaseViewHolder> {
    private Activity mActivity;
    public BusinessAdapter(@Nullable List<GspYypthl10001ResponseBean1.Children.SematterList> data,Activity activity) {
        super(R.layout.item_mine_business, data);
        // The activity is stored but not read in convert; image loading uses the base adapter's
        // mContext.
        mActivity=activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, final GspYypthl10001ResponseBean1.Children.SematterList item) {
        helper.setText(R.id.txt_item_mine_business, item.getMatterName());
        ImageView imageView=helper.getView(R.id.img_item_mine_business);
        GlideUtils.setPicAddReferer(mContext,item.getAppIcon(),imageView);
    }
}
