/*
 * Renders one vlayout row per category: a title and a nested four-column grid of that category's
 * matters. Each bind builds a new GridLayoutManager and NewMoreGridleAdapter2 for the row's inner
 * RecyclerView and wires three callbacks. These callbacks add the row's category position to the
 * inner event before calling ItemOnClickListener, AddOnClickListener or MyOnScrollChangeListener.
 * The listeners live in fields that are read when an event fires, so they can be set before or
 * after binding, and a null listener drops the event. setData swaps the list and redraws every
 * row.
 */
package com.symetor.fintech.app.productions.xybga.ui.home.activity.qrqm;

import android.content.Context;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.symetor.fintech.app.productions.xybga.R;
import com.symetor.fintech.app.productions.xybga.http.bean.response.GspYypthl10001ResponseBean1;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class NewMoreCategoryAdapter extends DelegateAdapter.Adapter {

    private Context context;
    private LayoutHelper layoutHelper;
    /**
     * Held by reference and not copied. It must be non-null, since getItemCount and
     * onBindViewHolder use it directly.
     */
    private List<GspYypthl10001ResponseBean1.Children> list;
    private ItemOnClickListener itemOnClickListener;
    private AddOnClickListener addOnClickListener;
    //可横向滚动的列数
    private final int SPANCOUNT = 4;
    private MyOnScrollChangeListener listener;

    public NewMoreCategoryAdapter(Context context, LayoutHelper layoutHelper, List<GspYypthl10001ResponseBean1.Children> dataList) {
        this.context = context;
        this.layoutHelper = layoutHelper;
        this.list = dataList;
    }


    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    //我们这里不需要 所以随便给个值 主要是为了区分 我们item的type
    @Override
    public int getItemViewType(int position) {
        return 5;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.more_recommend_you,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        MyViewHolder myViewHolder = (MyViewHolder) holder;
//        1、设置分类名称
        // Rows after the first get their title's top margin set to 50dp in pixels.
        ViewGroup.MarginLayoutParams titleParams = (ViewGroup.MarginLayoutParams) myViewHolder.categoryName.getLayoutParams();
        // The margin is set on every bind, including 0 for the first row, because holders are
        // recycled. A holder that earlier showed a later row would otherwise keep its 50dp margin
        // at position 0.
        titleParams.topMargin = position != 0 ? NewMoreCategoryAdapter.dip2px(context,50) : 0;
        myViewHolder.categoryName.setLayoutParams(titleParams);
        myViewHolder.categoryName.setText(list.get(position).getClassiName());
//        2、设置分类内容item
        GridLayoutManager layoutManage = new GridLayoutManager(context, SPANCOUNT);
        myViewHolder.rc_main.setLayoutManager(layoutManage);
        List<GspYypthl10001ResponseBean1.Children.SematterList> matteres = list.get(position).getSematterList();
        final NewMoreGridleAdapter2 moreCategoryGridleAdapter = new NewMoreGridleAdapter2(context,matteres);
        myViewHolder.rc_main.setAdapter(moreCategoryGridleAdapter);




        // The cast holds because GridLayoutManager extends LinearLayoutManager, and the manager
        // goes to the scroll listener with each event.
        final LinearLayoutManager layoutManager = (LinearLayoutManager) myViewHolder.rc_main.getLayoutManager();
        // View.setOnScrollChangeListener exists only from API 23, so on older devices inner scroll
        // events never reach MyOnScrollChangeListener.
        if(Build.VERSION.SDK_INT >=23){
            myViewHolder.rc_main.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    if (listener != null){
                        listener.onScrollChange(v,scrollX,scrollY,oldScrollX,oldScrollY,layoutManager);
                    }
                }
            });
        }
        //3、设置item点击的事件
        moreCategoryGridleAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int itemPosition) {
                if (itemOnClickListener != null){
                    // position is the category row captured at this bind, and itemPosition is the
                    // matter's index inside that row's grid; e.g. category 2, item 5.
                    itemOnClickListener.onItemClick(adapter,view,position,itemPosition);
                }
            }
        });
        //4、设置子view的点击事件
        moreCategoryGridleAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int itemPosition) {
                if (addOnClickListener != null){
                    addOnClickListener.onItemChildClick(adapter,view,position,itemPosition);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    /**
     * Returns this so calls can be chained. The given list is used as it is and must not be null.
     */
    public NewMoreCategoryAdapter setData(List<GspYypthl10001ResponseBean1.Children> data) {
        this.list = data;
        notifyDataSetChanged();
        return this;
    }

    /**
     * 1、点击每个分类下的子item的点击事件
     */
    public interface ItemOnClickListener{
        void onItemClick(BaseQuickAdapter adapter, View view, int categoryPosition , int itemPosition);
    }

    /**
     * 2、点击每个分类下的子item的+号添加事件
     */
    public interface AddOnClickListener{
        void onItemChildClick(BaseQuickAdapter adapter, View view, int categoryPosition , int itemPosition);
    }

    /**
     * 3、recyclerview滚动的监听
     */
    public interface MyOnScrollChangeListener {
        void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY, LinearLayoutManager layoutManager);
    }

    public void setMyOnScrollChangeListener(MyOnScrollChangeListener listener) {
        this.listener = listener;
    }

    /**
     * 4、转化dp为px
     */
    public static int dip2px(Context context, float dpValue){
        final float density= context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel; e.g. 50dp at density 2.75 is
        // 137.5, plus 0.5 gives 138.
        return (int)(dpValue * density + 0.5F);
    }

    public void setChildAddOnClickListener(AddOnClickListener addOnClickListener){
        this.addOnClickListener = addOnClickListener;
    }

    public void setItemOnClickListener(ItemOnClickListener itemOnClickListener){
        this.itemOnClickListener = itemOnClickListener;
    }

    private class MyViewHolder extends RecyclerView.ViewHolder{
        private TextView categoryName;
        private RecyclerView rc_main;

        public MyViewHolder(View itemView) {
            super(itemView);
            categoryName = itemView.findViewById(R.id.tv_01);
            rc_main = itemView.findViewById(R.id.rc_main);
        }

    }
}
