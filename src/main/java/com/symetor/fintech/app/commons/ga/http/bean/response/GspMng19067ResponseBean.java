/*
 * Declares no fields or methods, so instances carry no data.
 */
package com.symetor.fintech.app.commons.ga.http.bean.response;

public class GspMng19067ResponseBean {
}
