/*
 * Declares no members; any instance of it is an empty object.
 */
package com.symetor.fintech.app.commons.ga.http.bean.response;

public class GspFsx04008ResponseBean {
}
