/*
 * Empty type: it declares no fields or methods of its own.
 */
package com.symetor.fintech.app.commons.ga.http.bean.response;

public class GspUc10103ResponseBean {
}
