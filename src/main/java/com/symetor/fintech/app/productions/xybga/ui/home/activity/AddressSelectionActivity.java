/*
 * Lets the user pick a region either from the device location or by drilling down a tree of areas
 * that loads one level at a time. initVariables requests the children of the fixed province code,
 * and each onAreaListSuccess appends a group tab that holds that level's list. The horizontal
 * group list shows the chosen path, and the last group's children fill the vertical child list.
 * Tapping a child either ends the drill-down or requests that child's children. mChildBean holds
 * the current pick, and location callbacks can overwrite it; chooseComplete sends the joined path
 * and mChildBean out, stores preferences, posts a refresh event and finishes.
 */
package com.symetor.fintech.app.productions.xybga.ui.home.activity;

import android.Manifest;
import android.content.Context;
import android.database.ContentObserver;
import android.graphics.Typeface;
import android.location.LocationManager;
import android.provider.Settings;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.symetor.fintech.app.commons.base.utils.refresh_management.RefreshManagementUtils;
import com.symetor.fintech.app.commons.base.widget.adapter.BaseRecycleAdapter;
import com.symetor.fintech.app.productions.xybga.http.bean.response.GspFsx03001ResponseBean;
import com.symetor.fintech.app.commons.ga.http.presenter.AreaListPresenter;
import com.symetor.fintech.app.commons.ga.http.viewinterface.IAreaListView;
import com.symetor.fintech.app.commons.router.core.CCBRouter;
import com.symetor.fintech.app.commons.storage.sp.SharedPreferencesHelper;
import com.symetor.fintech.app.productions.xybga.R;
import com.symetor.fintech.app.productions.xybga.http.bean.event.LocationChangeBean;
import com.symetor.fintech.app.productions.xybga.http.bean.response.AddressSelectionGroupBean;
import com.symetor.fintech.app.productions.xybga.ui.base.XianBaseActivity;
import com.symetor.fintech.app.productions.xybga.ui.home.adapter.AddressSelectionHolder;
import com.symetor.fintech.app.productions.xybga.utils.SharedPreferencesUtils;
import com.symetor.fintech.commons.map.amap.LocationInfoBean;
import com.symetor.fintech.commons.map.amap.PositioningUtils;

import essclib.pingan.ai.request.biap.net.LogUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 两种位置情况：1，自动定位，2，手动选择
 */
public class AddressSelectionActivity extends XianBaseActivity implements IAreaListView, PositioningUtils.OnListener, AMapLocationListener {

    /**
     * 获取地区列表
     */
    AreaListPresenter mAreaListPresenter;
    /**
     * 定位
     */
    PositioningUtils mPositioningUtils;
    private RecyclerView rvGroup, rvChild;
    private TextView tvLocationCurrent;
    /**
     * Stays null until the first area response arrives. Each entry is one level of the path, and
     * the last entry is the level whose children are listed.
     */
    private List<AddressSelectionGroupBean> mGroupList;
    private BaseRecycleAdapter mGroupAdapter, mChildAdapter;
    /**
     * The region that chooseComplete submits. initView sets it to the province, and child taps,
     * group taps and location results replace it.
     */
    GspFsx03001ResponseBean.GspFsx03001ResponseChildBean mChildBean;
    private LocationManager mLocationManager;
    /**
     * Name of the child tapped most recently. An empty area response uses it to label the last
     * tab.
     */
    private String finalRegName = "";
    /**
     * Adapter position of the child tapped most recently. It is used to mark that row as selected
     * once the level turns out to be final.
     */
    private int selectPosition = 0;
    private boolean isEmpty = false;
    private TextView tvLayoutTitle;
    private ImageView tv_layout_back;
    private View tv_layout_save;

    /**
     * Binding the last group writes "0", and binding a selected child writes "1". Whichever
     * binding ran last decides the value that chooseComplete sends and stores.
     */
    private String regnShowScope = "1";
    /**
     * Text of the most recently bound tab that is not the last one. chooseComplete saves it as
     * USER_City.
     */
    private String city;

    @Override
    protected void initVariables() {
        super.initVariables();
        //获取地区列表
        mAreaListPresenter = new AreaListPresenter(this);
        // The reply arrives in onAreaListSuccess, which builds the first group because mGroupList
        // is still null at that point.
        mAreaListPresenter.getAreaList(0, 1000, "430000000000");//湖南省

    }

