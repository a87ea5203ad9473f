/*
 * Adds nothing to AppsLoginNpResponseBean; every field and accessor comes from that parent.
 */
package com.symetor.fintech.app.productions.xybga.http.bean.response;

import com.symetor.fintech.app.commons.ga.http.bean.response.AppsLoginNpResponseBean;

public class GspUc44002ResponseBean extends AppsLoginNpResponseBean {
}
