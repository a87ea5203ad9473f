/*
 * Empty response type with no fields or methods; instances carry no data.
 */
package com.symetor.fintech.app.productions.xybga.http.bean.response;

public class GspUc44001ResponseBean {
}
