/*
 * Binds one grid cell per matter with its name, an icon loaded by GlideUtils and a status button;
 * the name becomes "-" when StringUtil rejects it as empty. Status "1" shows a selected icon, "0"
 * shows an add icon that reports clicks as a child click, and any other value hides the button.
 * Any exception during binding is caught and printed, so that cell stays partly bound and the list
 * keeps running.
 */
package com.symetor.fintech.app.productions.xybga.ui.home.activity.qrqm;

import android.content.Context;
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

class NewMoreGridleAdapter extends BaseQuickAdapter<GspYypthl10001ResponseBean1.Children.SematterList, BaseViewHolder> {

    private Context mContext;

    public NewMoreGridleAdapter(Context context, List<GspYypthl10001ResponseBean1.Children.SematterList> data) {
        super(R.layout.more_layout_grid_item, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, GspYypthl10001ResponseBean1.Children.SematterList item) {
        try {
            TextView text = helper.getView(R.id.text);
            ImageView imageView = helper.getView(R.id.iv);
            ImageView btn = helper.getView(R.id.btn);

            String str = StringUtil.isNotEmpty(item.getMatterName(),true) ? item.getMatterName() : "-";
            text.setText(str);

            RequestOptions options = new RequestOptions()
                    .error(R.mipmap.default_icon)
                    .placeholder(R.mipmap.default_icon);
            GlideUtils.setPicAddReferer(mContext, item.getAppIcon(), imageView);
            if("1".equals(item.getStatus())){
                btn.setImageResource(R.mipmap.ic_block_selected);
                btn.setVisibility(View.VISIBLE);
            } else if ("0".equals(item.getStatus())){
                btn.setImageResource(R.mipmap.ic_block_add);
                btn.setVisibility(View.VISIBLE);
            }  else {
                btn.setVisibility(View.GONE);
            }
            // Only a status "0" button is registered for child clicks. Every other cell clears the
            // button's listener and makes it unclickable, so a recycled holder that once showed a
            // "0" item stops reacting.
            if("0".equals(item.getStatus()) && btn.getVisibility() == View.VISIBLE){
                helper.addOnClickListener(R.id.btn);
            } else {
                btn.setOnClickListener(null);
                btn.setClickable(false);
            }
        } catch (Exception e) {
            // The exception is only printed, and the binding steps after the failing one are
            // skipped for this cell.
            e.printStackTrace();
        }
    }
}
