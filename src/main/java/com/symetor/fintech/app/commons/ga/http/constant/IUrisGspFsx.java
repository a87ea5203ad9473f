package com.symetor.fintech.app.commons.ga.http.constant;

/**
 * gsp/fsx 接口地址
 */
public interface IUrisGspFsx {
}
