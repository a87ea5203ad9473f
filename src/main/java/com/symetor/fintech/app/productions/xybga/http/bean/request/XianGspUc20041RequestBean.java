/*
 * Empty class with no fields, so instances hold no state.
 */
package com.symetor.fintech.app.productions.xybga.http.bean.request;

public class XianGspUc20041RequestBean {
}
