/*
 * Declares no members, so an instance carries no values.
 */
package com.symetor.fintech.app.commons.ga.http.bean.response;

public class GspYypthl12015ResponseBean {
}
