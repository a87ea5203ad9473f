/*
 * Lists every guide result with its plain title, with no row cap and no keyword highlighting. The
 * aged tag chooses the row layout the same way as in the capped adapter. A click fills in the
 * item's business description, picks its link, reports the search click through MaiDianUtils and
 * then loads the service through ServiceLoadUtil1. Clicks only act when the host is a
 * XianBaseActivity.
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
import com.symetor.fintech.app.productions.xybga.utils.matters.ServiceLoadUtil1;

import java.util.List;

public class SearchResultZhiNanMoreAdapter extends RecyclerView.Adapter<SearchResultZhiNanMoreAdapter.MyViewHoder> {
    private Activity             mContext;
    private SearchResultZhiNanAdapter.SearchResultZhiNanAdapterCallBack mCallBack;
    private List<Tyss00003ResponseBean.Resultlist> dataLists;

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
     * The context must be an Activity because of the cast. The list must not be null, since
     * getItemCount reads its size.
     */
    public SearchResultZhiNanMoreAdapter(Context context, List<Tyss00003ResponseBean.Resultlist> list, SearchResultZhiNanAdapter.SearchResultZhiNanAdapterCallBack callBack) {
        this.mContext = (Activity) context;
        mCallBack = callBack;
        dataLists = list;
    }

    public MyViewHoder onCreateViewHolder(ViewGroup viewGroup, int position) {

        // Tag 0 uses the _aged row layout, and any other value uses the plain one.
        if (SharedPreferencesUtils.getAgedTag(mContext) == 0) {
            return new MyViewHoder(LayoutInflater.from(mContext).inflate(R.layout.item_search_result_zhinan_aged, viewGroup, false));
        } else {
            return new MyViewHoder(LayoutInflater.from(mContext).inflate(R.layout.item_search_result_zhinan, viewGroup, false));
        }

    }

    public void onBindViewHolder(MyViewHoder holder, int position) {

        // Skips binding when the list is null or too short for this position.
        if (dataLists != null && dataLists.size() > position) {
            final Tyss00003ResponseBean.Resultlist item = dataLists.get(position);

            if (item != null) {
                String addrTag = item.getTitle();
                if (!TextUtils.isEmpty(addrTag)) {
                    holder.textView.setText(addrTag);
                } else {
                    holder.textView.setText("");
                }


                holder.view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mContext instanceof XianBaseActivity) {

                            // Defaults are set in a fixed order: the name from the title, the
                            // record id from the matter id and the org code from the region code.
                            // After those come the fixed type, data source and jump type codes.
                            Tyss00003ResponseBean.Bsn_desc bsn = item.getBsn_desc();
                            if (TextUtils.isEmpty(bsn.getMatterName())) {
                                bsn.setMatterName(item.getTitle());
                            }
                            bsn.setRelRecId(bsn.getMatterId());
                            if (TextUtils.isEmpty(bsn.getOrgCode())) {
                                bsn.setOrgCode(item.getRegion_code());
                            }
                            bsn.setType("20");
                            bsn.setDataSource("00");
                            bsn.setJumpType("00");

                            // The link uses the description's own applink and falls back to
                            // getBsznurl when applink is empty or null.
                            String applink = item.getBsn_desc().getApplink();
                            if (!TextUtils.isEmpty(applink)) {
                                bsn.setApplink(applink);
                            } else {
                                bsn.setApplink(bsn.getBsznurl());
                            }
                            MaiDianUtils.submiSearchBanShi(mContext, bsn.getMatterId(), bsn.getMatter_name(), XaMySearchActivity.keyword, bsn.getRelRecId());
                            // The authority is copied only when it is non-empty, so a blank value
                            // never overwrites handleAuthority. This step runs after the logging
                            // call, which does not take it.
                            if (!TextUtils.isEmpty(bsn.getHandle_authority())) {
                                bsn.setHandleAuthority(bsn.getHandle_authority());
                            }
                            // Loading runs last so the service receives the description with every
                            // field above already set.
                            ServiceLoadUtil1.of(((XianBaseActivity) mContext).getBaseActivity()).loadService(bsn, (BaseActivity) mContext);
                        }
                    }
                });
            }

        }

    }

    public int getItemCount() {
        // Returns the list size: 5 items give 5 and an empty list gives 0.
        return dataLists.size()>0?dataLists.size() : 0;
    }

}
