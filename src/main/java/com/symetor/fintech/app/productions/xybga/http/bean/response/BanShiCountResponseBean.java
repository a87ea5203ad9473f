/*
 * Keeps the records as a list of plain Object, so their contents stay untyped. The list is null
 * until set.
 */
package com.symetor.fintech.app.productions.xybga.http.bean.response;

import java.util.List;

/** Open cases of the user. */
public class BanShiCountResponseBean {
    private List<Object> records;

    public List<Object> getRecords() {
        return records;
    }

    public void setRecords(List<Object> records) {
        this.records = records;
    }
}
