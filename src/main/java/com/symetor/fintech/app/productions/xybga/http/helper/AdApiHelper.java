/*
 * Singleton helper that sends the "gsp/yypthl12017" request and unwraps the response envelope for
 * it. It points the inherited request machinery at IGAApi and builds the request with
 * GARequestConstructor. It then passes the request to the inherited post together with the
 * caller's request code and callback. onResponse reads the GAResponseBean envelope: status "00"
 * counts as success, and the body is converted to the requested class. Any other status clears the
 * stored user and reports failure.
 */
package com.symetor.fintech.app.productions.xybga.http.helper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.symetor.fintech.app.commons.ga.http.api.IGAApi;
import com.symetor.fintech.app.commons.ga.http.bean.response.GAResponseBean;
import com.symetor.fintech.app.productions.xybga.http.constructor.GARequestConstructor;
import com.symetor.fintech.app.commons.ga.http.utils.user.UserInfoUtil;
import com.symetor.fintech.app.commons.http.HttpCallback;
import com.symetor.fintech.app.commons.http.helper.BaseApiHelper;
import com.symetor.fintech.app.productions.xybga.http.bean.response.Yypthl12017ResponseBean;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

public class AdApiHelper extends BaseApiHelper {

    private AdApiHelper(){}

    @Override
    protected Class<?> defineApiClassName() {
        return IGAApi.class;
    }

    @Override
    protected void onResponse(Call call, Response response, Class responseBodyClass, int requestCode, HttpCallback httpCallback) {
        GAResponseBean gaResponseBean = (GAResponseBean)response.body();
        // A missing body is reported as a success with a null result, not as a failure, so callers
        // must handle null.
        if (gaResponseBean == null) {
            httpCallback.onHttpSuccess(requestCode,null);
        } else {
            if ("00".equals(gaResponseBean.getCAPIStatus())) {
                // With no target class, the body is passed on exactly as the envelope holds it.
                if (responseBodyClass == null){
                    httpCallback.onHttpSuccess(requestCode,gaResponseBean.getCResponseBody());
                }else {
                    Object object = gaResponseBean.getCResponseBody();
                    // String bodies are sorted by their first character: "[{..},{..}]" becomes a
                    // list of responseBodyClass items and "{..}" becomes one item. A string with
                    // leading whitespace, or plain text, is passed on unparsed.
                    if (object instanceof String) {
                        if (((String) object).startsWith("{")) {
                            httpCallback.onHttpSuccess(requestCode,JSON.parseObject((String) object,responseBodyClass));
                        } else if (((String) object).startsWith("[")) {
                            httpCallback.onHttpSuccess(requestCode,JSON.parseArray((String) object,responseBodyClass));
                        } else {
                            httpCallback.onHttpSuccess(requestCode,object);
                        }
                    } else if (object instanceof JSONArray) {
                        // A body already parsed into a JSONArray or JSONObject is serialized back
                        // to text and parsed again, so the caller gets typed objects.
                        httpCallback.onHttpSuccess(requestCode,JSON.parseArray(JSON.toJSONString(object),responseBodyClass));
                    } else if(object instanceof JSONObject) {
                        httpCallback.onHttpSuccess(requestCode,JSON.parseObject(JSON.toJSONString(object),responseBodyClass));
                    } else {
                        httpCallback.onHttpSuccess(requestCode,object);
                    }
                }
            } else {
                // Any status other than "00", including a null status, logs the user out before
                // the failure callback runs, and the failure type is empty.
                UserInfoUtil.cleanUser();
                httpCallback.onHttpFailure(requestCode,"");
            }
        }
    }

    public static AdApiHelper getInstance(){
        return AdApiHelper.HelperHolder.INSTANCE;
    }
    /**
     * The body holds one pair, platformType "00", and the response is mapped to
     * Yypthl12017ResponseBean.
     */
    public void yypthl12017(int requestCode, HttpCallback httpCallback) {
        GARequestConstructor.Builder builder = new GARequestConstructor
                .Builder("gsp/yypthl12017")
                .setRequestBodyBean(new HashMap<String,String>(){{
                    put("platformType","00");
                }})
                .setResponseBodyClass(Yypthl12017ResponseBean.class);
        post(builder.build(), requestCode, httpCallback);
    }


    /**
     * The instance is built the first time getInstance touches this holder class.
     */
    private static class HelperHolder {
        private static AdApiHelper INSTANCE = new AdApiHelper();
    }

}
