/*
 * Retrofit service for gateway calls; both methods take the address and headers per call and
 * decode the answer into GAResponseBean.
 */
package com.symetor.fintech.app.commons.ga.http.api;

import com.symetor.fintech.app.commons.ga.http.bean.response.GAResponseBean;

import java.util.Map;

import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * GA 网关接口，返回统一的 GAResponseBean
 */
public interface IGAApi {

    @POST
    Call<GAResponseBean> post(@Url String url, @HeaderMap Map<String, String> headers, @Body RequestBody body);

    @GET
    Call<GAResponseBean> get(@Url String url, @HeaderMap Map<String, String> headers);
}
