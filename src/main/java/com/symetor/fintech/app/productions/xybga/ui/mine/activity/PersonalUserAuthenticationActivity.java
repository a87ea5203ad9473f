/*
 * Shows the user's real-name authentication entries and refreshes the cached user each time the
 * screen returns to the front. initVariables builds the query presenter and a GspUc99008 request
 * from the cached login account ID. onResume asks UserQueryPresenter for the user, and a
 * successful reply replaces the user in MemoryData before setAuthState runs. The OCR row and the
 * real-name state row both open OnlineIdentityCheckActivity for a result. isAuth turns an
 * authentication-type code from the auth-state reply into a yes or no.
 */
package com.symetor.fintech.app.productions.xybga.ui.mine.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.symetor.fintech.app.productions.xybga.http.bean.request.GspUc99008RequestBean;
import com.symetor.fintech.app.commons.ga.http.bean.response.GspUc10003ResponseBean;
import com.symetor.fintech.app.productions.xybga.http.bean.response.GspUc99008ResponseBean;
import com.symetor.fintech.app.commons.ga.http.bean.response.UserInfoResponseBean;
import com.symetor.fintech.app.commons.ga.http.memory.MemoryData;
import com.symetor.fintech.app.commons.ga.http.presenter.UserQueryPresenter;
import com.symetor.fintech.app.commons.ga.http.viewinterface.IAuthQueryStateView;
import com.symetor.fintech.app.commons.ga.http.viewinterface.IUserQueryView;
import com.symetor.fintech.app.productions.xybga.R;
import com.symetor.fintech.app.productions.xybga.ui.base.XianBaseActivity;
import com.symetor.fintech.app.productions.xybga.utils.UserInfoShowUtils;

public class PersonalUserAuthenticationActivity extends XianBaseActivity implements View.OnClickListener, IUserQueryView, IAuthQueryStateView {

    private RelativeLayout rlIdCardCertification;
    private RelativeLayout rlBankCardAuthentication;
    private RelativeLayout rlOcr;
    private ImageView ivIdCardCertificationStates;
    private ImageView ivBankCardAuthenticationStates;
    private ImageView ivOcrAuthSate;
    UserQueryPresenter mUserQueryPresenter;
    /**
     * Built once from the cached user's login account ID, so user info must be in MemoryData
     * before this screen starts.
     */
    GspUc99008RequestBean mGspUC99008RequestBean ;
    private TextView tvLayoutTitle;
    private ImageView tv_layout_back;
    private String mIsAuth;
    private String mAuthType;

    @Override
    protected void initVariables() {
        super.initVariables();
        mUserQueryPresenter = new UserQueryPresenter(this);
        mGspUC99008RequestBean = new GspUc99008RequestBean(MemoryData.getInstance().getUserInfo().getLoginAccountId());
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_personal_user_authentication;
    }

    @Override
    protected void initView() {
        rlIdCardCertification = findViewById(R.id.rl_id_card_certification);
        rlIdCardCertification.setOnClickListener(this);
        rlBankCardAuthentication = findViewById(R.id.rl_bank_card_authentication);
        rlBankCardAuthentication.setOnClickListener(this);
        rlOcr = findViewById(R.id.rl_ocr);
        rlOcr.setOnClickListener(this);
        ivIdCardCertificationStates = findViewById(R.id.iv_id_card_certification_states);
        ivBankCardAuthenticationStates = findViewById(R.id.iv_bank_card_authentication_states);
        findViewById(R.id.ll_person_auth_state_shiren).setOnClickListener(this);
        ivOcrAuthSate = findViewById(R.id.iv_person_auth_state_shiren);
        tv_layout_back= findViewById(R.id.tv_layout_back);
        tvLayoutTitle = findViewById(R.id.tv_layout_title);
        tvLayoutTitle.setText("实名认证");
        tv_layout_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Both the OCR row and the real-name state row open the identity check with request code 11.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_person_auth_state_shiren:
            case R.id.rl_ocr:
                startActivityForResult(OnlineIdentityCheckActivity .class,11);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Querying on every resume means the cached user is refreshed after returning from the
        // identity check.
        mUserQueryPresenter.queryUserInfo();
    }

    @Override
    public void userQueryHttpSuccess(GspUc10003ResponseBean responseBean) {
        UserInfoResponseBean userInfo = responseBean.getUserInfo();
        if (responseBean != null) {
            // The cached user is replaced first, so setAuthState and any later reader see the
            // fresh data.
            MemoryData.getInstance().setUserInfo(userInfo);
            setAuthState();
        }
    }

    @Override
    public void userQueryHttpFail(String errMsg) {

    }

    @Override
    public void onAuthQueryStateSuccess(GspUc99008ResponseBean bean) {
        // Both fields of the auth-state reply are kept, and mAuthType is what isAuth examines.
        mIsAuth = bean.getIs_auth();
        mAuthType = bean.getAuth_type();
        if (isAuth(mAuthType)) {

        }
    }

    /**
     * True exactly for "01", "02", "12" or "13". Null or empty gives false, and so does any other
     * code, such as "03" or "99".
     */
    private boolean isAuth(String auhType) {
        return !TextUtils.isEmpty(auhType) && !auhType.equals("03") && !auhType.equals("05")
                && !auhType.equals("06") && !auhType.equals("07") && !auhType.equals("08")
                && !auhType.equals("11")
                && (auhType.equals("01")
                || auhType.equals("02")
                || auhType.equals("12")
                || auhType.equals("13"));
    }

    /**
     * Called after each successful user query, once the fresh user has been stored in MemoryData.
     */
    public void setAuthState() {
        if (UserInfoShowUtils.isGjAuth()) {
        }
    }
}
