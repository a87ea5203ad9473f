/*
 * Collects a company's registration details (company type, name, registration number, legal
 * person's name and ID number, ID validity dates) and sends them through two presenters before
 * opening the password step. On start, init asks Gspuc01106Presenter for the CORP_TYPE list, and
 * its callback picks the first type, which sets betIDCode and so steers ID validation and end-date
 * arithmetic. Focus-loss validators show or hide four hint TextViews, and checkRegisterButtonState
 * enables the next button only while every hint is hidden. Pressing next runs local checks, then
 * calls getUc60032 with the registration number; if it is unregistered, getUc03000 submits the
 * data, and its success callback starts RegisterCompanySetPaswdNewActivity with the collected
 * values.
 */
package com.symetor.fintech.app.productions.xybga.ui.user.register.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.symetor.fintech.app.commons.base.widget.textview.BaseEditText;
import com.symetor.fintech.app.productions.xybga.R;
import com.symetor.fintech.app.productions.xybga.http.bean.response.GspUc060032ResponseBean;
import com.symetor.fintech.app.productions.xybga.http.bean.response.XianGspUc01106ResponseBean;
import com.symetor.fintech.app.productions.xybga.http.presenter.Gspuc01106Presenter;
import com.symetor.fintech.app.productions.xybga.http.presenter.Gspuc60032Presenter;
import com.symetor.fintech.app.productions.xybga.http.viewinterface.IGspuc01106View;
import com.symetor.fintech.app.productions.xybga.http.viewinterface.IGspuc60032View;
import com.symetor.fintech.app.productions.xybga.ui.base.GrounpBaseFragment;
import com.symetor.fintech.app.productions.xybga.ui.dialog.RegisterQyTypeDialog;
import com.symetor.fintech.app.productions.xybga.ui.user.register.activity.RegisterCompanySetPaswdNewActivity;
import com.symetor.fintech.app.productions.xybga.utils.DateUtil;
import com.symetor.fintech.app.productions.xybga.utils.RegularUtil;
import com.symetor.fintech.app.productions.xybga.utils.ToastUtils;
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
 * Acts as view for both presenters, so the HTTP callbacks below drive the flow from the
 * registration-number check to submission and navigation.
 */
public class CompanyRegisterFragment extends GrounpBaseFragment implements  IGspuc01106View, IGspuc60032View{
	private TextView tv_register_type;
	private ImageView company_register_name_clear;
	private ImageView company_register_number_clear;
	private ImageView company_register_person_name_clear;
	private ImageView company_register_person_id_card_clear;
	private TextView tv_register_set_info_hint_person_name;
	private TextView tv_register_set_info_hint_number;
	private TextView tv_register_set_info_hint_name;
	private TextView tv_register_set_info_hint_id_card;
	private TextView betIDStartTime;
	private TextView betIDEndTime;
	private XianBaseEditText ed_company_register_person_name;
	private XianBaseEditText ed_company_register_number;
	private XianBaseEditText ed_company_register_name;
	private XianBaseEditText ed_company_register_id_card;
	private TextView btn_next;
	private View company_register_name_line;
	private View company_register_person_line;
	private View company_register_number_line;
	private View company_register_id_card_line;
	private DatePickerDialog dateDialog;
	private String registerName;
	private String registerCardType;
	private String registerCardNumber;
	private String registerCardStarTime;
	private String registerCardEndTime;
	/**
	 * Type code of the selected company type; it stays "111" until the type list arrives or the
	 * user picks a type, and "111" switches CheckOutID to RegularUtil.checkUserId and keeps
	 * CalendarAdd from subtracting a day.
	 */
	private String betIDCode = "111";
	private String strTxyzm;					//图形验证码
	private String strRandomNumber; 			//随机数
	private Gspuc01106Presenter gspUc01106Presenter;
	/**
	 * Filled by gspuc01106HttpSuccess and handed to RegisterQyTypeDialog, so the dialog lists
	 * exactly the types the server returned.
	 */
	private List<XianGspUc01106ResponseBean.SelectVenue> listZhengJianList = new LinkedList<>();
	private Gspuc60032Presenter gspuc60032Presenter;
	private RadioGroup rgp;
	/**
	 * Passed as the request code of the type-list request.
	 */
	private static final int CORP_TYPE = 0;

