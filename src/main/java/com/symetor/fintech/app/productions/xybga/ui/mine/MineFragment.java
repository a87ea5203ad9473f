/*
 * Drives the "mine" tab: it shows the signed-in user's name, certification level, head picture and
 * bound cards, and fills three grids of service items fetched for the current region. Each time
 * the fragment becomes visible, it reloads the user through either the personal or the company
 * query presenter, chosen by account type, and sends three item-list requests through the shared
 * presenter. Every list response comes back through baseRequestOnHttpSuccess and is routed by
 * request code. So does the two-step card-viewing flow, a token request followed by a card-image
 * request. The in-memory user held by MemoryData is read and replaced here, and it is the source
 * for the name, the picture path and the card list.
 */
package com.symetor.fintech.app.productions.xybga.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.symetor.fintech.app.commons.base.widget.imagview.CircleImageView;
import com.symetor.fintech.app.commons.core.utils.log.LogUtils;
import com.symetor.fintech.app.commons.ga.http.bean.response.CardBean;
import com.symetor.fintech.app.commons.ga.http.bean.response.GspUc10003ResponseBean;
import com.symetor.fintech.app.commons.ga.http.bean.response.GspUc20003ResponseBean;
import com.symetor.fintech.app.commons.ga.http.bean.response.UserInfoResponseBean;
import com.symetor.fintech.app.commons.ga.http.memory.MemoryData;
import com.symetor.fintech.app.commons.ga.http.presenter.CompanyQueryPresenter;
import com.symetor.fintech.app.commons.ga.http.presenter.MessageQueryUnReadNumberPresenter;
import com.symetor.fintech.app.commons.ga.http.presenter.PayWalletUrlQueryPresenter;
import com.symetor.fintech.app.commons.ga.http.presenter.UserQueryPresenter;
import com.symetor.fintech.app.commons.ga.http.utils.user.UserInfoUtil;
import com.symetor.fintech.app.commons.ga.http.viewinterface.ICompanyQueryView;
import com.symetor.fintech.app.commons.ga.http.viewinterface.IMessageQueryUnReadNumberView;
import com.symetor.fintech.app.commons.ga.http.viewinterface.IUserQueryView;
import com.symetor.fintech.app.commons.router.core.CCBRouter;
import com.symetor.fintech.app.commons.storage.sp.SharedPreferencesData;
import com.symetor.fintech.app.productions.xybga.R;
import com.symetor.fintech.app.productions.xybga.http.bean.UpdateMineInfo;
import com.symetor.fintech.app.productions.xybga.http.bean.request.BODY;
import com.symetor.fintech.app.productions.xybga.http.bean.request.DzzImageRequest;
import com.symetor.fintech.app.productions.xybga.http.bean.request.DzzzTokenRequest;
import com.symetor.fintech.app.productions.xybga.http.bean.response.GspYypthl10001ResponseBean1;
import com.symetor.fintech.app.productions.xybga.http.presenter.BaseMinePresenter;
import com.symetor.fintech.app.productions.xybga.http.viewinterface.IViewInterface;
import com.symetor.fintech.app.productions.xybga.ui.base.GrounpBaseFragment;
import com.symetor.fintech.app.productions.xybga.ui.base.GrounpBaseWebViewActivity;
import com.symetor.fintech.app.productions.xybga.ui.dialog.TwoButtonHintDialog;
import com.symetor.fintech.app.productions.xybga.ui.login.LoginActivity;
import com.symetor.fintech.app.productions.xybga.ui.mine.activity.MyCardActivity;
import com.symetor.fintech.app.productions.xybga.ui.mine.activity.MyMoreCardDetailActivity;
import com.symetor.fintech.app.productions.xybga.ui.mine.activity.PersonInfoActivity;
import com.symetor.fintech.app.productions.xybga.ui.mine.activity.SafaAuthLevelActivity;
import com.symetor.fintech.app.productions.xybga.ui.mine.activity.SettingActivity;
import com.symetor.fintech.app.productions.xybga.ui.mine.adapter.BusinessAdapter;
import com.symetor.fintech.app.productions.xybga.ui.mine.adapter.MyCardAdapter;
import com.symetor.fintech.app.productions.xybga.ui.mine.adapter.MyCardItemAdapter;
import com.symetor.fintech.app.productions.xybga.ui.mine.adapter.NumberZoneAdapter;
import com.symetor.fintech.app.productions.xybga.ui.mine.adapter.OtherAdapter;
import com.symetor.fintech.app.productions.xybga.ui.mine.address.MyAddressListActivity;
import com.symetor.fintech.app.productions.xybga.ui.mine.pagment.MyPaymentActivity;
import com.symetor.fintech.app.productions.xybga.utils.AppGlobalUtils;
import com.symetor.fintech.app.productions.xybga.utils.NormalDataUtil;
import com.symetor.fintech.app.productions.xybga.utils.ToastUtils;
import com.symetor.fintech.app.productions.xybga.utils.UserInfoShowUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的
 */
