/*
 * Paged list of the user's saved addresses, with add, edit and delete. The base list activity
 * drives paging through getData, which asks AddressListPresenter for the current page;
 * onGetAddressListSuccess replaces or appends rows, advances page and switches between the empty
 * view and the list. Add and edit open MyAddressEditActivity for a result and reload when it
 * returns RESULT_OK. A delete is sent one item at a time: rvListAdapter.itemPosition records which
 * row the request in flight targets, and onDeleteSuccess removes that row. In select mode,
 * pendingDeletes lets several checked addresses be deleted in sequence.
 */
package com.symetor.fintech.app.productions.xybga.ui.mine.address;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.symetor.fintech.app.commons.base.widget.dialog.DialogFactory;
import com.symetor.fintech.app.commons.ga.http.memory.MemoryData;
import com.symetor.fintech.app.productions.xybga.http.presenter.AddressDeletePresenter;
import com.symetor.fintech.app.commons.ga.http.viewinterface.IAddressDeleteView;
import com.symetor.fintech.app.productions.xybga.R;
import com.symetor.fintech.app.productions.xybga.http.IAddressListView;
import com.symetor.fintech.app.productions.xybga.http.bean.response.GspFsx04004ResponseBean;
import com.symetor.fintech.app.productions.xybga.http.presenter.AddressListPresenter;
import com.symetor.fintech.app.productions.xybga.ui.base.CqBaseListActivity;
import com.symetor.fintech.app.productions.xybga.ui.mine.LinearItemDecoration;
import com.symetor.fintech.app.productions.xybga.utils.UserInfoDesensitizationUtils;
import com.symetor.fintech.app.productions.xybga.widget.RvAdapter;
import com.scwang.smartrefresh.layout.util.SmartUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 地址管理
 */

public class MyAddressListActivity extends CqBaseListActivity<GspFsx04004ResponseBean.ListBean> implements IAddressListView, IAddressDeleteView {

    private AddressListPresenter addressListPresenter;
    private AddressDeletePresenter addressDeletePresenter;
    /**
     * When true, every row shows its checkbox; setData reads this flag, so each change is followed
     * by notifyDataSetChanged.
     */
    private boolean isSelectMode = false;
    private CheckBox checkBoxAll;

    private TextView rightTextView;

    /**
     * Addresses still to delete in a batch; each success in onDeleteSuccess starts the next one,
     * and a failure clears the rest so later items are not sent.
     */
    private final List<GspFsx04004ResponseBean.ListBean> pendingDeletes = new ArrayList<>();

    @Override
    protected void initVariables() {
        super.initVariables();
        addressListPresenter = new AddressListPresenter(this);
        addressDeletePresenter = new AddressDeletePresenter(this);
    }

    @Override
    protected void initView() {
        super.initView();

        findViewById(R.id.tv_layout_back).setOnClickListener(view -> finish());
        rightTextView = findViewById(R.id.tv_layout_save);
        rightTextView.setVisibility(View.VISIBLE);
        rightTextView.setText("");
        // The visibility of the delete group decides the mode, so this button toggles between
        // entering and leaving select mode.
        rightTextView.setOnClickListener(view -> {
            if (findViewById(R.id.delete_group).getVisibility() == View.GONE) {
                trunSelectMode();
            } else {
                exitSelectMode();
            }
        });

        ((TextView) findViewById(R.id.tv_layout_title)).setText("我的地址");

        checkBoxAll = findViewById(R.id.check_all);
        // Copies the master checkbox state onto every loaded item, then redraws so the row
        // checkboxes follow it.
        checkBoxAll.setOnClickListener(v -> {
            boolean isChecked = checkBoxAll.isChecked();
            List<GspFsx04004ResponseBean.ListBean> list = rvListAdapter.getAllData();
            for (GspFsx04004ResponseBean.ListBean bean : list) {
                bean.setCheck(isChecked);
            }
            rvListAdapter.notifyDataSetChanged();
        });

        findViewById(R.id.add_btn).setOnClickListener(this);
        findViewById(R.id.delete_btn).setOnClickListener(this);
        findViewById(R.id.bottom_layout).setVisibility(View.VISIBLE);
        rvList.addItemDecoration(new LinearItemDecoration(getResources().getColor(R.color.divider_default)).lineWidth(SmartUtil.dp2px(1)).showEnd(true));
        ((TextView) pageEmpty).setText("您还没有添加常用地址\n赶快去添加吧");
    }

