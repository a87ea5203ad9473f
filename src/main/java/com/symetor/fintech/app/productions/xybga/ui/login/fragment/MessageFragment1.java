/*
 * Shows a paged list of messages with pull-to-refresh, load-more and a batch delete mode. initView
 * wires the views, configures the refresh layout, attaches the adapter and asks for page 1. The
 * list and delete requests both go through baseMinePresenter, and their results return through
 * baseRequestOnHttpSuccess and baseRequestOnHttpFail, told apart by request code. mDataLists holds
 * the loaded rows and selectLists the rows chosen for deletion. Adapter callbacks change the
 * selection, and the all-select and delete buttons in onClick read it.
 */
package com.symetor.fintech.app.productions.xybga.ui.login.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.symetor.fintech.app.commons.core.utils.log.LogUtils;
import com.symetor.fintech.app.productions.xybga.R;
import com.symetor.fintech.app.productions.xybga.http.presenter.BaseMinePresenter;
import com.symetor.fintech.app.productions.xybga.http.viewinterface.IViewInterface;
import com.symetor.fintech.app.productions.xybga.ui.base.BaseViewFragment;
import com.symetor.fintech.app.productions.xybga.ui.base.GrounpBaseWebViewActivity;
import com.symetor.fintech.app.productions.xybga.ui.dialog.TwoButtonHintDialog;
import com.symetor.fintech.app.productions.xybga.ui.mine.adapter.MessageAdapter1;
import com.symetor.fintech.app.productions.xybga.ui.mine.bean.MineMessageBean;
import com.symetor.fintech.app.productions.xybga.ui.mine.bean.MineMessageDeleteBean;
import com.symetor.fintech.app.productions.xybga.ui.mine.bean.UpdateMessageRightTitleBean;
import com.symetor.fintech.app.productions.xybga.utils.ToastUtils;
import com.symetor.fintech.app.productions.xybga.widget.EmptyDataLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class MessageFragment1 extends BaseViewFragment implements OnRefreshLoadMoreListener, IViewInterface, MessageAdapter1.MessageAdapter1CallBack {

    private SmartRefreshLayout smartRefreshLayout;
    private RecyclerView recyclerView;
    /**
     * The same list object goes to the adapter's constructor. The fragment only changes it in
     * place and then calls notifyDataSetChanged, so reassigning it would leave the adapter on the
     * old list.
     */
    private List<MineMessageBean.TxnBodyComBean.MsgRecordListBean> mDataLists = new LinkedList<>();
    /**
     * Rows chosen for deletion, with at most one entry per batchSeq when filled through
     * messageAdapterSelectCallBack. It is handed to the adapter by setMySelectList.
     */
    private List<MineMessageBean.TxnBodyComBean.MsgRecordListBean> selectLists = new LinkedList<>();
    private MessageAdapter1 adapter;
    private BaseMinePresenter baseMinePresenter;
    /**
     * The two request codes tell the shared success and failure callbacks which request they are
     * answering.
     */
    private int REQUEST_CODE_MESSAGE_DATA = 777;
    private int REQUEST_CODE_DELETE_MESSAGE_DATA = 888;
    private EmptyDataLayout edlNull;
    /**
     * 1-based page number. onRefresh resets it, onLoadMore increments it, and a failed load more
     * decrements it.
     */
    private int page = 1;
    /**
     * The page before the last reset to 1, restored if that reload fails.
     */
    private int pageBeforeRefresh = 1;
    /**
     * True when the last list request came from load more. Success then appends instead of
     * replacing, and failure steps page back.
     */
    private boolean isLoad = false;
    private LinearLayout llMessageDeleteXa;
    private TextView tvMessageAllSelectXa;
    private TextView tvMessageDeleteXa;

    @Override
    protected int getLayout() {
        return R.layout.fragment_message1;
    }

    @Override
    protected void initView(View view) {
        smartRefreshLayout = view.findViewById(R.id.srl_fragment_my_message1);
        recyclerView = view.findViewById(R.id.rc_fragment_my_message1);
        edlNull = view.findViewById(R.id.edl_null);
        edlNull.setData(R.mipmap.icon_xa_search_empty1, "暂无数据");
        llMessageDeleteXa = view.findViewById(R.id.ll_message_delete_xa);
        tvMessageAllSelectXa = view.findViewById(R.id.tv_message_all_select_xa);
        tvMessageDeleteXa = view.findViewById(R.id.tv_message_delete_xa);

        // The fragment itself is the click listener; onClick tells the two buttons apart by view
        // id.
        tvMessageDeleteXa.setOnClickListener(this);
        tvMessageAllSelectXa.setOnClickListener(this);

        initReflsh();
        initData();
    }

    private void initReflsh() {
        // With auto load-more off, a next page loads only on an explicit pull-up, and that pull is
        // allowed even when the list is shorter than the screen.
        smartRefreshLayout.setEnableAutoLoadMore(false);
        //底部上拉加载，内容是否跟随移动
        smartRefreshLayout.setEnableScrollContentWhenLoaded(true);
        // 底部上拉加载，内容不满一页时,是否可以上拉加载更多
        smartRefreshLayout.setEnableLoadMoreWhenContentNotFull(true);
        // 底部加载彻底完成后是否继续跟随
        smartRefreshLayout.setEnableFooterFollowWhenLoadFinished(true);
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        smartRefreshLayout.setEnableRefresh(true);
        smartRefreshLayout.setEnableLoadMore(true);
    }

    private void initData() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new MessageAdapter1(getActivity(), mDataLists, this);
        recyclerView.setAdapter(adapter);
        baseMinePresenter = new BaseMinePresenter(this);

        // The first request goes out with page 1 and isLoad false, so its success replaces the
        // list.
        initMyMessage("");
    }

    /**
     * Every filter is sent empty except msgType "02", and the current page number goes with it, so
     * callers must set page and isLoad before calling.
     */
    private void initMyMessage(String oper_type) {
        Map map = new HashMap();
        map.put("timeType", "");
        map.put("bgnTime", "");
        map.put("endTime", "");
        map.put("batchSeq", "");
        map.put("userId", "");
        map.put("msgType", "02");
        baseMinePresenter.getMineMessageRequest(REQUEST_CODE_MESSAGE_DATA, page, map);
    }


    @Override
    protected void init() {

    }

    @Override
    protected void initPresenter() {

    }

    @Override
    protected void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        super.onFragmentVisibleChange(isVisible);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // page is raised before the request; if the request fails, baseRequestOnHttpFail lowers it
        // again.
        page++;
        isLoad = true;
        initMyMessage("");
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        pageBeforeRefresh = page;
        page = 1;
        isLoad = false;
        initMyMessage("");
    }

    /**
     * Ends both the refresh and the load-more animation, because the same callbacks serve both
     * kinds of request.
     */
    private void finishRefresh() {
        if (smartRefreshLayout != null) {
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.tv_message_all_select_xa:
                // The button's selected state records the toggle. Select-all copies only the rows
                // loaded so far, and deselect empties the selection; either way the adapter is
                // given the list and redrawn.
                if (tvMessageAllSelectXa.isSelected()) {
                    tvMessageAllSelectXa.setSelected(false);
                    selectLists.clear();
                    adapter.setMySelectList(selectLists);
                    adapter.notifyDataSetChanged();
                } else {
                    tvMessageAllSelectXa.setSelected(true);
                    selectLists.clear();
                    selectLists.addAll(mDataLists);
                    adapter.setMySelectList(selectLists);
                    adapter.notifyDataSetChanged();
                }
                break;
            case R.id.tv_message_delete_xa:
                // Without a selection only a toast appears; with one, the deletion waits until the
                // dialog calls back.
                if (selectLists != null && selectLists.size() > 0) {
                    TwoButtonHintDialog twoButtonHintDialog = new TwoButtonHintDialog(getActivity(), new TwoButtonHintDialog.TwoButtonHintDialogCallBack() {
                        @Override
                        public void twoButtonHintDialogCallBack(Object o) {
                            // Joins batchSeq values with a trailing comma, and the substring then
                            // drops it. For example, "a" and "b" give "a,b," and then "a,b".
                            StringBuffer stringBuffer = new StringBuffer();
                            for (int i = 0; i < selectLists.size(); i++) {
                                stringBuffer.append(selectLists.get(i).getBatchSeq()).append(",");
                            }
                            String ids = stringBuffer.toString();
                            LogUtils.e("要删除的消息:" + ids.substring(0, ids.length() - 1));
                            deleteMessage(ids.substring(0, ids.length() - 1));

                        }
                    });
                    // Title and content are set after show().
                    twoButtonHintDialog.show();
                    twoButtonHintDialog.setMyTitle(getString(R.string.dialog_title_hint));
                    twoButtonHintDialog.setMyContent(getString(R.string.dialog_cannot_retrieved_after_deletion));
                } else {
                    ToastUtils.showToast(getString(R.string.dialog_please_choose_delete_messages));
                }

                break;
        }
    }

    /**
     * Sends all selected ids as one comma-joined string under "batchSeq".
     */
    private void deleteMessage(String msgIds) {
        HashMap map = new HashMap();
        map.put("batchSeq", msgIds);
        baseMinePresenter.mineMessageDelete(REQUEST_CODE_DELETE_MESSAGE_DATA, map);
    }

    /**
     * Shows the delete bar and the adapter's checkboxes, then gives the adapter the current
     * selection.
     */
    public void showDeleteLayout() {
        llMessageDeleteXa.setVisibility(View.VISIBLE);
        adapter.setIsShowSelect(true);
        adapter.setMySelectList(selectLists);
    }

    /**
     * Hides the delete bar and the checkboxes. The selection is kept, so entering delete mode
     * again shows the earlier choices.
     */
    public void dismissDeleteLayout() {
        llMessageDeleteXa.setVisibility(View.GONE);
        adapter.setIsShowSelect(false);
        adapter.setMySelectList(selectLists);
    }

    @Override
    public void baseRequestOnHttpSuccess(int requestCode, Object result) {
        //结束刷新和加载动画
        finishRefresh();
        // A refresh clears the old rows before adding the page, and a load more appends. An empty
        // or null page adds nothing, and the empty view appears only when no rows are loaded at
        // all.
        if (requestCode == REQUEST_CODE_MESSAGE_DATA) {
            if (!isLoad) {
                mDataLists.clear();
            }
            MineMessageBean bean = (MineMessageBean) result;
            List<MineMessageBean.TxnBodyComBean.MsgRecordListBean> beanList = bean.getTxnBodyCom().getMsgRecordList();
            if (beanList != null && beanList.size() > 0) {
                mDataLists.addAll(beanList);
            }
            adapter.notifyDataSetChanged();
            edlNull.setVisibility(mDataLists.size() > 0 ? View.GONE : View.VISIBLE);
        } else if (requestCode == REQUEST_CODE_DELETE_MESSAGE_DATA) {
            MineMessageDeleteBean bean = (MineMessageDeleteBean) result;
            // After a delete, the screen leaves delete mode and posts an
            // UpdateMessageRightTitleBean with the text "批量删除" on EventBus. It then reloads from
            // page 1 the same way onRefresh does and empties the selection.
            llMessageDeleteXa.setVisibility(View.GONE);
            adapter.setIsShowSelect(false);
            EventBus.getDefault().post(new UpdateMessageRightTitleBean("批量删除"));
            pageBeforeRefresh = page;
            page = 1;
            isLoad = false;
            selectLists.clear();
            initMyMessage("");
        }
    }

    @Override
    public void baseRequestOnHttpFail(int requestCode, String type) {
        finishRefresh();
        // Undoes the page++ of a failed load more, so the next pull asks for the same page again.
        // A failed reload restores the page it reset, because the old rows are still shown.
        // The empty view shows only when nothing is loaded.
        if (requestCode == REQUEST_CODE_MESSAGE_DATA && isLoad) {
            page--;
        } else if (requestCode == REQUEST_CODE_MESSAGE_DATA) {
            page = pageBeforeRefresh;
        }
        if (mDataLists != null && mDataLists.size() > 0) {
            edlNull.setVisibility(View.GONE);
        } else {
            edlNull.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void messageAdapterItemClickCallBack(Object o, int position) {
        if (o != null) {
            MineMessageBean.TxnBodyComBean.MsgRecordListBean entity = (MineMessageBean.TxnBodyComBean.MsgRecordListBean) o;
            if (entity.getMsgInfo().getRemark() == null || !"offsiteLogin".equals(entity.getMsgInfo().getRemark().getMsgflag())) {
                if (!TextUtils.isEmpty(entity.getMsgInfo().getUrl()
                ) && (entity.getMsgInfo().getUrl().startsWith("http:") || entity.getMsgInfo().getUrl().startsWith("https:"))) {
                    String jumpUrl = entity.getMsgInfo().getUrl();
                    Intent intent = new Intent(getActivity(), GrounpBaseWebViewActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("url", jumpUrl);
                    intent.putExtras(bundle);
                    getActivity().startActivity(intent);
                }
            }
        }
    }

    @Override
    public void messageAdapterSelectCallBack(Object o, int position, boolean isSelect) {
        if (o != null) {
            MineMessageBean.TxnBodyComBean.MsgRecordListBean messageBean = (MineMessageBean.TxnBodyComBean.MsgRecordListBean) o;
            String id = messageBean.getBatchSeq();
            if (!TextUtils.isEmpty(id)) {
                //说明当前对象有ID
                isHaveSelect(id);
                if (isSelect) {
                    selectLists.add(messageBean);
                }
            }

        }
    }

    /**
     * Removes every selected entry whose batchSeq equals id. The i-- after remove keeps the loop
     * on the element that shifts into the freed index. For example, with [x, x, y] and id x, both
     * x entries are removed and [y] is left.
     */
    private void isHaveSelect(String id) {
        if (selectLists != null && selectLists.size() > 0) {
            for (int i = 0; i < selectLists.size(); i++) {
                MineMessageBean.TxnBodyComBean.MsgRecordListBean messageBean1 = selectLists.get(i);
                if (messageBean1 != null) {
                    //说明当前对象有ID
                    if (!TextUtils.isEmpty(messageBean1.getBatchSeq())) {
                        if (id.equals(messageBean1.getBatchSeq())) {
                            selectLists.remove(i);
                            i--;
                        }
                    }
                }
            }
        }
    }

}