public class MineFragment extends GrounpBaseFragment implements ICompanyQueryView, IMessageQueryUnReadNumberView, IUserQueryView, IViewInterface, OtherAdapter.OtherAdapterCallBack{
    /**
     * Head picture, loaded with Glide from the user's picture path, with the default icon shown
     * while loading and on error.
     */
    private CircleImageView iv_head;
    private TextView tv_name;//姓名

    private TextView txt_certification_level;//认证等级

    /**
     * Horizontal card strip backed by ucBindCardList. The code below makes exactly one of this
     * strip, ll_mine_dzzz and ll_no_card visible at a time.
     */
    private RecyclerView mMyCardRecyclerView; //我的证件卡片
    private RecyclerView mBusinessRecyclerview;
    private RecyclerView mNumberZoneRecyclerview;
    /**
     * These backing lists are created once and handed to the adapters, so responses clear and
     * refill them in place and then notify the adapter, instead of swapping in new lists.
     */
    private List<GspYypthl10001ResponseBean1.Children.SematterList> businessItems = new ArrayList<>();
    private List<GspYypthl10001ResponseBean1.Children.SematterList> numberZoneItems = new ArrayList<>();
    private BusinessAdapter mBusinessAdapter;
    private NumberZoneAdapter mNumberZoneAdapter;

    private ImageView img_setting;//设置按钮
    /**
     * Request codes passed to the presenter so that baseRequestOnHttpSuccess can tell which
     * response it has. The three list codes each pair with one class code below.
     */
    private static final int REQUEST_CODE_HANDLE_AFFAIR_DATA = 10000;
    private static final int REQUEST_CODE_DIGITAL_SPACE_DATA = 10001;
    private static final int REQUEST_CODE_OTHER_FEATURES_DATA = 10002;
    private static final int REQUEST_CODE_FLAG_SHIP_DATA = 1003;

    /**
     * Used for the token request for a tapped card. Its success starts the card-image request
     * under REQUEST_CODE_FLAG_SHIP_DATA.
     */
    private static final int REQUEST_CODE_GET_TOKEN_DATA = 1004;

    /**
     * Class codes sent as classiCodes, one per grid: business, number zone and other features, in
     * that order.
     */
    private String handle_affair_classcode = "XYB_WD_WDBS";
    private String digital_space_classcode = "XYB_WD_SZKJ";
    private String other_features_classcode = "XYB_WD_QTGN";
    private RecyclerView mOtherRecyclerview;
    /**
     * Filled from the third list response. Its adapter is built in initView with this list.
     */
    private List<Object> mOtherItems = new ArrayList<>();
    private OtherAdapter mOtherAdapter;
    private CompanyQueryPresenter companyQueryPresenter;
    private BaseMinePresenter baseMinePresenter;
    private UserQueryPresenter userQueryPresenter;
    private MessageQueryUnReadNumberPresenter messageQueryUnReadNumberPresenter;
    /**
     * Request code for PersonInfoActivity. onActivityResult reloads the head picture only when
     * this code comes back together with PersonInfoActivity's picture result code.
     */
    public static final int PERSONAL_PIC_REQUEST_CODE = 1001;

    /**
     * Shared with the card adapter. It is refilled in place from the user query response and after
     * MyCardActivity or SafaAuthLevelActivity returns.
     */
    private List<CardBean> ucBindCardList = new ArrayList<>();
    /**
     * Holds only the latest user query response, because it is cleared and given one element on
     * each success.
     */
    private List<GspUc10003ResponseBean> myCardData;

