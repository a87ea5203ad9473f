/*
 * Shows message records in a RecyclerView, one row each with a time, a title, a read-state
 * background and an optional checkbox. The caller owns the record list and gets row clicks and
 * checkbox toggles through MessageAdapter1CallBack. On each bind the checkbox state comes from a
 * separate selection list, which the caller copies in with setMySelectList; rows match it by batch
 * sequence. setIsShowSelect turns the checkboxes on or off and rebinds every row. A toggle is only
 * reported, so the caller must push the updated selection back for later rebinds to keep it.
 */
package com.symetor.fintech.app.productions.xybga.ui.mine.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.symetor.fintech.app.productions.xybga.R;
import com.symetor.fintech.app.productions.xybga.ui.mine.bean.MineMessageBean;

import java.util.LinkedList;
import java.util.List;

public class MessageAdapter1 extends RecyclerView.Adapter<MessageAdapter1.MyViewHoder> {
    private Context mContext;

    /**
     * Receives row clicks and checkbox toggles for every bound row.
     */
    private MessageAdapter1CallBack messageAdapter1CallBack;

    /**
     * 列表数据源
     */
    private List<MineMessageBean.TxnBodyComBean.MsgRecordListBean> dataLists = new LinkedList<>();
    /**
     * 选择数据源
     */
    private List<MineMessageBean.TxnBodyComBean.MsgRecordListBean> selectLists = new LinkedList<>();

    /**
     * 是否显示可选框
     */
    private boolean isShowSelect = false;


    public MessageAdapter1(Context mContext, List<MineMessageBean.TxnBodyComBean.MsgRecordListBean> adapterData, MessageAdapter1CallBack messageAdapter1CallBack) {
        this.mContext = mContext;
        this.messageAdapter1CallBack = messageAdapter1CallBack;
        // Keeps the caller's list itself, not a copy, so changes to it show once the caller
        // notifies the adapter; the empty default list is replaced here.
        this.dataLists = adapterData;
    }

    @Override
    public MessageAdapter1.MyViewHoder onCreateViewHolder(ViewGroup parent, int viewType) {
        MessageAdapter1.MyViewHoder holder = new MessageAdapter1.MyViewHoder(LayoutInflater.from(mContext).inflate(R.layout.item_meaasge1,
                parent, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(final MessageAdapter1.MyViewHoder holder, @SuppressLint("RecyclerView") final int position) {
        // Guards against a null list or a position past its end; the row then keeps whatever it
        // showed from its earlier bind.
        if (dataLists == null || dataLists.size() <= position) {
            return;
        }
        final MineMessageBean.TxnBodyComBean.MsgRecordListBean entity = dataLists.get(position);
        if (entity == null) {
            return;
        }
        // Null or empty values are written as "" so a recycled row doesn't keep the text of its
        // earlier record.
        String time = entity.getCrtTm();
        if (!TextUtils.isEmpty(time)) {
            holder.tvAdapterMessageTime.setText(time);
        } else {
            holder.tvAdapterMessageTime.setText("");
        }
        String title = entity.getMsgInfo().getTitle();
        if (!TextUtils.isEmpty(title)) {
            holder.tvAdapterMessageTitle.setText(title);
        } else {
            holder.tvAdapterMessageTitle.setText("");
        }


        // A send status of 3 selects the read_no background; any other value selects read_yes.
        if (entity.getSendStatus() == 3) {
            holder.tvAdapterMessageReadState.setBackgroundResource(R.drawable.shape_message_read_no);
        } else {
            holder.tvAdapterMessageReadState.setBackgroundResource(R.drawable.shape_message_read_yes);
        }
        if (isShowSelect) {
            holder.tvAdapterMessageCheckbox.setVisibility(View.VISIBLE);
            // The checkbox is reset first because the holder may be reused. It is then checked
            // only if some selected record has the same non-empty batch sequence, so records with
            // an empty batchSeq never show as checked.
            holder.tvAdapterMessageCheckbox.setSelected(false);
            if (selectLists != null && selectLists.size() > 0) {
                for (int i = 0; i < selectLists.size(); i++) {
                    MineMessageBean.TxnBodyComBean.MsgRecordListBean selectMessageBean = selectLists.get(i);
                    String id = selectMessageBean.getBatchSeq();
                    if (!TextUtils.isEmpty(id) && !TextUtils.isEmpty(entity.getBatchSeq()) && id.equals(entity.getBatchSeq())) {
                        holder.tvAdapterMessageCheckbox.setSelected(true);
                    }
                }
            }
        } else {
            holder.tvAdapterMessageCheckbox.setVisibility(View.GONE);
        }
        // The handler flips the view's own selected state and reports the new state with the
        // position captured at bind time; selectLists is left unchanged.
        holder.tvAdapterMessageCheckbox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (holder.tvAdapterMessageCheckbox.isSelected()) {
                    holder.tvAdapterMessageCheckbox.setSelected(false);
                    messageAdapter1CallBack.messageAdapterSelectCallBack(entity, position, false);
                } else {
                    holder.tvAdapterMessageCheckbox.setSelected(true);
                    messageAdapter1CallBack.messageAdapterSelectCallBack(entity, position, true);
                }
            }
        });
        holder.linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (messageAdapter1CallBack != null) {
                    messageAdapter1CallBack.messageAdapterItemClickCallBack(entity, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null or empty list gives 0 rows.
        return dataLists != null && dataLists.size() > 0 ? dataLists.size() : 0;
    }

    public class MyViewHoder extends RecyclerView.ViewHolder {
        private ImageView tvAdapterMessageCheckbox;
        private TextView tvAdapterMessageReadState;
        private TextView tvAdapterMessageTitle;
        private TextView tvAdapterMessageTime;
        private LinearLayout linearLayout;

        public MyViewHoder(View convertView) {
            super(convertView);
            tvAdapterMessageCheckbox = convertView.findViewById(R.id.tv_adapter_message_checkbox);
            tvAdapterMessageReadState = convertView.findViewById(R.id.tv_adapter_message_read_state);
            tvAdapterMessageTitle = convertView.findViewById(R.id.tv_adapter_message_title);
            tvAdapterMessageTime = convertView.findViewById(R.id.tv_adapter_message_time);
            linearLayout = convertView.findViewById(R.id.ll_adapter_message_xa);
        }
    }

    /**
     * Records are passed as Object; this adapter passes a MsgRecordListBean and the bind-time
     * position.
     */
    public interface MessageAdapter1CallBack {
        void messageAdapterItemClickCallBack(Object messageBean, int position);

        void messageAdapterSelectCallBack(Object selectMessageBean, int position, boolean isSelect);
    }

    /**
     * 从外部赋值，选择数据源
     */
    public void setMySelectList(List<MineMessageBean.TxnBodyComBean.MsgRecordListBean> selectLists) {
        // Copies the given items into the adapter's own list instead of keeping the reference. The
        // argument must not be null, since addAll on null throws. Nothing is rebound here, so the
        // new selection shows only on the next bind, for example after setIsShowSelect.
        if (this.selectLists == null) {
            this.selectLists = new LinkedList<>();
        }
        this.selectLists.clear();
        this.selectLists.addAll(selectLists);
    }

    /**
     * 是否显示选择
     */
    public void setIsShowSelect(boolean isShowSelect) {
        this.isShowSelect = isShowSelect;
        // Every row is rebound so checkbox visibility and selected state are redrawn.
        notifyDataSetChanged();
    }


}
