/*
 * Declares no fields, so an instance carries no request data.
 */
package com.symetor.fintech.app.productions.xybga.http.bean.request;

public class Web10021RequestBean {
}
