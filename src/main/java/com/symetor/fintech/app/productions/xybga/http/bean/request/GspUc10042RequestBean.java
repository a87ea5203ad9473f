/*
 * Contains no fields, so an instance holds no request values.
 */
package com.symetor.fintech.app.productions.xybga.http.bean.request;

public class GspUc10042RequestBean {
}
