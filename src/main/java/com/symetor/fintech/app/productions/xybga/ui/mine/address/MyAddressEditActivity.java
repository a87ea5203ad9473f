/*
 * Screen for creating a new delivery address or editing an existing one, chosen by whether the
 * launching intent carries a "json" extra holding a serialized ListBean. initVariables decodes
 * that extra into bean and sets isEdit. init reads both bean and the views bound in initView, so
 * it relies on those two having run first, and then prefills the form. The area row opens a
 * province/city/district picker whose choice is kept in areas and shown in tv_area; the save
 * button runs inputCheck and then save, which builds an update or an add request. Presenter
 * callbacks report the outcome, and each success closes the screen with RESULT_OK.
 */
package com.symetor.fintech.app.productions.xybga.ui.mine.address;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.symetor.fintech.app.commons.ga.http.bean.request.GspFsx04001RequestBean;
import com.symetor.fintech.app.commons.ga.http.bean.request.GspFsx04002RequestBean;
import com.symetor.fintech.app.productions.xybga.http.bean.response.GspFsx04004ResponseBean;
import com.symetor.fintech.app.commons.ga.http.constant.RegularStrings;
import com.symetor.fintech.app.commons.ga.http.memory.MemoryData;
import com.symetor.fintech.app.commons.ga.http.presenter.AddressAddUpdatePresenter;
import com.symetor.fintech.app.productions.xybga.http.presenter.AddressDeletePresenter;
import com.symetor.fintech.app.commons.ga.http.viewinterface.IAddressAddUpdateView;
import com.symetor.fintech.app.commons.ga.http.viewinterface.IAddressDeleteView;
import com.symetor.fintech.app.productions.xybga.R;
import com.symetor.fintech.app.productions.xybga.ui.base.XianBaseActivity;
import com.symetor.fintech.app.productions.xybga.widget.citypicker.Interface.OnCityItemClickListener;
import com.symetor.fintech.app.productions.xybga.widget.citypicker.bean.CityBean;
import com.symetor.fintech.app.productions.xybga.widget.citypicker.bean.DistrictBean;
import com.symetor.fintech.app.productions.xybga.widget.citypicker.bean.ProvinceBean;
import com.symetor.fintech.app.productions.xybga.widget.citypicker.citywheel.CityConfig;
import com.symetor.fintech.app.productions.xybga.widget.citypicker.style.citypickerview.CityPickerView;

/**
 * 地址管理编辑页
 */

public class MyAddressEditActivity extends XianBaseActivity implements IAddressAddUpdateView, IAddressDeleteView {
    EditText et_name, et_mobile, et_address;
    View btn_save;
    /**
     * Filled by inputCheck with trimmed form values and read by save; flag_default is only
     * assigned in edit mode, from the loaded bean's is_default.
     */
    String name, mobile, address,flag_default;
    /**
     * Province, city and district in that order, written only by setArea and sent by save as
     * prov_code, city_code and cnty_code.
     */
    String[] areas = new String[3];
    TextView tv_area;
    private ImageView tv_layout_back;
    private TextView tvLayoutTitle;

    private AddressAddUpdatePresenter addressAddUpdatePresenter;
    private AddressDeletePresenter addressDeletePresenter;
    /**
     * Address being edited, decoded from the intent extra; it is non-null exactly when isEdit is
     * true, and isEdit selects update over add in save.
     */
    private GspFsx04004ResponseBean.ListBean bean;
    private boolean isEdit = false;

    @Override
    protected int getLayout() {
        return R.layout.activity_my_address_edit;
    }

    @Override
    protected void initVariables() {
        super.initVariables();
        addressAddUpdatePresenter = new AddressAddUpdatePresenter(this);
        addressDeletePresenter = new AddressDeletePresenter(this);

        // Starts empty so that missing extras, or a null or empty "json" value, all leave isEdit
        // false and the screen in add mode.
        String json = "";
        if (getIntent().getExtras() != null) {
            json = getIntent().getExtras().getString("json");
        }
        if (!TextUtils.isEmpty(json)) {
            bean = JSONObject.parseObject(json, new TypeReference<GspFsx04004ResponseBean.ListBean>() {
            });
            isEdit = true;
        }
    }

    @Override
    protected void initView() {

        et_name = findViewById(R.id.et_name);
        et_mobile = findViewById(R.id.et_mobile);
        et_address = findViewById(R.id.et_address);
        tv_area = findViewById(R.id.tv_area);
        btn_save = findViewById(R.id.save_btn);

        // Both clicks go to this activity's onClick, which dispatches on the view id.
        findViewById(R.id.ll_area).setOnClickListener(this);
        btn_save.setOnClickListener(this);

        tvLayoutTitle = findViewById(R.id.tv_layout_title);
        tv_layout_back = findViewById(R.id.tv_layout_back);

        tvLayoutTitle.setText("地址管理");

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
        if (isEdit){
            et_name.setText(bean.getPost_name());
            et_mobile.setText(bean.getPost_tel());
            // The bean's stored area values go through setArea so that areas and tv_area both hold
            // them, and saving without reopening the picker resends the same values.
            setArea(bean.getProv_code(),bean.getCity_code(),bean.getCnty_code());
            et_address.setText(bean.getAddress());
            flag_default = String.valueOf(bean.getIs_default());
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.ll_area:
                showChooseAreaDialog();
                break;
            case R.id.save_btn:
                // save runs only after every field passes; inputCheck also captures the name,
                // mobile and address values that save reads.
                if (inputCheck()) {
                    save();
                }
                break;
        }
    }

