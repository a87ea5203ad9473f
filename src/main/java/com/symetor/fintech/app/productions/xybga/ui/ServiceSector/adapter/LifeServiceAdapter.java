/*
 * Shows a vertical list of service categories, each row a title bar over a nested two-column grid
 * of that category's entries. onBindViewHolder casts each element to
 * GspYypthl10001ResponseBean1.Children, styles the title bar by row index, and builds a fresh
 * LifeServiceItemAdapter for the row's entries. It passes this adapter to that grid as its click
 * callback. The class is abstract and declares LifeServiceItemAdapterCallBack without implementing
 * it, so a subclass must supply the entry-click handler. Title and More clicks go to the
 * LifeServiceAdapterCallBack given to the constructor.
 */
package com.symetor.fintech.app.productions.xybga.ui.ServiceSector.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.symetor.fintech.app.productions.xybga.R;
import com.symetor.fintech.app.productions.xybga.http.bean.response.GspYypthl10001ResponseBean1;

import java.util.ArrayList;
import java.util.List;

public abstract class LifeServiceAdapter extends RecyclerView.Adapter<LifeServiceAdapter.LifeServiceViewHoder> implements LifeServiceItemAdapter.LifeServiceItemAdapterCallBack {
    private Context mContext;
    private LifeServiceAdapterCallBack mCallBack;
    /**
     * Every element must be a Children object, or the cast in onBindViewHolder throws
     * ClassCastException. getItemCount calls size() on this list, so it must be non-null by the
     * time the view asks for a count.
     */
    private List<Object> dataLists;

    public LifeServiceAdapter(Context context, List<Object> list, LifeServiceAdapterCallBack mCallBack) {
        this.mContext = context;
        this.mCallBack = mCallBack;
        this.dataLists = list;
    }

    @Override
    public LifeServiceViewHoder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new LifeServiceViewHoder(LayoutInflater.from(mContext).inflate(R.layout.life_service_list_title, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(LifeServiceViewHoder holder, @SuppressLint("RecyclerView") int position) {
        // For an index past the end, the size check skips binding, and the holder keeps whatever
        // it last showed.
        if(dataLists!=null&&dataLists.size()>position){
            final GspYypthl10001ResponseBean1.Children bean = (GspYypthl10001ResponseBean1.Children) dataLists.get(position);
            if (bean != null) {
                // A background is picked for row indexes 0, 1 and 2; other rows get back the
                // background the row layout was inflated with.
                if(position==0){
                    holder.ll_title_bg.setBackgroundResource(R.mipmap.service_payable_bg);
                }else if(position==1){
                    holder.ll_title_bg.setBackgroundResource(R.mipmap.service_transportation_bg);
                }
                else if(position==2){
                    holder.ll_title_bg.setBackgroundResource(R.mipmap.service_for_bank_bg);
                }else{
                    holder.ll_title_bg.setBackgroundDrawable(holder.defaultTitleBg);
                }
                // "More" shows when this category has more entries than the grid's four cells.
                holder.more_tv.setVisibility(bean.getSematterList().size()>4?View.VISIBLE:View.GONE);
                String str1 = bean.getClassiName();
                if(!TextUtils.isEmpty(str1)){
                    holder.life_title_tv.setText(str1);
                }else{
                    holder.life_title_tv.setText("");
                }
                // The title and More listeners both report view.getId(), so the receiver tells the
                // two clicks apart by id. The position passed is the one captured when the row was
                // bound.
                holder.life_title_tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(mCallBack!=null){
                            mCallBack.LifeServiceAdapterCallBack(view.getId(),bean,position);
                        }
                    }
                });
                holder.more_tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(mCallBack!=null){
                            mCallBack.LifeServiceAdapterCallBack(view.getId(),bean,position);
                        }
                    }
                });
                RecyclerView rv_child = holder.rv_child;
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rv_child.getLayoutParams();
                // The negative top margin of x30 pulls the grid up over the bottom of the title
                // bar, and x32 insets it on both sides.
                layoutParams.topMargin = -(int) mContext.getResources().getDimension(R.dimen.x30);
                layoutParams.leftMargin = (int) mContext.getResources().getDimension(R.dimen.x32);
                layoutParams.rightMargin = (int) mContext.getResources().getDimension(R.dimen.x32);
                rv_child.setLayoutParams(layoutParams);
                // Two columns, together with the child adapter's cap of four cells, give at most a
                // two-by-two grid, which matches the rule that More appears only above four
                // entries.
                GridLayoutManager life_glm = new GridLayoutManager(mContext, 2);
                rv_child.setLayoutManager(life_glm);
                // The entries are copied into a new list, so the child adapter holds its own list
                // rather than the bean's. Each bind installs a new adapter in place of the
                // previous one.
                List<Object> itemBean = new ArrayList<>();
                itemBean.clear();
                itemBean.addAll(bean.getSematterList());
                LifeServiceItemAdapter adapter = new LifeServiceItemAdapter(mContext, itemBean,this);
                rv_child.setAdapter(adapter);
            }
        }
    }

    @Override
    public int getItemCount() {
        // Returns the list size in both branches, which is zero for an empty list.
        return dataLists.size() > 0 ? dataLists.size(): 0;
    }

    public class LifeServiceViewHoder extends RecyclerView.ViewHolder {
        private TextView life_title_tv,more_tv;
        private LinearLayout ll_title_bg;
        private Drawable defaultTitleBg;
        private RecyclerView rv_child;
        public LifeServiceViewHoder(View itemView) {
            super(itemView);
            life_title_tv = itemView.findViewById(R.id.life_title_tv);
            more_tv = itemView.findViewById(R.id.more_tv);
            ll_title_bg = itemView.findViewById(R.id.ll_title_bg);
            // This is read in the constructor, before any bind replaces it, so rows past index 2
            // can restore the inflated background on a recycled holder that last showed rows 0 to
            // 2.
            defaultTitleBg = ll_title_bg.getBackground();
            rv_child = itemView.findViewById(R.id.rv_child);
        }
    }
    public interface LifeServiceAdapterCallBack{
        void LifeServiceAdapterCallBack(int id,Object obj, int pos);
    }
}
