/*
 * Callbacks for the version query: success an untyped response, failure a message.
 */
package com.symetor.fintech.app.commons.ga.http.viewinterface;

import com.symetor.fintech.app.productions.xybga.http.viewinterface.IGAHttpView;

/**
 * 版本查询
 */
public interface VersionQueryView extends IGAHttpView {

    void versionQuerySuccess(Object response);

    void versionQueryFail(String msg);
}
