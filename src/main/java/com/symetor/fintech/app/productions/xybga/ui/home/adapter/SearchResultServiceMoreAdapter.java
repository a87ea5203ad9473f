/*
 * Lists every entry of an expanded service search result, showing a title and an icon per row.
 * There is no keyword highlighting and no count limit. It mirrors the compact service adapter but
 * works on Tyss00003ResponseBean result lists. A tap inside a XianBaseActivity records an
 * analytics event, then copies the handle authority into its second property. It then opens the
 * service through ServiceLoadUtil1, built from the activity's base activity.
 */
package com.symetor.fintech.app.productions.xybga.ui.home.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.symetor.fintech.app.commons.base.ui.BaseActivity;
import com.symetor.fintech.app.productions.xybga.R;
import com.symetor.fintech.app.productions.xybga.http.bean.response.Tyss00003ResponseBean;
import com.symetor.fintech.app.productions.xybga.ui.base.XianBaseActivity;
import com.symetor.fintech.app.productions.xybga.ui.home.search.XaMySearchActivity;
import com.symetor.fintech.app.productions.xybga.utils.MaiDianUtils;
import com.symetor.fintech.app.productions.xybga.utils.SharedPreferencesUtils;
import com.symetor.fintech.app.productions.xybga.utils.glide.GlideUtils;
import com.symetor.fintech.app.productions.xybga.utils.matters.ServiceLoadUtil1;

import java.util.List;

public class SearchResultServiceMoreAdapter extends RecyclerView.Adapter<SearchResultServiceMoreAdapter.MyViewHoder> {

    private Activity mContext;
    private List<Tyss00003ResponseBean.Resultlist> dataLists;

    public SearchResultServiceMoreAdapter(Context context, List<Tyss00003ResponseBean.Resultlist> list) {
        // The cast makes a non-Activity context throw at construction; the Activity is later
        // needed for image loading and the click checks.
        mContext = (Activity) context;
        // Held by reference, so later changes to the caller's list show up after the next notify.
        dataLists = list;
    }

    @Override
    public MyViewHoder onCreateViewHolder(ViewGroup parent, int viewType) {
        MyViewHoder myViewHolder = null;
        if (SharedPreferencesUtils.getAgedTag(mContext) == 0) {
            myViewHolder = new MyViewHoder(LayoutInflater.from(mContext).inflate(R.layout.item_search_result_service_aged, parent, false));
        }else {
            myViewHolder = new MyViewHoder(LayoutInflater.from(mContext).inflate(R.layout.item_search_result_service, parent, false));
        }

        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(MyViewHoder holder, int position) {
        // Both guards leave the holder as it was, including any earlier click listener.
        if (dataLists == null) {
            return;
        }
        if (dataLists.size() <= position) {
            return;
        }
        final Tyss00003ResponseBean.Resultlist item = dataLists.get(position);
        if (item != null) {
            // title
            String addrTag = item.getTitle();
            if (!TextUtils.isEmpty(addrTag)) {
                holder.textView.setText(addrTag);
            } else {
                // Cleared so a recycled row never shows an earlier entry's title.
                holder.textView.setText("");
            }
            // imageView
            String imageUrl = item.getBsn_desc().getSmallAppIcon(); // 图标1
            // The small icon wins when present; otherwise the app icon URL is used even if it is
            // empty too.
            if (TextUtils.isEmpty(imageUrl)) { // 优先图标1
                imageUrl = item.getBsn_desc().getAppIcon(); // 图标2
            }

            GlideUtils.setPicAddReferer(mContext, imageUrl, holder.imageView);

            // view
            holder.view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Only a XianBaseActivity host reacts to taps.
                    if (mContext instanceof XianBaseActivity) {
                        Tyss00003ResponseBean.Bsn_desc bsn = item.getBsn_desc();
                        String applink=item.getBsn_desc().getApplink();
                        item.getBsn_desc().getPcLink();

                        if(!TextUtils.isEmpty(applink)){
                            bsn.setApplink(applink);
                        }

                        //服务名称埋点
                        MaiDianUtils.submiSearchBanShi(mContext,bsn.getMatterId(),bsn.getMatter_name(),XaMySearchActivity.keyword,bsn.getRelRecId());

                        // Copies the value read from handle_authority into the handleAuthority
                        // property before loading, so the loader sees it under that accessor.
                        bsn.setHandleAuthority(bsn.getHandle_authority());
                        // ServiceLoadUtil1 is built from getBaseActivity(), while the same host
                        // activity is passed again as the BaseActivity argument.
                        ServiceLoadUtil1.of(((XianBaseActivity) mContext).getBaseActivity()).loadService(item.getBsn_desc(),(BaseActivity) mContext);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Equal to the list size, because the ternary returns the size when it is positive and 0
        // otherwise; unlike the compact adapter, there is no cap of four.
        return dataLists.size() > 0 ? dataLists.size() : 0;
    }

    /**
     * ViewHoder
     */
    public class MyViewHoder extends RecyclerView.ViewHolder {
        private ImageView imageView;
        private TextView textView;
        private View view;

        public MyViewHoder(View convertView) {
            super(convertView);
            imageView = convertView.findViewById(R.id.iv_item_search_result_service);
            textView = convertView.findViewById(R.id.tv_item_search_result_service);
            view = convertView.findViewById(R.id.ll_item_search_result_service);
        }
    }

}
