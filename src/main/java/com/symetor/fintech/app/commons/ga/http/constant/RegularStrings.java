/*
 * Extends the app's RegularString checks with one static contact-name test.
 */
package com.symetor.fintech.app.commons.ga.http.constant;

import android.text.TextUtils;

import com.symetor.fintech.app.productions.xybga.utils.RegularString;

/**
 * 表单校验。与应用的 RegularString 是同一套规则（手机号等直接沿用），另加联系人姓名校验。
 */
public class RegularStrings extends RegularString {

    /**
     * 联系人姓名：中文姓名（可含间隔号 ·），或英文字母姓名（可含空格），最多 20 个字符
     */
    public static boolean isLegalContactName(String name) {
        // Null or empty fails, and so does anything over 20 UTF-16 chars, before either name rule
        // runs.
        if (TextUtils.isEmpty(name) || name.length() > 20) {
            return false;
        }
        // For example, Ann Lee passes the Latin pattern, while a doubled or trailing space fails
        // it and leaves only isLegalName to accept the name.
        return isLegalName(name) || name.matches("^[A-Za-z]+( [A-Za-z]+)*$");
    }
}
