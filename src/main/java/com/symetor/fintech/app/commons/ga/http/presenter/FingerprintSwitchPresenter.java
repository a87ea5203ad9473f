/*
 * Turns fingerprint login on by reading the device id and the login account from MemoryData. It
 * builds a Map body for gspUc00020 and, on success, pulls secretStr out of the JSON text reply for
 * the view. Only the open request exists, so both callbacks act only on REQUEST_CODE_OPEN.
 */
package com.symetor.fintech.app.commons.ga.http.presenter;

import com.alibaba.fastjson.JSON;
import com.symetor.fintech.app.commons.ga.http.helper.GspUcApiHelper;
import com.symetor.fintech.app.commons.ga.http.memory.MemoryData;
import com.symetor.fintech.app.commons.ga.http.viewinterface.IFingerprintSwitchView;

import java.util.HashMap;
import java.util.Map;

/**
 * 开启指纹登录：本机设备号与登录账号拼成指纹序列号上送，服务端返回 secretStr
 */
public class FingerprintSwitchPresenter extends GAHttpPresenter<IFingerprintSwitchView> {

    private static final int REQUEST_CODE_OPEN = 1;

    public FingerprintSwitchPresenter(IFingerprintSwitchView view) {
        super(view);
    }

    public void open() {
        String deviceId = MemoryData.getInstance().getDeviceId();
        // getUserInfo never returns null, so this call does not fail when nobody is logged in; the
        // account id is then whatever the empty bean holds.
        String loginAccountId = MemoryData.getInstance().getUserInfo().getLoginAccountId();
        Map<String, String> map = new HashMap<>();
        map.put("isOpenFingerprint", "1");
        // Joined with an ampersand, so device id dev1 and account acc9 give dev1&acc9. String
        // concatenation writes a null id as the text null.
        map.put("fingerprintNo", deviceId + "&" + loginAccountId);
        map.put("fingerDeviceId", deviceId);
        GspUcApiHelper.getInstance().gspUc00020(REQUEST_CODE_OPEN, this, map);
    }

    @Override
    public void onHttpSuccess(int requestCode, Object result) {
        super.onHttpSuccess(requestCode, result);
        if (requestCode == REQUEST_CODE_OPEN) {
            // A null result passes null to the view. Otherwise fastjson parses the text as an
            // object, and getString yields null if secretStr is absent.
            String secretStr = result == null ? null : JSON.parseObject((String) result).getString("secretStr");
            mView.switchOnSuccess(secretStr);
        }
    }

    @Override
    public void onHttpFailure(int requestCode, String type) {
        super.onHttpFailure(requestCode, type);
        if (requestCode == REQUEST_CODE_OPEN) {
            mView.switchOnFail();
        }
    }
}
