/*
 * Shared base of the gateway helpers: it points BaseApiHelper at IGAApi and turns each
 * GAResponseBean reply into exactly one success or failure callback, decoding the body through
 * parseBody.
 */
package com.symetor.fintech.app.commons.ga.http.helper;

import com.alibaba.fastjson.JSON;
import com.symetor.fintech.app.commons.ga.http.api.IGAApi;
import com.symetor.fintech.app.commons.ga.http.bean.response.GAResponseBean;
import com.symetor.fintech.app.commons.ga.http.utils.user.UserInfoUtil;
import com.symetor.fintech.app.commons.http.HttpCallback;
import com.symetor.fintech.app.commons.http.helper.BaseApiHelper;

import retrofit2.Call;
import retrofit2.Response;

/**
 * GA 网关请求基类。状态 "00" 为成功，C-Response-Body 按请求给出的响应类型解析；
 * 其他状态以 C-Response-Desc 作为失败信息，登录失效时清除登录用户。
 */
public class GAApiHelper extends BaseApiHelper {

    private static final String STATUS_SUCCESS = "00";

    protected GAApiHelper() {
    }

    @Override
    protected Class<?> defineApiClassName() {
        return IGAApi.class;
    }

    @Override
    protected void onResponse(Call call, Response response, Class responseBodyClass, int requestCode, HttpCallback httpCallback) {
        // The cast assumes the body is a GAResponseBean; a null body is reported as success with
        // null data, not as a failure.
        GAResponseBean gaResponseBean = (GAResponseBean) response.body();
        if (gaResponseBean == null) {
            httpCallback.onHttpSuccess(requestCode, null);
            return;
        }
        // Constant-first equals, so a missing status falls to the failure branch instead of
        // throwing.
        if (STATUS_SUCCESS.equals(gaResponseBean.getCAPIStatus())) {
            httpCallback.onHttpSuccess(requestCode, parseBody(gaResponseBean.getCResponseBody(), responseBodyClass));
        } else {
            String desc = gaResponseBean.getCResponseDesc();
            // 令牌被拒（登录失效/过期，请重新登录）时清除本地登录状态
            if (desc != null && desc.contains("重新登录")) {
                // Runs before the failure callback, so the callback already sees the user cleared.
                UserInfoUtil.cleanUser();
            }
            httpCallback.onHttpFailure(requestCode, desc == null || desc.isEmpty() ? "请求失败，请稍后重试" : desc);
        }
    }

    /**
     * 无响应类型或 String 时给出 JSON 文本；以 { 开头解析成一个对象，以 [ 开头解析成列表；其他原样给出
     */
    private static Object parseBody(Object body, Class responseBodyClass) {
        if (body == null) {
            return null;
        }
        // A non-String body is serialized back to JSON so that both kinds are parsed from text.
        String text = body instanceof String ? (String) body : JSON.toJSONString(body);
        if (responseBodyClass == null || responseBodyClass == String.class) {
            return text;
        }
        String trimmed = text.trim();
        if (trimmed.startsWith("{")) {
            return JSON.parseObject(trimmed, responseBodyClass);
        } else if (trimmed.startsWith("[")) {
            return JSON.parseArray(trimmed, responseBodyClass);
        }
        // A body that is neither object nor array, such as the string abc or the number 5 with a
        // bean class, comes back unchanged rather than as that class.
        return body;
    }
}
