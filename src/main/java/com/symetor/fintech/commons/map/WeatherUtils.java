package com.symetor.fintech.commons.map;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * 天气显示。No weather source is available to this build (no weather SDK is on the class path and
 * the backend has no weather endpoint), so the views keep what their layout shows.
 */
public class WeatherUtils {

    /**
     * 按地区名查询天气并显示温度与天气图标
     */
    public static void initShaanxiView(String regionName, Context context, TextView temperatureView, ImageView weatherView) {
        if (TextUtils.isEmpty(regionName) || temperatureView == null || weatherView == null) {
            return;
        }
        Log.i("WeatherUtils", "无可用的天气数据源，" + regionName + " 的天气不更新");
    }
}
