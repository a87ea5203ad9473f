/*
 * Binds each recommended entry to a grid cell showing its name, its icon loaded through
 * GlideUtils, and a status button. The status string picks the button's image and visibility, and
 * only status "0" registers the button as a child click that the hosting BaseQuickAdapter listener
 * receives.
 */
package com.symetor.fintech.app.productions.xybga.ui.home.activity.qrqm;

import android.content.Context;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.request.RequestOptions;
import com.symetor.fintech.app.commons.ga.http.utils.StringUtil;
import com.symetor.fintech.app.productions.xybga.R;
import com.symetor.fintech.app.productions.xybga.http.bean.response.GspYypthl10001ResponseBean1;
import com.symetor.fintech.app.productions.xybga.utils.glide.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

 class NewMoreGridleAdapter2 extends BaseQuickAdapter<GspYypthl10001ResponseBean1.Children.SematterList, BaseViewHolder> {

    private Context mContext;

    public NewMoreGridleAdapter2(Context context, @Nullable List<GspYypthl10001ResponseBean1.Children.SematterList> data) {
        super(R.layout.more_layout_grid_item,data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, GspYypthl10001ResponseBean1.Children.SematterList item) {
        try {
            TextView text = helper.getView(R.id.text);
            ImageView iv = helper.getView(R.id.iv);
            ImageView btn = helper.getView(R.id.btn);
            // An empty name shows "-" so the cell never renders blank text.
            text.setText(StringUtil.isNotEmpty(item.getMatterName(), true) ? item.getMatterName() : "-");


            RequestOptions options = new RequestOptions()
                    .error(R.mipmap.default_icon)
                    .placeholder(R.mipmap.default_icon);

            GlideUtils.setPicAddReferer(mContext,item.getAppIcon(),iv);

            // Comparing from the literal keeps a null status safe: "1" shows the selected mark,
            // "0" shows the add mark, and anything else, null included, hides the button.
            if ("1".equals(item.getStatus())){
                btn.setImageResource(R.mipmap.ic_block_selected);
                btn.setVisibility(View.VISIBLE);
            }else if ("0".equals(item.getStatus())){
                btn.setImageResource(R.mipmap.ic_block_add);
                btn.setVisibility(View.VISIBLE);
            }else{
                btn.setVisibility(View.GONE);
            }

            // Recycled holders can keep a click handler from an earlier "0" item, so every other
            // status clears the listener and clickability.
            if ("0".equals(item.getStatus()) && btn.getVisibility() == View.VISIBLE){
                helper.addOnClickListener(R.id.btn);
            } else {
                btn.setOnClickListener(null);
                btn.setClickable(false);
            }



        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
