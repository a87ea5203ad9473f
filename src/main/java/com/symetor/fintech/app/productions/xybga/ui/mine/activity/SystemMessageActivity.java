/*
 * Shows a vertical list of messages and marks a tapped message as read through
 * MessageMarkedAsReadPresenter. initView builds the list, the adapter and the click listener. A
 * tap records its position in selectPos and sends the message id. The presenter's success callback
 * later uses selectPos to pick the row whose unread flag it clears. The adapter holds this same
 * list, so rows are updated by changing an item and then notifying the adapter.
 */
package com.symetor.fintech.app.productions.xybga.ui.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.symetor.fintech.app.commons.base.widget.topbar.CommonToolBar;
import com.symetor.fintech.app.commons.ga.http.bean.request.GspFsx02004RequestBean;
import com.symetor.fintech.app.commons.ga.http.bean.response.GspFsx02001ResponseBean;
import com.symetor.fintech.app.commons.ga.http.bean.response.GspFsx02004ResponseBean;
import com.symetor.fintech.app.commons.ga.http.presenter.MessageMarkedAsReadPresenter;
import com.symetor.fintech.app.commons.ga.http.viewinterface.IMessageMarkedAsReadView;
import com.symetor.fintech.app.productions.xybga.R;
import com.symetor.fintech.app.productions.xybga.ui.base.XianBaseActivity;
import com.symetor.fintech.app.productions.xybga.ui.mine.adapter.MessageCenterAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息中心
 */
public class SystemMessageActivity extends XianBaseActivity implements IMessageMarkedAsReadView {


    private RecyclerView rv_mine_message_center;
    private MessageCenterAdapter messageCenterAdapter;
    /**
     * Backing data handed to the adapter; edits to its items show on screen only after a notify
     * call on messageCenterAdapter.
     */
    private List<GspFsx02001ResponseBean.ListBean> list;
    private CommonToolBar tbTitle;
    private MessageMarkedAsReadPresenter messageMarkedAsReadPresenter;

    /**
     * Position of the last tapped row. The mark-as-read callback reads it, so a second tap before
     * the first reply arrives changes which row gets cleared.
     */
    private int selectPos;


    @Override
    protected int getLayout() {
        return R.layout.activity_system_message;
    }

    @Override
    protected void initView() {
        // Created before the click listener is set, since each tap calls into this presenter.
        messageMarkedAsReadPresenter = new MessageMarkedAsReadPresenter(this);


        //假数据
        list = new ArrayList<>();

        // Seeds the list with one unread entry before the adapter is built.
        GspFsx02001ResponseBean.ListBean bean = new GspFsx02001ResponseBean.ListBean();
        bean.setMSG_TITLE("全新冀时办3.0上线更新！增加热门服务事项，全新功能体验！");
        bean.setMSGCONTENT("sdafasfasdfadsfasfdsfs");
        bean.setADDTIME("2020/5/20");
        bean.setUnReaded(true);
        list.add(bean);

        rv_mine_message_center = findViewById(R.id.rv_mine_message_center);
        // The adapter takes this same list instance and lays out each row with
        // item_message_center.
        messageCenterAdapter = new MessageCenterAdapter(R.layout.item_message_center, list);
        rv_mine_message_center.setLayoutManager(new LinearLayoutManager(this));
        rv_mine_message_center.setAdapter(messageCenterAdapter);


        tbTitle = findViewById(R.id.tb_title);
        tbTitle.setTitleBoldText();
        messageCenterAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Stored before the request goes out so the success callback knows which row to
                // update.
                selectPos = position;
                allReadedInterface(list.get(position).getMSGID());
                //点击之后调用标记为已读接口
                Bundle bundle = new Bundle();
                bundle.putString("content", list.get(position).getMSGCONTENT());
                bundle.putString("title", list.get(position).getMSG_TITLE());
                bundle.putString("time", list.get(position).getADDTIME());
            }
        });

    }

    /**
     * 标记消息为已读
     */
    private void allReadedInterface(String msgId) {
        GspFsx02004RequestBean gspFsx02004RequestBean = new GspFsx02004RequestBean();
        gspFsx02004RequestBean.setMsg_id(msgId);
        messageMarkedAsReadPresenter.messageMarkedAsRead(gspFsx02004RequestBean);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request code 1 is handled. A RESULT_OK whose "data_return" extra is the string
        // "true" redraws every row; any other result leaves the list as it is.
        switch (requestCode) {
            case 1:
                if (resultCode == RESULT_OK && data.getStringExtra("data_return").equals("true")) {
                    messageCenterAdapter.notifyDataSetChanged();
                }

                break;
        }
    }

    /**
     * Clears the unread flag on the item at selectPos and redraws that row.
     */
    @Override
    public void messageMarkedAsReadSuccess(GspFsx02004ResponseBean result) {
        //消息标记为已读成功回调
        list.get(selectPos).setUnReaded(false);
        messageCenterAdapter.notifyItemChanged(selectPos);

    }

    /**
     * On failure the row keeps its unread flag, because nothing is changed here.
     */
    @Override
    public void messageMarkedAsReadFailure() {
        //消息标记为已读失败回调

    }
}
