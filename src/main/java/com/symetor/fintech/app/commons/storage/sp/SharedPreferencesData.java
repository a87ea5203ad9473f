/*
 * Static store over the private preferences file GASPD. route is the entry for /GASPD/name
 * requests from Postcard. It maps each name to a read or write of one key, takes values for writes
 * from the extras Bundle, and returns a String, a Boolean or null. The static getters read through
 * sContext, which init sets, so they return empty strings until init has run. getString turns a
 * missing key or a null context into an empty string.
 */
package com.symetor.fintech.app.commons.storage.sp;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;

import java.util.UUID;

/**
 * 路由 /GASPD/xxx 的数据：令牌、账号、地区等，保存在 SharedPreferences 文件 GASPD 中，应用重启后仍在。
 * MyApplication 以 /GASPD/init 交给它 Context。
 */
public class SharedPreferencesData {

    private static final String TAG = "SharedPreferencesData";

    public static final String FILE_NAME = "GASPD";

    private static final String KEY_TOKEN = "token";
    private static final String KEY_DYNAMIC_PASSWORD = "dynamicPassword";
    private static final String KEY_STAFFID = "staffid";
    private static final String KEY_ACCOUNT_TYPE = "accountType";
    private static final String KEY_FIRST_OPEN = "firstOpen";
    private static final String KEY_REGION_CODE = "regionCode";
    private static final String KEY_REGION_NAME = "regionName";
    private static final String KEY_REGN_SHOW_SCOPE = "regnShowScope";
    private static final String KEY_REGION_VALID_TIME = "regionValidTime";
    private static final String KEY_REGION_SAVE_TIME = "regionSaveTime";
    private static final String KEY_FULL_REGION_NAME = "fullRegionName";
    private static final String KEY_LOGIN_ACCOUNT_ID = "loginAccountId";
    private static final String KEY_ACCESS_TOKEN = "accessToken";
    private static final String KEY_UUID = "uuid";
    private static final String KEY_MY_DEVICE_ID = "myDeviceId";
    private static final String KEY_LOGIN_NO = "loginNo";
    private static final String KEY_ACCOUNT = "account";
    private static final String KEY_USER_TYPE = "userType";
    private static final String KEY_USER_LATITUDE = "userLatitude";
    private static final String KEY_USER_LONGITUDE = "userLongitude";
    private static final String KEY_PBE = "pbe";
    private static final String KEY_KEY_CIPHER = "keyCipher";

    /**
     * Set only by init; it holds the application context when one is available, so no Activity is
     * kept alive by this static field.
     */
    private static Context sContext;

    public static void init(Context context) {
        // A null argument throws NullPointerException; a context whose getApplicationContext
        // returns null is kept as given.
        Context app = context.getApplicationContext();
        sContext = app != null ? app : context;
    }

    public static String getToken() {
        return getString(sContext, KEY_TOKEN);
    }

    public static String getAccountType() {
        return getString(sContext, KEY_ACCOUNT_TYPE);
    }

    /**
     * 保存的地区编码（不论是否过了有效期）
     */
    public static String getRegionCode() {
        return getString(sContext, KEY_REGION_CODE);
    }

    public static String getRegionName() {
        return getString(sContext, KEY_REGION_NAME);
    }

