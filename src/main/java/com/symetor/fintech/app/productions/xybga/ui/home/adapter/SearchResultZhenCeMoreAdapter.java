/*
 * Lists every entry of a Tyss00003ResponseBean.Resultlist, with no cap and no keyword
 * highlighting, one plain title per row. A tap opens NewsDetailWebViewActivity with the same
 * bundle keys and URL choice as SearchResultZhenCeAdapter. The constructor takes that adapter's
 * callback interface, not the nested one declared here.
 */
package com.symetor.fintech.app.productions.xybga.ui.home.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.symetor.fintech.app.productions.xybga.R;
import com.symetor.fintech.app.productions.xybga.http.bean.response.Tyss00003ResponseBean;
import com.symetor.fintech.app.productions.xybga.ui.home.search.NewsDetailWebViewActivity;
import com.symetor.fintech.app.productions.xybga.utils.SharedPreferencesUtils;

import java.util.List;

public class SearchResultZhenCeMoreAdapter extends RecyclerView.Adapter<SearchResultZhenCeMoreAdapter.MyViewHoder> {
    private Activity mContext;
    private SearchResultZhenCeAdapter.SearchResultZhenCeAdapterCallBack mCallBack;
    /**
     * The caller's list reference is kept as given, and getItemCount reads its size directly, so
     * it must be non-null.
     */
    private List<Tyss00003ResponseBean.Resultlist> dataLists;

    //The constructor
    public SearchResultZhenCeMoreAdapter(Context context, List<Tyss00003ResponseBean.Resultlist> list,SearchResultZhenCeAdapter.SearchResultZhenCeAdapterCallBack callBack) {
        mContext = (Activity) context;
        mCallBack=callBack;
        dataLists=list;
    }

    @Override
    public MyViewHoder onCreateViewHolder(ViewGroup parent, int viewType) {
    	 // A tag value of 0 inflates the _aged variant and any other value the plain one. Both
    	 // must contain the ids the holder looks up.
    	 if (SharedPreferencesUtils.getAgedTag(mContext)==0){
    		 return new MyViewHoder(LayoutInflater.from(mContext).inflate(R.layout.item_search_result_zhinan_aged,parent,false));
    	 }else {
    		  return new MyViewHoder(LayoutInflater.from(mContext).inflate(R.layout.item_search_result_zhinan,parent,false));
    	 }    
    }

    @Override
    public void onBindViewHolder(final MyViewHoder holder, final int position) {
    	// Checks that the position is inside the list and the item non-null before touching the
    	// views.
    	if(dataLists!=null && dataLists.size()>position){
    		final Tyss00003ResponseBean.Resultlist item = dataLists.get(position);
    		if(item!=null){
    			final String addrTag = item.getTitle();							
			   if(!TextUtils.isEmpty(addrTag)){
				   holder.textView.setText(addrTag); 
			   }else{
				   // Clearing the text stops a recycled row from showing the previous entry's
				   // title.
				   holder.textView.setText(""); 
			   }				
				holder.view.setOnClickListener(new View.OnClickListener() {
	                @Override
	                public void onClick(View v) {
	                    Intent intent = null;
	                    String url="";
	                    String type="";
	                    // Uses xqurl when it is non-empty and otherwise the entry's app link. The
	                    // type string is the same either way.
	                    if (TextUtils.isEmpty(item.getBsn_desc().getXqurl())) {
	                    	url =item.getBsn_desc().getApplink();
	                        type="type_search_info";
						}else{
							url=item.getBsn_desc().getXqurl();
	                        type="type_search_info";
						}
	                    intent=new Intent(mContext,NewsDetailWebViewActivity.class);
	                    Bundle bundle = new Bundle();
	                    bundle.putString("Intent_Url",url);
	                    bundle.putString("type",type);
	                    bundle.putString("title",addrTag);
	                    intent.putExtras(bundle);
	                    // The bundle goes both into the intent extras and into the options
	                    // argument of startActivity.
	                    mContext.startActivity(intent,bundle);
	                }
	            });
    		}    		
    	}
    }

    @Override
    public int getItemCount() {
             // Returns the full list size, which is 0 for an empty list, so every entry gets its
             // own row.
             return dataLists.size()>0?dataLists.size():0;
    }

    public class MyViewHoder extends RecyclerView.ViewHolder {
    	
    	private ImageView imageView;   	
        private  View view;
        private  TextView textView;
        public MyViewHoder(View itemView) {
            super(itemView);
            	imageView=itemView.findViewById(R.id.iv_item_search_result_zhinan);
                view=itemView.findViewById(R.id.ll_search_result_zhinan);
                textView=itemView.findViewById(R.id.tv_item_search_result_zhinan);
        }
    }
    
    /**
     * Same signature as the interface in SearchResultZhenCeAdapter. Because the constructor takes
     * that other type, an implementation of this one cannot be passed in.
     */
    public interface SearchResultZhenCeAdapterCallBack{
        void searchResultZhenCeAdapterCallBack(Object object,int itemTag);
    }
}
