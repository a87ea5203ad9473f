/*
 * Declares no fields or methods, so an instance carries no data.
 */
package com.symetor.fintech.app.productions.xybga.http.bean.response;

public class ZccfYhd00026ResponseBean {
}
