/*
 * A vlayout section with exactly one item that hosts a five-column grid of the user's selected
 * services and an edit button. Each bind inflates nothing new but builds a fresh GridLayoutManager
 * and NewMoreMyServerItemListViewAdapter over the same selData reference, so changes the caller
 * makes to that list show on the next bind. Taps on the edit text go to the EditOnClick given
 * through setEditOnclickListener. That listener must be set before the user can tap, because the
 * handler calls it without a null check.
 */
package com.symetor.fintech.app.productions.xybga.ui.home.activity.qrqm;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.symetor.fintech.app.productions.xybga.R;
import com.symetor.fintech.app.productions.xybga.http.bean.MattersInfoChildBean;

import java.util.List;

public class NewMoreMyServerAdapter extends DelegateAdapter.Adapter{
    /**
     * 嵌套条目数量
     */
    private int mCount = 1;
    private Context mContext;
    private LayoutHelper mLayoutHelper;
    /**
     * Matches the item adapter's cap of 5 cells, so the grid shows at most one full row.
     */
    private final int SPANCOUNT = 5;
    /**
     * Held by reference and passed unchanged to every nested adapter built in bindHorizontalList.
     */
    private List<MattersInfoChildBean> selData;


    public NewMoreMyServerAdapter(Context context, LayoutHelper layoutHelper, List<MattersInfoChildBean> selData) {
        mContext = context;
        mLayoutHelper = layoutHelper;
        this.selData = selData;
    }



    /**
     * Every position uses view type 1, keeping this section's holders apart from the tab section's
     * type 4.
     */
    @Override
    public int getItemViewType(int position) {
        return 1;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mLayoutHelper;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new HorizontalListViewHolder(LayoutInflater.from(mContext).inflate(R.layout.more_my_server,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        HorizontalListViewHolder horizontalListViewHolder = (HorizontalListViewHolder) holder;
        bindHorizontalList(horizontalListViewHolder);
    }

    /**
     * 嵌套RecyclerView数据处理
     *
     * @param holder HorizontalViewHolder
     */
    private void bindHorizontalList(HorizontalListViewHolder holder) {
        //GridLayoutManager,5列
         GridLayoutManager layoutManage = new GridLayoutManager(mContext, SPANCOUNT);
        //不要忘记还有很重要的一步,setLayoutManager
        holder.rc_main.setLayoutManager(layoutManage);

        // Built anew on each bind. With 8 selected services it still shows only 5 icons, because
        // the item adapter caps its count.
        NewMoreMyServerItemListViewAdapter moreMyServerItemListViewAdapte = new NewMoreMyServerItemListViewAdapter(mContext, selData);

        holder.rc_main.setAdapter(moreMyServerItemListViewAdapte);
        holder.tv_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            // The field is read at click time, so a listener set after binding still receives the
            // tap.
            editOnClick.onClick(v);
            }
        });

    }



    @Override
    public int getItemCount() {
        return mCount;
    }
    /**
     * Receives clicks on the edit text of the bound holder.
     */
    private  EditOnClick editOnClick;
    public  void setEditOnclickListener(EditOnClick editOnClick){
        this.editOnClick = editOnClick;
    }
    public  interface  EditOnClick{
        public void  onClick(View v);
    }
    /**
     * Looks up the nested grid and the edit text once per inflated view.
     */
    private class HorizontalListViewHolder extends RecyclerView.ViewHolder {
        private  RecyclerView rc_main;
        private  TextView tv_edit;
        public HorizontalListViewHolder(View itemView) {
            super(itemView);

            rc_main = itemView.findViewById(R.id.rc_main);
            tv_edit = itemView.findViewById(R.id.tv_edit);
        }
    }
}
