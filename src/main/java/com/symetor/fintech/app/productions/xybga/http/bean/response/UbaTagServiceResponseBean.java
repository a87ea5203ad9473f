/*
 * Declares no members, so an instance carries no data.
 */
package com.symetor.fintech.app.productions.xybga.http.bean.response;

public class UbaTagServiceResponseBean {
}
