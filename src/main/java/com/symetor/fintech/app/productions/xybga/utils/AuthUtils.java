// Stand-in for the face liveness (人脸核身) SDK: this build has no face SDK or camera check, so every
// face check reports at once that it is unavailable; it never reports a pass.
package com.symetor.fintech.app.productions.xybga.utils;

import android.app.Activity;

/**
 * 人脸核身
 */
public class AuthUtils {

    /**
     * 拉起人脸核身。本机无人脸核身能力，直接回调失败
     */
    public static void authByFace(Activity activity, String uuid, String name, String certNo, String phone,
                                  AuthFaceCallBack callBack) {
        if (callBack != null) {
            callBack.AuthFaceFailCallBack("-1", "当前设备暂不支持人脸识别");
        }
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
