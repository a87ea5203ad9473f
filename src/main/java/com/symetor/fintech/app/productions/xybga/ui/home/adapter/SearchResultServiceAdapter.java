/*
 * Shows up to four service entries from a search result, each with a title, an icon and a click
 * action. The first occurrence of the search keyword in each title is colored with the primary
 * color. Icons prefer the small icon and fall back to the regular app icon. Tapping an entry
 * inside a XianBaseActivity first submits an analytics record for the matter, then hands its
 * business description to ServiceLoadUtil1 to open the service.
 */
package com.symetor.fintech.app.productions.xybga.ui.home.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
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
import com.symetor.fintech.app.productions.xybga.utils.SharedPreferencesUtils;
import com.symetor.fintech.app.productions.xybga.utils.glide.GlideUtils;
import com.symetor.fintech.app.productions.xybga.utils.matters.ServiceLoadUtil1;

import java.util.List;

public class SearchResultServiceAdapter extends RecyclerView.Adapter<SearchResultServiceAdapter.MyViewHoder> {

    private Activity mContext;
    private List<Tyss00001ResponseBean.Lists> dataLists;
    private String dataKeyWord;

    public SearchResultServiceAdapter(Context context, List<Tyss00001ResponseBean.Lists> list, String keyWord) {
        // Cast to Activity because it is used for resources, image loading and the instanceof
        // check on click; a non-Activity context throws here.
        mContext = (Activity) context;
        dataLists = list;
        // Fixed for the adapter's lifetime; highlighting a different keyword needs a new adapter.
        dataKeyWord = keyWord;
    }

    @Override
    public MyViewHoder onCreateViewHolder(ViewGroup parent, int viewType) {
        MyViewHoder myViewHolder = null;
        if (SharedPreferencesUtils.getAgedTag(mContext) == 0) {
            myViewHolder = new MyViewHoder(LayoutInflater.from(mContext).inflate(R.layout.item_search_result_service_aged, parent, false));
        } else {
            myViewHolder = new MyViewHoder(LayoutInflater.from(mContext).inflate(R.layout.item_search_result_service, parent, false));
        }
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(MyViewHoder holder, int position) {
        // Both guards return without touching the holder, so a recycled view keeps its previous
        // title and click listener.
        if (dataLists == null) {
            return;
        }
        if (dataLists.size() <= position) {
            return;
        }
        final Tyss00001ResponseBean.Lists item = dataLists.get(position);
        if (item != null) {
            // title
            String addrTag = item.getTitle();
            if (!TextUtils.isEmpty(addrTag)) {
                if (!TextUtils.isEmpty(dataKeyWord)) {
                    if (addrTag.contains(dataKeyWord)) {
                        SpannableString spannaaleString = new SpannableString(addrTag);
                        // Only the first match is colored. Example: with title "社保查询" and keyword
                        // "社保", start is 0 and end is 2, so the first two characters are colored.
                        int start = addrTag.indexOf(dataKeyWord);
                        int end = start + dataKeyWord.length();
                        // EXCLUSIVE_INCLUSIVE lets text inserted right after the match take the
                        // color too; this has no effect on a fixed string set once.
                        spannaaleString.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.colorPrimary)), start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                        holder.textView.setText(spannaaleString);
                    } else {
                        holder.textView.setText(addrTag);
                    }
                } else {
                    holder.textView.setText(addrTag);
                }
            } else {
                // Cleared explicitly so a recycled holder does not keep an older title.
                holder.textView.setText("");
            }
            // appIcon
            String imageUrl = item.getBsn_desc().getSmallAppIcon(); // 图标1
            // An empty or null small icon URL falls back to the app icon URL, which may itself be
            // empty.
            if (TextUtils.isEmpty(imageUrl)) { // 优先图标1
                imageUrl = item.getBsn_desc().getAppIcon(); // 图标2
            }
            GlideUtils.setPicAddReferer(mContext, imageUrl, holder.imageView);
            // view
            holder.view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Taps from any other kind of Activity do nothing.
                    if (mContext instanceof XianBaseActivity) {
                        Tyss00001ResponseBean.Bsn_desc bsn = item.getBsn_desc();

                        //服务名称埋点
                        MaiDianUtils.submiSearchBanShi(mContext,bsn.getMatterId(),bsn.getMatter_name(),XaMySearchActivity.keyword,bsn.getRelRecId());
                        ServiceLoadUtil1.of((XianBaseActivity) mContext).loadService(bsn,(BaseActivity) mContext);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Caps the grid at four entries: 7 items give 4, 3 give 3, and 0 give 0.
        return dataLists.size() <= 4 ? dataLists.size() > 0 ? dataLists.size() : 0 : 4;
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
