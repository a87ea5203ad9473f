/*
 * Declares a BaseEventBean subclass that adds no fields or methods.
 */
package com.symetor.fintech.app.productions.xybga.http.bean;

public class BindTypeRefreshBean extends BaseEventBean {
}
