/*
 * Date helpers based on the device clock and default time zone: today's text, the current year,
 * splitting a dashed date into integers, and a Chinese display string.
 */
package com.symetor.fintech.app.productions.xybga.utils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 日期工具（日期文字格式 yyyy-MM-dd）
 */
public class DateUtil {

    /**
     * 今天，如 "2024-03-07"
     */
    public static String getToday() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
    }

    public static int getYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    /**
     * 把 "yyyy-MM-dd" 拆成 [年, 月, 日]，如 "2024-03-07" 得到 [2024, 3, 7]
     */
    public static List<Integer> getDateForString(String date) {
        List<Integer> list = new ArrayList<>();
        // Each dash-separated part is trimmed and parsed; a null date or a non-numeric part such
        // as in "2024-3-x" throws.
        for (String part : date.trim().split("-")) {
            list.add(Integer.parseInt(part.trim()));
        }
        return list;
    }

    /**
     * 首页显示的日期，如 "3月7日 星期四"
     */
    public static String getHomeShowDate() {
        // EEEE with Locale.CHINA gives the full Chinese weekday name.
        return new SimpleDateFormat("M月d日 EEEE", Locale.CHINA).format(new Date());
    }
}
