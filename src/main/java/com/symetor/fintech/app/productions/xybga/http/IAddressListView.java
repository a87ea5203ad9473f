package com.symetor.fintech.app.productions.xybga.http;

import com.symetor.fintech.app.productions.xybga.http.viewinterface.IGAHttpView;
import com.symetor.fintech.app.productions.xybga.http.bean.response.GspFsx04004ResponseBean;

public interface IAddressListView extends IGAHttpView {

	/**
	 * get Address list success view
	 */
	void onGetAddressListSuccess(GspFsx04004ResponseBean body);

	/**
	 * get Address list fail view
	 * @param msg
	 */
	void onGetAddressListFail(String msg);

}
