/*
 * Request bean declaring no fields; instances carry no values.
 */
package com.symetor.fintech.app.commons.ga.http.bean.request;

public class GmlWeb10006RequestBean {
}
