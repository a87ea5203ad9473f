/*
 * Wraps the list of child items from one response. The list reference is stored and returned as
 * given, so callers share the same List instance.
 */
package com.symetor.fintech.app.productions.xybga.http.bean.response;

import java.io.Serializable;
import java.util.List;

public class QrqmResponseBean implements Serializable {

    private List<QrqmChildResponseBean> List;

    public List<QrqmChildResponseBean> getList() {
        return List;
    }

    public void setList(List<QrqmChildResponseBean> List) {
        this.List = List;
    }
}
