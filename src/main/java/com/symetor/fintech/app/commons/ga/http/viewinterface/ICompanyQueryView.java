/*
 * Callbacks for the legal-person user query: success hands over an untyped result object, failure
 * a text.
 */
package com.symetor.fintech.app.commons.ga.http.viewinterface;

import com.symetor.fintech.app.productions.xybga.http.viewinterface.IGAHttpView;

/**
 * 法人用户信息查询
 */
public interface ICompanyQueryView extends IGAHttpView {

    /**
     * @param result GspUc20003ResponseBean
     */
    void companyQueryHttpSuccess(Object result);

    void companyQueryHttpFail(String content);
}
