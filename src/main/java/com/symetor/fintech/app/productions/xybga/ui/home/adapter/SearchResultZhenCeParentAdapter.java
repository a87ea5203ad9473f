/*
 * Each bind sets the header, hides the text "more" control, then branches on the list. A non-empty
 * list gets a fresh nested SearchResultZhenCeAdapter, which shows at most three rows. Over three
 * entries, a "more" control opens XaSearchMoreZhenCeActivity, and the aged tag picks which view
 * serves as that control: ivMore when the tag is 0, tvMore otherwise. The keyword comes only from
 * setKeyWord. It is copied into the child at bind time, but the "more" click reads it when tapped.
 */
package com.symetor.fintech.app.productions.xybga.ui.home.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.symetor.fintech.app.productions.xybga.R;
import com.symetor.fintech.app.productions.xybga.http.bean.response.Tyss00001ResponseBean;
import com.symetor.fintech.app.productions.xybga.ui.home.search.XaSearchMoreZhenCeActivity;
import com.symetor.fintech.app.productions.xybga.utils.SharedPreferencesUtils;

import java.util.List;

/**
 * The related-policies section as a single row. It holds a header and up to three entries through
 * the child adapter. A "more" control appears when there are over three entries, otherwise an empty
 * notice shows.
 */
public class SearchResultZhenCeParentAdapter extends RecyclerView.Adapter<SearchResultZhenCeParentAdapter.MyViewHoder> {
    /**
     * The constructor casts the Context to Activity, so it must be an Activity.
     */
    private Activity mContext;
    private SearchResultZhenCeAdapter.SearchResultZhenCeAdapterCallBack mCallBack;
    /**
     * Kept by reference. The same list is passed to the child adapter, and its first entry
     * supplies the "Source" extra.
     */
    private List<Tyss00001ResponseBean.Lists> dataLists;
    /**
     * Stays null until setKeyWord is called. Both the child adapter and the "more" intent receive
     * it.
     */
    private String mKeyWord;

    //The constructor
    public SearchResultZhenCeParentAdapter(Context context,
                                           List<Tyss00001ResponseBean.Lists> list,
                                           SearchResultZhenCeAdapter.SearchResultZhenCeAdapterCallBack callBack) {
        mContext = (Activity) context;
        mCallBack = callBack;
        dataLists = list;
    }

    @Override
    public MyViewHoder onCreateViewHolder(ViewGroup parent, int viewType) {
        // A tag value of 0 selects the _aged layout and any other value the plain one.
        if (SharedPreferencesUtils.getAgedTag(mContext)==0){
    		 return new MyViewHoder(LayoutInflater.from(mContext).inflate(R.layout.item_search_result_zhence_parent_aged,parent,false));
    	 }else {
    		  return new MyViewHoder(LayoutInflater.from(mContext).inflate(R.layout.item_search_result_zhence_parent,parent,false));
    	 }      
    }

    @Override
    public void onBindViewHolder(final MyViewHoder holder, final int position) {
    	 holder.tvTitle.setText("相关政策");
    	 // tvMore may be absent from one layout, so it is null-checked. Hiding it here resets a
    	 // recycled row before the branches below decide whether to show it again.
    	 if(holder.tvMore!=null){
    		 holder.tvMore.setVisibility(View.GONE);
    	 }
 
      
        if(dataLists!=null && dataLists.size()>0){
            holder.llEmpty.setVisibility(View.GONE);
            holder.recyclerView.setVisibility(View.VISIBLE);
        	// Over three entries, the ones the child list leaves out are reached through "more".
        	if (dataLists.size()>3) {
        			// The same tag that picked the layout picks the control: 0 uses the ivMore
        			// image and any other value uses the tvMore text set to "更多".
        			if (SharedPreferencesUtils.getAgedTag(mContext)==0){
       			   holder.ivMore.setVisibility(View.VISIBLE);
                   holder.ivMore.setOnClickListener(new View.OnClickListener() {
        			@Override
					public void onClick(View v) {
                       Intent intent= null;
                       intent=new Intent(mContext, XaSearchMoreZhenCeActivity.class);
                       // mKeyWord is read when the user taps, so a later setKeyWord call changes
                       // what is sent even without a rebind. "Source" carries the type of the
                       // first entry.
                       intent.putExtra("keyword", mKeyWord);
					   intent.putExtra("Source", dataLists.get(0).getType());
                       intent.putExtra("Intent_title", "相关政策");
                       mContext.startActivity(intent);
					}
                   });
            		}else{
            			  holder.tvMore.setText("更多");
            			  holder.tvMore.setVisibility(View.VISIBLE);
            			   holder.tvMore.setOnClickListener(new View.OnClickListener() {
                   				@Override
    							public void onClick(View v) {
               						Intent intent= null;
               						intent=new Intent(mContext, XaSearchMoreZhenCeActivity.class);
               						intent.putExtra("keyword", mKeyWord);
   								    intent.putExtra("Source", dataLists.get(0).getType());
									intent.putExtra("Intent_title", "相关政策");
               						mContext.startActivity(intent);    																	
								}
                   			});
            		}
        	}else{
        		// With three or fewer entries the child shows them all, so the control belonging
        		// to the current layout is hidden.
        		if (SharedPreferencesUtils.getAgedTag(mContext)==0){
        			   holder.ivMore.setVisibility(View.GONE);
        		}else{
        	   		 holder.tvMore.setVisibility(View.GONE);
        		}
        	}
            //set RecyclerView
            LinearLayoutManager layoutManager3 = new LinearLayoutManager(mContext);
            layoutManager3.setOrientation(LinearLayoutManager.VERTICAL);
            holder.recyclerView.setLayoutManager(layoutManager3);
            // The wrapper forwards object and itemTag to mCallBack only while it is non-null.
            SearchResultZhenCeAdapter zhenCeAdapter= new SearchResultZhenCeAdapter(mContext, dataLists, mKeyWord,
                    new SearchResultZhenCeAdapter.SearchResultZhenCeAdapterCallBack() {
                @Override
                public void searchResultZhenCeAdapterCallBack(Object object, int itemTag) {
                    if(mCallBack!=null){
                        mCallBack.searchResultZhenCeAdapterCallBack(object, itemTag);
                    }
                }
            });
            holder.recyclerView.setAdapter(zhenCeAdapter);
        }
        else{
            holder.llEmpty.setVisibility(View.VISIBLE);
            holder.recyclerView.setVisibility(View.GONE);
            // In the empty state, ivMore is hidden here and tvMore was already hidden at the top
            // of the bind, so no "more" control shows. ivMore may be missing from one layout,
            // hence the null check.
            if (holder.ivMore != null) {
                holder.ivMore.setVisibility(View.GONE);
            }
            holder.txt_empty_notify.setText("暂无相关政策");
        }
    }

    @Override
    public int getItemCount() {   
        // Always one row: the whole section, which shows the "暂无相关政策" notice when there are no
        // entries.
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
     * Only stores the keyword. The child list sees it at the next bind, while the "more" click
     * sees it right away.
     */
    public void setKeyWord(String keyWord) {
        this.mKeyWord = keyWord;
    }
    
    private void initView() {
		
	}
}
