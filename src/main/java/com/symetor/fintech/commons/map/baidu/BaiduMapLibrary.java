package com.symetor.fintech.commons.map.baidu;

import android.content.Context;

/**
 * Plain stand-in for the Baidu map library's initialisation: the Baidu map SDK isn't served to this
 * build, so init does nothing and nothing else in the app uses Baidu maps.
 */
public class BaiduMapLibrary {

    public static void init(Context context) {
    }
}
