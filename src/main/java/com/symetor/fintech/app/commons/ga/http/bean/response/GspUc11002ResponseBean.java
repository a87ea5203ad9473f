/*
 * Adds nothing to AppsLoginNpResponseBean, so it has exactly the inherited members.
 */
package com.symetor.fintech.app.commons.ga.http.bean.response;

public class GspUc11002ResponseBean extends AppsLoginNpResponseBean {
}
