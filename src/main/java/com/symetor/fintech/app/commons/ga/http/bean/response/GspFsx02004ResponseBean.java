/*
 * Empty type with no fields or methods, so an instance holds no values.
 */
package com.symetor.fintech.app.commons.ga.http.bean.response;

public class GspFsx02004ResponseBean {
}
