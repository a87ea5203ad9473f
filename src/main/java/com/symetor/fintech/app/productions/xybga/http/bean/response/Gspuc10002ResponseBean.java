/*
 * Reuses AppsLoginNpResponseBean unchanged under its own name, adding no fields or methods.
 */
package com.symetor.fintech.app.productions.xybga.http.bean.response;

import com.symetor.fintech.app.commons.ga.http.bean.response.AppsLoginNpResponseBean;

public class Gspuc10002ResponseBean extends AppsLoginNpResponseBean {
}
