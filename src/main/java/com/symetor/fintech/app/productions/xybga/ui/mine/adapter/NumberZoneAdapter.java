/*
 * Shows service items in item_mine_number_zone rows with a name and an icon, and hands a tapped
 * item to loadService_ on the hosting MainActivity. The activity passed in must be a MainActivity,
 * or the cast in the click handler throws ClassCastException.
 */
package com.symetor.fintech.app.productions.xybga.ui.mine.adapter;

import android.app.Activity;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.symetor.fintech.app.productions.xybga.R;
import com.symetor.fintech.app.productions.xybga.http.bean.response.GspYypthl10001ResponseBean1;
import com.symetor.fintech.app.productions.xybga.ui.MainActivity;
import com.symetor.fintech.app.productions.xybga.utils.glide.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class NumberZoneAdapter extends BaseQuickAdapter<GspYypthl10001ResponseBean1.Children.SematterList, BaseViewHolder> {

    private Activity mActivity;

    public NumberZoneAdapter(@Nullable List<GspYypthl10001ResponseBean1.Children.SematterList> data, Activity activity) {
        super(R.layout.item_mine_number_zone, data);
        this.mActivity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, final GspYypthl10001ResponseBean1.Children.SematterList item) {
        helper.setText(R.id.txt_item_mine_number_zone, item.getMatterName());
        ImageView imageView = helper.getView(R.id.img_item_mine_number_zone);
        // mContext here is the context field inherited from BaseQuickAdapter, not the activity
        // passed to the constructor.
        GlideUtils.setPicAddReferer(mContext, item.getAppIcon(), imageView);

        // The item is captured per bind, so each row hands over its own service item.
        helper.getView(R.id.ll_mine_szkj_parent).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((MainActivity)mActivity).loadService_(item);
            }
        });
    }
}