	public CompanyRegisterFragment() {
	}
	@Override
	public boolean needLogin() {
		return false;
	}

	@Override
	protected int getLayout() {
		return R.layout.company_register;
	}
	/**
	 * Binds views and wires click listeners here; focus, text and radio listeners are attached
	 * later in init.
	 */
	@Override
	protected void initView(View view) {
		tv_register_type = view.findViewById(R.id.company_register_type);
		ed_company_register_name = view.findViewById(R.id.company_register_name);
		ed_company_register_number = view.findViewById(R.id.company_register_number);
		ed_company_register_person_name = view.findViewById(R.id.company_register_person_name);
		ed_company_register_id_card = view.findViewById(R.id.company_register_id_card);

		company_register_name_clear = view.findViewById(R.id.company_register_name_clear);
		company_register_number_clear = view.findViewById(R.id.company_register_number_clear);
		company_register_person_name_clear = view.findViewById(R.id.company_register_person_name_clear);
		company_register_person_id_card_clear = view.findViewById(R.id.company_register_person_id_card_clear);

		company_register_name_line = view.findViewById(R.id.company_register_name_line);
		company_register_number_line = view.findViewById(R.id.company_register_number_line);
		company_register_person_line = view.findViewById(R.id.company_register_person_line);
		company_register_id_card_line = view.findViewById(R.id.company_register_id_card_line);

		tv_register_set_info_hint_name = view.findViewById(R.id.tv_register_set_info_hint_name);
		tv_register_set_info_hint_number = view.findViewById(R.id.tv_register_set_info_hint_number);
		tv_register_set_info_hint_person_name = view.findViewById(R.id.tv_register_set_info_hint_person_name);
		tv_register_set_info_hint_id_card = view.findViewById(R.id.tv_register_set_info_hint_id_card);

		betIDStartTime = view.findViewById(R.id.tv_register_set_info_select_time);
		betIDStartTime.setOnClickListener(this);
		betIDEndTime = view.findViewById(R.id.tv_register_set_info_select_time_end);

		btn_next = view.findViewById(R.id.company_register);
		rgp = ((RadioGroup) view.findViewById(R.id.rg_time_group));

		company_register_name_clear.setOnClickListener(this);
		company_register_number_clear.setOnClickListener(this);
		company_register_person_name_clear.setOnClickListener(this);
		company_register_person_id_card_clear.setOnClickListener(this);
		btn_next.setOnClickListener(this);
		// The button starts disabled and is enabled only by checkRegisterButtonState, which runs
		// from the text, date and radio listeners.
		btn_next.setEnabled(false);
		view.findViewById(R.id.ll_register_id_type).setOnClickListener(this);
	}

	/**
	 * Both presenters must exist before any click, because onClick and gspuc60032HttpSuccess call
	 * gspuc60032Presenter without a null check.
	 */
	private void initPresent(){
		gspUc01106Presenter = new Gspuc01106Presenter(this);
		gspuc60032Presenter = new Gspuc60032Presenter(this);
		Map<String,Object> map = new HashMap<>();
		map.put("key", "CORP_TYPE");
		// The reply arrives in gspuc01106HttpSuccess, which fills the type list and sets
		// betIDCode.
		gspUc01106Presenter.getType(map,CORP_TYPE);
	}

