// Stand-in for OkGo 3.x (com.lzy.okgo): GET requests run on OkHttp 3 with callbacks on the main
// thread. get() returns a raw GetRequest, so a Callback of any type can be passed to execute.
package com.lzy.okgo;

import com.lzy.okgo.request.GetRequest;

import okhttp3.OkHttpClient;

public class OkGo {

    private static OkHttpClient client;

    @SuppressWarnings("rawtypes")
    public static GetRequest get(String url) {
        return new GetRequest<>(url);
    }

    public static synchronized OkHttpClient getOkHttpClient() {
        if (client == null) client = new OkHttpClient();
        return client;
    }
}
