/*
 * Care-mode home page that wires its tiles to one click handler and fills in local weather on
 * start. Four service tiles open CareVersionServiceActivity with a "title" extra that picks the
 * service category there, and several other tiles only show a toast. The hotline tile asks the
 * base class for the CALL_PHONE permission, and a granted result comes back through
 * authorizationSuccessful, which opens the dialer. The switch-back tile just finishes this page.
 */
package com.symetor.fintech.app.productions.xybga.ui.aged;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.symetor.fintech.app.productions.xybga.R;
import com.symetor.fintech.app.productions.xybga.ui.base.GrounpBaseActivity;
import com.symetor.fintech.app.productions.xybga.utils.NormalDataUtil;
import com.symetor.fintech.commons.map.WeatherUtils;

public class CareVersionActivity extends GrounpBaseActivity {

    private ImageView mCareSearch, mIvWeather;
    private TextView mTvTemperature;

    @Override
    protected int getLayout() {
        return R.layout.activity_care_version;
    }

    @Override
    public boolean needLogin() {
        return false;
    }

    @Override
    protected void init() {
        super.init();
        // Uses the temperature and weather views found in initView, so it depends on initView
        // having run first.
        WeatherUtils.initShaanxiView(NormalDataUtil.getWeatherRegionName(),this, mTvTemperature, mIvWeather);
    }

    @Override
    protected void initView() {
        mCareSearch = findViewById(R.id.care_search);
        mCareSearch.setOnClickListener(this);
        mIvWeather = findViewById(R.id.iv_weather);
        mTvTemperature = findViewById(R.id.tv_temperature);
        findViewById(R.id.ll_health_code).setOnClickListener(this);
        findViewById(R.id.ll_travel_card).setOnClickListener(this);
        findViewById(R.id.ll_pbgc).setOnClickListener(this);
        findViewById(R.id.ll_persion_rights).setOnClickListener(this);
        findViewById(R.id.more_iv).setOnClickListener(this);


        findViewById(R.id.community_service_iv).setOnClickListener(this);
        findViewById(R.id.medical_service_iv).setOnClickListener(this);
        findViewById(R.id.retirement_pension_iv).setOnClickListener(this);
        findViewById(R.id.civil_service_iv).setOnClickListener(this);
        findViewById(R.id.telephone_hotline_iv).setOnClickListener(this);

        // 切换回标准版
        findViewById(R.id.ll_switch_standard).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The base handler runs first, then this switch handles this page's own tiles.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.care_search:
                startActivity(new Intent(this, CareSearchActivity.class));
                break;
            case R.id.community_service_iv:
                // These title strings must match exactly the ones compared in
                // CareVersionServiceActivity.init; any other text leaves its class code null
                // there.
                startActivity(new Intent(this, CareVersionServiceActivity.class).putExtra("title", "社区服务"));
                break;
            case R.id.medical_service_iv:
                startActivity(new Intent(this, CareVersionServiceActivity.class).putExtra("title", "医疗服务"));
                break;
            case R.id.retirement_pension_iv:
                startActivity(new Intent(this, CareVersionServiceActivity.class).putExtra("title", "退休养老"));
                break;
            case R.id.civil_service_iv:
                startActivity(new Intent(this, CareVersionServiceActivity.class).putExtra("title", "民政服务"));
                break;

            case R.id.ll_health_code:
                showToast("健康码");
                break;
            case R.id.ll_travel_card:
                showToast("行程卡");
                break;
            case R.id.ll_pbgc:
                showToast("养老待遇资格认证");
                break;
            case R.id.ll_persion_rights:
                showToast("养老金领取");
                break;
            case R.id.more_iv:
                showToast("更多");
                break;

            case R.id.telephone_hotline_iv:
                // Does not dial here: a granted request is answered in authorizationSuccessful,
                // which places the number in the dialer.
                accessPermissionsApply("", 0, new String[]{Manifest.permission.CALL_PHONE}, "0", "拨打电话权限申请说明", "实现拨打电话功能");
                break;
            // 切换回标准版
            case R.id.ll_switch_standard:
                finish();
                break;
        }
    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in and leaves placing the call to the
     * user.
     */
    public void callPhone(String phoneNum) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phoneNum);
        intent.setData(data);
        startActivity(intent);
    }

    @Override
    protected void authorizationSuccessful(int permissionsrequestCode) {
        super.authorizationSuccessful(permissionsrequestCode);
        callPhone("12345");
    }

}
