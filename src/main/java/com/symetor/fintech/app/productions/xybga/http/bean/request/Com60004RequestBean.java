/*
 * Has no members at all, so every instance is empty and stateless.
 */
package com.symetor.fintech.app.productions.xybga.http.bean.request;

public class Com60004RequestBean {
}
