/*
 * Callbacks for editing frequently used items: success carries a text, failure nothing.
 */
package com.symetor.fintech.app.commons.ga.http.viewinterface;

import com.symetor.fintech.app.productions.xybga.http.viewinterface.IGAHttpView;

/**
 * 编辑常用事项
 */
public interface IRedactMatterView extends IGAHttpView {

    void onRedactMatterSuccess(String result);

    void onRedactMatterFail();
}
