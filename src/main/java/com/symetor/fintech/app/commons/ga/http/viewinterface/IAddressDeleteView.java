/*
 * Callbacks for deleting a delivery address; neither the success nor the failure callback carries
 * data.
 */
package com.symetor.fintech.app.commons.ga.http.viewinterface;

import com.symetor.fintech.app.productions.xybga.http.viewinterface.IGAHttpView;

/**
 * 删除收货地址的结果
 */
public interface IAddressDeleteView extends IGAHttpView {

    void onDeleteSuccess();

    void onDeleteFailure();
}
