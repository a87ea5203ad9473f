/*
 * Lists at most three policy entries of Tyss00001ResponseBean.Lists, each showing its title with
 * the first match of the search keyword coloured. A tap opens NewsDetailWebViewActivity with the
 * entry's detail URL and title. The list and keyword are fixed at construction, so the parent
 * adapter makes a new instance whenever it binds. Layout choice follows the same tag check as the
 * other search result adapters.
 */
package com.symetor.fintech.app.productions.xybga.ui.home.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.symetor.fintech.app.productions.xybga.R;
import com.symetor.fintech.app.productions.xybga.http.bean.response.Tyss00001ResponseBean;
import com.symetor.fintech.app.productions.xybga.ui.home.search.NewsDetailWebViewActivity;
import com.symetor.fintech.app.productions.xybga.utils.SharedPreferencesUtils;

import java.util.List;

public class SearchResultZhenCeAdapter extends RecyclerView.Adapter<SearchResultZhenCeAdapter.MyViewHoder> {
    /**
     * The constructor casts the given Context to Activity, so passing a non-Activity context fails
     * at construction.
     */
    private Activity mContext;
    private SearchResultZhenCeAdapterCallBack mCallBack;
    private List<Tyss00001ResponseBean.Lists> dataLists;
    /**
     * Fixed at construction. A null or empty keyword turns off highlighting and shows the plain
     * title.
     */
    private String datakeyWord;

    //The constructor
    public SearchResultZhenCeAdapter(Context context, List<Tyss00001ResponseBean.Lists> list,String keyWord,SearchResultZhenCeAdapterCallBack callBack) {
        mContext = (Activity) context;
        mCallBack=callBack;
        dataLists=list;
        this.datakeyWord=keyWord;
    }

    @Override
    public MyViewHoder onCreateViewHolder(ViewGroup parent, int viewType) {
    	 if (SharedPreferencesUtils.getAgedTag(mContext)==0){
    		 return new MyViewHoder(LayoutInflater.from(mContext).inflate(R.layout.item_search_result_zhence_aged,parent,false));
    	 }else {
    		  return new MyViewHoder(LayoutInflater.from(mContext).inflate(R.layout.item_search_result_zhence,parent,false));
    	 }   
    }

    @Override
    public void onBindViewHolder(final MyViewHoder holder, final int position) {
    	// Guards against a null list and a position past its end before reading the item.
    	if(dataLists!=null && dataLists.size()>position){
    		final Tyss00001ResponseBean.Lists item = dataLists.get(position);
    		if(item!=null){
    			final String addrTag = item.getTitle();					
			   if(!TextUtils.isEmpty(addrTag)){
				    // The contains check ensures indexOf returns a real start. For title "tax
				    // relief for tax" and keyword "tax", start is 0 and end is 3, so only the
				    // first "tax" is coloured, because indexOf stops at the first match.
				    if(!TextUtils.isEmpty(datakeyWord) && addrTag.contains(datakeyWord)) {
				        // highlight the first occurrence of the keyword
				        SpannableString spannaaleString = new SpannableString(addrTag);
				        int start = addrTag.indexOf(datakeyWord);
				        int end = start + datakeyWord.length();
						 // SPAN_EXCLUSIVE_INCLUSIVE means text inserted at the span's end would
						 // take the colour, but text inserted at its start would not.
						 spannaaleString.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.colorPrimary)),
						                start, end,
						                Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
						 holder.textView.setText(spannaaleString);
				    }else{
				    	holder.textView.setText(addrTag); 
				    }
			   }else{
				   // Setting an empty string keeps a recycled row from showing an earlier entry's
				   // title.
				   holder.textView.setText(""); 
			   }				
				// The listener captures the final item and addrTag, so each row opens its own
				// entry.
				holder.view.setOnClickListener(new View.OnClickListener() {
	                @Override
	                public void onClick(View v) {
	                    Intent intent = null;
	                    String url="";
	                    String type="";
	                    // Prefers the detail URL (xqurl) and falls back to the app link only when
	                    // xqurl is empty. The type is "type_search_info" in both cases.
	                    if (TextUtils.isEmpty(item.getBsn_desc().getXqurl())) {
	                    	url =item.getBsn_desc().getAppLink();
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
	                    // The same bundle is attached as the intent's extras and also passed as
	                    // the startActivity options argument.
	                    mContext.startActivity(intent,bundle);
	                }
	            });
    		}    		
    	}
    }

    @Override
    public int getItemCount() {       
             // Caps the count at three: five entries give 3 and two give 2. The parent reaches the
             // rest through its "more" control.
             if(dataLists.size()<=3){
            	 return dataLists.size()>0?dataLists.size():0;
             }else{
            	 return 3;
             }
    }

    public class MyViewHoder extends RecyclerView.ViewHolder {
        private  View view;
        private  TextView textView;
        public MyViewHoder(View itemView) {
            super(itemView);
                view=itemView.findViewById(R.id.ll_item_search_result_news);
                textView=itemView.findViewById(R.id.tv_item_search_result_news);
        }
    }
    
    /**
     * Callback shape shared by the parent and "more" adapters. It carries an object and an item
     * tag.
     */
    public interface SearchResultZhenCeAdapterCallBack{
        void searchResultZhenCeAdapterCallBack(Object object,int itemTag);
    }
    
    private void initView() {
		
	}
}
