/*
 * Extends the common 70011 request bean with a no-arg constructor that passes null for all eight
 * parent constructor arguments.
 */
package com.symetor.fintech.app.productions.xybga.http.bean.request;

import com.symetor.fintech.app.commons.ga.http.bean.request.GspUc70011RequestBean;

public class XianGspUc70011RequestBean extends GspUc70011RequestBean {

    public XianGspUc70011RequestBean() {
        super(null, null, null, null, null, null, null, null);
    }
}
