/*
 * No members are declared; an instance is an empty object.
 */
package com.symetor.fintech.app.commons.ga.http.bean.response;

public class GspUc01005ResponseBean {
}
