/*
 * Identity check step of password recovery: the user enters a name and ID number, grants storage
 * and camera permissions, passes face recognition, and is then sent to
 * FindPwdUserCardSetPwdActivity. Control runs through the permission request with code 0, then
 * submit, then a face-auth field request with code 200. The AuthUtils face callback follows, then
 * a gspUc35003 request with code 203, and finally an intent carrying name, ID number, face key and
 * face token. Every server reply arrives in baseRequestOnHttpSuccess and is told apart by request
 * code. submit fills mName and mCardNumber, and the later steps reuse them.
 */
package com.symetor.fintech.app.productions.xybga.ui.login.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.symetor.fintech.app.commons.base.widget.button.common.CommonButton;
import com.symetor.fintech.app.commons.base.widget.textview.BaseEditText;
import com.symetor.fintech.app.commons.core.utils.log.LogUtils;
import com.symetor.fintech.app.commons.ga.http.bean.request.AppsConvoyFaceAuthFieldsRequest;
import com.symetor.fintech.app.commons.ga.http.bean.response.AppsConvoyFaceAuthFieldsResponse;
import com.symetor.fintech.app.commons.ga.http.bean.response.GspUc30003ResponseBean;
import com.symetor.fintech.app.productions.xybga.R;
import com.symetor.fintech.app.productions.xybga.http.bean.response.FaceAuthResponseBean;
import com.symetor.fintech.app.productions.xybga.http.bean.response.GspUc44003ResponseBean;
import com.symetor.fintech.app.productions.xybga.http.bean.response.GspUc44004ResponseBean;
import com.symetor.fintech.app.productions.xybga.http.presenter.BaseMinePresenter;
import com.symetor.fintech.app.productions.xybga.http.viewinterface.XiAnViewInterface;
import com.symetor.fintech.app.productions.xybga.ui.base.XianBaseActivity;
import com.symetor.fintech.app.productions.xybga.utils.AuthUtils;
import com.symetor.fintech.app.productions.xybga.utils.RegularString;
import com.symetor.fintech.app.productions.xybga.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

public class FindPwdUserCardActivity extends XianBaseActivity implements View.OnClickListener, XiAnViewInterface {

    private BaseEditText betName;
    private BaseEditText betIdNumber;

    private CommonButton cbtNext;
    private View vLineName;
    private View vLineIdNumber;
    private ImageView tv_layout_back;
    private TextView tvLayoutTitle;

    private BaseMinePresenter xianMinePresenter;

    private String mName;
    private String mCardNumber;
    /**
     * Assigned from a 201 reply together with userInfoBeanTemp, and forwarded as the face token
     * extra in the 203 step.
     */
    private String mFaceToken;
    GspUc30003ResponseBean.UserInfo mUserInfo;
    private GspUc44003ResponseBean.UserInfoBean userInfoBeanTemp;

    @Override
    public boolean needLogin() {
        return false;
    }

