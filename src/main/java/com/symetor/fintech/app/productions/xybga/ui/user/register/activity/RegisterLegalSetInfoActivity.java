/*
 * Collects a legal entity's registration details on one screen. initVariables copies the values
 * passed in the launching Intent into fields and creates the presenter; initView looks up the four
 * input fields, their underline views and the button, and init attaches listeners to those views,
 * so it needs initView to have run first. Focus changes recolor each field's underline, and the
 * button is enabled only while the legal-name field has text. The presenter's replies arrive in
 * baseRequestOnHttpSuccess, which acts on request code REQUEST_CODE_REGSITER by closing the
 * registration screens.
 */
package com.symetor.fintech.app.productions.xybga.ui.user.register.activity;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.symetor.fintech.app.commons.base.utils.stack.AppManager;
import com.symetor.fintech.app.commons.base.widget.button.common.CommonButton;
import com.symetor.fintech.app.commons.base.widget.textview.BaseEditText;
import com.symetor.fintech.app.productions.xybga.R;
import com.symetor.fintech.app.productions.xybga.http.bean.request.GspUc10017RequestBean;
import com.symetor.fintech.app.productions.xybga.http.presenter.BaseMinePresenter;
import com.symetor.fintech.app.productions.xybga.http.viewinterface.IViewInterface;
import com.symetor.fintech.app.productions.xybga.ui.base.GrounpBaseActivity;
import com.symetor.fintech.app.productions.xybga.ui.user.register.RegisterActivity;
import com.symetor.fintech.app.productions.xybga.utils.MaiDianUtils;
import com.symetor.fintech.app.productions.xybga.utils.ToastUtils;
import com.symetor.fintech.app.productions.xybga.widget.XianBaseEditText;

import java.util.HashMap;
import java.util.Map;

public class RegisterLegalSetInfoActivity extends GrounpBaseActivity implements View.OnClickListener, IViewInterface {
    private XianBaseEditText edLegalXyCode, edQyName,edLegalName,edLegalNoId;
    private View vLegalXyCode, vQyName,vLegalName,vLegalNoId;
    private CommonButton cbtToLogin;
    /**
     * Registration values passed in by the previous screen, each read by key from the Intent
     * extras; a missing key leaves the field null.
     */
    private String mPhone, mLoginAccountId,mValidateCodeType,mValidateCode,mMobileKey;
    private String mLoginNo,mCertNo,mRealName;
    private BaseMinePresenter xianMinePresenter;
    private TextView tvQyType;
    private String qyType;
    /**
     * Request bean passed whole under the "Intent_Data" extra; it is null if absent, and a
     * Serializable of another type makes the cast throw.
     */
    private GspUc10017RequestBean gspUc10017RequestBean;
    private String phoneCode;
    @Override
    protected void initVariables() {
        super.initVariables();
        mPhone = getIntent().getStringExtra("phone");
        mLoginAccountId = getIntent().getStringExtra("loginAccountId");
        mValidateCodeType = getIntent().getStringExtra("validateCodeType");
        mValidateCode = getIntent().getStringExtra("validateCode");
        mMobileKey = getIntent().getStringExtra("mobileKey");

        mLoginNo  = getIntent().getStringExtra("loginNo");
        mCertNo  = getIntent().getStringExtra("certNo");
        mRealName  = getIntent().getStringExtra("realName");
        phoneCode  = getIntent().getStringExtra("Intent_code");
        // The presenter is given this activity as its view, so results come back through
        // baseRequestOnHttpSuccess and baseRequestOnHttpFail.
        xianMinePresenter=new BaseMinePresenter(this);
        gspUc10017RequestBean= (GspUc10017RequestBean) getIntent().getSerializableExtra("Intent_Data");
    }

    @Override
    public boolean needLogin() {
        return false;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_register_legal_set_info;
    }

    @Override
    protected void initView() {
        edLegalXyCode = findViewById(R.id.ed_legal_xy_code);
        edQyName = findViewById(R.id.ed_qy_name);
        edLegalName = findViewById(R.id.ed_legal_name);
        edLegalNoId = findViewById(R.id.ed_legal_no_id);
        vLegalXyCode = findViewById(R.id.v_legal_xy_code);
        vQyName = findViewById(R.id.v_qy_name);
        vLegalName = findViewById(R.id.v_legal_name);
        vLegalNoId = findViewById(R.id.v_legal_no_id);
        cbtToLogin = findViewById(R.id.cbt_to_login);
    }

    @Override
    protected void init() {
        super.init();
        // Each input field has a matching underline view: it takes colorPrimary while the field
        // has focus and a fixed color once focus leaves, and the same pattern repeats for the next
        // three fields.
        edLegalXyCode.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
               if(hasFocus){
                   vLegalXyCode.setBackgroundColor(getResources().getColor( R.color.colorPrimary));
               }else {
                   vLegalXyCode.setBackgroundColor(Color.parseColor("#e1e1e1"));
               }
            }
        });
        edQyName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(hasFocus){
                    vQyName.setBackgroundColor(getResources().getColor( R.color.colorPrimary));
                }else {
                    vQyName.setBackgroundColor(Color.parseColor("#e1e1e1"));
                }
            }
        });
        edLegalNoId.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(hasFocus){
                    vLegalNoId.setBackgroundColor(getResources().getColor( R.color.colorPrimary));
                }else {
                    vLegalNoId.setBackgroundColor(Color.parseColor("#e1e1e1"));
                }
            }
        });
        edLegalName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(hasFocus){
                    vLegalName.setBackgroundColor(getResources().getColor( R.color.colorPrimary));
                }else {
                    vLegalName.setBackgroundColor(Color.parseColor("#e1e1e1"));
                }
            }
        });
        // Only the legal-name field drives the button: typing "A" enables it and clearing back to
        // "" disables it, whatever the other three fields hold.
        edLegalName.setOnEditTextChangeListener(new BaseEditText.OnEditTextChangeListener() {
            @Override
            public void onEditTextChange(String currentContent) {
                if(currentContent.length()>0){
                    cbtToLogin.setEnabled(true);
                }else {
                    cbtToLogin.setEnabled(false);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
    }

    /**
     * Asks the presenter for the "corpType" list under request code 0, so the reply lands in the
     * requestCode == 0 branch of baseRequestOnHttpSuccess.
     */
    private void seleteQyType() {
        Map<String, String> temp = new HashMap<>();
        temp.put("key", "corpType");
        xianMinePresenter.gspUc01106(0, temp);
    }

    @Override
    public void baseRequestOnHttpSuccess(int requestCode, Object o) {
        // Any exception thrown in either branch, such as a failed cast of o to String, is caught
        // and ignored, so the screen stays open.
        try {
           // A match means registration succeeded: the event is recorded, a toast is shown, and
           // then the earlier screens are closed.
           if(REQUEST_CODE_REGSITER==requestCode){
               MaiDianUtils.submitFsxMD(this, "regist");
               ToastUtils.showToast("注册成功");
               // Both earlier registration screens are closed through AppManager before this one,
               // so Back does not lead into the finished flow.
               AppManager.getAppManager().finishActivity(RegisterLegalSetPaswdActivity.class);
               AppManager.getAppManager().finishActivity(RegisterActivity.class);
               finish();
           }
           else if (requestCode == 0) {
                String url = (String) o;
            }
        } catch (Exception e) {

        }
    }
    /**
     * Although declared below its use, this field is set to 100 when the instance is created,
     * before any callback can compare against it.
     */
    private int REQUEST_CODE_REGSITER=100;
    @Override
    public void baseRequestOnHttpFail(int requestCode, String s) {

    }
}
