/*
 * Backs a RecyclerView with one row per ContentBean, each showing the item's name. Tapping a name
 * reports the tap to the callback, then opens GrounpBaseWebViewActivity with a URL built from the
 * name and the item's rights code. setData swaps in a new list and redraws every row. A null list
 * gives zero rows.
 */
package com.symetor.fintech.app.productions.xybga.ui.affair.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.symetor.fintech.app.productions.xybga.R;
import com.symetor.fintech.app.productions.xybga.http.bean.response.GspHnYjsss10003ResponseBean;
import com.symetor.fintech.app.productions.xybga.ui.base.GrounpBaseWebViewActivity;
import com.symetor.fintech.app.productions.xybga.ui.base.XianBaseListAdapterCallBack;
import com.symetor.fintech.app.productions.xybga.utils.AppGlobalUtils;

import java.util.List;

public class AffairRightAdapter1 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    /**
     * May be null; getItemCount then reports 0 and onBindViewHolder skips binding.
     */
    private List<GspHnYjsss10003ResponseBean.ContentBean> dataLists ;//一事一次
    private XianBaseListAdapterCallBack mCallBack;

    public AffairRightAdapter1(Context context, List<GspHnYjsss10003ResponseBean.ContentBean> dataLists, XianBaseListAdapterCallBack mCallBack) {
        this.mContext = context;
        this.mCallBack = mCallBack;
        this.dataLists = dataLists;
    }

    /**
     * Replaces the list reference without copying it, then triggers a full redraw rather than
     * per-item updates.
     */
    public void setData(List<GspHnYjsss10003ResponseBean.ContentBean> dataLists1){
        this.dataLists =  dataLists1;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHoder(LayoutInflater.from(mContext).inflate(R.layout.adapter_affair_fragment_right, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (dataLists != null){
            MyViewHoder myViewHoder = (MyViewHoder) holder;
            myViewHoder.bindView(mContext,position,dataLists.get(position));
        }
    }

    @Override
    public int getItemCount() {
        return dataLists == null ? 0 : dataLists.size();
    }


    public class MyViewHoder extends RecyclerView.ViewHolder {
        private TextView tv_name;
        private RecyclerView recyclerView;
        private LinearLayout ll_bszn;

        public MyViewHoder(View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.tv_adapter_affair_right);
            recyclerView = itemView.findViewById(R.id.rcy_adapter_affair_right);
            ll_bszn = itemView.findViewById(R.id.ll_affair_bszn);

        }

        /**
         * Casts the bound object to ContentBean; the click listener captures this bean, its name
         * and the position as they were at bind time.
         */
        public void bindView(final Context context, final int position, Object object) {//在绑定数据时，判断具体点击那个跳转
            final GspHnYjsss10003ResponseBean.ContentBean bean = (GspHnYjsss10003ResponseBean.ContentBean) object;
            // Holders are recycled, so the nested list and guide section are reset to GONE on
            // every bind.
            ll_bszn.setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);
            if (bean != null){
                final String name = bean.getOnceName();
                if (!TextUtils.isEmpty(name)){
                    tv_name.setText(name);
                }else {
                    tv_name.setText("");
                }

                tv_name.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The web page opens only when a callback was supplied; with a null
                        // callback the tap does nothing.
                        if (mCallBack != null){
                            mCallBack.xianBaseListAdapterCallBack(1,position,name);
                            // The target URL is derived from the display name plus the rights
                            // code; the name is also used as the page title.
                            String jumpUrl = AppGlobalUtils.getYjsycbJumpUrl(name,bean.getRightsCode());
                            Intent intent = new Intent(mContext, GrounpBaseWebViewActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("url", jumpUrl);
                            // Tells the web activity to use the title passed under "title" instead
                            // of its own.
                            bundle.putBoolean("Intent_title", true);
                            bundle.putString("title", name);
                            intent.putExtras(bundle);
                            mContext.startActivity(intent);
                        }
                    }
                });
            }
        }
    }
}
