/*
 * Formats a millisecond timestamp with the caller's SimpleDateFormat pattern, creating a new
 * formatter on each call.
 */
package com.symetor.fintech.app.productions.xybga.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 时间格式化
 */
public class TimeUtil {

    /**
     * 毫秒时间按格式转成文字，如 ("yyyyMMddHHmmss", t) 得到 "20240307153000"
     */
    public static String long2String(String pattern, long time) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(time));
    }
}
