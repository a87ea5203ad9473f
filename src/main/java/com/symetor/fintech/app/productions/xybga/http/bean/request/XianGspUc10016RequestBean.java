/*
 * Defines no fields or methods, so instances carry no data.
 */
package com.symetor.fintech.app.productions.xybga.http.bean.request;

public class XianGspUc10016RequestBean {
}
