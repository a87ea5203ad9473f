/*
 * Binds GspFsx04005ResponseBean1.ListBean entries to collection cards. The mode number given to
 * the constructor decides what each card shows: any mode other than 0 adds the description, and
 * mode 1 also adds an "申请中" status label. A time that contains a colon is shown as it is; any
 * other time is read as epoch milliseconds and formatted. Taps on a card go to the
 * CollectionAdapterCallBack with the item and its current position.
 */
package com.symetor.fintech.app.productions.xybga.ui.mine.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.symetor.fintech.app.commons.core.utils.log.LogUtils;
import com.symetor.fintech.app.productions.xybga.R;
import com.symetor.fintech.app.productions.xybga.http.bean.request.GspFsx04005ResponseBean1;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

public class CollectionAdapter extends RecyclerView.Adapter<CollectionAdapter.MyViewHoder> {
    private Context mContext;
    /**
     * Typed as Object, but onBindViewHolder casts each element to ListBean, so the list must hold
     * only that type.
     */
    private List<Object> dataLists = new LinkedList<>();
    private CollectionAdapterCallBack mCallBack;
    private List<String> collectionTimeLists = new LinkedList<>();
    /**
     * Display mode, fixed at construction: 0 shows title and time only, 1 also shows the
     * description and status label, and other values show the description without the label.
     */
    private int pos;

    public CollectionAdapter(Context context, List<Object> data, int i, CollectionAdapterCallBack callBack) {
        mContext = context;
        mCallBack = callBack;
        dataLists = data;
        pos = i;
    }

    @Override
    public MyViewHoder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHoder(LayoutInflater.from(mContext).inflate(R.layout.item_collection, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHoder holder, int i) {
        // Reads the holder's adapter position instead of the index argument, and binds nothing
        // when that position is beyond the list.
        if (dataLists != null && dataLists.size() > holder.getAdapterPosition()) {
            GspFsx04005ResponseBean1.ListBean entity = (GspFsx04005ResponseBean1.ListBean) dataLists.get(holder.getAdapterPosition());
            if (entity != null) {
                //标题
                String t = entity.getCollectName();
                // Empty titles and descriptions are set to "" explicitly, so a recycled card does
                // not show text from another item.
                if (!TextUtils.isEmpty(t)) {
                    holder.tvAdapterMyCollectionTitle.setText(t);
                } else {
                    holder.tvAdapterMyCollectionTitle.setText("");
                }

                if (pos != 0) {
                    //描述
                    if (!TextUtils.isEmpty(entity.getContentDesc())) {
                        holder.tvDes.setText(entity.getContentDesc());
                    } else {
                        holder.tvDes.setText("");
                    }
                }
                if (pos == 1) {
                    holder.statusLayout.setVisibility(View.VISIBLE);
                    holder.statusTv.setText("申请中");
                    holder.statusTv.setTextColor(Color.parseColor("#FF056DFF"));
                }

                String time = entity.getAddTime();
                if (!TextUtils.isEmpty(time)) {
                    // A colon means the time is already formatted text; otherwise the value is
                    // treated as a millisecond timestamp string.
                    if (time.contains(":")) {
                        holder.tvAdapterMyCollectionTime.setText(time);
                    } else {
                        holder.tvAdapterMyCollectionTime.setText(stampToDate(time));
                    }
                } else {
                    holder.tvAdapterMyCollectionTime.setText("");
                }

                holder.linearLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mCallBack != null) {
                            // The position is read when the tap happens, so it matches the item
                            // even if rows have moved since binding.
                            mCallBack.collectionAdapterCallBack(entity, holder.getAdapterPosition());
                        }
                    }
                });
            }

        }
    }

    @Override
    public int getItemCount() {
        // Reads the size directly, so the list given to the constructor must not be null.
        return dataLists.size();
    }

    public void setCollectionTime(List<String> mTimeLists) {
        // Replaces the stored times instead of appending, so repeated calls do not add duplicates.
        collectionTimeLists.clear();
        collectionTimeLists.addAll(mTimeLists);
    }

    //时间戳 转成 时间
    public String stampToDate(String time) {
        // Stays empty when parsing fails, so a card shows a blank time instead of an error.
        String res = "";
        try {
            // 实例化SimpleDateFormat并设定返回的时间格式
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(
                    "yyyy.MM.dd HH:mm");

            // 通过将时间戳转换成long型
            long millis = new Long(time);
            // 实例化Date类的对象
            Date date = new Date(millis);
            //调用SimpleDateFormat的format()方法来获取时间
            res = simpleDateFormat.format(date);
        } catch (Exception e) {
            LogUtils.e(e.getMessage());
        }

        return res;
    }


    /**
     * Caches the card's views once per holder, so binding does not call findViewById each time.
     */
    public static class MyViewHoder extends RecyclerView.ViewHolder {
        TextView tvAdapterMyCollectionTitle;
        TextView tvAdapterMyCollectionTime;
        TextView tvDes;
        TextView statusTv;
        RelativeLayout statusLayout;
        CardView linearLayout;
        SwipeMenuLayout sml_parent;

        public MyViewHoder(View itemView) {
            super(itemView);
            tvAdapterMyCollectionTitle = itemView.findViewById(R.id.tv_adapter_my_collection_title);
            tvAdapterMyCollectionTime = itemView.findViewById(R.id.tv_adapter_my_collection_time);
            tvDes = itemView.findViewById(R.id.tv_adapter_my_collection_des);
            linearLayout = itemView.findViewById(R.id.ll_adapter_collenction);
            sml_parent = itemView.findViewById(R.id.sml_parent);
            statusLayout = itemView.findViewById(R.id.tv_adapter_my_collection_status_layout);
            statusTv = itemView.findViewById(R.id.tv_adapter_my_collection_tv);
        }
    }

    public interface CollectionAdapterCallBack {
        void collectionAdapterCallBack(Object entity, int pos);//跳详情

        void deleteCollectionCallBack(Object entity, int pos);//删除收藏
    }
}
