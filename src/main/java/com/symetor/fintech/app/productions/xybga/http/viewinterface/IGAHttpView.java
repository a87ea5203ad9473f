/*
 * Subtype of IHttpUiView that adds no methods of its own.
 */
package com.symetor.fintech.app.productions.xybga.http.viewinterface;

public interface IGAHttpView extends IHttpUiView {
}
