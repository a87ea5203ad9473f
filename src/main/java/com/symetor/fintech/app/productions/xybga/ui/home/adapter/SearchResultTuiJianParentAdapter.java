/*
 * Shows the "猜您想搜" suggestion section as one fixed row whose body is either a nested vertical list
 * of suggested strings or an empty notice. Each bind builds a fresh SearchResultTuiJianAdapter
 * from the current list and keyword. The keyword comes only from setKeyWord, so it must be set
 * before the row is bound, or the row rebound after. Taps in the nested list go back to the
 * constructor's callback through a wrapper that drops them while that callback is null.
 */
package com.symetor.fintech.app.productions.xybga.ui.home.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.symetor.fintech.app.productions.xybga.R;
import com.symetor.fintech.app.productions.xybga.utils.SharedPreferencesUtils;

import java.util.List;

public class SearchResultTuiJianParentAdapter extends RecyclerView.Adapter<SearchResultTuiJianParentAdapter.MyViewHoder> {
    /**
     * The constructor casts the given Context to Activity, so passing a non-Activity context fails
     * with ClassCastException at construction.
     */
    private Activity mContext;
    private SearchResultTuiJianAdapter.SearchResultTuiJianAdapterCallBack mCallBack;
    /**
     * The caller's list reference is kept as given, so changes the caller makes to it show up at
     * the next bind.
     */
    private List<String> dataLists;
    /**
     * Stays null until setKeyWord is called and is handed to each new child adapter at bind time.
     */
    private String mKeyWord;

    //The constructor
    public SearchResultTuiJianParentAdapter(Context context,
                                            List<String> list,
                                            SearchResultTuiJianAdapter.SearchResultTuiJianAdapterCallBack callBack) {
        mContext = (Activity) context;
        mCallBack = callBack;
        dataLists = list;
    }

    @Override
    public MyViewHoder onCreateViewHolder(ViewGroup parent, int viewType) {
        // A tag value of 0 inflates the _aged layout and any other value the plain one. Both must
        // supply the view ids that MyViewHoder looks up.
        if (SharedPreferencesUtils.getAgedTag(mContext)==0){
    		 return new MyViewHoder(LayoutInflater.from(mContext).inflate(R.layout.item_search_result_tuijian_parent_aged,parent,false));
    	 }else {
    		  return new MyViewHoder(LayoutInflater.from(mContext).inflate(R.layout.item_search_result_tuijian_parent,parent,false));
    	 }  
    }

    @Override
    public void onBindViewHolder(final MyViewHoder holder, final int position) {
    	 holder.tvTitle.setText("猜您想搜");
    	 // tvMore may be absent from one of the two layouts, and findViewById then yields null, so
    	 // it is checked first. This section never offers a "more" control.
    	 if(holder.tvMore!=null){
    		 holder.tvMore.setVisibility(View.GONE);
    	 }
        // Two strings, for example, show two rows in the nested list, while a null or empty list
        // shows the "暂无推荐词" notice instead.
        if(dataLists!=null && dataLists.size()>0){
            holder.llEmpty.setVisibility(View.GONE);
            holder.recyclerView.setVisibility(View.VISIBLE);
            //set RecyclerView
            LinearLayoutManager layoutManager3 = new LinearLayoutManager(mContext);
            layoutManager3.setOrientation(LinearLayoutManager.VERTICAL);
            holder.recyclerView.setLayoutManager(layoutManager3);
            SearchResultTuiJianAdapter tuiJianAdapter = new SearchResultTuiJianAdapter(mContext, dataLists,mKeyWord,new SearchResultTuiJianAdapter.SearchResultTuiJianAdapterCallBack() {
                @Override
                public void searchResultTuiJianAdapterCallBack(String info) {
                    if(mCallBack!=null){
                        mCallBack.searchResultTuiJianAdapterCallBack(info);
                    }
                }
            });
            holder.recyclerView.setAdapter(tuiJianAdapter);
        }
        else{
            holder.llEmpty.setVisibility(View.VISIBLE);
            holder.recyclerView.setVisibility(View.GONE);
            holder.txt_empty_notify.setText("暂无推荐词");
        }
    }

    @Override
    public int getItemCount() {

        // Always one row: the whole section, so even an empty list yields a row that shows the
        // empty notice.
        return 1;
    }


    public class MyViewHoder extends RecyclerView.ViewHolder {
        private TextView tvTitle;
        private TextView tvMore;
        private ImageView ivMore;
        private RecyclerView recyclerView;
        private LinearLayout llEmpty;
        private TextView txt_empty_notify;    	
        public MyViewHoder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_search_result_title_xa);
            tvMore = itemView.findViewById(R.id.tv_search_result_more_xa);
            ivMore = itemView.findViewById(R.id.iv_search_result_more_xa);
            recyclerView = itemView.findViewById(R.id.rcy_search_result_xa);
            llEmpty=itemView.findViewById(R.id.ll_search_result_empty_xa);
            txt_empty_notify=itemView.findViewById(R.id.txt_empty_notify);

        }
    }


    /**
     * Only stores the value without notifying, so it takes effect at the next bind.
     */
    public void setKeyWord(String keyWord) {
        this.mKeyWord = keyWord;
    }
}