    ////////////////////////////////////////////choose province city area

    CityPickerView mCityPickerView = new CityPickerView();

    private void showChooseAreaDialog() {
        // While areas[0] is empty the wheels open on a fixed default province, city and district;
        // once an area is set they open on the current selection.
        CityConfig cityConfig = new CityConfig.Builder()
                .title("选择地区")
                .visibleItemsCount(7)
                .province(TextUtils.isEmpty(areas[0]) ? "湖南省" : areas[0])
                .city(TextUtils.isEmpty(areas[0]) ? "长沙市" : areas[1])
                .district(TextUtils.isEmpty(areas[0]) ? "芙蓉区" : areas[2])
                .provinceCyclic(false)
                .cityCyclic(false)
                .districtCyclic(false)
                .setCityWheelType(CityConfig.WheelType.PRO_CITY_DIS)
                .setCustomItemLayout(R.layout.item_city)
                .setCustomItemTextViewId(R.id.item_city_name_tv)
                .build();

        mCityPickerView.init(this);
        mCityPickerView.setConfig(cityConfig);
        mCityPickerView.setOnCityItemClickListener(new OnCityItemClickListener() {
            @Override
            public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
                // The names chosen in the picker replace the current area; cancelling leaves areas
                // and tv_area unchanged.
                setArea(province.getName(), city.getName(), district.getName());
            }

            @Override
            public void onCancel() {
            }
        });
        mCityPickerView.showCityPicker();
    }

    private void setArea(String province, String city, String county) {
        areas[0] = province;
        areas[1] = city;
        areas[2] = county;
        // For example, 湖南省, 长沙市 and 芙蓉区 display as "湖南省 长沙市 芙蓉区"; inputCheck later tests this
        // label only for emptiness.
        tv_area.setText(String.format("%1$s %2$s %3$s", province, city, county));
    }
    /////////////////////////////////////////////choose province city area end

    protected boolean inputCheck() {
        name = et_name.getText().toString().trim();
        if (!RegularStrings.isLegalContactName(name)) {
            showToast("请输入正确的收件人姓名");
            return false;
        }
        mobile = et_mobile.getText().toString().trim();
        if (TextUtils.isEmpty(mobile)) {
            showToast("请输入电话");
            return false;
        }
        if (!RegularStrings.checkPhoneNumber(mobile)) {
            showToast("请输入正确的联系电话");
            return false;
        }
        String area = tv_area.getText().toString().trim();
        if (TextUtils.isEmpty(area)) {
            showToast("请选择地区");
            return false;
        }
        address = et_address.getText().toString().trim();
        if (TextUtils.isEmpty(address)) {
            showToast("请输入详细地址");
            return false;
        }
        return true;
    }

    /**
     * Both branches send the same fields, and only the edit branch adds the post id of the loaded
     * address. The member id comes from the logged-in user held in MemoryData.
     */
    private void save() {
        if (isEdit) {//编辑
            GspFsx04002RequestBean requestBean = new GspFsx04002RequestBean();

            requestBean.setPostid(bean.getPost_id());
            requestBean.setMember_id(MemoryData.getInstance().getUserInfo().getLoginAccountId());
            requestBean.setPostname(name);
            requestBean.setTel(mobile);
            requestBean.setAddress(address);
            requestBean.setIsdefault(flag_default);
            requestBean.setProv_code(areas[0]);
            requestBean.setCity_code(areas[1]);
            requestBean.setCnty_code(areas[2]);

            addressAddUpdatePresenter.updateAddress(requestBean);
        } else {//新增
            GspFsx04001RequestBean requestBean = new GspFsx04001RequestBean();
            requestBean.setMember_id(MemoryData.getInstance().getUserInfo().getLoginAccountId());
            requestBean.setPostname(name);
            requestBean.setTel(mobile);
            requestBean.setAddress(address);
            requestBean.setIsdefault(flag_default);
            requestBean.setProv_code(areas[0]);
            requestBean.setCity_code(areas[1]);
            requestBean.setCnty_code(areas[2]);

            addressAddUpdatePresenter.addAddress(requestBean);
        }
    }

    @Override
    public void onAddSuccess() {
        showToast("地址已添加");
        // RESULT_OK tells the list screen, which starts this one with request code 10 or 20, to
        // reload its data.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onAddFailure() {
        showToast("添加失败");
    }

    @Override
    public void onUpdateSuccess() {
        showToast("地址已修改");
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onUpdateFailure() {
        showToast("修改失败");
    }

    @Override
    public void onDeleteSuccess() {
        showToast("地址已删除");
        // Ends the screen with the same result as a successful add or update.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onDeleteFailure() {
        showToast("删除失败");
    }
}