    /**
     * Returns the checked items in list order; it is empty when nothing is checked, and then the
     * delete button does nothing.
     */
    public List<GspFsx04004ResponseBean.ListBean> getAllSelect() {
        List<GspFsx04004ResponseBean.ListBean> selectList = new ArrayList<>();
        List<GspFsx04004ResponseBean.ListBean> list = rvListAdapter.getAllData();
        for (GspFsx04004ResponseBean.ListBean bean : list) {
            if (bean.isCheck()) {
                selectList.add(bean);
            }
        }
        return selectList;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.add_btn:
                Intent intent = new Intent(this, MyAddressEditActivity.class);
                // Request code 10 marks an add, so onActivityResult reloads the list when the edit
                // screen succeeds.
                startActivityForResult(intent, 10);
                break;
            case R.id.delete_btn:
                List<GspFsx04004ResponseBean.ListBean> selectList = getAllSelect();
                if (selectList.size() > 0) {
                    DialogFactory.getYesOrNoDialog(mActivity, null, "是否删除该地址？", getString(R.string.btn_delete), getString(R.string.btn_cancel), (d, isGoOn) -> {
                        if (isGoOn) {
                            // selected addresses are deleted one after another, each removed once its delete succeeds
                            pendingDeletes.clear();
                            pendingDeletes.addAll(selectList);
                            // Only the first request is sent here; the rest are started from
                            // onDeleteSuccess, so at most one batch request is in flight at a
                            // time.
                            deleteNextPending();
                        }
                    }).show();

                }
                break;
        }
    }

    @Override
    protected void init() {
        super.init();
        refreshLayout.autoRefresh();
    }

    @Override
    protected void getData(boolean isRefresh) {
        if (isRefresh) {
            // A refresh restarts at page 1 and clears the no-more-data state, so loading more
            // works again after the list had reached its end.
            page = 1;
            refreshLayout.resetNoMoreData();
        }
        addressListPresenter.getAddressList(page,MemoryData.getInstance().getUserInfo().getLoginAccountId());
    }

    @Override
    public void onGetAddressListSuccess(GspFsx04004ResponseBean responseBean) {
        // Here page still holds the number of the page just requested: page 1 replaces the list,
        // and later pages append to it.
        if (page == 1) {
            rvListAdapter.clear();
        }

        // A null or empty page ends paging, while any non-empty page allows another load-more, so
        // the end is found by one extra empty request.
        if (responseBean.getList() != null && responseBean.getList().size() > 0) {
            rvListAdapter.addAll(responseBean.getList());

            finishHasMore();
        } else {
            finishNoMore();
        }
        rvListAdapter.notifyDataSetChanged();

        // For example, after page 1 loads, page becomes 2, which is the value the next load-more
        // sends.
        page++;

        if (rvListAdapter.isEmpty()) {
            showPageEmpty();
            rightTextView.setText("");
        } else {
            showPageNormal();
            rightTextView.setText("删除地址");
        }
    }

    @Override
    public void onGetAddressListFail(String errorCode) {
        finishHasMore();
        showPageError();
    }

    @Override
    public void onDeleteSuccess() {
        showToast("地址已删除");
        // itemPosition was set before the request, by the row delete button or by
        // deleteNextPending, so this removes the row that request targeted.
        rvListAdapter.removeAt(rvListAdapter.itemPosition);
        rvListAdapter.notifyItemRemoved(rvListAdapter.itemPosition);
        if (rvListAdapter.isEmpty()) {
            showPageEmpty();
            rightTextView.setText("");
            exitSelectMode();
        } else {
            showPageNormal();
            // In select mode the header keeps its cancel label; otherwise it offers deletion
            // again.
            rightTextView.setText(isSelectMode ? "取消" : "删除地址");
        }
        // Continues a batch delete; for a single-row delete pendingDeletes is empty and nothing
        // more is sent.
        if (!pendingDeletes.isEmpty()) {
            deleteNextPending();
        }
    }

    private void deleteNextPending() {
        GspFsx04004ResponseBean.ListBean bean = pendingDeletes.remove(0);
        // The position is looked up when each request is sent, because earlier removals shift the
        // remaining rows: with selected rows at 0, 2 and 4, the second one sits at index 1 once
        // row 0 is gone.
        rvListAdapter.itemPosition = rvListAdapter.getAllData().indexOf(bean);
        addressDeletePresenter.deleteAddress(MemoryData.getInstance().getUserInfo().getLoginAccountId(), bean.getPost_id());
    }

    @Override
    public void onDeleteFailure() {
        // Dropping the remaining batch stops after the first failure; rows already deleted stay
        // removed.
        pendingDeletes.clear();
        showToast("删除失败");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both request codes reload the list, and only when the edit screen finished with
        // RESULT_OK.
        if (resultCode == RESULT_OK)
            switch (requestCode) {
                case 10://add address
                case 20://update address
                    refreshLayout.autoRefresh();
                    break;
            }
    }

    @Override
    protected RvAdapter.RvViewHolder<GspFsx04004ResponseBean.ListBean> onCreateVH(ViewGroup parent, int viewType) {
        return new ListViewHolder(parent);
    }

    class ListViewHolder extends RvAdapter.RvViewHolder<GspFsx04004ResponseBean.ListBean> {

        TextView tv_name, tv_mobile, tv_address;
        CheckBox checkBox;

        public ListViewHolder(ViewGroup parent) {
            super(parent, R.layout.item_rv_my_address_list);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_mobile = itemView.findViewById(R.id.tv_mobile);
            tv_address = itemView.findViewById(R.id.tv_address);
            checkBox = itemView.findViewById(R.id.checkbox);
            itemView.findViewById(R.id.btn_edit).setOnClickListener(view -> {
                // The row's item is serialized to JSON and passed as the "json" extra, which opens
                // MyAddressEditActivity in edit mode; request code 20 reloads the list on success.
                GspFsx04004ResponseBean.ListBean bean = rvListAdapter.getItem(getAdapterPosition());
                Bundle bundle = new Bundle();
                bundle.putString("json", JSON.toJSONString(bean));
                startActivityForResult(MyAddressEditActivity.class, bundle, 20);
            });
            itemView.findViewById(R.id.btn_delete).setOnClickListener(view -> {
                DialogFactory.getYesOrNoDialog(mActivity, "删除地址", "确认删除该地址？", "删除", "取消", (d, isGoOn) -> {
                    if (isGoOn) {
                        // The position is captured inside the confirmation callback, so
                        // onDeleteSuccess removes this row.
                        rvListAdapter.itemPosition = getAdapterPosition();
                        GspFsx04004ResponseBean.ListBean bean = rvListAdapter.getItem(getAdapterPosition());
                        addressDeletePresenter.deleteAddress(MemoryData.getInstance().getUserInfo().getLoginAccountId(), bean.getPost_id());
                    }
                }).show();
            });

            checkBox.setOnClickListener(view -> {
                rvListAdapter.itemPosition = getAdapterPosition();
                GspFsx04004ResponseBean.ListBean bean = rvListAdapter.getItem(getAdapterPosition());
                // The check state lives on the bean rather than the view, so reused rows show the
                // correct state when setData binds them again.
                bean.setCheck(checkBox.isChecked());
                rvListAdapter.notifyDataSetChanged();
                // Keeps the select-all box in step with the rows: it is checked only when every
                // loaded item is checked.
                handleCheckAllStatus();
            });
        }

        @Override
        public void setData(int position, GspFsx04004ResponseBean.ListBean bean) {
            tv_name.setText(UserInfoDesensitizationUtils.trueNameDesensitized(bean.getPost_name()));
            tv_mobile.setText(UserInfoDesensitizationUtils.mobileDesensitized(bean.getPost_tel()));

            // The stored province, city and county values and the detailed address are joined with
            // spaces and masked as one string.
            String address = String.format("%s %s %s %s", bean.getProv_code(), bean.getCity_code(), bean.getCnty_code(), bean.getAddress());
            tv_address.setText(UserInfoDesensitizationUtils.addressDesensitized(address));

            // Binding applies both the current mode and the bean's check state, because view
            // holders are reused for other rows.
            checkBox.setVisibility(isSelectMode ? View.VISIBLE : View.GONE);
            checkBox.setChecked(bean.isCheck());
        }
    }

    private void trunSelectMode() {
        // Shows the delete controls and hides add; notifyDataSetChanged makes every row bind again
        // and show its checkbox.
        findViewById(R.id.delete_group).setVisibility(View.VISIBLE);
        findViewById(R.id.add_btn).setVisibility(View.GONE);
        rightTextView.setText("取消");
        isSelectMode = true;
        rvListAdapter.notifyDataSetChanged();
    }

    private void exitSelectMode() {
        findViewById(R.id.delete_group).setVisibility(View.GONE);
        findViewById(R.id.add_btn).setVisibility(View.VISIBLE);
        // The header label follows the data and stays blank when there are no addresses to delete.
        if (rvListAdapter.isEmpty()) {
            rightTextView.setText("");
        } else {
            rightTextView.setText("删除地址");
        }
        isSelectMode = false;
        rvListAdapter.notifyDataSetChanged();
    }

    private void handleCheckAllStatus() {
        List<GspFsx04004ResponseBean.ListBean> list = rvListAdapter.getAllData();
        int countCheck = 0;
        for (GspFsx04004ResponseBean.ListBean bean : list) {
            if (bean.isCheck()) {
                countCheck++;
            }
        }

        // With an empty list, countCheck and size are both 0, so the select-all box ends up
        // checked.
        checkBoxAll.setChecked(countCheck == list.size());

    }
}
