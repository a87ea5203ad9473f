/*
 * Shows at most four guide search results, one row each, with the first match of the search
 * keyword colored in the title. The owner passes the activity, the result list and the keyword
 * when it creates the adapter. SharedPreferencesUtils.getAgedTag chooses the row layout. A click
 * fills in defaults on the item's business description, reports it through MaiDianUtils, and then
 * hands it to ServiceLoadUtil1 to load the service.
 */
package com.symetor.fintech.app.productions.xybga.ui.home.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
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
import com.symetor.fintech.app.productions.xybga.utils.SharedPreferencesUtils;
import com.symetor.fintech.app.productions.xybga.utils.matters.ServiceLoadUtil1;

import java.util.List;

public class SearchResultZhiNanAdapter extends RecyclerView.Adapter<SearchResultZhiNanAdapter.MyViewHoder> {
    private Activity             mContext;
    private SearchResultZhiNanAdapterCallBack mCallBack;
    private List<Tyss00001ResponseBean.Lists> dataLists;
    private String datakeyWord;

    public interface SearchResultZhiNanAdapterCallBack {
        public void searchResultZhiNanAdapterCallBack(Object object, int pos);
    }

    public class MyViewHoder extends RecyclerView.ViewHolder {

        private       View      view;
        private ImageView imageView;
        private TextView  textView;

        public MyViewHoder(View convertView) {
            super(convertView);
            imageView = convertView.findViewById(R.id.iv_item_search_result_zhinan);
            view = convertView.findViewById(R.id.ll_search_result_zhinan);
            textView = convertView.findViewById(R.id.tv_item_search_result_zhinan);
        }
    }

    /**
     * The context must be an Activity or this cast throws ClassCastException. The list is stored
     * as given, so later changes to it show on the next bind.
     */
    public SearchResultZhiNanAdapter(Context context, List<Tyss00001ResponseBean.Lists> list, String keyWord, SearchResultZhiNanAdapterCallBack callBack) {
        this.mContext = (Activity) context;
        mCallBack = callBack;
        dataLists = list;
        datakeyWord = keyWord;
    }

    private void initView() {

    }

    public MyViewHoder onCreateViewHolder(ViewGroup viewGroup, int position) {

        // A tag of 0 selects the layout named with _aged, and any other value selects the plain
        // one. Both layouts must contain the three ids the holder looks up.
        if (SharedPreferencesUtils.getAgedTag(mContext) == 0) {
            return new MyViewHoder(LayoutInflater.from(mContext).inflate(R.layout.item_search_result_zhinan_aged, viewGroup, false));
        } else {
            return new MyViewHoder(LayoutInflater.from(mContext).inflate(R.layout.item_search_result_zhinan, viewGroup, false));
        }

    }

    public void onBindViewHolder(MyViewHoder holder, int position) {

        // Skips binding when the list is null or too short for this position.
        if (dataLists != null && dataLists.size() > position) {
            final Tyss00001ResponseBean.Lists item = dataLists.get(position);

            if (item != null) {
                String addrTag = item.getTitle();
                if (!TextUtils.isEmpty(addrTag)) {
                    // Only the first occurrence is colored, because indexOf returns the earliest
                    // match. For title "ABCD" and keyword "BC", start is 1 and end is 3, so
                    // characters 1 and 2 are colored. Matching is case-sensitive, and an empty
                    // keyword skips highlighting.
                    if (!TextUtils.isEmpty(datakeyWord) && addrTag.contains(datakeyWord)) {
                        SpannableString spannaaleString = new SpannableString(addrTag);
                        int start = addrTag.indexOf(datakeyWord);
                        int end = start + datakeyWord.length();
                        spannaaleString.setSpan(new ForegroundColorSpan(Color.parseColor("#0EBE8E")), start, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                        holder.textView.setText(spannaaleString);
                    } else {
                        holder.textView.setText(addrTag);
                    }
                } else {
                    holder.textView.setText("");
                }

                if (SharedPreferencesUtils.getAgedTag(mContext) == 0) {
                }

                // The image alternates by position: rows 1 and 3 show it, while rows 0 and 2 keep
                // its space but hide it.
                if (position % 2 == 1) {
                    holder.imageView.setVisibility(View.VISIBLE);
                } else {
                    holder.imageView.setVisibility(View.INVISIBLE);
                }

                // The listener captures the final item, so a click acts on the item bound at this
                // position.
                holder.view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A click does nothing unless the host is a XianBaseActivity, because the
                        // load call needs its getBaseActivity.
                        if (mContext instanceof XianBaseActivity) {

                            Tyss00001ResponseBean.Bsn_desc bsn = item.getBsn_desc();
                            if (TextUtils.isEmpty(bsn.getMatterName())) {
                                bsn.setMatterName(item.getTitle());
                            }
                            // The record id is copied from the matter id before logging, because
                            // the logging call reads it back through getRelRecId. Before that, a
                            // missing name or org code is filled from the item's title or region
                            // code.
                            bsn.setRelRecId(bsn.getMatterId());
                            if (TextUtils.isEmpty(bsn.getOrgCode())) {
                                bsn.setOrgCode(item.getRegion_code());
                            }
                            bsn.setType("20");

                            bsn.setDataSource("00");
                            bsn.setJumpType("00");
                            MaiDianUtils.submiSearchBanShi(mContext, bsn.getMatterId(), bsn.getMatter_name(), XaMySearchActivity.keyword, bsn.getRelRecId());
                            ServiceLoadUtil1.of(((XianBaseActivity) mContext).getBaseActivity()).loadService(bsn, (BaseActivity) mContext);
                        }
                    }
                });
            }

        }

    }

    public int getItemCount() {

        // Caps the count at four: 7 items give 4, 3 items give 3 and an empty list gives 0.
        if (dataLists.size() <= 4) {
            if (dataLists.size() > 0) {
                return dataLists.size();
            }
        } else {
            return 4;
        }
        return 0;

    }

}
