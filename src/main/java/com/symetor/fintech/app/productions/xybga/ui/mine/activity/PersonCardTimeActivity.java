/*
 * Lets the user pick the start date of their identity certificate and a validity span, shows the
 * resulting end date, and submits both to the server. The start date comes from a date picker
 * dialog, and the radio group of 5, 10 or 20 years or long-term fills the end field through
 * CalendarAdd. Whichever of the two changes last recomputes the end date from the other. A text
 * watcher on the start field keeps registerCardStarTime in step and enables the submit button.
 * submit strips the dashes from both dates and hands them, with the cached user's name and ID
 * number, to BaseMinePresenter, whose outcome arrives in the two toast callbacks.
 */
package com.symetor.fintech.app.productions.xybga.ui.mine.activity;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.symetor.fintech.app.commons.base.widget.topbar.CommonToolBar;
import com.symetor.fintech.app.commons.ga.http.bean.response.UserInfoResponseBean;
import com.symetor.fintech.app.commons.ga.http.memory.MemoryData;
import com.symetor.fintech.app.commons.ga.http.presenter.PersonalInfoPresenter;
import com.symetor.fintech.app.productions.xybga.R;
import com.symetor.fintech.app.productions.xybga.http.presenter.BaseMinePresenter;
import com.symetor.fintech.app.productions.xybga.http.viewinterface.XiAnViewInterface;
import com.symetor.fintech.app.productions.xybga.ui.base.XianBaseActivity;
import com.symetor.fintech.app.productions.xybga.utils.DateUtil;
import com.symetor.fintech.app.productions.xybga.utils.ToastUtils;
import com.symetor.fintech.app.productions.xybga.widget.iosstyle.DatePickerDialog;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PersonCardTimeActivity extends XianBaseActivity implements XiAnViewInterface {

    private TextView betIDStartTime;
    private TextView betIDEndTime;
    private TextView cbtRegistered;
    private RadioGroup rgp;
    /**
     * betIDCode is not reassigned anywhere in this class. It only matters in
     * checkRegisterButtonState, where any non-empty value passes, and in CalendarAdd, where the
     * value "111" skips the one-day step back.
     */
    private String betIDCode = "111";
    private BaseMinePresenter baseMinePresenter;
    private CommonToolBar titleBar;
    private DatePickerDialog dateDialog;
    /**
     * Holds the chosen start date as shown (yyyy-MM-dd), or the empty string while the field is
     * blank or still shows the prompt text; the submit button's state depends on it.
     */
    private String registerCardStarTime;
    private String registerCardEndTime;
    private UserInfoResponseBean userInfo;

    private PersonalInfoPresenter personalInfoPresenter;

    @Override
    public boolean needLogin() {
        return false;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_person_card_time;
    }

    @Override
    protected void initView() {
        betIDStartTime = findViewById(R.id.tv_register_set_info_select_time);
        betIDStartTime.setOnClickListener(this);
        betIDEndTime = findViewById(R.id.tv_register_set_info_select_time_end);
        rgp = findViewById(R.id.rg_time_group);
        cbtRegistered = findViewById(R.id.cbt_registered);
        cbtRegistered.setOnClickListener(this);
        // The activity itself is handed to the presenter as its view, and the request outcome
        // comes back through the two callbacks at the end of the class.
        baseMinePresenter = new BaseMinePresenter(this);

        titleBar = findViewById(R.id.login_title);
        titleBar.setTitleBoldText();
        betIDStartTime.addTextChangedListener(new TextWatcher() {


            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every change to the start field, including the setText done by the
                // date dialog, so picking a date alone refreshes the cached start and the button
                // state. Blank or prompt text clears registerCardStarTime; a real date is cached
                // and the text turns opaque dark grey (#333333).
                if (TextUtils.isEmpty(betIDStartTime.getText()) || betIDStartTime.getText().equals("请选择证件有效开始时间")) {
                    registerCardStarTime = "";
                } else {
                    registerCardStarTime = betIDStartTime.getText().toString();
                    betIDStartTime.setTextColor(Color.parseColor("#FF333333"));
                }
                checkRegisterButtonState();
            }
        });
        // Switching the span recomputes the end date only once a real start date is present.
        // Before that the choice is just kept checked, and onDateSelected applies it later.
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
                        // Long-term writes a fixed label instead of a date; submit later maps that
                        // label to "00000000".
                        case R.id.rbu_c:
                            betIDEndTime.setText("长期有效");
                            break;
                    }
                    checkRegisterButtonState();
                }
            }
        });
    }

    /**
     * The button is enabled only when both betIDCode and the cached start date are non-empty. The
     * end date is not checked here, so submit validates it separately.
     */
    private void checkRegisterButtonState() {
        if (!TextUtils.isEmpty(betIDCode) && !TextUtils.isEmpty(registerCardStarTime)) {
            cbtRegistered.setEnabled(true);
        } else {
            cbtRegistered.setEnabled(false);
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tv_register_set_info_select_time:

                // Only the start field opens the picker; the end field is derived and has no click
                // listener of its own.
                showDateDialog(betIDStartTime);
                break;
            case R.id.cbt_registered:
                submit();
                break;


        }
    }

    /**
     * 选择日期弹出框
     */

    private void showDateDialog(final TextView textView) {
        try {

            // Today's date, split by DateUtil into year, month and day, seeds the picker's initial
            // selection; an already chosen start date overrides it further down.
            List<Integer> date = DateUtil.getDateForString(getCurrentTime());
            DatePickerDialog.Builder builder = new DatePickerDialog.Builder(this);
            builder.setOnDateSelectedListener(new DatePickerDialog.OnDateSelectedListener() {
                @Override
                public void onDateSelected(int[] dates) {
                    // Builds yyyy-MM-dd with zero padding, so {2020, 3, 5} gives "2020-03-05". The
                    // setText then fires the text watcher.
                    String startTime = dates[0] + "-" + (dates[1] > 9 ? dates[1] : ("0" + dates[1])) + "-" + (dates[2] > 9 ? dates[2] : ("0" + dates[2]));
                    textView.setText(startTime);
                    // Reapplies whichever span is already checked, so the end date follows a new
                    // start date. With nothing checked the id is -1, no case matches, and the end
                    // field keeps its old text.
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
                    }
                }

                @Override
                public void onCancel() {
                }
            });
            // Each selected component is passed as one less than the parsed value, while the
            // maxima below take today's year, month and day as parsed.
            builder.setSelectYear(date.get(0) - 1);
            builder.setSelectMonth(date.get(1) - 1);
            builder.setSelectDay(date.get(2) - 1);
            builder.setMaxYear(DateUtil.getYear());
            builder.setMaxMonth(DateUtil.getDateForString(DateUtil.getToday()).get(1));
            builder.setMaxDay(DateUtil.getDateForString(DateUtil.getToday()).get(2));
            // If a start date was already chosen, the picker reopens on it instead of on today.
            String starTime = betIDStartTime.getText().toString().trim();
            if (!TextUtils.isEmpty(starTime) && !starTime.equals("请选择证件有效开始时间")) {
                builder.setSelectYear(DateUtil.getDateForString(starTime).get(0) - 1);
                builder.setSelectMonth(DateUtil.getDateForString(starTime).get(1) - 1);
                builder.setSelectDay(DateUtil.getDateForString(starTime).get(2) - 1);
            }

            // Any exception while parsing, building or showing is caught below, and then no dialog
            // appears.
            dateDialog = builder.create();
            dateDialog.show();


        } catch (Exception e) {

        }
    }

    /**
     * Validates both fields, then sends both dates as yyyyMMdd strings. Every failed check shows
     * the same toast and returns without sending a request.
     */
    private void submit() {
        // validate
        if (!TextUtils.isEmpty(betIDStartTime.getText()) && !betIDStartTime.getText().equals("请选择证件有效开始时间")) {
            String CardStarTime = betIDStartTime.getText().toString();
            if (!CardStarTime.contains("-")) {
                showToast("请选择合法证件开始时间");
                return;
            }
            // For example "2020-03-15" becomes "20200315".
            CardStarTime = CardStarTime.replace("-", "");
            // The end field is compared with a different prompt text than the start field.
            if (TextUtils.isEmpty(betIDEndTime.getText()) || betIDEndTime.getText().equals("证件有效结束时间")) {
                showToast("请选择合法证件开始时间");
                return;
            }
            String CardEndTime = betIDEndTime.getText().toString();
            // An end value with no dash must be the long-term label, which is sent as "00000000";
            // any other dash-free text is rejected. A dated end such as "2025-03-15" is sent as
            // "20250315".
            if (!CardEndTime.contains("-"))
                if (CardEndTime.equals("长期有效")) {
                    CardEndTime = "00000000";
                } else {
                    showToast("请选择合法证件开始时间");
                    return;
                }
            else
                CardEndTime = CardEndTime.replace("-", "");
            // Name and ID number come from the user cached in MemoryData, so a user must already
            // be cached when this runs.
            String certNo = MemoryData.getInstance().getUserInfo().getIdcard();
            String userName = MemoryData.getInstance().getUserInfo().getName();

            // These four entries form the request map passed to getGspuc10104.
            Map map = new HashMap<>();
            map.put("userName", userName);
            map.put("certNo", certNo);
            map.put("certeffDate", CardStarTime);
            map.put("certexpDate", CardEndTime);
            baseMinePresenter.getGspuc10104(map);

        } else {
            showToast("请选择合法证件开始时间");
            return;
        }
    }

    /**
     * 日期相加
     */
    private String CalendarAdd(String sdate, int num) {
        // Returns the empty string on any failure, and the callers then show that empty string as
        // the end date.
        String str = "";
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
            Date date = null;
            try {
                // An unparsable string leaves date null; Calendar.setTime then throws, and the
                // outer catch returns "".
                date = simpleDateFormat.parse(sdate);
            } catch (Exception e) {
            }

            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);

            // Adds whole years, so 2020-03-15 plus 5 is 2025-03-15, and 2020-02-29 plus 5 is
            // clamped by Calendar to 2025-02-28.
            calendar.add(Calendar.YEAR, num);// 按年份往后推
            // Steps back one more day only when betIDCode is non-empty and not "111", turning
            // 2025-03-15 into 2025-03-14. With the field's initial "111", the result is the plain
            // year shift.
            if (!TextUtils.isEmpty(betIDCode) && !betIDCode.equals("111"))
                calendar.add(Calendar.DATE, -1);

            date = calendar.getTime();
            simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
            str = simpleDateFormat.format(date);
        } catch (Exception exception) {
        }
        return str;
    }

    /**
     * 获取现在时间
     */
    private String getCurrentTime() {
        //Date 	是精确到毫秒的，可以通过getTime()返回一个long型数据，比较大小，也可以用来相加时间等等
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");       //设置日期格式
        Date curDate = new Date(System.currentTimeMillis());                     //获取系统当前时间
        String time = formatter.format(curDate);

        return time;
    }

    @Override
    public void finish() {
        // Result code 1 is set before the base finish so that the calling activity receives it.
        setResult(1);
        super.finish();
    }

    @Override
    public void baseRequestOnHttpSuccess(int requestCode, Object result) {
        // Both callbacks ignore requestCode and only show a toast; the screen stays open after a
        // success.
        ToastUtils.showToast("修改成功");
    }

    @Override
    public void baseRequestOnHttpFail(int requestCode, String type) {
        ToastUtils.showToast("修改失败");
    }
}
