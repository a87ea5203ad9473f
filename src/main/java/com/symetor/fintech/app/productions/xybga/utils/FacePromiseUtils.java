/*
 * Decides whether the fingerprint consent dialog should appear by searching a stored "&"-joined
 * string for the given key. The result is true unless that exact key is found.
 */
package com.symetor.fintech.app.productions.xybga.utils;

import android.content.Context;
import android.text.TextUtils;

import com.symetor.fintech.app.commons.base.widget.popup.FacePopPreferencesUtils;

/**
 * 生物信息采集授权是否已记住
 */
public class FacePromiseUtils {

    /**
     * 指纹采集授权弹框是否需要弹出：该用户（consentKey 为其标志）勾选“不再提示”同意过后返回 false。
     * 勾选记录由 FacePopDialog 以 "&" + consentKey 追加在 isCheckedZiWen 中
     */
    public static boolean showZhiWenPromiseDialog(Context context, String consentKey) {
        String checked = (String) FacePopPreferencesUtils.getParam(context, "isCheckedZiWen", "");
        // No stored records, or no key, always means the dialog should be shown.
        if (TextUtils.isEmpty(checked) || TextUtils.isEmpty(consentKey)) {
            return true;
        }
        // A stored "&u1&u2" splits into "", "u1" and "u2", so "u2" returns false and "u3" returns
        // true. The leading empty part never matches, because an empty key returned earlier.
        for (String item : checked.split("&")) {
            if (consentKey.equals(item)) {
                return false;
            }
        }
        return true;
    }
}
