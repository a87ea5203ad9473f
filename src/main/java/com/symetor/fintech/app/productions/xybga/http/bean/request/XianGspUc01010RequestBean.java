/*
 * Has no members, so every instance is empty.
 */
package com.symetor.fintech.app.productions.xybga.http.bean.request;

public class XianGspUc01010RequestBean {
}
