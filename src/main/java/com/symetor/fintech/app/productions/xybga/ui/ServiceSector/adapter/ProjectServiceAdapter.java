/*
 * Lists the titles of ProjectServiceBean elements in the item_person_service row layout shared
 * with PersonServiceAdapter, with no cap on the row count. A tap on a title goes to
 * ProjectServiceAdapterCallBack with the bean and the row's position read at tap time.
 */
package com.symetor.fintech.app.productions.xybga.ui.ServiceSector.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.symetor.fintech.app.productions.xybga.R;
import com.symetor.fintech.app.productions.xybga.ui.ServiceSector.entiy.ProjectServiceBean;

import java.util.List;

public class ProjectServiceAdapter extends RecyclerView.Adapter<ProjectServiceAdapter.ProjectServiceViewHoder> {
    private Context mContext;
    private ProjectServiceAdapterCallBack mCallBack;
    /**
     * Elements must be ProjectServiceBean objects. The list must be non-null, because getItemCount
     * calls size() on it.
     */
    private List<Object> dataLists;

    public ProjectServiceAdapter(Context context, List<Object> list,ProjectServiceAdapterCallBack mCallBack) {
        this.mContext = context;
        this.mCallBack = mCallBack;
        this.dataLists = list;
    }

    @Override
    public ProjectServiceViewHoder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new ProjectServiceViewHoder(LayoutInflater.from(mContext).inflate(R.layout.item_person_service, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(ProjectServiceViewHoder holder, @SuppressLint("RecyclerView") int position) {
        // For an index past the end, nothing is bound and the holder keeps its previous contents.
        if(dataLists!=null&&dataLists.size()>position){
            final ProjectServiceBean bean = (ProjectServiceBean) dataLists.get(position);
            if (bean != null) {
                String str = bean.getTitle();
                if(!TextUtils.isEmpty(str)){
                    holder.title_service.setText(str);
                }else{
                    holder.title_service.setText("");
                }
                // Even indexes other than the last show the divider: with four entries, 0 and 2
                // show it, and with three entries only 0 does.
                if(position%2==0&&position!=dataLists.size()-1){
                    holder.baseline.setVisibility(View.VISIBLE);
                }else{
                    holder.baseline.setVisibility(View.GONE);
                }
                holder.title_service.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(mCallBack!=null){
                            // The holder is captured by the listener, so getLayoutPosition gives
                            // the row's position when it is tapped, not when it was bound.
                            mCallBack.ProjectServiceAdapterCallBack(bean,holder.getLayoutPosition());
                        }
                    }
                });
            }
        }
    }

    @Override
    public int getItemCount() {
        // Equals the list size in both branches, so every element gets a row.
        return dataLists.size() > 0 ? dataLists.size():0;
    }

    public class ProjectServiceViewHoder extends RecyclerView.ViewHolder {
        private TextView title_service;
        private View baseline;
        public ProjectServiceViewHoder(View itemView) {
            super(itemView);
            title_service = itemView.findViewById(R.id.title_service);
            baseline = itemView.findViewById(R.id.baseline);
        }
    }
    public interface ProjectServiceAdapterCallBack{
        void ProjectServiceAdapterCallBack(Object obj, int pos);
    }
}
