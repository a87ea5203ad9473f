/*
 * Callbacks for adding or updating a delivery address, with a separate success and failure
 * callback for each action.
 */
package com.symetor.fintech.app.commons.ga.http.viewinterface;

import com.symetor.fintech.app.productions.xybga.http.viewinterface.IGAHttpView;

/**
 * 新增/修改收货地址的结果
 */
public interface IAddressAddUpdateView extends IGAHttpView {

    void onAddSuccess();

    void onAddFailure();

    void onUpdateSuccess();

    void onUpdateFailure();
}
