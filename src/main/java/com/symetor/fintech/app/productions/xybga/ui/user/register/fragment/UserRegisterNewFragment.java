/*
 * Collects the identity details for a new registration (document type, real name, document number,
 * validity start and end dates), has the server check them, and on success opens the
 * password-setting screen with those values. init asks GspUserRegistPresenter.gspUc01106 for the
 * document types, and gspuc01106HttpSuccess fills the list and picks the first type as the
 * default. Listeners on the inputs copy text into the register* fields, validate it and rerun
 * checkRegisterButtonState, which enables or disables the submit button. Choosing a start date or
 * a validity period derives the end date through CalendarAdd. submit calls gspUc070017, and that
 * call's success callback builds the Intent for the next screen.
 */
package com.symetor.fintech.app.productions.xybga.ui.user.register.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.symetor.fintech.app.commons.base.widget.textview.BaseEditText;
import com.symetor.fintech.app.productions.xybga.R;
import com.symetor.fintech.app.productions.xybga.http.bean.response.XianGspUc01106ResponseBean;
import com.symetor.fintech.app.productions.xybga.http.presenter.GspUserRegistPresenter;
import com.symetor.fintech.app.productions.xybga.http.viewinterface.IGspucUserRegisterView;
import com.symetor.fintech.app.productions.xybga.ui.base.GrounpBaseFragment;
import com.symetor.fintech.app.productions.xybga.ui.dialog.RegisterQyTypeDialog;
import com.symetor.fintech.app.productions.xybga.ui.user.register.activity.RegisterUserSetPaswdNewActivity;
import com.symetor.fintech.app.productions.xybga.utils.DateUtil;
import com.symetor.fintech.app.productions.xybga.utils.RegularUtil;
import com.symetor.fintech.app.productions.xybga.widget.XianBaseEditText;
import com.symetor.fintech.app.productions.xybga.widget.iosstyle.DatePickerDialog;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Serves as the view for GspUserRegistPresenter, which reports back through the gspuc01106 and
 * gspuc070017 callbacks; both failure callbacks have empty bodies.
 */
public class UserRegisterNewFragment extends GrounpBaseFragment implements IGspucUserRegisterView {

    /**
     * Document types handed to RegisterQyTypeDialog; the whole list is replaced each time the type
     * query succeeds.
     */
    private List<XianGspUc01106ResponseBean.SelectVenue> listZhengJianList = new LinkedList<>();

    private GspUserRegistPresenter gspUserRegistPresenter;

    private TextView tvZhengjianType, betIDStartTime, betIDEndTime;

    private TextView msgIDError, msgNameError,cbtRegistered;

    private XianBaseEditText betIdNumber, betRealName;

    //注册校验字段
    private String registerName, registerCardNumber, registerCardStarTime, registerCardEndTime;

    private DatePickerDialog dateDialog;

    private View vRealName, vIdNumber;

    private static final int CERT_TYPE = 0;

    //有效期
    private RadioGroup rgp;

    private String staartTime = "1992-01-01";

    //证件类型
    private String registerCardType = "111";


    /**
     * Type code of the current document, set together with registerCardType. The value "111"
     * selects RegularUtil.checkUserId validation and stops CalendarAdd from subtracting a day;
     * other codes only get a length limit.
     */
    private String betIDCode = "111";

    @Override
    public boolean needLogin() {
        return false;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_register_user;
    }

    @Override
    protected void initView(View view) {
        // Both rows send their clicks to this fragment's onClick, which tells them apart by view
        // id.
        view.findViewById(R.id.ll_register_id_type).setOnClickListener(this);
        view.findViewById(R.id.ll_register_star_time).setOnClickListener(this);

        tvZhengjianType = view.findViewById(R.id.tv_regsiter_type);

        betIDStartTime = view.findViewById(R.id.tv_register_set_info_select_time);
        betIDStartTime.setOnClickListener(this);
        betIDEndTime = view.findViewById(R.id.tv_register_set_info_select_time_end);

        msgIDError = view.findViewById(R.id.tv_register_set_info_hint_idcard);
        msgNameError = view.findViewById(R.id.tv_register_set_info_hint_name);

        betRealName = view.findViewById(R.id.bet_id_name);
        vRealName = view.findViewById(R.id.v_id_name);
        betIdNumber = view.findViewById(R.id.bet_id_number);
        vIdNumber = view.findViewById(R.id.v_id_number);

        cbtRegistered= view.findViewById(R.id.cbt_registered);
        cbtRegistered.setOnClickListener(this);

        //有效期
        rgp = view.findViewById(R.id.rg_time_group);
    }

