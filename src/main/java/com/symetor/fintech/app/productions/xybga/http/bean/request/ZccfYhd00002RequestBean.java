/*
 * Declares no members, so an instance carries no request data.
 */
package com.symetor.fintech.app.productions.xybga.http.bean.request;

public class ZccfYhd00002RequestBean {
}
