/*
 * Holds one shared read-only map from platform key names to configured values; the unmodifiable
 * wrapper makes any put or remove on it throw UnsupportedOperationException.
 */
package com.symetor.fintech.app.productions.xybga.storage.constant;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * 应用常量（MyApplication、MainActivity 实现）
 */
public interface IConstants {

    /**
     * 第三方平台（QQ、微信、微博、友盟）的 key，需替换为在各平台申请的值
     */
    Map<String, String> MAP_OF_Third_key_value = Collections.unmodifiableMap(new HashMap<String, String>() {
        {
            // The anonymous HashMap subclass fills its seven entries in its instance initializer
            // before the map is wrapped.
            put("QQAPPID", "YOUR_QQ_APP_ID");
            put("QQAPPKEY", "YOUR_QQ_APP_KEY");
            put("WXAPPID", "YOUR_WX_APP_ID");
            put("WXAPPSECRET", "YOUR_WX_APP_SECRET");
            put("WBAPPKEY", "YOUR_WB_APP_KEY");
            put("WBAPPSECRET", "YOUR_WB_APP_SECRET");
            put("UMAPPKEY", "YOUR_UM_APP_KEY");
        }
    });
}
