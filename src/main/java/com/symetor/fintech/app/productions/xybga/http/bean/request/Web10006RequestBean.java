package com.symetor.fintech.app.productions.xybga.http.bean.request;

/**
 * 推荐的信用建设文章列表
 */
public class Web10006RequestBean {
}
