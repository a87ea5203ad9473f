/*
 * Lists Children categories, one row per entry, each with a name and a nested vertical
 * RecyclerView. The first row also shows an extra block, and taps on it go back to the owner
 * through XianBaseListAdapterCallBack. The list is held by reference, and a position past its end
 * binds nothing.
 */
package com.symetor.fintech.app.productions.xybga.ui.ServiceSector.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.symetor.fintech.app.productions.xybga.R;
import com.symetor.fintech.app.productions.xybga.http.bean.response.GspYypthl10001ResponseBean1;
import com.symetor.fintech.app.productions.xybga.ui.base.XianBaseListAdapterCallBack;

import java.util.LinkedList;
import java.util.List;

public class AffairRightAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private XianBaseListAdapterCallBack mCallBack;

    /**
     * The caller's list, held as given; getItemCount reads its size, so it must not be null.
     */
    private List<GspYypthl10001ResponseBean1.Children> dataLists;

    public AffairRightAdapter(Context context, List<GspYypthl10001ResponseBean1.Children> list,
                              XianBaseListAdapterCallBack callBack) {
        this.mContext = context;
        this.mCallBack = callBack;
        this.dataLists = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHoder(LayoutInflater.from(mContext).
                inflate(R.layout.adapter_affair_fragment_right,parent,false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if(dataLists != null && dataLists.size() > position){
            MyViewHoder holder1 = (MyViewHoder) holder;
            holder1.bindView(mContext,position,dataLists.get(position));
        }
    }

    @Override
    public int getItemCount() {
        return (dataLists.size()>0)?dataLists.size():0;
    }

    /**
     * Holds a row's name, its nested list, and the ll_bszn block that is shown on the first row
     * only.
     */
    public class MyViewHoder extends RecyclerView.ViewHolder {
        private TextView tv_name;
        private RecyclerView recyclerView;
        private LinearLayout ll_bszn;
        public MyViewHoder(View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.tv_adapter_affair_right);
            recyclerView = itemView.findViewById(R.id.rcy_adapter_affair_right);
            ll_bszn = itemView.findViewById(R.id.ll_affair_bszn);
        }
        public void bindView(Context context,int position,Object o){
            GspYypthl10001ResponseBean1.Children bean = (GspYypthl10001ResponseBean1.Children) o;

            // Hidden first because holders are recycled: a holder that showed row 0 and is reused
            // for row 4 must lose the block. Only position 0 shows it again and gets the listener.
            ll_bszn.setVisibility(View.GONE);
            if(position == 0){
                ll_bszn.setVisibility(View.VISIBLE);
                ll_bszn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(mCallBack != null){
                            // Reports action code 1 with the row position and no payload, and only
                            // when a callback was given.
                            mCallBack.xianBaseListAdapterCallBack(1,position,null);
                        }
                    }
                });
            }
            if(bean != null){
                String name = bean.getClassiName();
                // A null or empty name clears the text, so a reused holder does not show an old
                // name.
                if(!TextUtils.isEmpty(name)){
                    tv_name.setText(name);
                }else
                    tv_name.setText("");

                List<GspYypthl10001ResponseBean1.Children.SematterList> sematterList = new LinkedList<>();
                if(bean.getSematterList()!= null && bean.getSematterList().size() > 0){
                    sematterList.addAll(bean.getSematterList());
                }

                // The nested list lays out vertically, and each bind gives it a new layout
                // manager.
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
                linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                recyclerView.setLayoutManager(linearLayoutManager);

            }


        }
    }
}
