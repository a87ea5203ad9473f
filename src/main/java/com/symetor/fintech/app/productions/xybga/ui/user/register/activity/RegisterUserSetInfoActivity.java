/*
 * Collects the real name, ID number and ID validity dates for the last registration step, then
 * registers the user with them plus the mobile number, verification code and encrypted password
 * that the password screen passes in as a JSON "data" extra. initVariables parses that extra into
 * mRequestBean, initView binds the widgets, and init wires the focus, text and radio listeners.
 * Those listeners validate fields, switch the submit button on or off and fill in the end date.
 * submit builds a parameter map for Gspuc10041Presenter, which is given this activity as its
 * IGspuc10041View, and the two gspuc10041 callbacks handle the outcome. The start-date picker and
 * the validity-period radio group both use CalendarAdd to derive the end date.
 */
package com.symetor.fintech.app.productions.xybga.ui.user.register.activity;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.symetor.fintech.app.commons.base.utils.stack.AppManager;
import com.symetor.fintech.app.commons.base.widget.textview.BaseEditText;
import com.symetor.fintech.app.commons.ga.http.bean.response.AppsLoginNpResponseBean;
import com.symetor.fintech.app.productions.xybga.R;
import com.symetor.fintech.app.productions.xybga.http.bean.request.XianGspUc10041RequestBean;
import com.symetor.fintech.app.productions.xybga.http.bean.response.GspUc001106ResponseBean;
import com.symetor.fintech.app.productions.xybga.http.presenter.Gspuc10041Presenter;
import com.symetor.fintech.app.productions.xybga.http.viewinterface.IGspuc10041View;
import com.symetor.fintech.app.productions.xybga.ui.base.GrounpBaseActivity;
import com.symetor.fintech.app.productions.xybga.ui.login.LoginActivity;
import com.symetor.fintech.app.productions.xybga.ui.user.register.RegisterActivity;
import com.symetor.fintech.app.productions.xybga.utils.DateUtil;
import com.symetor.fintech.app.productions.xybga.utils.MaiDianUtils;
import com.symetor.fintech.app.productions.xybga.utils.RegularUtil;
import com.symetor.fintech.app.productions.xybga.utils.ToastUtils;
import com.symetor.fintech.app.productions.xybga.widget.XianBaseEditText;
import com.symetor.fintech.app.productions.xybga.widget.iosstyle.DatePickerDialog;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 注册 -- 基本信息
 */

public class RegisterUserSetInfoActivity extends GrounpBaseActivity implements View.OnClickListener, IGspuc10041View {

    /**
     * The start and end time views hold dates as yyyy-MM-dd text. The end time is only written by
     * code: either derived from the start date and the chosen period, or set to the long-term
     * label.
     */
    private TextView tvZhengjianType, betIDStartTime, betIDEndTime, cbtRegistered, msgIDError, msgNameError;

    private XianBaseEditText betRealName, betIdNumber;


    private DatePickerDialog dateDialog;

    private View vRealName, vIdNumber;
    private RadioGroup rgp;

    TextView tvLayoutTitle;
    ImageView tv_layout_back;
    /**
     * Set in initVariables from the "data" extra. submit reads the password, mobile and code from
     * it, so this screen must be started with that extra.
     */
    XianGspUc10041RequestBean mRequestBean;

    /**
     * Certificate type code. "111" selects the ID-card rules in CheckOutID and stops CalendarAdd
     * from subtracting a day. It is assigned only here.
     */
    private String betIDCode = "111";//证件类型

    @Override
    public boolean needLogin() {
        return false;
    }

    @Override
    protected void initVariables() {
        super.initVariables();

        // The JSON is the one written by RegisterUserSetPaswdActivity with JSON.toJSONString on an
        // XianGspUc10041RequestBean.
        mRequestBean = JSON.parseObject(getIntent().getStringExtra("data"), XianGspUc10041RequestBean.class);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_register_user_set_info;
    }

