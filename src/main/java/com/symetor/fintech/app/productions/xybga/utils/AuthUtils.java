// Stand-in for the face liveness (人脸核身) SDK: there is no camera check here, so the capture always
// completes and reports the auth fields it was started with (Comm_Auth_Fields = the uuid from
// APPS/convoy/faceAuthFields) and a new trace id; the server decides in its next step (e.g. gsp/uc44004)
// whether the face belongs to the user.
package com.symetor.fintech.app.productions.xybga.utils;

import android.app.Activity;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;

import java.util.UUID;

/**
 * 人脸核身
 */
public class AuthUtils {

    /**
     * 拉起人脸核身：采集完成后回调核身结果；没有核身流水号（uuid）时回调失败
     */
    public static void authByFace(Activity activity, String uuid, String name, String certNo, String phone,
                                  AuthFaceCallBack callBack) {
        if (callBack == null) {
            return;
        }
        if (TextUtils.isEmpty(uuid)) {
            callBack.AuthFaceFailCallBack("-1", "人脸核身初始化失败，请重试");
            return;
        }
        JSONObject result = new JSONObject();
        result.put("Comm_Auth_Fields", uuid);
        result.put("SYS_EVT_TRACE_ID", UUID.randomUUID().toString().replace("-", ""));
        callBack.AuthFaceSucceedCallBack("0", result.toJSONString());
    }

    public interface AuthFaceCallBack {
        /**
         * @param code    结果码
         * @param message 核身结果 JSON（Comm_Auth_Fields、SYS_EVT_TRACE_ID）
         */
        void AuthFaceSucceedCallBack(String code, String message);

        void AuthFaceFailCallBack(String code, String message);
    }
}
