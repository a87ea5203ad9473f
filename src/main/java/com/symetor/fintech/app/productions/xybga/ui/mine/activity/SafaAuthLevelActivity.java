/*
 * Shows the user's authentication level and, when its row is tapped, runs a chained
 * face-authentication flow that raises it. After storage and camera permissions are granted, each
 * server reply arrives in baseRequestOnHttpSuccess and is matched by request code to start the
 * next step: fetch face-auth fields (100), run the face scan through AuthUtils, write back the
 * scan result (101), verify the face to get a photo URL (102), and submit the authentication
 * (103). Trace values from the scan and the name and ID number from MemoryData are kept in fields
 * for later steps. A successful final step swaps the level icon to the authed one.
 */
package com.symetor.fintech.app.productions.xybga.ui.mine.activity;

import android.Manifest;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.symetor.fintech.app.commons.core.utils.log.LogUtils;
import com.symetor.fintech.app.commons.ga.http.bean.request.AppsConvoyFaceAuthFieldsRequest;
import com.symetor.fintech.app.commons.ga.http.bean.response.AppsConvoyFaceAuthFieldsResponse;
import com.symetor.fintech.app.commons.ga.http.bean.response.UserInfoResponseBean;
import com.symetor.fintech.app.commons.ga.http.memory.MemoryData;
import com.symetor.fintech.app.productions.xybga.R;
import com.symetor.fintech.app.productions.xybga.http.bean.request.FaceVerifyFusionRequestBean;
import com.symetor.fintech.app.productions.xybga.http.bean.response.FaceAuthResponseBean;
import com.symetor.fintech.app.productions.xybga.http.bean.response.FaceVerifyFusionResponseBean;
import com.symetor.fintech.app.productions.xybga.http.bean.response.GspUc44004ResponseBean;
import com.symetor.fintech.app.productions.xybga.http.presenter.BaseMinePresenter;
import com.symetor.fintech.app.productions.xybga.http.viewinterface.XiAnViewInterface;
import com.symetor.fintech.app.productions.xybga.ui.base.XianBaseActivity;
import com.symetor.fintech.app.productions.xybga.utils.AuthUtils;
import com.symetor.fintech.app.productions.xybga.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 安全中心 -认证
 */
public class SafaAuthLevelActivity extends XianBaseActivity implements XiAnViewInterface {

    private ImageView tvLayoutBack;
    private TextView tvLayoutTitle;
    /**
     * 联机获取认证信息结果返回码
     */
    private static final int RESULT_CODE_APPS_FACE_AUTH_FIELD = 100;
    /**
     * 刷脸成功回写结果返回码
     */
    private static final int RESULT_CODE_UC35003 = 101;

    /**
     * 人脸核验结果返回码
     */
    private static final int RESULT_CODE_APPS_faceVerifyFusion = 102;

    /**
     * 用户认证请求返回码
     */
    private static final int RESULT_CODE_UC10004 = 103;


    /**
     * 人脸识别授权页面请求码。
     */
    private static final int permissionsrequestCode_auth = 199;

    //人脸识别 图片唯一编码
    private String Comm_Auth_Fields;
    //人脸识别 流程唯一编码
    private String SYS_EVT_TRACE_ID;
    //用户姓名
    private String mName;

    //用户证件号
    private String mCardNumber;

    //用户手机号
    private String mPhone;


    /**
     * Sends every request in the flow; it is created in init().
     */
    private BaseMinePresenter xianMinePresenter;


    /**
     * Level status icon; it becomes authed_icon either in init() from the stored auth type or
     * after request 103 succeeds.
     */
    private ImageView ivFourLevelStatus;

    @Override
    protected int getLayout() {
        return R.layout.activity_safe_auth;
    }

    @Override
    protected void initView() {
        super.initView();
        ivFourLevelStatus = findViewById(R.id.four_level_status);
        tvLayoutBack = findViewById(R.id.tv_layout_back);
        tvLayoutTitle = findViewById(R.id.tv_layout_title);
        tvLayoutTitle.setText("认证等级");
        tvLayoutBack.setOnClickListener(this);
        // Both the back image and this row route to onClick(View) below, which tells them apart by
        // id.
        findViewById(R.id.ll_mine_auth_lv).setOnClickListener(this);
    }

    @Override
    public boolean needLogin() {
        // Returns false, so the screen may open without a login; init() and the step-100 handler
        // therefore check the user info for null.
        return false;
    }

