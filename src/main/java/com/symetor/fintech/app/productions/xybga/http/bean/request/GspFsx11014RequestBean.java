/*
 * Empty class: it defines no fields, accessors or constructors of its own.
 */
package com.symetor.fintech.app.productions.xybga.http.bean.request;

public class GspFsx11014RequestBean {
}