    @Override
    protected int getLayout() {
        // Both layouts must provide every view id that initView and init look up.
        return SharedPreferencesUtils.isAged() ? R.layout.activity_address_selection_aged : R.layout.activity_address_selection;
    }

    @Override
    public boolean needLogin() {
        return false;
    }

    @Override
    protected void initView() {
        //设置湖南省为初始数据
        mChildBean = new GspFsx03001ResponseBean.GspFsx03001ResponseChildBean();
        mChildBean.setREGNCODE("430000000000");
        mChildBean.setREGNNM("湖南省");
        rvGroup = findViewById(R.id.rv_group);
        rvChild = findViewById(R.id.rv_child);
        tvLocationCurrent = findViewById(R.id.tv_location_current);
        tvLayoutTitle = findViewById(R.id.tv_layout_title);
        tv_layout_back = findViewById(R.id.tv_layout_back);
        tv_layout_save = findViewById(R.id.tv_layout_save);

        tvLayoutTitle.setText("搜索");
        tv_layout_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The save button is the only path to chooseComplete shown here.
        tv_layout_save.setVisibility(View.VISIBLE);
        tv_layout_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtils.e("1");
                chooseComplete();
            }
        });
    }

    @Override
    protected void init() {
        super.init();

        // Kept so that authorizationSuccessful and mGpsMonitor can check whether the GPS provider
        // is on.
        mLocationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);//获取系统服务.

        //申请定位权限
        getLocationPermission();
        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvGroup.setLayoutManager(layoutManager);
        // Starts with mGroupList, which may still be null here because the area list arrives
        // asynchronously; later setList calls supply the real list.
        rvGroup.setAdapter(mGroupAdapter = new BaseRecycleAdapter<AddressSelectionHolder.GroupViewHolder, AddressSelectionGroupBean>(mGroupList) {
            @Override
            protected AddressSelectionHolder.GroupViewHolder onCreateBaseViewHolder(ViewGroup parent) {
                return AddressSelectionHolder.getGroupViewHolder(parent);
            }

            @Override
            protected void onBindBaseViewHolder(AddressSelectionHolder.GroupViewHolder holder, AddressSelectionGroupBean data) {
                holder.tvTitle.setText(data.getText());
                // Only the last group is active: it shows the underline and pushes its child list
                // into mChildAdapter. With 3 groups, position 2 gives 3 - 2 == 1, so it is the
                // active one.
                if (mGroupList.size() - holder.getLayoutPosition() == 1) {
                    regnShowScope = "0";
                    holder.vLine.setVisibility(View.VISIBLE);
                    mChildAdapter.setList(data.getChildList());
                    holder.tvTitle.setTextColor(ContextCompat.getColor(AddressSelectionActivity.this, R.color.color_all_card));
                    holder.tvTitle.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                } else {

                    holder.vLine.setVisibility(View.INVISIBLE);
                    holder.tvTitle.setTextColor(getResources().getColor(R.color.area_group_unselect));
                    holder.tvTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    city = holder.tvTitle.getText().toString();
                }
                //点击事件
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping an earlier tab cuts the path back to it. The tab is reset, all
                        // later groups are removed, and the child whose name matches the tab's old
                        // text becomes mChildBean again. With tabs [A, B, 请选择], tapping A removes
                        // indexes 2 and 1, reselects row A and restores the tab text to A.
                        int position = holder.getLayoutPosition();
                        //只能适应最后一层复位之前的层
                        if (mGroupList.size() - position == 1) {
                            return;
                        }
                        //复位
                        mGroupList.get(position).setText("请选择");
                        for (int i = mGroupList.size() - 1; i > position; i--) {
                            mGroupList.remove(i);
                        }
                        isEmpty = false;
                        //选中项
                        List<GspFsx03001ResponseBean.GspFsx03001ResponseChildBean> lastChildList = mGroupList.get(mGroupList.size() - 1).getChildList();
                        for (GspFsx03001ResponseBean.GspFsx03001ResponseChildBean mBean : lastChildList) {
                            if (holder.tvTitle.getText().toString().equals(mBean.getREGNNM())) {
                                mChildBean = mBean;
                                mBean.setSelect(true);
                            } else {
                                mBean.setSelect(false);
                            }
                        }
                        mGroupList.get(mGroupList.size() - 1).setText(holder.tvTitle.getText().toString());
                        mGroupAdapter.setList(mGroupList);
                    }
                });
            }
        });

        //rv_child
        rvChild.setLayoutManager(new LinearLayoutManager(mActivity));
        // Starts empty and is filled only when the group adapter binds the last group.
        rvChild.setAdapter(mChildAdapter = new BaseRecycleAdapter<AddressSelectionHolder.ChildViewHolder, GspFsx03001ResponseBean.GspFsx03001ResponseChildBean>() {
            @Override
            protected AddressSelectionHolder.ChildViewHolder onCreateBaseViewHolder(ViewGroup parent) {
                return AddressSelectionHolder.getChildViewHolder(parent);
            }

            @Override
            protected void onBindBaseViewHolder(AddressSelectionHolder.ChildViewHolder holder, GspFsx03001ResponseBean.GspFsx03001ResponseChildBean data) {
                holder.tvContent.setText(data.getREGNNM());
                if (data.isSelect()) {
                    regnShowScope = "1";
                    holder.iv_select_area.setVisibility(View.VISIBLE);
                    holder.tvContent.setTextColor(getResources().getColor(R.color.area_select));
                } else {
                    holder.iv_select_area.setVisibility(View.GONE);
                    holder.tvContent.setTextColor(getResources().getColor(R.color.area_unselect));
                }
                holder.itemView.setOnClickListener(v -> {
                    //请求数据
                    mChildBean = data;
                    int size = mGroupList.size();
                    // The last tab shows the tapped name at once, even while the next level is
                    // still loading.
                    mGroupList.get(size - 1).setText(data.getREGNNM());
                    finalRegName = data.getREGNNM();
                    selectPosition = holder.getAdapterPosition();
                    // A level of 6 or more, an empty name or the province row ends the drill-down
                    // locally: only the tapped row stays selected and the tabs refresh. Any other
                    // row requests its children. A non-empty reply adds a new tab; an empty reply
                    // finalizes the choice in onAreaListSuccess using finalRegName and
                    // selectPosition.
                    if (data.getREGIONLVL() >= 6 || TextUtils.isEmpty(finalRegName) || finalRegName.equals("湖南省")) {
                        mGroupList.get(mGroupList.size() - 1).setText(finalRegName);
                        //选中项
                        List<GspFsx03001ResponseBean.GspFsx03001ResponseChildBean> lastChildList = mGroupList.get(mGroupList.size() - 1).getChildList();
                        for (int i = 0; i < lastChildList.size(); i++) {
                            if (i == selectPosition) {
                                GspFsx03001ResponseBean.GspFsx03001ResponseChildBean childBean = lastChildList.get(i);
                                childBean.setSelect(true);
                            } else {
                                GspFsx03001ResponseBean.GspFsx03001ResponseChildBean childBean = lastChildList.get(i);
                                childBean.setSelect(false);
                            }
                        }
                        //更新提示
                        mGroupAdapter.notifyDataSetChanged();
                    } else {
                        /**
                         * 你提交的数据到后台
                         * 然后在地区数据获取成功的data中
                         * 显示数据
                         */
                        mAreaListPresenter.getAreaList(0, 1000, data.getREGNCODE());
                    }
                });
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registered in onStart and removed in onStop, so switching GPS on restarts locating only
        // while the screen is visible.
        getContentResolver().registerContentObserver(Settings.Secure.getUriFor(Settings.Secure.LOCATION_PROVIDERS_ALLOWED), false, mGpsMonitor);
    }

    @Override
    protected void onStop() {
        super.onStop();
        getContentResolver().unregisterContentObserver(mGpsMonitor);
    }

    /**
     * 状态监听
     */
    private final ContentObserver mGpsMonitor = new ContentObserver(null) {
        @Override
        public void onChange(boolean selfChange) {
            super.onChange(selfChange);
            boolean enabled = mLocationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
            if (enabled) {
                //开启了gps
                getLocationPermission();
            }
        }
    };

    /**
     * 完成选择
     */
    private void chooseComplete() {
        LogUtils.e("1");
        // Joins the tab names with "|@|" and skips the "请选择" placeholders. Tabs [A, B, 请选择] give
        // "A|@|B". If mGroupList is null or empty, this routing is skipped but the rest still
        // runs.
        if (mGroupList != null && mGroupList.size() > 0) {
            String fullRegionName = "";
            for (int i = 0; i < mGroupList.size(); i++) {
                String name = mGroupList.get(i).getText();
                if ("请选择".equals(name)) {
                    continue;
                }
                if (i == 0) {
                    fullRegionName = name;
                } else {
                    fullRegionName = fullRegionName + "|@|" + name;
                }
            }
            // Returning here also skips setResult and finish, so a path made only of placeholders
            // leaves the screen open.
            if (fullRegionName.isEmpty()) {
                return;
            }
            LogUtils.i("FullRegionName:" + fullRegionName);
            CCBRouter.getInstance().build("/GASPD/setFullRegionName")
                    .withString("fullRegionName", fullRegionName)
                    .go();
        }
        if (!TextUtils.isEmpty(city)) {
            SharedPreferencesHelper.setParam(mActivity, "USER_City", city);
        } else {
            SharedPreferencesHelper.setParam(mActivity, "USER_City", "西安市");
        }
        // Sends mChildBean's code and name with a validity of 3600 * 1000 ms, which is one hour.
        CCBRouter.getInstance().build("/GASPD/setRegionData")
                .withString("regionCode", mChildBean.getREGNCODE())
                .withString("regionName", mChildBean.getREGNNM())
                .withString("regnShowScope", regnShowScope)
                .withLong("regionValidTime", 3600 * 1000L)
                .go();

        SharedPreferencesUtils.setParam(this, "regnShowScope", regnShowScope);
        RefreshManagementUtils.getInstance().setChangesInStatusRefresh();
        //刷新当前页面
        LocationChangeBean bean = new LocationChangeBean();
        bean.setRefresh(true);
        EventBus.getDefault().post(bean);
        //选择成功
        SharedPreferencesUtils.setParam(mActivity, "isSelectAddress", true);
        setResult(RESULT_OK);
        finish();
    }

    /**
     * 申请权限
     */
    private void getLocationPermission() {
        // Request code 0 is the case that authorizationSuccessful switches on.
        accessPermissionsApply("", 0, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION}, "0", "定位权限申请说明", "实现地区选择功能");
    }

    @Override
    protected void authorizationSuccessful(int permissionsrequestCode) {
        super.authorizationSuccessful(permissionsrequestCode);
        LogUtils.d("权限获取成功:" + permissionsrequestCode);
        //开启定位
        switch (permissionsrequestCode) {
            case 0:
                // A granted permission is not enough: with the GPS provider off, the label shows
                // failure and locating never starts.
                boolean enabled = mLocationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
                if (enabled) {
                    onHttpLoadingDialogShow();
                    getLoc();
                } else {
                    tvLocationCurrent.setText("定位失败");
                }
                break;
        }
    }

    @Override
    protected void authorizationFailed(int permissionsrequestCode) {
        super.authorizationFailed(permissionsrequestCode);
        tvLocationCurrent.setText("定位失败");
        // Records the time of the refusal under the share_date_permissions preference file.
        SharedPreferencesUtils.setParamByFileName(this, "share_date_permissions", "authorizationFailedTime", System.currentTimeMillis());
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // Only fixes with a latitude above 0 are used. Other callbacks are ignored, and the client
        // keeps reporting at its interval. Once a fix is accepted, the client is stopped, so only
        // the first usable fix counts.
        if (aMapLocation.getLatitude() > 0) {
            onHttpLoadingDialogDismiss();
            if (client != null) {
                client.stopLocation();
            }
            if (mChildBean == null) {
                mChildBean = new GspFsx03001ResponseBean.GspFsx03001ResponseChildBean();
            }
            String adCode = aMapLocation.getAdCode();
            // Pads the adcode to 12 digits: 6 digits get six zeros ("123456" becomes
            // "123456000000"), and 4 digits get eight zeros. Any other length keeps the previous
            // code, but the name is still replaced.
            if (adCode.length() == 6) {
                mChildBean.setREGNCODE(adCode + "000000");
            } else if (adCode.length() == 4) {
                mChildBean.setREGNCODE(adCode + "00000000");
            }
            mChildBean.setREGNNM(aMapLocation.getDistrict());
            tvLocationCurrent.setText(aMapLocation.getDistrict());
        }
    }

    /**
     * 获取地区
     *
     * @param data 成功返回
     */
    @Override
    public void onAreaListSuccess(GspFsx03001ResponseBean data) {
        List<GspFsx03001ResponseBean.GspFsx03001ResponseChildBean> list = data.getList();
        // Only the first response takes this branch: it creates mGroupList and inserts a province
        // entry at the head of the returned list, so the first tab also offers the province
        // itself.
        if (mGroupList == null) {
            mGroupList = new ArrayList<>();
            GspFsx03001ResponseBean.GspFsx03001ResponseChildBean cityInfo = new GspFsx03001ResponseBean.GspFsx03001ResponseChildBean();
            cityInfo.setREGNNM("湖南省");
            cityInfo.setREGNCODE("430000000000");
            cityInfo.setSUPR_REGN_CODE("430000000000");
            list.add(0, cityInfo);
        }
        // A non-empty level becomes a new "请选择" tab and is scrolled into view. An empty level
        // means the tapped child has no children, so it becomes the final choice.
        if (list.size() > 0) {
            isEmpty = false;
            mGroupList.add(new AddressSelectionGroupBean("请选择", list));
            //刷新提示
            mGroupAdapter.setList(mGroupList);
            //滚动
            rvGroup.scrollToPosition(mGroupList.size() - 1);
        } else {
            isEmpty = true;
            mGroupList.get(mGroupList.size() - 1).setText(finalRegName);
            //选中项
            List<GspFsx03001ResponseBean.GspFsx03001ResponseChildBean> lastChildList = mGroupList.get(mGroupList.size() - 1).getChildList();
            for (int i = 0; i < lastChildList.size(); i++) {
                if (i == selectPosition) {
                    GspFsx03001ResponseBean.GspFsx03001ResponseChildBean childBean = lastChildList.get(i);
                    childBean.setSelect(true);
                } else {
                    GspFsx03001ResponseBean.GspFsx03001ResponseChildBean childBean = lastChildList.get(i);
                    childBean.setSelect(false);
                }
            }
            //更新提示
            mGroupAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 获取地区
     *
     * @param message 失败返回
     */
    @Override
    public void onAreaListFailure(String message) {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the location client so that it stops reporting after the screen is gone.
        if (client != null) {
            client.stopLocation();
            client.onDestroy();
            client = null;
        }
        LogUtils.d("asfsa");
    }

    private AMapLocationClient client;

    private void getLoc() {
        // Any earlier client is stopped and destroyed first, so that no more than one client is
        // reporting at a time.
        if (client != null) {
            client.stopLocation();
            client.onDestroy();
            client = null;
        }
        try {
            // Creating the client can throw. In that case the loading dialog is closed, the label
            // shows failure, and no location is requested.
            client = new AMapLocationClient(this);
        } catch (Exception e) {
            e.printStackTrace();
            onHttpLoadingDialogDismiss();
            tvLocationCurrent.setText("定位失败");
            return;
        }
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // Sets high-accuracy mode with an 8000 ms interval; onLocationChanged stops the client
        // after the first usable fix.
        option.setInterval(8000);
        client.setLocationOption(option);
        client.startLocation();
        client.setLocationListener(this);
    }


    /**
     * 位置返回回调
     *
     * @param infoBean
     */
    @Override
    public void result(LocationInfoBean infoBean) {
        // Handles the PositioningUtils callback with the same adcode padding as onLocationChanged,
        // but without the latitude check.
        onHttpLoadingDialogDismiss();
        if (mChildBean == null) {
            mChildBean = new GspFsx03001ResponseBean.GspFsx03001ResponseChildBean();
        }
        String adCode = infoBean.getAdcode();
        if (adCode.length() == 6) {
            mChildBean.setREGNCODE(adCode + "000000");
        } else if (adCode.length() == 4) {
            mChildBean.setREGNCODE(adCode + "00000000");
        }
        mChildBean.setREGNNM(infoBean.getDistrict());
        tvLocationCurrent.setText(infoBean.getDistrict());
        LogUtils.d(JSON.toJSONString(infoBean));

    }

}
