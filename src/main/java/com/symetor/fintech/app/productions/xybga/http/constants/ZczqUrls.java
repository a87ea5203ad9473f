/*
 * Holds three mutable static strings, appId, baseUrl and referer, that init fills from one of two
 * fixed sets chosen by the debug flag. Until init runs, all three are null. A later call
 * overwrites them for every reader.
 */
package com.symetor.fintech.app.productions.xybga.http.constants;

public class ZczqUrls {

    public static String appId;
    public static String baseUrl;
    public static String referer;


    /**
     * isDebug is a boxed Boolean, so passing null throws NullPointerException when the if unboxes
     * it.
     */
    public static void  init(Boolean isDebug){
        if(isDebug){
            baseUrl = "http://203.0.113.10:22247/svcreg/";
            appId = "YOUR_DEBUG_APP_ID";
            referer = "http://203.0.113.10:22246/zccfgld/";
        }else {
            baseUrl = "https://gateway.example:8202/";
            appId = "YOUR_RELEASE_APP_ID";
            referer = "https://gateway.example:8202";
        }
    }

}
