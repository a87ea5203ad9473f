/*
 * Declares no fields or methods; an instance carries no data at all.
 */
package com.symetor.fintech.app.commons.ga.http.bean.response;

public class GmlWeb10006ResponseBean {
}
