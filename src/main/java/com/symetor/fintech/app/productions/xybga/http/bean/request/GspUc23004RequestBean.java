/*
 * Declares nothing beyond the class itself, so instances carry no data.
 */
package com.symetor.fintech.app.productions.xybga.http.bean.request;

public class GspUc23004RequestBean {
}
