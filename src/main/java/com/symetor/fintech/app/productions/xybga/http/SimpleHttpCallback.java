/*
 * Gives each of the four HttpCallback methods it overrides an empty body, so a subclass can
 * override only the callbacks it needs.
 */
package com.symetor.fintech.app.productions.xybga.http;

import com.symetor.fintech.app.commons.http.HttpCallback;

public class SimpleHttpCallback<T> implements HttpCallback<T> {
	@Override
	public void onHttpStart() {

	}

	@Override
	public void onHttpSuccess(int requestCode, T data) {

	}

	@Override
	public void onHttpFailure(int requestCode, String error) {

	}

	@Override
	public void onHttpFinished(int requestCode) {

	}
}
