/*
 * Lists up to four service search results, each with an icon and a title whose first keyword match
 * is coloured in colorPrimary. Tapping a row sends a search tracking event through MaiDianUtils
 * and then hands the item's business description to ServiceLoadUtil1 to open the service. Clicks
 * do something only when the hosting Activity is a XianBaseActivity.
 * CareVersionSearchResultServiceParentAdapter creates this adapter on each bind and passes in its
 * own list and keyword.
 */
package com.symetor.fintech.app.productions.xybga.ui.home.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.symetor.fintech.app.commons.base.ui.BaseActivity;
import com.symetor.fintech.app.productions.xybga.R;
import com.symetor.fintech.app.productions.xybga.http.bean.response.Tyss00001ResponseBean;
import com.symetor.fintech.app.productions.xybga.ui.base.XianBaseActivity;
import com.symetor.fintech.app.productions.xybga.ui.home.search.XaMySearchActivity;
import com.symetor.fintech.app.productions.xybga.utils.MaiDianUtils;
import com.symetor.fintech.app.productions.xybga.utils.glide.GlideUtils;
import com.symetor.fintech.app.productions.xybga.utils.matters.ServiceLoadUtil1;

import java.util.List;

public class CareVersionSearchResultServiceAdapter extends RecyclerView.Adapter<CareVersionSearchResultServiceAdapter.MyViewHoder> {
    private Activity mContext;
    private List<Tyss00001ResponseBean.Lists> dataLists;
    private String dataKeyWord;

    public CareVersionSearchResultServiceAdapter(Context context, List<Tyss00001ResponseBean.Lists> list, String key) {
        // The cast throws ClassCastException if the context is not an Activity.
        mContext = (Activity) context;
        dataLists = list;
        dataKeyWord = key;
    }

    @Override
    public MyViewHoder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHoder(LayoutInflater.from(mContext).inflate(R.layout.item_care_version_search_result, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHoder holder, int position) {

        // Skips binding for a null list or a position beyond its current size.
        if (dataLists != null && dataLists.size() > position) {
            final Tyss00001ResponseBean.Lists item = dataLists.get(position);
            if (item != null) {

                String addrTag = item.getTitle();
                if (TextUtils.isEmpty(addrTag)) {
                    holder.textView.setText("");
                } else {
                    // This uses the same first-match rule as the news list. For example, the
                    // keyword "公积金" in the title "公积金提取" gives span 0 to 3, and a title without
                    // the keyword is shown plain.
                    if ((!TextUtils.isEmpty(dataKeyWord)) && addrTag.contains(dataKeyWord)) {
                        SpannableString spannaaleString = new SpannableString(addrTag);
                        int spanTagStart = addrTag.indexOf(dataKeyWord);
                        int spanTagEnd = dataKeyWord.length() + spanTagStart;
                        ForegroundColorSpan colorSpanZi = new ForegroundColorSpan(mContext.getResources().getColor(R.color.colorPrimary));
                        spannaaleString.setSpan(colorSpanZi, spanTagStart, spanTagEnd,
                                Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                        holder.textView.setText(spannaaleString);
                    } else {
                        holder.textView.setText(addrTag);
                    }
                }

                // The small icon is preferred and the regular app icon is the fallback; if both
                // are empty, the empty value is still passed on to GlideUtils.
                String url = item.getBsn_desc().getSmallAppIcon();
                if (TextUtils.isEmpty(url)) {
                    url = item.getBsn_desc().getAppIcon();
                }

                GlideUtils.setPicAddReferer(mContext, url, holder.imageView);
                // The listener is set again on each bind so a recycled row acts on its current
                // item.
                holder.view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Any other host ignores the click. This check also covers the
                        // BaseActivity cast below, which requires the same Activity.
                        if (mContext instanceof XianBaseActivity) {
                            // The tracking call takes its keyword from the static
                            // XaMySearchActivity.keyword, not from dataKeyWord. It runs before the
                            // service is loaded, so the event is sent even if loading fails.
                            final Tyss00001ResponseBean.Bsn_desc detailVoResult = item.getBsn_desc();
                            //搜索页面办事埋点
                            MaiDianUtils.submiSearchBanShi(mContext, detailVoResult.getMatterId(), detailVoResult.getMatter_name(), XaMySearchActivity.keyword, detailVoResult.getRelRecId());
                            ServiceLoadUtil1.of((XianBaseActivity) mContext).loadService(detailVoResult, (BaseActivity) mContext);
                        }
                    }
                });
            }
        }


    }

    @Override
    public int getItemCount() {
        // The count is capped at four. A list of 6 gives 4, a list of 3 gives 3, and an empty list
        // gives 0. dataLists must be non-null here.
        return dataLists.size() <= 4 ? (dataLists.size() > 0 ? dataLists.size() : 0) : 4;
    }

    /**
     * view is the row container that takes the click; imageView and textView carry the icon and
     * the title.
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
