/*
 * Declares a public bean class that has no fields or methods yet.
 */
package com.symetor.fintech.app.productions.xybga.http.bean;

public class UpCardMineInfo {
}
