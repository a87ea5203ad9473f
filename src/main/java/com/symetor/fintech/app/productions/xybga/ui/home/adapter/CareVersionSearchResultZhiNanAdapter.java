/*
 * Builds the rows of the guide search results, capped at four. Each row shows the item's title
 * with the first keyword match coloured and shows an image only on odd positions. Tapping a row,
 * when the host is a XianBaseActivity, fills in defaults on the item's Bsn_desc, reports the
 * search through MaiDianUtils, and passes the Bsn_desc to ServiceLoadUtil1. Those edits change the
 * objects in the list shared with the parent adapter, so they persist across binds.
 */
package com.symetor.fintech.app.productions.xybga.ui.home.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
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
import com.symetor.fintech.app.productions.xybga.utils.matters.ServiceLoadUtil1;

import java.util.List;

public class CareVersionSearchResultZhiNanAdapter extends RecyclerView.Adapter<CareVersionSearchResultZhiNanAdapter.MyViewHoder> {
    /**
     * 上下文对象
     */
    private Activity mContext;
    /**
     * 数据集合
     */
    private List<Tyss00001ResponseBean.Lists> dataLists;
    /**
     * Keyword to highlight in titles. When it is null or empty, no colouring is applied.
     */
    private String datakeyWord;
    /**
     * 点击事件回调借口
     */
    private SearchResultZhiNanAdapterCallBack mCallBack;

    public interface SearchResultZhiNanAdapterCallBack {
        void searchResultZhiNanAdapterCallBack(Object data, int position);
    }

    /**
     * 构造函数
     */
    public CareVersionSearchResultZhiNanAdapter(Context context, List<Tyss00001ResponseBean.Lists> articleDataList, String keyWord, SearchResultZhiNanAdapterCallBack callBack) {
        // The context must be an Activity, or this cast throws. The click handler later tests it
        // for XianBaseActivity.
        mContext = (Activity) context;
        mCallBack = callBack;
        this.dataLists = articleDataList;
        datakeyWord = keyWord;
    }

    private void initView() {
    }

    @Override
    public MyViewHoder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Uses the same layout resource as the policy rows, but the holder looks up different view
        // ids in it.
        return new MyViewHoder(LayoutInflater.from(mContext).inflate(R.layout.item_care_version_search_result, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHoder holder, int position) {
        if (null != dataLists && dataLists.size() > position) {
            final Tyss00001ResponseBean.Lists item = dataLists.get(position);
            if (item != null) {
                String title = item.getTitle();
                if (!TextUtils.isEmpty(title)) {
                    // Colours only the first match, from indexOf to indexOf plus the keyword
                    // length. Titles without the keyword are shown as plain text.
                    if (!TextUtils.isEmpty(datakeyWord) && title.contains(datakeyWord)) {
                        SpannableString spannableString = new SpannableString(title);
                        int startIndex = title.indexOf(datakeyWord);
                        int endIndex = startIndex + datakeyWord.length();
                        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#0EBE8E")), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                        holder.textView.setText(spannableString);
                    } else {
                        holder.textView.setText(title);
                    }
                } else {
                    // Clears recycled text when the title is empty.
                    holder.textView.setText("");
                }

                if (SharedPreferencesUtils.getAgedTag(mContext) == 0) {

                }
                // The image shows on odd positions; even positions use INVISIBLE, which keeps its
                // space. For four rows, positions 1 and 3 show the image, and 0 and 2 keep a blank
                // gap of the same size.
                if (position % 2 == 1) {
                    holder.imageView.setVisibility(View.VISIBLE);
                } else {
                    holder.imageView.setVisibility(View.INVISIBLE);
                }
                holder.view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Taps do nothing unless the host is a XianBaseActivity, which the cast in
                        // the load call needs.
                        if (mContext instanceof XianBaseActivity) {
                            Tyss00001ResponseBean.Bsn_desc bsn_desc = item.getBsn_desc();
                            // Falls back to the item title when the matter name is empty, and to
                            // the item's region code when the org code is empty.
                            if (TextUtils.isEmpty(bsn_desc.getMatterName())) {
                                bsn_desc.setMatterName(item.getTitle());
                            }
                            // RelRecId is overwritten with the matter id on every tap, whatever it
                            // held before.
                            bsn_desc.setRelRecId(bsn_desc.getMatterId());
                            if (TextUtils.isEmpty(bsn_desc.getOrgCode())) {
                                bsn_desc.setOrgCode(item.getRegion_code());
                            }
                            // These three fields are set to fixed codes on every tap, replacing
                            // any earlier values.
                            bsn_desc.setType("20");
                            bsn_desc.setDataSource("00");
                            bsn_desc.setJumpType("00");
                            // Reports with the static keyword from XaMySearchActivity, not this
                            // adapter's datakeyWord.
                            MaiDianUtils.submiSearchBanShi(mContext, bsn_desc.getMatterId(), bsn_desc.getMatter_name(), XaMySearchActivity.keyword, bsn_desc.getRelRecId());
                            // Runs after the edits above, so the loader receives the completed
                            // Bsn_desc.
                            ServiceLoadUtil1.of(((XianBaseActivity) mContext).getBaseActivity()).loadService(bsn_desc, (BaseActivity) mContext);

                        }
                    }
                });
            }
        }
    }

    @Override
    public int getItemCount() {
        // Caps the rows at four. A size of 6 gives 4, 3 gives 3, and 0 gives 0. dataLists is used
        // here without a null check.
        return dataLists.size() <= 4 ? (dataLists.size() > 0 ? dataLists.size() : 0) : 4;
    }

    /**
     * Looks up the row's image, container and title once per holder.
     */
    public class MyViewHoder extends RecyclerView.ViewHolder {
        private ImageView imageView;
        private View view;
        private TextView textView;

        public MyViewHoder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.iv_item_search_result_zhinan);
            view = itemView.findViewById(R.id.ll_search_result_zhinan);
            textView = itemView.findViewById(R.id.tv_item_search_result_zhinan);
        }
    }
}
