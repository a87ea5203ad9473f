/*
 * Holds what a request needs besides its body: the URI, headers, response type and file parts, set
 * through a self-typed builder whose subclasses supply the body. The constructor takes the
 * builder's map references, not copies, so changes made through the builder after build() also
 * show in the built request.
 */
package com.symetor.fintech.app.commons.http.constructor;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

/**
 * 请求构造器基类：地址、请求头、响应体类型和上传文件，由 BaseApiHelper 发送。
 */
public abstract class BaseRequestConstructor {

    private final String uri;
    private final Map<String, String> headers;
    private final Class<?> responseBodyClass;
    private final Map<String, List<File>> fileParts;

    /**
     * Copies only references; the header map and file-part lists stay shared with the builder.
     */
    protected BaseRequestConstructor(BaseBuilder<?> builder) {
        this.uri = builder.uri;
        this.headers = builder.headers;
        this.responseBodyClass = builder.responseBodyClass;
        this.fileParts = builder.fileParts;
    }

    /**
     * 请求体（POST 发送的内容）
     */
    public abstract RequestBody getRequestBodyFromRequestBean();

    public String getUri() {
        return uri;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public Class<?> getResponseBodyClass() {
        return responseBodyClass;
    }

    /**
     * 上传文件，key 为表单字段名
     */
    public Map<String, List<File>> getFileParts() {
        return fileParts;
    }

    /**
     * B is the concrete builder type, so chained calls return it; the unchecked casts hold only if
     * each subclass declares itself as B.
     */
    @SuppressWarnings("unchecked")
    public static abstract class BaseBuilder<B extends BaseBuilder<B>> {

        private String uri;
        /**
         * Starts as an empty HashMap, so addHeader works without calling setHeaders first.
         */
        protected Map<String, String> headers = new HashMap<>();
        private Class<?> responseBodyClass;
        private final Map<String, List<File>> fileParts = new LinkedHashMap<>();

        public BaseBuilder(String uri) {
            this.uri = uri;
        }

        public B setHeaders(Map<String, String> headers) {
            // Replaces rather than merges and keeps the caller's own map, so later addHeader calls
            // write into it; null becomes a new empty map.
            this.headers = headers == null ? new HashMap<String, String>() : headers;
            return (B) this;
        }

        public B addHeader(String key, String value) {
            headers.put(key, value);
            return (B) this;
        }

        public B addHeaders(Map<String, String> headers) {
            // Null is ignored; keys already present take the new values.
            if (headers != null) {
                this.headers.putAll(headers);
            }
            return (B) this;
        }

        public B setResponseBodyClass(Class<?> responseBodyClass) {
            this.responseBodyClass = responseBodyClass;
            return (B) this;
        }

        public B addFileParts(String name, List<File> files) {
            // Files build up per field name in insertion order, so two calls with one name append;
            // even a null list registers the name with an empty list, for which postFile sends no
            // parts.
            List<File> list = fileParts.get(name);
            if (list == null) {
                list = new ArrayList<>();
                fileParts.put(name, list);
            }
            if (files != null) {
                list.addAll(files);
            }
            return (B) this;
        }

        /**
         * Subclasses return the concrete constructor that implements
         * getRequestBodyFromRequestBean.
         */
        public abstract BaseRequestConstructor build();
    }
}
