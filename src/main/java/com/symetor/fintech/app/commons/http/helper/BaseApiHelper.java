/*
 * Sends requests described by a BaseRequestConstructor through a Retrofit service that is created
 * lazily from the interface the subclass names, calling its get or post method by reflection.
 * post, postFile and get differ only in the body: the constructor's JSON, a multipart form of its
 * files, or none, which selects GET. onHttpStart comes first; setup errors, transport errors and
 * non-2xx replies yield onHttpFailure, 2xx replies go to the subclass's onResponse, and
 * onHttpFinished follows each outcome on the main thread. All helpers share one OkHttpClient,
 * while each instance keeps its own service.
 */
package com.symetor.fintech.app.commons.http.helper;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.symetor.fintech.app.commons.ga.http.constant.Hosts;
import com.symetor.fintech.app.commons.http.HttpCallback;
import com.symetor.fintech.app.commons.http.constructor.BaseRequestConstructor;

import java.io.File;
import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.net.SocketTimeoutException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Converter;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * 网络请求基类：用 Retrofit 把构造器里的地址、请求头和请求体发到 Hosts 的基础地址，
 * 回调全部在主线程执行。
 * 子类给出 Retrofit 接口（需有 post(@Url, @HeaderMap, @Body) 与 get(@Url, @HeaderMap)）
 * 并在 onResponse 里解析结果。
 */
public abstract class BaseApiHelper {

    private static final String TAG = "BaseApiHelper";

    /**
     * Shared by every helper subclass and created once, under the class lock, in getOkHttpClient.
     */
    private static OkHttpClient okHttpClient;

    private Object api;

    /**
     * Retrofit 接口类
     */
    protected abstract Class<?> defineApiClassName();

    /**
     * 解析 HTTP 成功的响应并回调 onHttpSuccess / onHttpFailure（主线程）
     */
    protected abstract void onResponse(Call call, Response response, Class responseBodyClass, int requestCode, HttpCallback httpCallback);

    /**
     * POST 请求，请求体为构造器给出的 JSON
     */
    public void post(BaseRequestConstructor constructor, int requestCode, HttpCallback httpCallback) {
        // The body is built on the calling thread before onHttpStart is scheduled; a null body
        // here would make send choose the GET method.
        send(constructor, constructor.getRequestBodyFromRequestBean(), requestCode, httpCallback);
    }