    private MyCardAdapter myCardAdapter;
    private TextView tvCardMore;
    private MyCardItemAdapter myCardItemAdapter;
    /**
     * Title for the card web page. It is set when the token response arrives and read when the
     * image response opens the page.
     */
    private String titile ="";
    private PayWalletUrlQueryPresenter payWalletUrlQueryPresenter;
    private View ll_mine_dzzz;
    private View ll_no_card;

    /**
     * Page index for the tapped card, set in the card click listener from the card type and read
     * in both later responses, so it is state shared across two asynchronous callbacks. It starts
     * at -1, which no switch case matches. An unknown card type leaves the value from the previous
     * tap.
     */
    private int position = -1;
    /**
     * Refreshes both the user header and the three lists every time the tab becomes visible, so
     * data changed on other screens shows up on return.
     */
    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        super.onFragmentVisibleChange(isVisible);
        if(isVisible){
            setData();
            getData();
        }
    }

    //获取列表数据
    private void getData() {
        // serviceObject is "1" for a personal user (type 0) and "-1" for any other type. The three
        // requests below differ only in class code and request code; all use handleWay "1" and the
        // current region code.
        String serviceObject;
        int userType = MemoryData.getInstance().getUserInfo().getUser_Type();
        if (userType == 0){//个人
            serviceObject = "1";
        }else {//不是个人是机构
            serviceObject = "-1";
        }

        //办件
        Map map = new HashMap();
        map.put("classiCodes", handle_affair_classcode);
        map.put("regnCode", NormalDataUtil.getRegnCode());
        map.put("serviceObject", serviceObject);
        map.put("handleWay", "1");
        // The three requests are independent and may answer in any order, because each result
        // lands in its own list by request code.
        baseMinePresenter.mine_gspYypthl10001(REQUEST_CODE_HANDLE_AFFAIR_DATA, 1, map);

        //数字空间
        Map map2 = new HashMap();
        map2.put("classiCodes", digital_space_classcode);
        map2.put("regnCode", NormalDataUtil.getRegnCode());
        map2.put("serviceObject", serviceObject);
        map2.put("handleWay", "1");
        baseMinePresenter.mine_gspYypthl10001(REQUEST_CODE_DIGITAL_SPACE_DATA, 1, map2);

        //其他功能
        Map map3 = new HashMap();
        map3.put("classiCodes", other_features_classcode);
        map3.put("regnCode", NormalDataUtil.getRegnCode());
        map3.put("serviceObject", serviceObject);
        map3.put("handleWay", "1");
        baseMinePresenter.mine_gspYypthl10001(REQUEST_CODE_OTHER_FEATURES_DATA, 1, map3);
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_mine;
    }

    /**
     * Registers with EventBus here and unregisters in onDestroy, so updateMineData can refresh the
     * header while the fragment lives. This method binds the views and attaches the card-strip and
     * other-features adapters; the business and number-zone adapters are attached later in init.
     */
    @Override
    protected void initView(View view) {
        EventBus.getDefault().register(this);
        getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);

        iv_head = view.findViewById(R.id.img_mine_head);
        // Views given this listener are handled in onClick, which checks login before routing by
        // view id.
        iv_head.setOnClickListener(this);

        tv_name = view.findViewById(R.id.tv_name);

        txt_certification_level = view.findViewById(R.id.txt_certification_level);
        txt_certification_level.setOnClickListener(this);

        mMyCardRecyclerView = view.findViewById(R.id.recycler_my_card);
        mBusinessRecyclerview = view.findViewById(R.id.recycler_mine_business);
        tvCardMore = view.findViewById(R.id.tv_card_more);
        tvCardMore.setOnClickListener(this);
        mNumberZoneRecyclerview = view.findViewById(R.id.recycler_mine_number_zone);

        // The business and number-zone grids show four items per row.
        GridLayoutManager mLayoutManager = new GridLayoutManager(getContext(),4);
        mBusinessRecyclerview.setLayoutManager(mLayoutManager);


        GridLayoutManager mLayoutMana = new GridLayoutManager(getContext(),4);
        mNumberZoneRecyclerview.setLayoutManager(mLayoutMana);

        myCardAdapter = new MyCardAdapter(ucBindCardList);
        mMyCardRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(),LinearLayoutManager.HORIZONTAL,false));
        mMyCardRecyclerView.setAdapter(myCardAdapter);

        img_setting = view.findViewById(R.id.img_mine_setting);
        img_setting.setOnClickListener(this);

        ll_mine_dzzz = view.findViewById(R.id.ll_mine_dzzz);
        ll_mine_dzzz.setOnClickListener(this);

        ll_no_card = view.findViewById(R.id.ll_no_card);
        ll_no_card.setOnClickListener(this);

        mOtherRecyclerview = view.findViewById(R.id.recycler_mine_other);
        // This fragment is passed as the adapter's callback, and its OtherAdapterCallBack takes no
        // action.
        mOtherAdapter = new OtherAdapter(getActivity(),mOtherItems,this,getActivity());
        mOtherRecyclerview.setAdapter(mOtherAdapter);
    }

    /**
     * Creates the presenters and the two grid adapters, then fills the header once. setData needs
     * the views bound in initView and, when logged in, the query presenters created just above its
     * call, so that call must stay last.
     */
    @Override
    protected void init() {
        baseMinePresenter = new BaseMinePresenter(this);

        mBusinessAdapter = new BusinessAdapter(businessItems, getActivity());
        mBusinessRecyclerview.setAdapter(mBusinessAdapter);

        mNumberZoneAdapter = new NumberZoneAdapter(numberZoneItems, getActivity());
        mNumberZoneRecyclerview.setAdapter(mNumberZoneAdapter);

        //我的办事item 点击事件
        mBusinessAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            // Items are routed by display name. The first name checked opens a web page through
            // AppGlobalUtils.getTempToken without any login check. Every other item needs a login:
            // two names open native screens, four open the item's app link in a web view, and an
            // unmatched name does nothing.
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The size check guards against a click arriving after a newer response has
                // cleared or shrunk the list.
                if (businessItems != null && businessItems.size()>position){
                    if (!TextUtils.isEmpty(businessItems.get(position).getMatterName())){
                        //如果是登录  非登陆走登录
                        if (businessItems.get(position).getMatterName().equals("我的兑现")){
                            AppGlobalUtils.getTempToken(getActivity(),"http://203.0.113.10:18088/zccfapp/#/my-apply");
                        }else {
                            if (UserInfoUtil.isLogin()){
                                switch (businessItems.get(position).getMatterName()){
                                    case "我的地址":
                                        startActivity(new Intent(getActivity(), MyAddressListActivity.class));
                                        break;
                                    case "我的缴费":
                                        startActivity(new Intent(getActivity(), MyPaymentActivity.class));
                                        break;
                                    case "我的快递":
                                    case "我的互动":
                                    case "我的办件":
                                    case "我的评价":
                                        // These four names share one path: the item's app link is
                                        // passed as "url" to the web view activity.
                                        Intent intent = new Intent(getActivity(), GrounpBaseWebViewActivity.class);
                                        Bundle bundle = new Bundle();
                                        bundle.putString("url",businessItems.get(position).getAppLink());
                                        intent.putExtras(bundle);
                                        startActivity(intent);
                                        break;
                                }

                            }else {
                                mineGoToLogin();
                            }
                        }

                    }
                }
            }
        });

        // Created before setData runs, so the user query callback can clear and fill it.
        myCardData =  new ArrayList<>();
        messageQueryUnReadNumberPresenter = new MessageQueryUnReadNumberPresenter(this);
        userQueryPresenter  = new UserQueryPresenter(this);
        companyQueryPresenter = new CompanyQueryPresenter(this);
        setData();
    }

    /**
     * When logged in, this starts the account-type-dependent user query, whose callback fills the
     * header. When logged out, it shows the card entry view, hides the card strip, the empty-card
     * view and the level, and resets the name and head picture to their defaults.
     */
    private void setData() {
        //获取用户数据
        if (UserInfoUtil.isLogin()){
            getUserInfo();
        }else {
            ll_mine_dzzz.setVisibility(View.VISIBLE);
            mMyCardRecyclerView.setVisibility(View.GONE);
            ll_no_card.setVisibility(View.GONE);
            tv_name.setText("未登录");
            txt_certification_level.setVisibility(View.GONE);
            iv_head.setImageResource(R.mipmap.icon_mine_head_default);
        }
    }


    /**
     * Reads the account type through the router. "10" selects the personal user query, and
     * anything else, including null or empty, selects the company query. Each query answers in its
     * own success callback.
     */
    private void getUserInfo() {
        String acctType = (String) CCBRouter.getInstance().build("/GASPD/getAccountType").value();
        if (!TextUtils.isEmpty(acctType) && acctType.equals("10")) {  //用户账户
            userQueryPresenter.queryUserInfo();
        } else {
            companyQueryPresenter.companyQuery();
        }
    }


    /**
     * 更新个人信息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateMineData(UpdateMineInfo bean) {
        // Runs on the main thread, as the subscription asks, so setData may touch views directly.
        setData();
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView. Without it, the bus would keep a reference to
        // this fragment after it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    /**
     * While logged out, any click only shows the login prompt. The card entry view and the "more"
     * link share request code 999 with the certification-level screen, and onActivityResult
     * reloads the card list for 999 whatever the result code.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (!UserInfoUtil.isLogin()){
            mineGoToLogin();
        }else {

            switch (v.getId()) {
                case R.id.img_mine_head:
                    startActivityForResult(PersonInfoActivity.class, PERSONAL_PIC_REQUEST_CODE);
                    break;
                case R.id.ll_mine_dzzz:
                case R.id.tv_card_more:
                    startActivityForResult(MyCardActivity.class, 999);
                    break;
                case R.id.txt_certification_level:
                    startActivityForResult(SafaAuthLevelActivity.class, 999);
                    break;
                case R.id.img_mine_setting:
                    startActivity(SettingActivity.class);
                    break;
            }
        }
    }

    @Override
    protected void refersh() {
        super.refersh();
    }

    //////////////////////////////////////////////////////MessageQueryUnReadNumberHttp//////////////////////////////////////////////////////////////////////////////////////

    @Override
    public void messageQueryUnReadNumberSuccess(String number) {

    }

    /**
     * The unread-count callbacks leave the view unchanged.
     */
    @Override
    public void messageQueryUnReadNumberFailure() {

    }

    //////////////////////////////////////////////////////UserQueryHttp//////////////////////////////////////////////////////////////////////////////////////

    @Override
    public void userQueryHttpSuccess(final GspUc10003ResponseBean responseBean) {

        UserInfoResponseBean userInfo = responseBean.getUserInfo();
        // The old picture path is read before setUserInfo replaces the in-memory user, so it can
        // be kept when the response carries none.
        String picPath = MemoryData.getInstance().getUserInfo().getPicPath();
        //保存卡卷信息
        ucBindCardList.clear();
        // The card list is replaced wholesale. The adapter is notified only in the non-empty
        // branch below, where the strip is shown.
        ucBindCardList.addAll(userInfo.getUcBindCardList());
        //显示名称
        String name = MemoryData.getInstance().getUserInfo().getName();
        if(!TextUtils.isEmpty(name)){
            tv_name.setText(name);
        }

        //显示认证等级
        txt_certification_level.setVisibility(View.VISIBLE);
        // The level text comes from UserInfoShowUtils and is shown for both account kinds.
        txt_certification_level.setText(UserInfoShowUtils.getAuthStateText());

        if (ucBindCardList.size() > 0) {
            ll_mine_dzzz.setVisibility(View.GONE);
            ll_no_card.setVisibility(View.GONE);
            myCardAdapter.notifyDataSetChanged();
            mMyCardRecyclerView.setVisibility(View.VISIBLE);

            // The listener is set again on each successful query, replacing the previous one.
            myCardAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int positions) {
                    // Card type codes map to page positions; for example, "05" gives 0, "08" gives
                    // 1 and "01" gives 2. Codes outside "01" to "08" leave position unchanged.
                    String certificateType = ucBindCardList.get(positions).getCardType();
                    switch (certificateType) {
                        case "01":
                            position = 2;
                            break;
                        case "02":
                            position = 4;
                            break;
                        case "03":
                            position = 5;
                            break;
                        case "04":
                            position = 6;
                            break;
                        case "05":
                            position = 0;
                            break;
                        case "06":
                            position = 3;
                            break;
                        case "07":
                            position = 7;
                            break;
                        case "08":
                            position = 1;
                            break;
                    }

                    // The token request carries the user name and ID card number of the in-memory
                    // user. The card is opened only after this answer arrives in
                    // baseRequestOnHttpSuccess.
                    DzzzTokenRequest.BODY body = new DzzzTokenRequest.BODY(MemoryData.getInstance().getUserInfo().getUserName(),MemoryData.getInstance().getUserInfo().getIdcard());
                    DzzzTokenRequest requestBean = new DzzzTokenRequest(body);
                    baseMinePresenter.getGspuchndzzz00009(REQUEST_CODE_GET_TOKEN_DATA, requestBean);
                }
            });
        } else {
            // With no bound cards, only the empty-card view is shown.
            ll_mine_dzzz.setVisibility(View.GONE);
            mMyCardRecyclerView.setVisibility(View.GONE);
            ll_no_card.setVisibility(View.VISIBLE);
        }

        myCardData.clear();
        myCardData.add(responseBean);
        // Stores the response's user as the current in-memory user, so later reads in this method
        // see the new data.
        MemoryData.getInstance().setUserInfo(userInfo);

        // If the new user has no picture but an earlier one existed, the old path is kept and the
        // head view is left as it is. Otherwise the current path is loaded if there is one. If
        // both paths are empty, nothing is loaded and the head keeps whatever it showed.
        if (!TextUtils.isEmpty(picPath) && TextUtils.isEmpty(userInfo.getPicPath())) {
            MemoryData.getInstance().getUserInfo().setPicPath(picPath);
        }else if (!TextUtils.isEmpty(MemoryData.getInstance().getUserInfo().getPicPath())){
            //显示图片
            String headImgUrl = MemoryData.getInstance().getUserInfo().getPicPath()+"&C-Dynamic-Password-Foruser="+ SharedPreferencesData.getToken()+"&Referer=https://referer.example";
            // The load URL is the picture path followed by '&'-joined parameters carrying the
            // stored token and a referer.
            RequestOptions options = new RequestOptions()
                    .error(R.mipmap.icon_mine_head_default)
                    .placeholder(R.mipmap.icon_mine_head_default)
                    .override(50,0);
            LogUtils.d("IMG","onResume: "+MemoryData.getInstance().getUserInfo().getPicPath());
            Glide.with(mActivity)
                    .load(headImgUrl)
                    .apply(options)
                    .into(iv_head);
        }
    }

    /**
     * A failed user query leaves the header as it was.
     */
    @Override
    public void userQueryHttpFail(String s) {

    }



    //////////////////////////////////////////////////////companyQueryPresenter//////////////////////////////////////////////////////////////////////////////////////

    @Override
    public void companyQueryHttpSuccess(Object result) {
        // Unlike the personal path, the new user is stored before the name is read, and no card
        // list is updated here.
        GspUc20003ResponseBean responseBean = (GspUc20003ResponseBean) result;
        UserInfoResponseBean userInfo = responseBean.getUserInfo();
        //保留原头像地址，新数据无头像时使用
        String picPath = MemoryData.getInstance().getUserInfo().getPicPath();
        MemoryData.getInstance().setUserInfo(userInfo);

        String name = MemoryData.getInstance().getUserInfo().getName();
        if(!TextUtils.isEmpty(name)){
            tv_name.setText(name);
        }

        txt_certification_level.setVisibility(View.VISIBLE);
        txt_certification_level.setText(UserInfoShowUtils.getAuthStateText());

        // Same picture rule as the personal path: keep the old path when the new one is empty,
        // otherwise load any non-empty path.
        if (!TextUtils.isEmpty(picPath) && TextUtils.isEmpty(userInfo.getPicPath())) {
            MemoryData.getInstance().getUserInfo().setPicPath(picPath);
        }else if (!TextUtils.isEmpty(MemoryData.getInstance().getUserInfo().getPicPath())){
            //显示图片
            String headImgUrl = MemoryData.getInstance().getUserInfo().getPicPath()+"&C-Dynamic-Password-Foruser="+ SharedPreferencesData.getToken()+"&Referer=https://referer.example";
            RequestOptions options = new RequestOptions()
                    .error(R.mipmap.icon_mine_head_default)
                    .placeholder(R.mipmap.icon_mine_head_default)
                    .override(50,0);
            LogUtils.d("IMG","onResume: "+MemoryData.getInstance().getUserInfo().getPicPath());
            Glide.with(mActivity)
                    .load(headImgUrl)
                    .apply(options)
                    .into(iv_head);
        }
    }

    @Override
    public void companyQueryHttpFail(String content) {
        // This is the only failure callback in the file that shows a message; the others are
        // silent.
        showToast(content);
    }

    /**
     * Routes each presenter response by request code. For the three lists, the result is a list of
     * Children and only the first element's item list is used; a null result shows a
     * region-specific toast that there are no items.
     */
    @Override
    public void baseRequestOnHttpSuccess(int requestCode, Object result) {
        if (requestCode == REQUEST_CODE_HANDLE_AFFAIR_DATA) {//办事
            if (result == null) {
                showToast(NormalDataUtil.getRegionName()+"暂无可办事项");
            } else {
                // A non-empty list whose first entry has no items keeps the previous items, and
                // the adapter is still notified.
                List<GspYypthl10001ResponseBean1.Children> childrenBeans = (List<GspYypthl10001ResponseBean1.Children>) result;
                if (childrenBeans != null && childrenBeans.size()>0 && childrenBeans.get(0).getSematterList() != null){
                    businessItems.clear();
                    for (GspYypthl10001ResponseBean1.Children.SematterList children :childrenBeans.get(0).getSematterList()){
                        businessItems.add(children);
                    }
                }
                mBusinessAdapter.notifyDataSetChanged();
            }
        } else if (requestCode == REQUEST_CODE_DIGITAL_SPACE_DATA) {
            if (result == null) {
                showToast(NormalDataUtil.getRegionName()+"暂无可办事项");
            } else {
                List<GspYypthl10001ResponseBean1.Children> childrenBeans = (List<GspYypthl10001ResponseBean1.Children>) result;
                if (childrenBeans != null && childrenBeans.size()>0 && childrenBeans.get(0).getSematterList() != null){
                    numberZoneItems.clear();
                    for (GspYypthl10001ResponseBean1.Children.SematterList children :childrenBeans.get(0).getSematterList()){
                        numberZoneItems.add(children);
                    }
                }
                mNumberZoneAdapter.notifyDataSetChanged();
            }
        } else if (requestCode == REQUEST_CODE_OTHER_FEATURES_DATA) {
            if (result == null) {
                showToast(NormalDataUtil.getRegionName()+"暂无可办事项");
            } else {
                List<GspYypthl10001ResponseBean1.Children> childrenBeans = (List<GspYypthl10001ResponseBean1.Children>) result;
                if (childrenBeans != null && childrenBeans.size()>0 && childrenBeans.get(0).getSematterList() != null){
                    // Unlike the two branches above, this one notifies the adapter only when the
                    // items were replaced.
                    mOtherItems.clear();
                    mOtherItems.addAll(childrenBeans.get(0).getSematterList());
                    mOtherAdapter.notifyDataSetChanged();
                }
            }
        } else if (requestCode == REQUEST_CODE_GET_TOKEN_DATA) {
            // The token response arrives as a JSON string whose "data" field is the token. A body
            // that parses to null sends an empty token. The image request is then built with
            // matter id "2" and a type chosen from position.
            JSONObject jsonObj = JSON.parseObject((String) result);
            String data = "";
            if (jsonObj != null) {
                data = jsonObj.getString("data");
            }
            DzzImageRequest dzzImageRequest = new DzzImageRequest();
            BODY body = new BODY();
            body.setToken(data);
            dzzImageRequest.setBody(body);
            dzzImageRequest.setMatter_id("2");
            // position picks the title and the image type; for example, position 0, from card type
            // "05", gives type "dzzz00005". With position -1 neither is set, and titile keeps its
            // last value.
            switch (position){
                case 0:
                    titile = "电子驾驶证";
                    dzzImageRequest.setType("dzzz00005");
                    break;
                case 1:
                    titile = "电子身份证";
                    dzzImageRequest.setType("dzzz00008");
                    break;
                case 2:
                    titile = "电子护照";
                    dzzImageRequest.setType("dzzz00001");
                    break;
                case 3:
                    titile = "电子行驶证";
                    dzzImageRequest.setType("dzzz00006");
                    break;
                case 4:
                    titile = "电子港澳通行证";
                    dzzImageRequest.setType("dzzz00002");
                    break;
                case 5:
                    titile = "电子台湾通行证";
                    dzzImageRequest.setType("dzzz00003");
                    break;
                case 6:
                    titile = "电子居住证";
                    dzzImageRequest.setType("dzzz00004");
                    break;
                case 7:
                    titile = "电子户口本";
                    dzzImageRequest.setType("dzzz00007");
                    break;
            }
            // This is the second step; its answer comes back under REQUEST_CODE_FLAG_SHIP_DATA.
            baseMinePresenter.getGsphndzzzType(REQUEST_CODE_FLAG_SHIP_DATA,dzzImageRequest);
        } else if (requestCode == REQUEST_CODE_FLAG_SHIP_DATA) {
            // Reads "msg" and the "data" object. If "data" is missing, or its "imginfo" is empty,
            // the message is toasted instead. A body that parses to null does nothing.
            JSONObject jsonObj = JSON.parseObject((String) result);
            if (jsonObj != null) {
                String msg = jsonObj.getString("msg");
                JSONObject obj = jsonObj.getJSONObject("data");
                if (obj != null) {
                    String imginfo = obj.getString("imginfo");
                    if(TextUtils.isEmpty(imginfo)){
                        ToastUtils.showToast(msg);
                    }else {
                        // Two screens are started in order: first the card detail page with the
                        // position, then the web view with imginfo as "url" and the stored title.
                        startActivity(new Intent(getActivity(), MyMoreCardDetailActivity.class).putExtra("position", position));
                        Intent intent = new Intent(getActivity(), GrounpBaseWebViewActivity.class);
                        intent.putExtra("url",imginfo);
                        intent.putExtra("title",titile);
                        startActivity(intent);
                    }

                }else {
                    ToastUtils.showToast(msg);
                }
            }
        }
    }

    /**
     * Failures for every request code are ignored, so a failed list keeps its old items.
     */
    @Override
    public void baseRequestOnHttpFail(int requestCode, String type) {

    }

    @Override
    public void OtherAdapterCallBack(Object listBean, int position) {

    }

    /**
     * Shows a two-button prompt whose confirm callback opens LoginActivity. The title and content
     * are set after show is called.
     */
    private void mineGoToLogin() {
        TwoButtonHintDialog twoButtonHintDialog = new TwoButtonHintDialog(getActivity(), new TwoButtonHintDialog.TwoButtonHintDialogCallBack() {
            @Override
            public void twoButtonHintDialogCallBack(Object o) {
                startActivity(new Intent(getActivity(), LoginActivity.class));
            }
        });
        twoButtonHintDialog.show();
        twoButtonHintDialog.setMyTitle("温馨提示");
        twoButtonHintDialog.setMyContent(getActivity().getResources().getString(R.string.no_login_hint));
    }

    /**
     * The head picture is reloaded only when both codes match; its URL comes from the
     * "portraitUrl" extra and is built as in the query callbacks. Request 999 reloads the card
     * strip from the in-memory user, which the opened screens may have changed.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == PersonInfoActivity.PERSONAL_PIC_RESULT_CODE && requestCode == PERSONAL_PIC_REQUEST_CODE) {
            //显示图片
            String headImgUrl = data.getStringExtra("portraitUrl")+"&C-Dynamic-Password-Foruser="+SharedPreferencesData.getToken()+"&Referer=https://referer.example";
            RequestOptions options = new RequestOptions()
                    .error(R.mipmap.icon_mine_head_default)
                    .placeholder(R.mipmap.icon_mine_head_default)
                    .override(50,0);
            LogUtils.d("IMG","onResume: "+data.getStringExtra("portraitUrl"));
            Glide.with(mActivity)
                    .load(headImgUrl)
                    .apply(options)
                    .into(iv_head);
        } else if (requestCode == 999) {
            // The list is read from MemoryData rather than from the result intent, so this branch
            // does not touch data.
            List<CardBean> ucBindCardListresult = MemoryData.getInstance().getUserInfo().getUcBindCardList();
            //保存卡卷信息
            ucBindCardList.clear();
            ucBindCardList.addAll(ucBindCardListresult);
            if (ucBindCardList.size() > 0) {
                myCardAdapter.notifyDataSetChanged();
                ll_mine_dzzz.setVisibility(View.GONE);
                mMyCardRecyclerView.setVisibility(View.VISIBLE);
                ll_no_card.setVisibility(View.GONE);
            }else {
                ll_no_card.setVisibility(View.VISIBLE);
                ll_mine_dzzz.setVisibility(View.GONE);
                mMyCardRecyclerView.setVisibility(View.GONE);
            }
        }
    }

}
