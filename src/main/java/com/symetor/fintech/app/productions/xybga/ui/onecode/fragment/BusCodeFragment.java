/*
 * Shows a bus-ride code screen whose header shows the city found by device positioning, and turns
 * taps into navigation. initView binds the views and points several click listeners at
 * onViewClick. init then starts positioning, whose callback fills the city and citycode fields
 * that the city-picker launch later passes on. The record link builds a URL through AppGlobalUtils
 * and hands it to any app that can view it.
 */
package com.symetor.fintech.app.productions.xybga.ui.onecode.fragment;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.symetor.fintech.app.commons.base.widget.button.common.CommonButton;
import com.symetor.fintech.app.productions.xybga.R;
import com.symetor.fintech.app.productions.xybga.ui.base.XianBaseFragment;
import com.symetor.fintech.app.productions.xybga.ui.onecode.ChoiceCityCardActivity;
import com.symetor.fintech.app.productions.xybga.utils.AppGlobalUtils;
import com.symetor.fintech.commons.map.amap.utils.PositioningUtils;

public class BusCodeFragment extends XianBaseFragment{

    private TextView locationTv;
    private TextView recordTv;
    private TextView timeTv;
    private ImageView qrcodeIv;
    private TextView codeTypeTv;
    private TextView refreshTv;
    private TextView hintTv;
    /**
     * Set only by the positioning callback, together with citycode. Both stay null until a
     * location arrives, and until then the city picker receives null extras.
     */
    private String city;
    private String citycode;
    private PositioningUtils mPositioningUtils;
    private CommonButton commonButton;

    @Override
    protected int getLayout() {
        return R.layout.fragment_bus_code;
    }

    @Override
    protected void initView(View mainView) {
        locationTv = mainView.findViewById(R.id.location_tv);
        recordTv = mainView.findViewById(R.id.record_tv);
        timeTv = mainView.findViewById(R.id.time_tv);
        qrcodeIv = mainView.findViewById(R.id.qrcode_iv);
        codeTypeTv = mainView.findViewById(R.id.code_type_tv);
        refreshTv = mainView.findViewById(R.id.refresh_tv);
        hintTv = mainView.findViewById(R.id.hint_tv);
        commonButton = mainView.findViewById(R.id.code_btn);

        locationTv.setOnClickListener(this::onViewClick);
        recordTv.setOnClickListener(this::onViewClick);
        refreshTv.setOnClickListener(this::onViewClick);
        commonButton.setOnClickListener(this::onViewClick);
    }

    @Override
    protected void init() {
        getLocationInfo();
    }

    private void getLocationInfo() {
        try {
            // Keeps one PositioningUtils per fragment, so a later call reuses it instead of
            // creating a second instance.
            if (mPositioningUtils == null) {
                mPositioningUtils = new PositioningUtils(getActivity());
            }
            mPositioningUtils.start(locationInfoBean -> {
                try {
                    city = locationInfoBean.getCity();
                    citycode = locationInfoBean.getCitycode();
                    // An empty city leaves the label's layout text unchanged, while citycode is
                    // stored either way.
                    if (!TextUtils.isEmpty(city)) {
                        locationTv.setText(city);
                    }
                } catch (Exception e) {

                }
            });
        } catch (Exception e) {
        }
    }

    private void onViewClick(View mView) {
        // Only location_tv and record_tv have cases here. Taps on refresh_tv and code_btn also
        // route here, match no case and do nothing.
        switch (mView.getId()) {
            case R.id.location_tv:
                startActivity(new Intent(getActivity(), ChoiceCityCardActivity.class)
                        .putExtra("city",city).putExtra("citycode",citycode));
                break;
            case R.id.record_tv:
                jumpToBusRecord();
                break;
        }
    }

    private void jumpToBusRecord() {
        String alipayBusRecordJumpUrl = AppGlobalUtils.getAlipayBusRecordJumpUrl("20000076", "ANT00001","测试");
        try {
            // Catching ActivityNotFoundException keeps the screen open when the device has no app
            // that can view this URL.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(alipayBusRecordJumpUrl)));
        } catch (ActivityNotFoundException e) {
        }
    }

}