    /**
     * POST 上传文件（multipart/form-data）
     */
    public void postFile(BaseRequestConstructor constructor, int requestCode, HttpCallback httpCallback) {
        // FORM sets multipart/form-data; each file becomes one part named by its map key and
        // carrying its own file name.
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Map.Entry<String, List<File>> entry : constructor.getFileParts().entrySet()) {
            for (File file : entry.getValue()) {
                if (file == null) {
                    continue;
                }
                builder.addFormDataPart(entry.getKey(), file.getName(),
                        RequestBody.create(MediaType.parse(guessMediaType(file)), file));
            }
        }
        // With no file parts, OkHttp's MultipartBody build throws IllegalStateException before
        // send runs, so the caller gets the exception and no callback fires.
        send(constructor, builder.build(), requestCode, httpCallback);
    }

    /**
     * GET 请求，参数在地址里
     */
    public void get(BaseRequestConstructor constructor, int requestCode, HttpCallback httpCallback) {
        // A null body is what makes send pick the interface's get method.
        send(constructor, null, requestCode, httpCallback);
    }

    private void send(BaseRequestConstructor constructor, RequestBody body, final int requestCode, final HttpCallback httpCallback) {
        // Read now so the asynchronous reply uses the class captured at send time.
        final Class<?> responseBodyClass = constructor.getResponseBodyClass();
        // Runs at once on the main thread, otherwise it is posted; either way it reaches the main
        // looper before any result runnable queued later.
        runOnMainThread(new Runnable() {
            @Override
            public void run() {
                httpCallback.onHttpStart();
            }
        });

        Call call;
        try {
            String url = buildUrl(constructor.getUri());
            Map<String, String> headers = cleanHeaders(constructor.getHeaders());
            Object service = getApi();
            if (body == null) {
                // Looked up by name and exact parameter types; an interface without get(String,
                // Map) or post(String, Map, RequestBody) throws NoSuchMethodException, which the
                // catch below reports.
                Method method = defineApiClassName().getMethod("get", String.class, Map.class);
                call = (Call) method.invoke(service, url, headers);
            } else {
                Method method = defineApiClassName().getMethod("post", String.class, Map.class, RequestBody.class);
                call = (Call) method.invoke(service, url, headers, body);
            }
        } catch (Exception e) {
            // invoke wraps exceptions thrown inside the service method, so the inner cause is
            // logged instead of the wrapper.
            Throwable cause = e instanceof InvocationTargetException ? e.getCause() : e;
            Log.e(TAG, "request not sent: " + constructor.getUri(), cause);
            // Setup failures still produce onHttpFailure then onHttpFinished, and the return keeps
            // enqueue from running with no call.
            postFailure(requestCode, httpCallback, "请求地址有误，请稍后重试");
            return;
        }

        call.enqueue(new Callback() {
            @Override
            public void onResponse(final Call call, final Response response) {
                // Moves to the main looper before touching the callback, whichever thread
                // delivered the reply.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        // Non-2xx statuses, e.g. 500, get the busy message and never reach the
                        // subclass's onResponse.
                        if (!response.isSuccessful()) {
                            Log.e(TAG, "http " + response.code() + ": " + call.request().url());
                            httpCallback.onHttpFailure(requestCode, "服务器繁忙，请稍后重试");
                        } else {
                            try {
                                // An exception thrown while the subclass handles the reply becomes
                                // the parse-failure message; if the subclass had already called
                                // onHttpSuccess, onHttpFailure then follows it.
                                BaseApiHelper.this.onResponse(call, response, responseBodyClass, requestCode, httpCallback);
                            } catch (Exception e) {
                                Log.e(TAG, "response not handled: " + call.request().url(), e);
                                httpCallback.onHttpFailure(requestCode, "数据解析异常，请稍后重试");
                            }
                        }
                        // Outside both branches, so onHttpFinished follows every HTTP reply,
                        // successful or not.
                        httpCallback.onHttpFinished(requestCode);
                    }
                });
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                Log.e(TAG, "request failed: " + call.request().url(), t);
                String message;
                // SocketTimeoutException is an IOException subclass, so it must be tested first or
                // every timeout would get the connection-failure message.
                if (t instanceof SocketTimeoutException) {
                    message = "网络连接超时，请稍后重试";
                } else if (t instanceof IOException) {
                    message = "网络连接失败，请检查网络设置";
                } else {
                    // Anything else, such as a fastjson exception from the response converter,
                    // gets the parse-failure message.
                    message = "数据解析异常，请稍后重试";
                }
                postFailure(requestCode, httpCallback, message);
            }
        });
    }

    /**
     * Both calls sit in one runnable, so failure and finish stay adjacent and in order on the main
     * thread.
     */
    private void postFailure(final int requestCode, final HttpCallback httpCallback, final String message) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                httpCallback.onHttpFailure(requestCode, message);
                httpCallback.onHttpFinished(requestCode);
            }
        });
    }

    private static void runOnMainThread(Runnable runnable) {
        // Comparing loopers tells whether the caller is already on the main thread.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            new Handler(Looper.getMainLooper()).post(runnable);
        }
    }

    /**
     * 相对地址接在基础地址后；绝对地址只换成当前后端的协议、主机和端口
     */
    private static String buildUrl(String uri) {
        // A null uri becomes empty, which yields just the base address.
        if (uri == null) {
            uri = "";
        }
        if (uri.startsWith("http://") || uri.startsWith("https://")) {
            return Hosts.toBackend(uri);
        }
        String base = Hosts.getInstance().getBaseIp();
        if (base == null) {
            base = "";
        }
        if (!base.endsWith("/")) {
            base += "/";
        }
        // Strips every leading slash, so "//x" also becomes "x".
        while (uri.startsWith("/")) {
            uri = uri.substring(1);
        }
        return base + uri;
    }

    /**
     * Retrofit 的 @HeaderMap 不接受空值，空的键值不发送
     */
    private static Map<String, String> cleanHeaders(Map<String, String> headers) {
        // Built as a new map, so the constructor's headers are left untouched.
        Map<String, String> result = new HashMap<>();
        if (headers != null) {
            for (Map.Entry<String, String> entry : headers.entrySet()) {
                if (entry.getKey() != null && entry.getValue() != null) {
                    result.put(entry.getKey(), entry.getValue());
                }
            }
        }
        return result;
    }

    private static String guessMediaType(File file) {
        // Matches by extension only: "photo.JPG" lower-cases to image/jpeg, while ".gif" or no
        // extension goes as application/octet-stream.
        String name = file.getName().toLowerCase();
        if (name.endsWith(".png")) {
            return "image/png";
        } else if (name.endsWith(".jpg") || name.endsWith(".jpeg")) {
            return "image/jpeg";
        }
        return "application/octet-stream";
    }

    /**
     * Synchronized on the instance, so concurrent first sends create only one service.
     */
    private synchronized Object getApi() {
        if (api == null) {
            String base = Hosts.getInstance().getBaseIp();
            // Retrofit needs a base URL ending in "/", hence the append; a null or unparsable base
            // falls back to the loopback address, and requests still use the full URL from
            // buildUrl.
            HttpUrl baseUrl = base == null ? null : HttpUrl.parse(base.endsWith("/") ? base : base + "/");
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl != null ? baseUrl : HttpUrl.get("http://127.0.0.1/"))
                    .client(getOkHttpClient())
                    .addConverterFactory(new FastJsonConverterFactory())
                    .build();
            api = retrofit.create(defineApiClassName());
        }
        return api;
    }

    private static synchronized OkHttpClient getOkHttpClient() {
        if (okHttpClient == null) {
            // Connects or reads that pass 30 s usually end in SocketTimeoutException, which
            // onFailure maps to the timeout message; writes get 60 s.
            okHttpClient = new OkHttpClient.Builder()
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .writeTimeout(60, TimeUnit.SECONDS)
                    .build();
        }
        return okHttpClient;
    }

    /**
     * 用 fastjson 把响应体解析成接口声明的类型（如 GAResponseBean）
     */
    private static final class FastJsonConverterFactory extends Converter.Factory {
        /**
         * Only response bodies are converted; post passes an OkHttp RequestBody, which Retrofit
         * sends as it is without a converter.
         */
        @Override
        public Converter<ResponseBody, ?> responseBodyConverter(final Type type, Annotation[] annotations, Retrofit retrofit) {
            return new Converter<ResponseBody, Object>() {
                @Override
                public Object convert(ResponseBody value) throws IOException {
                    try {
                        // Parses with the service method's declared response type, so a method
                        // returning Call<X> yields an X.
                        return JSON.parseObject(value.string(), type);
                    } finally {
                        // The body is closed even when parsing throws; the exception then reaches
                        // onFailure.
                        value.close();
                    }
                }
            };
        }
    }
}
