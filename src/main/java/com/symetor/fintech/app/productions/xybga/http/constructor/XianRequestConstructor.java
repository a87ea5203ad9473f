/*
 * Builds an HTTP request whose body is the whole request bean, serialized by fastjson as UTF-8
 * JSON. Callers create a Builder with the URI, set the bean and call build. The private
 * constructor copies the bean reference from the builder, and getRequestBodyFromRequestBean
 * serializes it again on every call.
 */
package com.symetor.fintech.app.productions.xybga.http.constructor;

import com.alibaba.fastjson.JSON;
import com.symetor.fintech.app.commons.http.constructor.BaseRequestConstructor;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 省营商环境（P5 网关）请求：整个请求对象（fileCom + txnBodyCom）直接作为 JSON 请求体发送
 */
public class XianRequestConstructor extends BaseRequestConstructor {

    private final Object requestBean;

    private XianRequestConstructor(Builder builder) {
        super(builder);
        this.requestBean = builder.requestBean;
    }

    @Override
    public RequestBody getRequestBodyFromRequestBean() {
        // Serializes at call time, so changes made to the bean after build still appear in the
        // body.
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JSON.toJSONString(requestBean));
    }

    public static class Builder extends BaseRequestConstructor.BaseBuilder<Builder> {

        private Object requestBean;

        public Builder(String uri) {
            super(uri);
        }

        /**
         * Returns the builder for chaining; calling it again replaces the earlier bean.
         */
        public Builder setRequestBean(Object requestBean) {
            this.requestBean = requestBean;
            return this;
        }

        @Override
        public XianRequestConstructor build() {
            return new XianRequestConstructor(this);
        }
    }
}