    @Override
    protected void initView() {
        findViewById(R.id.ll_register_id_type).setOnClickListener(this);

        tvZhengjianType = findViewById(R.id.tv_regsiter_type);

        betIDStartTime = findViewById(R.id.tv_register_set_info_select_time);
        betIDStartTime.setOnClickListener(this);
        betIDEndTime = findViewById(R.id.tv_register_set_info_select_time_end);


        msgIDError = findViewById(R.id.tv_register_set_info_hint_idcard);
        msgNameError = findViewById(R.id.tv_register_set_info_hint_name);

        betRealName =findViewById(R.id.bet_id_name);
        vRealName =findViewById(R.id.v_id_name);
        betIdNumber = findViewById(R.id.bet_id_number);
        vIdNumber =findViewById(R.id.v_id_number);
        cbtRegistered = findViewById(R.id.cbt_registered);
        cbtRegistered.setOnClickListener(this);
        rgp = findViewById(R.id.rg_time_group);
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


        // Gaining focus colours the underline with the primary colour. Losing it runs the name
        // check, which may show msgNameError, and turns the underline back to grey.
        betRealName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    vRealName.setBackgroundColor(getResources().getColor(R.color.colorPrimary));

                } else {
                    checkOutName(betRealName);
                    vRealName.setBackgroundColor(Color.parseColor("#e1e1e1"));
                }
            }
        });
        // Same pattern as the name field, but losing focus runs CheckOutID, which shows or hides
        // msgIDError.
        betIdNumber.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    vIdNumber.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                } else {
                    CheckOutID();
                    vIdNumber.setBackgroundColor(Color.parseColor("#e1e1e1"));
                }
            }
        });

        // Each text listener only receives its own field's text, so it reads the other field
        // directly. The button is enabled only while both fields are non-empty.
        betRealName.setOnEditTextChangeListener(new BaseEditText.OnEditTextChangeListener() {
            @Override
            public void onEditTextChange(String s) {
                if(s.length() > 0 && !TextUtils.isEmpty(betIdNumber.getText())){
                    cbtRegistered.setEnabled(true);
                } else {
                    cbtRegistered.setEnabled(false);
                }
            }
        });

        betIdNumber.setOnEditTextChangeListener(new BaseEditText.OnEditTextChangeListener() {
            @Override
            public void onEditTextChange(String s) {
                if(s.length() > 0 && !TextUtils.isEmpty(betRealName.getText())){
                    cbtRegistered.setEnabled(true);
                } else {
                    cbtRegistered.setEnabled(false);
                }
            }
        });
        // Changing the period recomputes the end date only when a start date is already shown. For
        // example, start "2020-03-15" with rbu_10 gives "2030-03-15".
        rgp.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                String staartTime = betIDStartTime.getText().toString();
                if(!TextUtils.isEmpty(staartTime)){
                    switch (checkedId){
                        case R.id.rbu_5:
                            if(!TextUtils.isEmpty(staartTime)){
                                betIDEndTime.setText(CalendarAdd(staartTime,5));
                            }
                            break;
                        case R.id.rbu_10:
                            betIDEndTime.setText(CalendarAdd(staartTime,10));
                            break;
                        case R.id.rbu_20:
                            betIDEndTime.setText(CalendarAdd(staartTime,20));
                            break;
                        case R.id.rbu_c:
                            // The long-term option shows a fixed label instead of a computed date.
                            betIDEndTime.setText("长期有效");
                            break;
                    }
                }

            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cbt_registered:
                submit();
                break;

            case R.id.tv_register_set_info_select_time:
                // Opens the date picker preset to today. showDateDialog switches to the existing
                // start date if one has been chosen.
                if (!TextUtils.isEmpty(betIDCode)) {
                    String currentTime = getCurrentTime();
                    showDateDialog(DateUtil.getDateForString(currentTime), betIDStartTime);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Checks only that both fields are non-empty. The format checks in checkOutName and CheckOutID
     * run when a field loses focus, not here.
     */
    private void submit() {
        String userName = betRealName.getText();
        if(userName.isEmpty()){
            showToast("请输入真实姓名");
            return;
        }
        String certNo = betIdNumber.getText();
        if(certNo.isEmpty()){
            showToast("请输入身份证号");
            return;
        }

        Gspuc10041Presenter gspuc10041Presenter =new Gspuc10041Presenter(this);
        // The name and ID number come from this screen. The password, mobile and code come from
        // mRequestBean.
        Map<String,Object> map =new HashMap<>();
        map.put("userName",userName);
        // loginPassword is already AES-encrypted by the password screen.
        map.put("loginPassword",mRequestBean.getLoginPassword());
        map.put("certNo",certNo);
        map.put("contactMobile",mRequestBean.getUserMobile());
        map.put("validateCode",mRequestBean.getValidateCode());

        gspuc10041Presenter.personalRegister(map);

    }

    @Override
    public void gspuc10041HttpSuccess(AppsLoginNpResponseBean bean) {
        // Records the "regist" event, then closes the earlier registration screens held on the
        // AppManager stack. It then opens the login screen and finishes itself, so back does not
        // return into registration.
        MaiDianUtils.submitFsxMD(this, "regist");
        ToastUtils.showToast("注册成功");
        AppManager.getAppManager().finishActivity(RegisterActivity.class);
        AppManager.getAppManager().finishActivity(RegisterUserSetPaswdActivity.class);
        startActivity(new Intent(this,LoginActivity.class));
        finish();
    }

    @Override
    public void gspuc10041HttpFailure(int requestCode, String type) {

    }

    /**
     * Returns false and shows msgIDError when the number is empty or fails the rule for the
     * current type, and hides the message otherwise. Empty input gives "cannot be empty". The
     * ID-card type uses RegularUtil.checkUserId, and other types are only limited to 18
     * characters.
     */
    private boolean CheckOutID() {
        boolean idNumber = true;
        String certNo = betIdNumber.getText();
        // Surrounding spaces are trimmed only for the ID-card type. Other types are checked as
        // typed.
        if (betIDCode.equals("111")) {
            certNo = betIdNumber.getText().toString().trim();
        }
        if (TextUtils.isEmpty(certNo)) {
            msgIDError.setVisibility(View.VISIBLE);
            msgIDError.setText("证件号码不能为空!");
            idNumber = false;
        } else if (betIDCode != null) {
            if (betIDCode.equals("111")) {
                if (!RegularUtil.checkUserId(certNo)) {
                    msgIDError.setVisibility(View.VISIBLE);
                    msgIDError.setText("请输入正确的身份证号码!");
                    idNumber = false;
                } else {
                    msgIDError.setVisibility(View.GONE);
                }
            } else {
                // For non-ID-card types only the length is checked: 19 or more characters fail.
                if (certNo.length() > 18) {
                    msgIDError.setVisibility(View.VISIBLE);
                    msgIDError.setText("请输入正确的身份证号码!");
                    idNumber = false;
                } else {
                    msgIDError.setVisibility(View.GONE);
                }
            }
        } else {
            if (certNo.length() > 18) {
                msgIDError.setVisibility(View.VISIBLE);
                msgIDError.setText("请输入正确的证件号码!");
                idNumber = false;
            } else {
                msgIDError.setVisibility(View.GONE);
            }
        }
        return idNumber;
    }

    private boolean checkOutName(XianBaseEditText betRealName) {
        boolean isName = true;
        // The field is passed in as a parameter, which shadows the member of the same name, though
        // the caller passes that same member.
        String userName = betRealName.getText();
        if (TextUtils.isEmpty(userName)) {
            msgNameError.setVisibility(View.VISIBLE);
            msgNameError.setText("请输入姓名");
            isName = false;
        } else {
            String regex = "^[\\u4e00-\\u9fa5_a-zA-Z]{2,20}$";
            Pattern pattern = Pattern.compile(regex);
            Matcher match = pattern.matcher(userName);
            // The ^ and $ anchors make find() require the whole string to match, not just a part
            // of it.
            boolean nameMatches = match.find();
            if (!nameMatches) {
                msgNameError.setVisibility(View.VISIBLE);
                msgNameError.setText("请输入正确的姓名");
                isName = false;
            } else {
                msgNameError.setVisibility(View.GONE);
            }
        }
        return isName;
    }


    /**
     * 加
     */
    private String CalendarAdd(String str, int amout) {

        // Adds amout years to a yyyy-MM-dd date and returns it in the same format. For example,
        // "2020-03-15" plus 5 gives "2025-03-15". Calendar clamps an invalid day, so "2020-02-29"
        // plus 5 gives "2025-02-28".
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date date = null;
        try {
            date = sdf.parse(str);
        } catch (Exception e) {
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.YEAR, amout);
        // For any type other than "111", one day is taken off the result. With the same example,
        // "2025-03-15" becomes "2025-03-14".
        if(betIDCode != null && !betIDCode.equals("111")){
            calendar.add(Calendar.DATE,-1);
        }
        return sdf.format(calendar.getTime());
    }

    //证件信息
    private void selectIdType(String s) {
        GspUc001106ResponseBean bean = JSON.parseObject(s, GspUc001106ResponseBean.class);
    }


    /*
     *当前时间
     */
    private String getCurrentTime() {
        // Today's date as yyyy-MM-dd, which DateUtil.getDateForString splits into the year, month
        // and day list that showDateDialog expects.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        Date curDate = new Date(System.currentTimeMillis());//获取当前时间
        return formatter.format(curDate);
    }

    private void showDateDialog(List<Integer> date, final TextView textView) {
        DatePickerDialog.Builder builder = new DatePickerDialog.Builder(this);
        builder.setOnDateSelectedListener(new DatePickerDialog.OnDateSelectedListener() {

            @Override
            public void onDateSelected(int[] dates) {
                // Pads month and day to two digits. When a value is 9 or less, 0 + "" + value
                // builds the string, so {2021, 3, 7} becomes "2021-03-07".
                String startTime = dates[0] + "-" + ((dates[1] > 9) ? dates[1] : 0 + "" + dates[1]) + "-" + ((dates[2] > 9) ? dates[2] : 0 + "" + dates[2]);
                textView.setText(startTime);
                // Repeats the radio listener's logic so that a newly picked start date updates the
                // end date under the current period. With no button checked, no case matches and
                // the end date is left as it was.
                int selectId = rgp.getCheckedRadioButtonId();
                switch (selectId){
                    case R.id.rbu_5:
                        betIDEndTime.setText(CalendarAdd(startTime,5));
                        break;
                    case R.id.rbu_10:
                        betIDEndTime.setText(CalendarAdd(startTime,10));
                        break;
                    case R.id.rbu_20:
                        betIDEndTime.setText(CalendarAdd(startTime,20));
                        break;
                    case R.id.rbu_c:
                        betIDEndTime.setText("长期有效");
                        break;
                }

            }

            @Override
            public void onCancel() {
            }
        }).setSelectYear(date.get(0) - 1)
                .setSelectMonth(date.get(1) - 1)
                .setSelectDay(date.get(2) - 1);
        // Each date part is passed to the builder minus one, both here and for the initial
        // selection. The maximum values below are passed unchanged.
        String starTime = betIDStartTime.getText().toString().trim();
        // The picker's maximum is today's year, month and day, so a start date later than today
        // cannot be chosen.
        builder.setMaxYear(DateUtil.getYear());

        // The date string is split again for each of the two calls. Both use the same year, month
        // and day list.
        builder.setMaxMonth(DateUtil.getDateForString(DateUtil.getToday()).get(1));
        builder.setMaxDay(DateUtil.getDateForString(DateUtil.getToday()).get(2));
        // A start date chosen earlier replaces today as the preselected date, so reopening the
        // picker starts from the previous choice.
        if (!starTime.equals("")) {
            builder.setSelectYear(DateUtil.getDateForString(starTime).get(0) - 1);
            builder.setSelectMonth(DateUtil.getDateForString(starTime).get(1) - 1);
            builder.setSelectDay(DateUtil.getDateForString(starTime).get(2) - 1);
        }

        // Kept in the dateDialog field after show(). Each click on the start time builds a new
        // dialog.
        dateDialog = builder.create();
        dateDialog.show();
    }
}