    @Override
    protected void init() {
        super.init();
        xianMinePresenter = new BaseMinePresenter(this);
        UserInfoResponseBean userInfo = MemoryData.getInstance().getUserInfo();
        if (userInfo != null) {
            // Any non-null auth type other than 00 counts as authenticated; null or 00 leaves the
            // icon set by the layout.
            if (userInfo.getAuthType() != null && !userInfo.getAuthType().equals("00")) {
                ivFourLevelStatus.setImageDrawable(getDrawable(R.mipmap.authed_icon));
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_layout_back:
                finish();
                break;
            // Tapping the row only asks for storage and camera permissions under code 199; the
            // flow itself starts in authorizationSuccessful once they are granted.
            case R.id.ll_mine_auth_lv:
                //申请刷脸所需要的权限
                accessPermissionsApply("",permissionsrequestCode_auth,new String[]{Manifest.permission.READ_EXTERNAL_STORAGE
                        , Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA},"0", "权限申请说明","实现认证功能");
                    break;
            default:
                break;
        }
    }

    @Override
    protected void authorizationSuccessful(int permissionsrequestCode) {
        super.authorizationSuccessful(permissionsrequestCode);
        switch (permissionsrequestCode) {
            // Only code 199 starts the flow, by asking the server for face-auth fields with type
            // 01 under request code 100.
            case permissionsrequestCode_auth:
                //联机获取认证信息
                AppsConvoyFaceAuthFieldsRequest request = new AppsConvoyFaceAuthFieldsRequest("01");
                xianMinePresenter.appsConvoyFaceAuthFields(RESULT_CODE_APPS_FACE_AUTH_FIELD, request);
                break;
            default:
                break;
        }
    }


    /**
     * 刷脸认证
     */
    private void authentication(String truename, String idCard, String mobile, String uuid) {
        // The uuid from step 100 goes into the face scan together with name, ID number and phone;
        // the scan reports back through one of the two callbacks.
        AuthUtils.authByFace(this, uuid, truename, idCard, mobile, new AuthUtils.AuthFaceCallBack() {
            @Override
            public void AuthFaceSucceedCallBack(String resultCode, String message) {
                // The success message is JSON parsed into FaceAuthResponseBean. A parse failure is
                // logged, and the flow stops with a message to the user.
                try {
                    FaceAuthResponseBean faceAuthResponseBean = JSON.parseObject(message, FaceAuthResponseBean.class);
                    // Kept in fields because step 102 needs them again after the write-back
                    // request returns.
                    Comm_Auth_Fields = faceAuthResponseBean.getComm_Auth_Fields();
                    SYS_EVT_TRACE_ID = faceAuthResponseBean.getSYS_EVT_TRACE_ID();

                    Map<String, String> map = new HashMap<>();
                    map.put("uuid", faceAuthResponseBean.getComm_Auth_Fields());
                    map.put("aplAplyTrcNo", faceAuthResponseBean.getSYS_EVT_TRACE_ID());
                    map.put("userName", truename);
                    map.put("certNo", idCard);
                    // Writes the scan result back under request code 101.
                    xianMinePresenter.gspUc35003(map, RESULT_CODE_UC35003);
                } catch (Exception e) {
                    LogUtils.e("AuthUtils:" + e);
                    ToastUtils.showToast("认证失败");
                }
            }

            @Override
            public void AuthFaceFailCallBack(String resultCode, String message) {
                //刷脸失败
                ToastUtils.showToast("" + message);
            }
        });
    }

    @Override
    public void baseRequestOnHttpSuccess(int requestCode, Object result) {
        //联机获取认证信息成功
        if (requestCode == RESULT_CODE_APPS_FACE_AUTH_FIELD) {
            // User info may be null here, as in init(); the flow then stops.
            AppsConvoyFaceAuthFieldsResponse fieldsResponse = (AppsConvoyFaceAuthFieldsResponse) result;
            //跳转人脸识别
            UserInfoResponseBean userInfoResponseBean = MemoryData.getInstance().getUserInfo();
            if (userInfoResponseBean == null) {
                ToastUtils.showToast("请先登录");
                return;
            }
            // Name and ID number are kept for the final submission after step 102.
            mName = userInfoResponseBean.getName();
            mCardNumber = userInfoResponseBean.getIdcard();
            mPhone = userInfoResponseBean.getPhone();
            authentication(mName, mCardNumber, mPhone, fieldsResponse.getUuid());

        } else if (requestCode == RESULT_CODE_UC35003) {
            //刷脸成功回写 成功
            GspUc44004ResponseBean gspUc44004ResponseBean= JSON.parseObject((String) result,GspUc44004ResponseBean.class);
            // The 101 result is a JSON string parsed here; an empty face key ends the flow without
            // any message.
            String faceLoginKey =gspUc44004ResponseBean.getFaceKey();
            if (!TextUtils.isEmpty(faceLoginKey)){
                //人脸核验，获取照片地址
                FaceVerifyFusionRequestBean requestBean = new FaceVerifyFusionRequestBean();
                // Uses the values saved in the scan callback, so this step relies on that callback
                // having run in this activity instance.
                requestBean.setUuid(Comm_Auth_Fields);
                requestBean.setAplAplyTtcNo(SYS_EVT_TRACE_ID);
                requestBean.setOperationType("4");
                requestBean.setUpdateType("1");
                requestBean.setBackPicUrl(true);
                xianMinePresenter.appsFaceVerifyFusion(RESULT_CODE_APPS_faceVerifyFusion, requestBean);
            }
        }

         // Each request code is distinct, so at most one of these branches runs for a given
         // response.
         if (requestCode == RESULT_CODE_APPS_faceVerifyFusion) {
            FaceVerifyFusionResponseBean responseData = (FaceVerifyFusionResponseBean) result;
            if (responseData == null) {
                return;
            }
             // Only a code of 0 leads to submission; an empty or other code stops the flow
             // silently.
             if (!TextUtils.isEmpty(responseData.getCode()) && responseData.getCode().equals("0")) {
                 //联机认证
                 Map<String, String> map = new HashMap<>();
                 map.put("authType", "01");//认证方式	01=人脸识别
                 map.put("certType", "111");//证件类型
                 map.put("userName", mName);//真实姓名
                 map.put("certNo", mCardNumber);//证件号码
                 map.put("videoPicOne", responseData.getPicUrl());//认证图片路径
                 // Submits the face authentication under request code 103, using the photo URL
                 // from verification.
                 xianMinePresenter.gspUc10004(RESULT_CODE_UC10004, map);
             }
        }
         if (requestCode == RESULT_CODE_UC10004) {
             //认证成功。
             showToast("操作成功");
             // Marks the level as authenticated on screen right away, without reloading user info.
             ivFourLevelStatus.setImageDrawable(getDrawable(R.mipmap.authed_icon));
        }
    }

    /**
     * A failed step does nothing here, so the flow just stops and the saved fields keep their
     * values until the next run overwrites them.
     */
    @Override
    public void baseRequestOnHttpFail(int requestCode, String type) {
    }
}