    @Override
    protected void initVariables() {
        super.initVariables();
        xianMinePresenter = new BaseMinePresenter(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_validation_card_retrieve;
    }

    @Override
    protected void initView() {
        betName = findViewById(R.id.bet_name);
        betIdNumber = findViewById(R.id.bet_id_number);
        cbtNext = findViewById(R.id.cbt_next);
        cbtNext.setOnClickListener(this);

        vLineName = findViewById(R.id.v_line_name);
        vLineIdNumber = findViewById(R.id.v_line_id_number);
        tvLayoutTitle = findViewById(R.id.tv_layout_title);
        tv_layout_back = findViewById(R.id.tv_layout_back);
        tvLayoutTitle.setText("");
        tv_layout_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    protected void init() {
        super.init();
        // Focus only switches the underline color between primary and neutral; no validation
        // happens until submit.
        betName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    vLineName.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                } else {
                    vLineName.setBackgroundColor(Color.parseColor("#e1e1e1"));
                }
            }
        });
        betIdNumber.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    vLineIdNumber.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                } else {
                    vLineIdNumber.setBackgroundColor(Color.parseColor("#e1e1e1"));
                }
            }
        });
        // Next is enabled as soon as the ID field holds any text; the name field does not affect
        // the button and is checked only in submit.
        betIdNumber.setOnEditTextChangeListener(new BaseEditText.OnEditTextChangeListener() {
            @Override
            public void onEditTextChange(String text) {
                if (text.length() > 0) {
                    cbtNext.setEnabled(true);
                } else {
                    cbtNext.setEnabled(false);
                }

            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cbt_next:
                // Next does not submit directly: it requests storage and camera permissions under
                // request code 0, and submit runs from authorizationSuccessful once they are
                // granted.
                accessPermissionsApply("", 0, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, "0", "权限申请说明", "实现找回密码功能");
                break;
        }
    }

    @Override
    protected void authorizationSuccessful(int permissionsrequestCode) {
        super.authorizationSuccessful(permissionsrequestCode);
        // Code 0 matches the request made in onClick; other codes reach only the base class
        // handler.
        switch (permissionsrequestCode) {
            case 0:
                submit();
                break;
        }
    }

    private void submit() {
        // Validation order is empty name, empty ID number, then RegularString.checkIdCardNumber;
        // each failure shows a toast and stops before any request. Both values stay in fields
        // because the face callback and the 203 step reuse them.
        mName = betName.getText();
        if (TextUtils.isEmpty(mName)) {
            showToast("请输入真实姓名");
            return;
        }
        mCardNumber = betIdNumber.getText().toString();
        if (TextUtils.isEmpty(mCardNumber)) {
            showToast("请输入身份证号");
            return;
        }
        if (!RegularString.checkIdCardNumber(mCardNumber)) {
            showToast("请填写正确的身份证号");
            return;
        }
        // Requests face-auth fields with type "01" under request code 200; the uuid in that reply
        // starts face recognition in authentication.
        xianMinePresenter.appsConvoyFaceAuthFields(200, new AppsConvoyFaceAuthFieldsRequest("01"));
    }


    /**
     * 调起人脸识别
     *
     * @param truename name
     * @param idCard   身份证号
     * @param mobile   手机号
     * @param uuid     人脸认证字段
     */
    private void authentication(final String truename, final String idCard, String mobile, String uuid) {
        //设置可信身份认证的回调
        AuthUtils.authByFace(this, uuid, truename, idCard, mobile, new AuthUtils.AuthFaceCallBack() {
            @Override
            public void AuthFaceSucceedCallBack(String resultCode, String data) {
                try {
                    // Face-auth result data is JSON. Its auth fields and trace id, plus the
                    // entered name and ID number, go to gspUc35003 under request code 203. A parse
                    // failure is logged and shown, and the flow stops here.
                    FaceAuthResponseBean appsConvoyFaceAuth = JSON.parseObject(data, FaceAuthResponseBean.class);
                    Map map = new HashMap<>();
                    map.put("uuid", appsConvoyFaceAuth.getComm_Auth_Fields());
                    map.put("aplAplyTrcNo", appsConvoyFaceAuth.getSYS_EVT_TRACE_ID());
                    map.put("userName", truename);
                    map.put("certNo", idCard);
                    xianMinePresenter.gspUc35003(map, 203);
                } catch (Exception e) {
                    LogUtils.e("AuthUtils:" + e);
                    ToastUtils.showToast("认证失败");
                }
            }

            @Override
            public void AuthFaceFailCallBack(String resultCode, String data) {
                // A failed face check only shows the returned data as a toast and leaves the user
                // on this screen, with no request sent.
                ToastUtils.showToast("" + data);
            }
        });
    }

    @Override
    public void baseRequestOnHttpSuccess(int requestCode, Object responseBean) {
        try {
            // A 201 reply is JSON carrying a token and user info. Only real-name levels RC04 and
            // RC05 go on to the same face-field request that submit makes; any other level gets a
            // prompt to finish real-name verification first.
            if (requestCode == 201) {
                GspUc44003ResponseBean gspUc44003ResponseBean = JSON.parseObject((String) responseBean, GspUc44003ResponseBean.class);
                mFaceToken = gspUc44003ResponseBean.getToken();
                userInfoBeanTemp = gspUc44003ResponseBean.getUserInfo();
                String userRealLvl = userInfoBeanTemp.getUserRealLvl();
                switch (userRealLvl) {
                    case "RC04":
                    case "RC05":
                        xianMinePresenter.appsConvoyFaceAuthFields(200, new AppsConvoyFaceAuthFieldsRequest("01"));
                        break;
                    default:
                        ToastUtils.showToast("请先完成实人认证");
                        break;
                }
            } else if (requestCode == 200) {
                // Unlike the 201 and 203 replies, which arrive as JSON strings, the 200 reply is
                // already a response object; the mobile argument is passed as an empty string.
                AppsConvoyFaceAuthFieldsResponse appsConvoyFaceAuth = (AppsConvoyFaceAuthFieldsResponse) responseBean;
                authentication(mName, mCardNumber, "", appsConvoyFaceAuth.getUuid());
            } else if (requestCode == 203) {
                String responseResultsBean = (String) responseBean;
                GspUc44004ResponseBean gspUc44004ResponseBean = JSON.parseObject(responseResultsBean, GspUc44004ResponseBean.class);
                // The face key from the 203 reply, plus the stored name, ID number and face token,
                // go to the next screen, and this one finishes so back skips it.
                String faceKey = gspUc44004ResponseBean.getFaceKey();
                Intent intent = new Intent(mActivity, FindPwdUserCardSetPwdActivity.class);
                intent.putExtra("Intent_name", mName);
                intent.putExtra("Intent_certno", mCardNumber);
                intent.putExtra("Intent_face_key", faceKey);
                intent.putExtra("Intent_face_token", mFaceToken);
                startActivity(intent);
                finish();
            }
        } catch (Exception e) {
            // Any exception in these branches, such as a failed cast or JSON parse, ends in a
            // single generic failure toast.
            ToastUtils.showToast("操作失败");
        }
    }

    @Override
    public void baseRequestOnHttpFail(int requestCode, String errCode) {

    }
}