	@Override
	protected void init() {
		// Presenters are created first so the type request is already on its way while the
		// listeners are attached.
		initPresent();

		// Each field's underline takes the primary color while focused; on focus loss the name,
		// legal-person and ID fields are validated, which toggles their hint views.
		ed_company_register_name.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if (hasFocus) {
					company_register_name_line.setBackgroundColor(getActivity().getResources().getColor(R.color.colorPrimary));
				} else {
					// Validation only shows or hides the hint, and the button state is recomputed
					// at the next text, date or radio change rather than here.
					checkOutName(ed_company_register_name);
					company_register_name_line.setBackgroundColor(Color.parseColor("#e1e1e1"));
				}
			}
		});

		ed_company_register_number.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if (hasFocus) {
					company_register_number_line.setBackgroundColor(getActivity().getResources().getColor(R.color.colorPrimary));
				} else {
					company_register_number_line.setBackgroundResource(R.color.color_e9e9e9);

				}
			}
		});

		ed_company_register_person_name.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if (hasFocus) {
					company_register_person_line.setBackgroundColor(getActivity().getResources().getColor(R.color.colorPrimary));
				} else {
					checkOutName(ed_company_register_person_name);
					company_register_person_line.setBackgroundResource(R.color.color_e9e9e9);

				}
			}
		});

		ed_company_register_id_card.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if (hasFocus) {
					company_register_id_card_line.setBackgroundColor(getActivity().getResources().getColor(R.color.colorPrimary));
				} else {
					CheckOutID();
					company_register_id_card_line.setBackgroundResource(R.color.color_e9e9e9);

				}
			}
		});

		// 监听注册名称字段变化

		ed_company_register_name.setOnEditTextChangeListener(new BaseEditText.OnEditTextChangeListener() {
			// Stores the company name in registerName, which later becomes corpName in the submit
			// request and an Intent extra; empty text resets it to "".
			@Override
			public void onEditTextChange(String s) {
				if (s.length() > 0 && !TextUtils.isEmpty(ed_company_register_name.getText())) {
					registerName = ed_company_register_name.getText();
				} else {
					registerName = "";
				}
				checkRegisterButtonState();
			}
		});

		// 监听企业法人字段变化

		ed_company_register_person_name.setOnEditTextChangeListener(new BaseEditText.OnEditTextChangeListener() {
			// The legal person's name is kept in registerCardNumber, and gspuc60032HttpSuccess
			// sends that field as legalName.
			@Override
			public void onEditTextChange(String s) {
				if (s.length() > 0 && !TextUtils.isEmpty(ed_company_register_person_name.getText())) {
					registerCardNumber = ed_company_register_person_name.getText();
				} else {
					registerCardNumber = "";
				}
				checkRegisterButtonState();
			}
		});

		betIDStartTime.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
			}

			@Override
			public void afterTextChanged(Editable editable) {
				// The start-date view shows a placeholder until a date is picked, so only text
				// other than the placeholder is treated as a date and drawn in the dark color.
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
			public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

			}

			@Override
			public void afterTextChanged(Editable editable) {
				// Only recolors the end date; the value itself is read straight from the view in
				// onClick and gspuc03000HttpSuccess.
				if (!TextUtils.isEmpty(betIDEndTime.getText()) && !betIDEndTime.getText().equals("证件有效结束时间")) {
					betIDEndTime.setTextColor(Color.parseColor("#FF333333"));
				}
				checkRegisterButtonState();
			}
		});

		// Changing the validity period recomputes the end date only once a real start date exists;
		// without one nothing happens and the button state is left as it was.
		rgp.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				// For a start of 2020-03-15, rbu_10 gives 2030-03-15 when betIDCode is "111" and
				// 2030-03-14 for any other type, and rbu_c sets the long-term text.
				String staartTime = betIDStartTime.getText().toString();
				if(!TextUtils.isEmpty(staartTime) && !staartTime.equals("请选择证件有效开始时间")){
					switch (checkedId) {
						case R.id.rbu_5:
							betIDEndTime.setText(CalendarAdd(staartTime,5));
							break;
						case R.id.rbu_10:
							betIDEndTime.setText(CalendarAdd(staartTime,10));
							break;
						case R.id.rbu_20:
							betIDEndTime.setText(CalendarAdd(staartTime,20));
							break;
						case R.id.rbu_c:
							betIDEndTime.setText("长期有效");
							break;
					}
					checkRegisterButtonState();
				}
			}
		});
	}
	//日期加算.

	private String CalendarAdd(String startDate,int amout){
		// Returns "" when startDate cannot be parsed: parse leaves date null, Calendar.setTime
		// then throws, and the outer catch keeps the empty result.
		String result = "";
		try
		{
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
			Date date = null;
			try {
				date = sdf.parse(startDate);
			} catch (Exception e) {
			}
			Calendar calendar = Calendar.getInstance();
			calendar.setTime(date);
			calendar.add(Calendar.YEAR, amout);
			// For any type other than "111" the end date lands one day before the anniversary,
			// such as 2020-03-15 plus 5 years giving 2025-03-14.
			if(!TextUtils.isEmpty(betIDCode) && !betIDCode.equals("111")){
				calendar.add(Calendar.DATE, -1);
			}
			result = sdf.format(calendar.getTime()); /* 格式化时间 */
		}
		catch (Exception e)
		{
		}

		return result;
	}

	/**
	 * 验证姓名
	 */

	private boolean checkOutName(XianBaseEditText betRealName) {

		// Returns false and shows the matching hint when the text is empty or fails the pattern;
		// the hint view is chosen by comparing the passed field with the two known name fields.
		boolean isName = true;

		String userName = betRealName.getText();

		if (TextUtils.isEmpty(userName)) {
			if(betRealName.equals(ed_company_register_name)){
				tv_register_set_info_hint_name.setVisibility(View.VISIBLE);
				tv_register_set_info_hint_name.setText("请输入企业名称");
			}else if(betRealName.equals(ed_company_register_person_name)){
				tv_register_set_info_hint_person_name.setVisibility(View.VISIBLE);
				tv_register_set_info_hint_person_name.setText("请输入法人名称");
			}

			isName = false;
		} else {
			// Accepts 2 to 20 characters, each a CJK ideograph, underscore or ASCII letter: "AB"
			// passes, while "A" (too short) or "Acme1" (digit) fail.
			String regex = "^[\\u4e00-\\u9fa5_a-zA-Z]{2,20}$";
			Pattern pattern = Pattern.compile(regex);
			Matcher matcher = pattern.matcher(userName);
			boolean finds = matcher.find();
			if (!finds) {
				if(betRealName.equals(ed_company_register_name)){
					tv_register_set_info_hint_name.setVisibility(View.VISIBLE);
					tv_register_set_info_hint_name.setText("请输入企业名称");
				}else if(betRealName.equals(ed_company_register_person_name)){
					tv_register_set_info_hint_person_name.setVisibility(View.VISIBLE);
					tv_register_set_info_hint_person_name.setText("请输入正确的法人名称");
				}

				isName = false;
			} else {
				if(betRealName.equals(ed_company_register_name)){
					tv_register_set_info_hint_name.setVisibility(View.GONE);
				}else if(betRealName.equals(ed_company_register_person_name)){
					tv_register_set_info_hint_person_name.setVisibility(View.GONE);
				}
			}
		}

		return isName;

	}

	/**
	 * 验证身份证号
	 */
	private boolean CheckOutID() {

		// Returns false on any exception, so a failure inside validation counts as an invalid
		// number.
		boolean idNumber = true;

		try {
			// A null field or empty text returns false without touching the hint, so an untouched
			// field leaves the hint as it was.
			if (ed_company_register_id_card == null || TextUtils.isEmpty(ed_company_register_id_card.getText())) {
				idNumber = false;
			} else {
				// After trimming, input of only spaces reaches this branch and shows the "cannot
				// be empty" hint.
				String certNo = ed_company_register_id_card.getText().trim();
				if (TextUtils.isEmpty(certNo)) {
					tv_register_set_info_hint_id_card.setVisibility(View.VISIBLE);
					tv_register_set_info_hint_id_card.setText("证件号码不能为空!");
					idNumber = false;
				} else {
					if (ed_company_register_id_card != null) {
						// Type "111" needs RegularUtil.checkUserId to accept the number; any other
						// type rejects only numbers longer than 18 characters.
						if(betIDCode.equals("111")){
							if (!RegularUtil.checkUserId(certNo)) {
								tv_register_set_info_hint_id_card.setVisibility(View.VISIBLE);
								tv_register_set_info_hint_id_card.setText("请输入正确的身份证号码!");
								idNumber = false;
							} else {
								tv_register_set_info_hint_id_card.setVisibility(View.GONE);
							}
						}else{
							if (certNo.length() > 18) {
								tv_register_set_info_hint_id_card.setVisibility(View.VISIBLE);
								tv_register_set_info_hint_id_card.setText("请输入正确的身份证号码!");
								idNumber = false;
							} else {
								tv_register_set_info_hint_id_card.setVisibility(View.GONE);
							}
						}

					} else {
						if (certNo.length() > 18) {
							tv_register_set_info_hint_id_card.setVisibility(View.VISIBLE);
							tv_register_set_info_hint_id_card.setText("请输入正确的证件号码!");
							idNumber = false;
						} else {
							tv_register_set_info_hint_id_card.setVisibility(View.GONE);
						}
					}

				}
			}
		} catch (Exception e) {
			idNumber = false;
		}

		return idNumber;
	}

	// 控制下一步按钮激活状态

	private void checkRegisterButtonState() {

		// The next button is enabled only when all four hint views, the registration-number hint
		// included, are GONE.
		if (tv_register_set_info_hint_name.getVisibility() == View.GONE && tv_register_set_info_hint_number.getVisibility() == View.GONE && tv_register_set_info_hint_person_name.getVisibility() == View.GONE && tv_register_set_info_hint_id_card.getVisibility() == View.GONE) {
			btn_next.setEnabled(true);
		} else {
			btn_next.setEnabled(false);
		}
	}
	@Override
	public void onDestroy() {
		super.onDestroy();
	}
	@Override
	public void onClick(View v) {
		int id = v.getId();
		switch (id) {
			case R.id.company_register:
				// The checks below run in order and the first failing one shows a toast and
				// returns, so at most one message appears per press.
				String personName = ed_company_register_person_name.getText().toString().trim();
				String companyonName = ed_company_register_name.getText().toString().trim();
				String registerNumber = ed_company_register_number.getText().toString().trim();
				String idCard = ed_company_register_id_card.getText().toString().trim();
				if (TextUtils.isEmpty(companyonName)) {
					ToastUtils.showToast("请输入企业名称");
					return;
				}
				if (TextUtils.isEmpty(registerNumber)) {
					ToastUtils.showToast(getString(R.string.corporate_business_num));
					return;
				}
				if (TextUtils.isEmpty(personName)) {
					ToastUtils.showToast("请输入法人名称");
					return;
				}
				if (TextUtils.isEmpty(idCard)) {
					ToastUtils.showToast("请输入法人证件号码");
					return;
				}
				// A start date counts as chosen only when the text is neither empty nor the
				// placeholder, and it must contain "-" as the date dialog writes it.
				if (TextUtils.isEmpty(betIDStartTime.getText()) || betIDStartTime.getText().equals("请选择证件有效开始时间")) {
					showToast("请选择合法证件开始时间");
					return;
				}

				String CardStarTime = betIDStartTime.getText().toString();
				if (CardStarTime.contains("-")) {
					CardStarTime.replace("-", "");
				}else{
					showToast("请选择合法证件开始时间");
					return;
				}

				if (TextUtils.isEmpty(betIDEndTime.getText()) || betIDEndTime.getText().equals("证件有效结束时间")) {
					showToast("请选择合法证件开始时间");
					return;
				}

				String  CardEndTime = betIDEndTime.getText().toString();
				// The end date must hold a dash-separated date or the long-term text; anything
				// else stops with a toast.
				if (CardEndTime.contains("-")) {
					CardEndTime.replace("-", "");
				}else{
					if(CardEndTime.equals("长期有效")){

					}else{
						showToast("请选择合法证件开始时间");
						return;
					}
				}

				// Only the registration number is sent to check whether it is already registered;
				// the answer comes to gspuc60032HttpSuccess.
				Map<String,Object> certParams = new HashMap<>();
				certParams.put("certificateSno",registerNumber);
				gspuc60032Presenter.getUc60032(certParams);
				break;
			case R.id.company_register_name_clear:
				ed_company_register_name.setText("");
				break;
			case R.id.company_register_number_clear:
				ed_company_register_number.setText("");
				break;
			case R.id.company_register_person_name_clear:
				ed_company_register_person_name.setText("");
				break;
			case R.id.company_register_person_id_card_clear:
				ed_company_register_id_card.setText("");
				break;
			// Opens the type dialog over listZhengJianList; until the type list arrives that list
			// is empty.
			case R.id.ll_register_id_type:
				selectIdType("");
				break;
			case R.id.tv_register_set_info_select_time:
				// Opens the start-date picker only while betIDCode is non-empty.
				if(!TextUtils.isEmpty(betIDCode)){
					showDateDialog(betIDStartTime);
				}
				break;
		}
	}
	// 获得当前日期字符串，格式"yyyy-MM-dd"

	private String getCurrentTime() {
		// Builds a yyyy-MM-dd string for today, which showDateDialog parses to set the picker's
		// initial year, month and day.
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
		// 获取当前时间
		Date curDate = new Date(System.currentTimeMillis());
		return formatter.format(curDate);
	}
	private void showDateDialog(final TextView textView) {
		try{
			// DateUtil parses the date into a list of year, month and day, and each value is
			// passed to the builder minus one.
			List<Integer> date = DateUtil.getDateForString(getCurrentTime());
			DatePickerDialog.Builder builder = new DatePickerDialog.Builder(getActivity());
			builder.setOnDateSelectedListener(new DatePickerDialog.OnDateSelectedListener() {
				//当选择日期时回调
				@Override
				public void onDateSelected(int[] dates) {
					// Pads month and day to two digits, so 2021, 3, 7 becomes "2021-03-07", the
					// format CalendarAdd parses and onClick checks for a dash.
					String startTime =  dates[0] +"-" + (dates[1] > 9 ? dates[1] : "0" + dates[1]) + "-" + (dates[2] > 9 ? dates[2] : "0" + dates[2]);
					textView.setText(startTime);
					// Recomputes the end date from the checked period so it follows a newly picked
					// start date; with no radio button checked the end date stays as it was.
					int selectId = rgp.getCheckedRadioButtonId();
					switch (selectId) {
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
			}).setSelectYear(date.get(0)-1)
					.setSelectMonth(date.get(1)-1)
					.setSelectDay(date.get(2)-1);
			//限定用户选择的日期区间
			builder.setMaxYear(DateUtil.getYear());
			// Today's year, month and day are set as the upper limit, so a start date after today
			// cannot be chosen.
			builder.setMaxMonth(DateUtil.getDateForString(DateUtil.getToday()).get(1));
			builder.setMaxDay(DateUtil.getDateForString(DateUtil.getToday()).get(2));
			String starTime = betIDStartTime.getText().toString().trim();
			if (!TextUtils.isEmpty(starTime) && !starTime.equals("请选择证件有效开始时间")){
				// An already chosen start date replaces today as the picker's initial position.
				builder.setSelectYear(DateUtil.getDateForString(starTime).get(0)-1);
				builder.setSelectMonth(DateUtil.getDateForString(starTime).get(1)-1);
				builder.setSelectDay(DateUtil.getDateForString(starTime).get(2)-1);
			}
			dateDialog = builder.create();
			dateDialog.show();
		}catch (Exception e){
			// Any exception while building or showing the dialog is swallowed, and no picker
			// appears.
			return;
		}
	}


	private void selectIdType(String idType) {
		// The callback gets the chosen type's name and code; the name is shown and the code
		// becomes betIDCode.
		RegisterQyTypeDialog registerQyTypeDialog = new RegisterQyTypeDialog(getActivity(), new RegisterQyTypeDialog.RegisterQyTypeDialogCallBack() {
			@Override
			public void registerQyTypeDialogCallBack(String certName, String certType) {
				tv_register_type.setText(certName);
				betIDCode = certType;
				// Changing the type clears the company name, registration number and ID number,
				// while the legal person's name is kept.
				ed_company_register_name.setText("");
				ed_company_register_number.setText("");
				ed_company_register_id_card.setText("");
			}
		},listZhengJianList);
		registerQyTypeDialog.show();
	}
	@Override
	public void gspuc01106HttpSuccess(int requestCode, XianGspUc01106ResponseBean data) {
		// Copies the returned types into the shared list, then selects the first, marking it as
		// selected and taking its value as betIDCode; the list must hold at least one entry for
		// get(0) to succeed.
		if(data != null){
			listZhengJianList.clear();
			listZhengJianList.addAll(data.getSelectVenue());
			List<XianGspUc01106ResponseBean.SelectVenue> typeList = data.getSelectVenue();
			tv_register_type.setText(typeList.get(0).getName());
			typeList.get(0).setSlect(true);
			betIDCode = typeList.get(0).getValue();
		}
	}
	@Override
	public void gspuc01106HttpFailure(String type) {
	}

	@Override
	public void gspuc60032HttpSuccess(int requestCode, GspUc060032ResponseBean gspUc060032ResponseBean) {
		// An isRegistered of 0 means the number is free and the data is submitted through
		// getUc03000; any other value only shows a toast.
		int isRegistered = gspUc060032ResponseBean.getIsRegistered();
		if(isRegistered == 0){
			// Company and legal-person names come from the fields kept by the text listeners,
			// while the registration and ID numbers are read fresh from their views.
			Map<String,Object> map = new HashMap<>();
			map.put("corpName",registerName);
			map.put("certificateSno",ed_company_register_number.getText().toString().trim());
			map.put("legalName",registerCardNumber);
			map.put("legalCertNo",ed_company_register_id_card.getText().toString().trim());
			gspuc60032Presenter.getUc03000(map);
		}else{
			ToastUtils.showToast("统一社会信用码已被注册");
		}
	}

	@Override
	public void gspuc60032HttpFailure(String type) {
	}

	@Override
	public void gspuc03000HttpSuccess(int requestCode, String data) {
		// Dates are sent without dashes, so 2020-03-15 becomes 20200315, and the long-term end
		// text becomes "00000000".
		String CardStarTime = betIDStartTime.getText().toString();
		if (CardStarTime.contains("-")) {
			CardStarTime = CardStarTime.replace("-", "");
		}
		String   CardEndTime = betIDEndTime.getText().toString();
		if (CardEndTime.contains("-")) {
			CardEndTime = CardEndTime.replace("-", "");
		}else{
			if(CardEndTime.equals("长期有效")){
				CardEndTime = "00000000";
			}
		}
		// Hands every collected value to the password step as Intent extras, the type code
		// included, so that activity depends on these exact keys.
		Intent intent = new Intent(getActivity(), RegisterCompanySetPaswdNewActivity.class);
		intent.putExtra("Intent_register_name", registerName);
		intent.putExtra("Intent_company_person_name", ed_company_register_person_name.getText().toString().trim());
		intent.putExtra("Intent_betIDCode", betIDCode);
		intent.putExtra("Intent_company_certificateSno", ed_company_register_number.getText().toString().trim());
		intent.putExtra("Intent_register_card_number", ed_company_register_id_card.getText().toString().trim());
		intent.putExtra("Intent_register_card_star_time", CardStarTime);
		intent.putExtra("Intent_register_card_end_time", CardEndTime);
		intent.putExtra("Intent_register_card_type", registerCardType);
		startActivity(intent);
	}

	@Override
	public void gspuc03000HttpFailure(String type) {
	}

}
