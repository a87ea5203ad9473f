/*
 * Shows notice records from a GspFsx14001 response in a RecyclerView, one row each with a
 * converted publish time and a title. The caller owns the notice list. Row clicks go to
 * MessageAdapter2CallBack, which receives the notice id rather than the record. A selection list
 * and a show-select flag can be set from outside, and setIsShowSelect stores the flag and rebinds
 * every row.
 */
package com.symetor.fintech.app.productions.xybga.ui.mine.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.symetor.fintech.app.commons.ga.http.bean.response.GspFsx14001ResponseBean;
import com.symetor.fintech.app.commons.utils.DateUtils;
import com.symetor.fintech.app.productions.xybga.R;
import com.symetor.fintech.app.productions.xybga.http.bean.response.MessageBean;

import java.util.LinkedList;
import java.util.List;

public class MessageAdapter2 extends RecyclerView.Adapter<MessageAdapter2.MyViewHoder> {
    private Context mContext;

    private MessageAdapter2CallBack messageAdapter1CallBack;

    /**
     * 列表数据源
     */
    private List<GspFsx14001ResponseBean.GspFsx14001ResponseChildBean> dataLists;
    /**
     * 选择数据源
     */
    private List<MessageBean> selectLists = new LinkedList<>();

    /**
     * 是否显示可选框
     */
    private boolean isShowSelect = false;


    public MessageAdapter2(Context mContext, List<GspFsx14001ResponseBean.GspFsx14001ResponseChildBean> adapterData, MessageAdapter2CallBack messageAdapter1CallBack) {
        this.mContext = mContext;
        this.messageAdapter1CallBack = messageAdapter1CallBack;
        // Holds the caller's list by reference; a null list yields no rows.
        this.dataLists = adapterData;
    }

    @Override
    public MessageAdapter2.MyViewHoder onCreateViewHolder(ViewGroup parent, int viewType) {
        MessageAdapter2.MyViewHoder holder = new MessageAdapter2.MyViewHoder(LayoutInflater.from(mContext).inflate(R.layout.item_meaasge2,
                parent, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(final MessageAdapter2.MyViewHoder holder, @SuppressLint("RecyclerView") final int position) {
        // Guards against a null list or a position past its end; the row then keeps whatever it
        // showed from its earlier bind.
        if (dataLists == null || dataLists.size() <= position) {
            return;
        }
        final GspFsx14001ResponseBean.GspFsx14001ResponseChildBean entity = dataLists.get(position);
        if (entity == null) {
            return;
        }
        // The raw publish time string goes through DateUtils.stampToDate. An empty value writes ""
        // so a recycled row is cleared.
        String time = entity.getPubTime();
        if (!TextUtils.isEmpty(time)) {
            holder.tvAdapterMessageTime.setText(DateUtils.stampToDate(time));
        } else {
            holder.tvAdapterMessageTime.setText("");
        }
        String title = entity.getTitle();
        if (!TextUtils.isEmpty(title)) {
            // A non-empty title is shown with a leading plus sign, so "Notice" becomes "+Notice".
            holder.tvAdapterMessageTitle.setText("+" + title);
        } else {
            holder.tvAdapterMessageTitle.setText("");
        }

        holder.linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (messageAdapter1CallBack != null) {

                    // Only the notice id and the bind-time position are reported, not the record.
                    messageAdapter1CallBack.messageAdapterItemClickCallBack(entity.getNoticeId(), position);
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
        private TextView tvAdapterMessageCheckbox;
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

    public interface MessageAdapter2CallBack {
        void messageAdapterItemClickCallBack(Object messageBean, int position);

        void messageAdapterSelectCallBack(Object selectMessageBean, int position, boolean isSelect);
    }

    /**
     * 从外部赋值，选择数据源
     */
    public void setMySelectList(List<MessageBean> selectLists) {
        // Copies the items into the adapter's own list. The argument must not be null, since
        // addAll on null throws, and nothing is rebound here.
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
        // Rebinds every row after the flag changes.
        notifyDataSetChanged();
    }


}