    @Override
    protected void init() {
        // The request asks for the list stored under the key CERT_TYPE. The answer arrives in
        // gspuc01106HttpSuccess and replaces the "111" defaults of betIDCode and registerCardType.
        Map<String, Object> map = new HashMap<>();
        map.put("key", "CERT_TYPE");
        //获取证件类型
        gspUserRegistPresenter = new GspUserRegistPresenter(this);
        gspUserRegistPresenter.gspUc01106(map);

        // Losing focus validates the name and shows or hides msgNameError; gaining focus only
        // recolors the underline view.
        betRealName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    vRealName.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                } else {

                    checkOutName();
                    vRealName.setBackgroundColor(Color.parseColor("#e1e1e1"));
                }
            }
        });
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
        // registerCardNumber keeps the untrimmed text, or the empty string once the field is
        // cleared, and the button state is rechecked on every change.
        betIdNumber.setOnEditTextChangeListener(new BaseEditText.OnEditTextChangeListener() {
            @Override
            public void onEditTextChange(String charSequence) {
                if (charSequence.length() > 0 && !TextUtils.isEmpty(betIdNumber.getText())) {
                    registerCardNumber = betIdNumber.getText();
                } else {
                    registerCardNumber = "";
                }
                checkRegisterButtonState();
            }
        });
        // Same pattern as the number field: registerName mirrors the text and the button state is
        // rechecked.
        betRealName.setOnEditTextChangeListener(new BaseEditText.OnEditTextChangeListener() {
            @Override
            public void onEditTextChange(String charSequence) {
                if (charSequence.length() > 0 && !TextUtils.isEmpty(betRealName.getText())) {
                    registerName = betRealName.getText();
                } else {
                    registerName = "";
                }

                checkRegisterButtonState();
            }
        });

        betIDStartTime.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {


            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The placeholder prompt counts as no date, so registerCardStarTime becomes empty
                // and the button stays disabled. A real date is stored and its text switches to
                // the dark color.
                if (!TextUtils.isEmpty(betIDStartTime.getText()) && !betIDStartTime.getText().equals("请选择证件有效开始时间")) {

                    registerCardStarTime = betIDStartTime.getText().toString();
                    betIDStartTime.setTextColor(Color.parseColor("#FF333333"));
                } else {
                    registerCardStarTime = "";
                }
                checkRegisterButtonState();
            }
        });

        betIDEndTime.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The end date is kept in no field and is not part of the button condition; submit
                // reads it from the view instead.
                if (!TextUtils.isEmpty(betIDEndTime.getText()) && !betIDEndTime.getText().equals("证件有效结束时间")) {

                    betIDEndTime.setTextColor(Color.parseColor("#FF333333"));
                }
                checkRegisterButtonState();
            }
        });

        // Changing the validity period recomputes the end date only when a real start date is
        // shown; otherwise nothing changes and the button is not rechecked. The long-term option
        // writes "长期有效", which submit turns into "00000000".
        rgp.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                String staartTime = betIDStartTime.getText().toString();
                if (!TextUtils.isEmpty(staartTime) && !staartTime.equals("请选择证件有效开始时间")) {
                    switch (checkedId) {
                        case R.id.rbu_5:
                            betIDEndTime.setText(CalendarAdd(staartTime, 5));
                            break;
                        case R.id.rbu_10:
                            betIDEndTime.setText(CalendarAdd(staartTime, 10));
                            break;
                        case R.id.rbu_20:
                            betIDEndTime.setText(CalendarAdd(staartTime, 20));
                            break;
                        case R.id.rbu_c:
                            betIDEndTime.setText("长期有效");
                            break;
                        default:
                            break;
                    }

                    checkRegisterButtonState();
                }
            }
        });


    }


    @Override
    public void onClick(View v) {


        int id = v.getId();// 按钮事件
        switch (id) {
           case R.id.cbt_registered:
               submit();
               break;
            case R.id.ll_register_id_type:
                selectIdType("");
                break;
            case R.id.ll_register_star_time:
            case R.id.tv_register_set_info_select_time:
                // betIDCode starts as "111", so the date picker opens even before the type list
                // has arrived.
                if (!TextUtils.isEmpty(betIDCode)) {
                    showDateDialog(betIDStartTime);
                }
                break;

            default:
                break;
        }
    }

    private void submit() {

        // Checks run in order and stop at the first missing value with a toast, so the user sees
        // one message per tap.
        if (TextUtils.isEmpty(registerCardType)) {
            showToast("请选择证件类型");
        } else if (TextUtils.isEmpty(registerName)) {
            showToast("请输入真实姓名");
        } else if (TextUtils.isEmpty(registerCardNumber)) {
            showToast("请输入身份证号");
        } else if (TextUtils.isEmpty(betIDStartTime.getText()) || betIDStartTime.getText().equals("请选择证件有效开始时间")) {
            showToast("请选择合法证件开始时间");
        } else {
            String CardStarTime = betIDStartTime.getText().toString();
            // Dashes are removed for the request, so "2021-03-07" becomes "20210307"; text without
            // any dash is rejected.
            if (CardStarTime.contains("-")) {
                CardStarTime = CardStarTime.replace("-", "");
            } else {
                showToast("请选择合法证件开始时间");
                return;
            }
            if (TextUtils.isEmpty(betIDEndTime.getText()) || betIDEndTime.getText().equals("证件有效结束时间")) {
                showToast("请选择合法证件开始时间");
                return;
            }
            String CardEndTime = betIDEndTime.getText().toString();
            if (CardEndTime.contains("-")) {
                CardEndTime = CardEndTime.replace("-", "");
            } else if (CardEndTime.equals("长期有效")) {
                CardEndTime = "00000000";
            } else {
                showToast("请选择合法证件开始时间");
                return;
            }

            Map<String, Object> params = new HashMap<>();
            // The request reads the number and name straight from the views and trims them, rather
            // than using registerName and registerCardNumber.
            params.put("idNumber", betIdNumber.getText().trim());
            params.put("name", betRealName.getText().trim());
            params.put("certeffDate", CardStarTime);
            params.put("certexpDate", CardEndTime);
            params.put("idType", registerCardType);

            //查询是否实名认证
            gspUserRegistPresenter.gspUc070017(params);
        }
    }

    /**
     * 验证身份证号
     */
    private boolean CheckOutID() {
        // Empty text returns false without touching msgIDError, so the message appears only for
        // spaces-only input or a failed format check. Type "111" must pass
        // RegularUtil.checkUserId. Any other type, or a null code, only rejects numbers longer
        // than 18 characters, so 19 characters fail. Any exception returns false.
        boolean result = true;
        try {
            if (betIdNumber == null || TextUtils.isEmpty(betIdNumber.getText())) {
                return false;
            }

            final String certNo = betIdNumber.getText().trim();
            if (TextUtils.isEmpty(certNo)) {
                msgIDError.setVisibility(View.VISIBLE);
                msgIDError.setText("证件号码不能为空!");
                result = false;
                return result;
            }

            if (betIDCode != null) {
                if (betIDCode.equals("111")) {
                    if (!RegularUtil.checkUserId(certNo)) {
                        msgIDError.setVisibility(View.VISIBLE);
                        msgIDError.setText("请输入正确的身份证号码!");
                        result = false;
                    } else {
                        msgIDError.setVisibility(View.GONE);
                    }
                } else {
                    if (certNo.length() > 18) {
                        msgIDError.setVisibility(View.VISIBLE);
                        msgIDError.setText("请输入正确的身份证号码!");
                        result = false;
                    } else {
                        msgIDError.setVisibility(View.GONE);
                    }
                }
            } else {
                if (certNo.length() > 18) {
                    msgIDError.setVisibility(View.VISIBLE);
                    msgIDError.setText("请输入正确的证件号码!");
                    result = false;
                } else {
                    msgIDError.setVisibility(View.GONE);
                }
            }
        } catch (Exception ex) {

            result = false;
        }
        return result;
    }

    /**
     * 验证用户姓名
     */
    private boolean checkOutName() {
        boolean result = true;
        // Empty text returns false without showing msgNameError.
        if (betRealName == null || TextUtils.isEmpty(betRealName.getText())) {
            return false;
        }
        final String userName = betRealName.getText();
        if (TextUtils.isEmpty(userName)) {
            result = false;
        } else {
            // Accepts 2 to 20 characters from the CJK range U+4E00 to U+9FA5, ASCII letters and
            // underscore. Because ^ and $ anchor it, find() must match the whole text: "ab"
            // passes, "a" fails as too short, and "a b" fails on the space.
            String regex = "^[\\u4e00-\\u9fa5_a-zA-Z]{2,20}$";
            Pattern pattern = Pattern.compile(regex);
            Matcher match = pattern.matcher(userName);
            boolean isName = match.find();
            if (!isName) {
                msgNameError.setVisibility(View.VISIBLE);
                msgNameError.setText("请输入正确的姓名");
                result = false;
            } else {
                msgNameError.setVisibility(View.GONE);
            }
        }
        return result;
    }


    private String CalendarAdd(String date, int result) {
        // Adds the given number of years to a yyyy-MM-dd date and returns the result in the same
        // format. For example, "2020-03-15" plus 10 gives "2030-03-15", or "2030-03-14" when
        // betIDCode is set and not "111". Calendar clamps the day, so "2020-02-29" plus 5 gives
        // "2025-02-28". Any exception inside the outer try leaves the empty string as the result.
        String date2 = "";
        String format = "yyyy-MM-dd";
        try {

            SimpleDateFormat sdf = new SimpleDateFormat(format);
            Date date2s = null;
            try {
                date2s = sdf.parse(date);
            } catch (Exception e) {

            }
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date2s);
            calendar.add(Calendar.YEAR, result);
            //证件到期时间为有效期结束的前一天
            if (!TextUtils.isEmpty(betIDCode) && !betIDCode.equals("111")) {
                calendar.add(Calendar.DATE, -1);
            }
            date2 = sdf.format(calendar.getTime());
        } catch (Exception ex) {
        }
        return date2;
    }

    //证件类型-----------------------------------------------------------------------------------------
    private void selectIdType(String s) {
        // Picking a type stores its name and code, then clears the number and both dates, since
        // the number rule and the end-date rule depend on the type. Clearing the start text fires
        // its watcher, which empties registerCardStarTime and disables the button.
        RegisterQyTypeDialog registerQyTypeDialog = new RegisterQyTypeDialog(getActivity(), new RegisterQyTypeDialog.RegisterQyTypeDialogCallBack() {
            @Override
            public void registerQyTypeDialogCallBack(String name, String value) {
                tvZhengjianType.setText(name);
                betIDCode = registerCardType = value;
                betIdNumber.setText("");
                betIdNumber.setText("");
                betIDStartTime.setText("");
                betIDEndTime.setText("");
            }
        }, listZhengJianList);
        registerQyTypeDialog.show();
    }

    //证件开始时间--------------------------------------------------------------------------------------
    private String getCurrentTime() {
        // Produces today's date in the same yyyy-MM-dd form that the picker and CalendarAdd use.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        Date curDate = new Date(System.currentTimeMillis());//获取当前时间
        return formatter.format(curDate);
    }

    //时间选择
    private void showDateDialog(final TextView textView) {
        try {

            // The picker starts on today unless a start date is already shown. In both cases each
            // of the year, month and day is passed to the builder minus one.
            List<Integer> date = DateUtil.getDateForString(getCurrentTime());
            DatePickerDialog.Builder builder = new DatePickerDialog.Builder(getActivity());
            builder.setOnDateSelectedListener(new DatePickerDialog.OnDateSelectedListener() {
                @Override
                public void onDateSelected(int[] ints) {
                    // Month and day get a leading zero below 10, so {2021, 3, 7} becomes
                    // "2021-03-07", the form CalendarAdd parses and submit strips. Setting the
                    // text also fires the start-date watcher.
                    String startTime = ints[0] + "-" + (ints[1] > 9 ? ints[1] : ("0" + ints[1])) + "-" + (ints[2] > 9 ? ints[2] : ("0" + ints[2]));
                    textView.setText(startTime);

                    //根据有效期计算证件到期日期
                    int selectId = rgp.getCheckedRadioButtonId();
                    switch (selectId) {
                        case R.id.rbu_5:
                            betIDEndTime.setText(CalendarAdd(startTime, 5));
                            break;
                        case R.id.rbu_10:
                            betIDEndTime.setText(CalendarAdd(startTime, 10));
                            break;
                        case R.id.rbu_20:
                            betIDEndTime.setText(CalendarAdd(startTime, 20));
                            break;
                        case R.id.rbu_c:
                            betIDEndTime.setText("长期有效");
                            break;
                        default:
                            break;
                    }

                }

                @Override
                public void onCancel() {
                }
            }).setSelectYear(date.get(0) - 1).setSelectMonth(date.get(1) - 1).setSelectDay(date.get(2) - 1);
            // The upper bounds given to the picker are today's year, month and day.
            builder.setMaxYear(DateUtil.getYear());
            builder.setMaxMonth(DateUtil.getDateForString(DateUtil.getToday()).get(1));
            builder.setMaxDay(DateUtil.getDateForString(DateUtil.getToday()).get(2));
            String starTime = betIDStartTime.getText().toString().trim();
            if (!TextUtils.isEmpty(starTime) && !starTime.equals("请选择证件有效开始时间")) {
                builder.setSelectYear(DateUtil.getDateForString(starTime).get(0) - 1);
                builder.setSelectMonth(DateUtil.getDateForString(starTime).get(1) - 1);
                builder.setSelectDay(DateUtil.getDateForString(starTime).get(2) - 1);
            }
            dateDialog = builder.create();

            dateDialog.show();
        } catch (Exception ex) {

        }
    }


    //查询证件类型
    @Override
    public void gspuc01106HttpSuccess(int what, XianGspUc01106ResponseBean data) {
        if (data != null) {
            // The list is cleared and refilled. Its first entry is then shown and marked selected
            // as the default.
            listZhengJianList.clear();
            listZhengJianList.addAll(data.getSelectVenue());
            List<XianGspUc01106ResponseBean.SelectVenue> typeList = data.getSelectVenue();
            tvZhengjianType.setText(typeList.get(0).getName());
            typeList.get(0).setSlect(true);
            // Both betIDCode and registerCardType follow this default until a type is picked in
            // the dialog.
            betIDCode = registerCardType = typeList.get(0).getValue();

        }
    }

    @Override
    public void gspuc01106HttpFailure(String msg) {

    }

    //	实名认证查询页面
    @Override
    public void gspuc070017HttpSuccess(int what, String split) {

        // The dates are reformatted from the views as in submit: dashes are removed and the
        // long-term text becomes "00000000".
        String CardStarTime = betIDStartTime.getText().toString();
        if (CardStarTime.contains("-")) {
            CardStarTime = CardStarTime.replace("-", "");
        }

        String CardEndTime = betIDEndTime.getText().toString();
        if (CardEndTime.contains("-")) {
            CardEndTime = CardEndTime.replace("-", "");
        } else if (CardEndTime.equals("长期有效")) {
            CardEndTime = "00000000";
        }
        // The password screen receives the name, the trimmed number, both dates and the type code
        // under these extra keys.
        Intent intent = new Intent(getActivity(), RegisterUserSetPaswdNewActivity.class);
        intent.putExtra("Intent_register_name", registerName);
        intent.putExtra("Intent_register_card_number", registerCardNumber.trim());
        intent.putExtra("Intent_register_card_star_time", CardStarTime);
        intent.putExtra("Intent_register_card_end_time", CardEndTime);
        intent.putExtra("Intent_register_card_type", registerCardType);
        startActivity(intent);
    }

    @Override
    public void gspuc070017HttpFailure(String msg) {

    }

    /*
    校验注册按钮状态
     */
    private void checkRegisterButtonState() {
        // CheckOutID runs first, and through || checkOutName runs only when the ID passes, so a
        // failing ID skips the name check and its message. The button is enabled only when both
        // checks pass and the name, number, type code and start date are all non-empty.
        if (!CheckOutID() || !checkOutName() || TextUtils.isEmpty(registerName)
                || TextUtils.isEmpty(registerCardNumber) || TextUtils.isEmpty(betIDCode) || TextUtils.isEmpty(registerCardStarTime)) {
            cbtRegistered.setEnabled(false);
        } else {
            cbtRegistered.setEnabled(true);
        }
    }
}