    /**
     * 回答 /GASPD/{name}；setXxx 的值从 extras 里按调用方传的键取
     */
    public static Object route(Context context, String name, Bundle extras) {
        // If both contexts are null, gets return empty strings, sets are dropped and getFirstOpen
        // reports true; init is the exception and throws.
        if (context == null) {
            context = sContext;
        }
        // A null name throws NullPointerException from the string switch; an unknown name is
        // logged and yields null.
        switch (name) {
            case "init":
                init(context);
                return null;
            case "getToken":
                return getString(context, KEY_TOKEN);
            case "setToken":
                // A missing extra writes null, which SharedPreferences treats as removing the key,
                // so later reads return an empty string.
                putString(context, KEY_TOKEN, extras.getString("token"));
                return null;
            case "getDynamicPassword":
                return getString(context, KEY_DYNAMIC_PASSWORD);
            case "setDynamicPassword":
                // Here the extras key is DynamicPassword, capitalised, while the stored key is
                // dynamicPassword.
                putString(context, KEY_DYNAMIC_PASSWORD, extras.getString("DynamicPassword"));
                return null;
            case "getStaffid":
                return getString(context, KEY_STAFFID);
            case "getAccountType":
                return getString(context, KEY_ACCOUNT_TYPE);
            case "setAccountType":
                putString(context, KEY_ACCOUNT_TYPE, extras.getString("accountType"));
                return null;
            case "getFirstOpen":
                return getFirstOpen(context);
            case "setRegionData":
                setRegionData(context, extras);
                return null;
            // Unlike the static getRegionCode, the routed read returns an empty string once the
            // saved region has expired.
            case "getRegionCode":
                return isRegionValid(context) ? getString(context, KEY_REGION_CODE) : "";
            case "getRegionName":
                return isRegionValid(context) ? getString(context, KEY_REGION_NAME) : "";
            case "setFullRegionName":
                putString(context, KEY_FULL_REGION_NAME, extras.getString("fullRegionName"));
                return null;
            case "getLoginAccountId":
                return getString(context, KEY_LOGIN_ACCOUNT_ID);
            case "setLoginAccountId":
                putString(context, KEY_LOGIN_ACCOUNT_ID, extras.getString("loginAccountId"));
                return null;
            case "getAccessToken":
                return getString(context, KEY_ACCESS_TOKEN);
            case "setAccessToken":
                putString(context, KEY_ACCESS_TOKEN, extras.getString("accessToken"));
                return null;
            case "getUuid":
                return getString(context, KEY_UUID);
            case "setUuid":
                putString(context, KEY_UUID, extras.getString("uuid"));
                return null;
            case "getMyDeviceId":
                return getMyDeviceId(context);
            case "setLoginNo":
                putString(context, KEY_LOGIN_NO, extras.getString("loginNo"));
                return null;
            case "setAccount":
                putString(context, KEY_ACCOUNT, extras.getString("account"));
                return null;
            case "setUserType":
                putString(context, KEY_USER_TYPE, extras.getString("userType"));
                return null;
            case "setUserLatitude":
                // Latitude and longitude both read the extras key location, so each needs its own
                // route call carrying that key.
                putString(context, KEY_USER_LATITUDE, extras.getString("location"));
                return null;
            case "setUserLongitude":
                putString(context, KEY_USER_LONGITUDE, extras.getString("location"));
                return null;
            case "getPbe":
                return getString(context, KEY_PBE);
            case "getKeyCipher":
                return getString(context, KEY_KEY_CIPHER);
            default:
                Log.w(TAG, "no route for /GASPD/" + name);
                return null;
        }
    }

    /**
     * 首次打开为 true，之后为 false
     */
    private static Boolean getFirstOpen(Context context) {
        // Reading also clears the flag: the first read returns true and writes false, so only one
        // caller sees true until the file is cleared. apply updates the in-memory value at once,
        // so a second read in the same run already sees false.
        SharedPreferences sp = prefs(context);
        if (sp == null) {
            return true;
        }
        boolean firstOpen = sp.getBoolean(KEY_FIRST_OPEN, true);
        if (firstOpen) {
            sp.edit().putBoolean(KEY_FIRST_OPEN, false).apply();
        }
        return firstOpen;
    }

    private static void setRegionData(Context context, Bundle extras) {
        SharedPreferences sp = prefs(context);
        if (sp == null) {
            return;
        }
        // Saves all region fields in one edit, together with the current time that isRegionValid
        // measures against. A missing regionValidTime extra stores 0, so the data never expires.
        sp.edit()
                .putString(KEY_REGION_CODE, extras.getString("regionCode"))
                .putString(KEY_REGION_NAME, extras.getString("regionName"))
                .putString(KEY_REGN_SHOW_SCOPE, extras.getString("regnShowScope"))
                .putLong(KEY_REGION_VALID_TIME, extras.getLong("regionValidTime", 0))
                .putLong(KEY_REGION_SAVE_TIME, System.currentTimeMillis())
                .apply();
    }

    /**
     * 地区数据在 regionValidTime（毫秒）内有效；为 0 时不过期
     */
    private static boolean isRegionValid(Context context) {
        SharedPreferences sp = prefs(context);
        if (sp == null) {
            return false;
        }
        long validTime = sp.getLong(KEY_REGION_VALID_TIME, 0);
        // Example: data saved at t=1,000,000 with validTime 60,000 ms is returned up to
        // t=1,059,999; from t=1,060,000 reads give empty strings. A negative validTime also never
        // expires.
        return validTime <= 0 || System.currentTimeMillis() - sp.getLong(KEY_REGION_SAVE_TIME, 0) < validTime;
    }

    /**
     * 本机设备号：首次取时生成并保存
     */
    private static String getMyDeviceId(Context context) {
        String deviceId = getString(context, KEY_MY_DEVICE_ID);
        // The generated id is 32 hex characters, a random UUID with its four hyphens removed.
        // Without a context nothing is generated and an empty string is returned.
        if (deviceId.isEmpty() && context != null) {
            deviceId = UUID.randomUUID().toString().replace("-", "");
            putString(context, KEY_MY_DEVICE_ID, deviceId);
        }
        return deviceId;
    }

    private static SharedPreferences prefs(Context context) {
        return context == null ? null : context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    private static String getString(Context context, String key) {
        SharedPreferences sp = prefs(context);
        // A null context and a missing key both come back as the empty string, so callers never
        // get null.
        String value = sp == null ? null : sp.getString(key, "");
        return value == null ? "" : value;
    }

    private static void putString(Context context, String key, String value) {
        SharedPreferences sp = prefs(context);
        if (sp != null) {
            // apply returns before the write reaches disk, but reads in this process see the new
            // value at once.
            sp.edit().putString(key, value).apply();
        }
    }
}
