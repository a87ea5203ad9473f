/*
 * Pairs a title text with the list of region entries for one level of a picker. The entries are
 * GspFsx03001ResponseBean child beans. The no-arg constructor leaves both fields null for
 * setter-based filling. The two-argument constructor stores the given list by reference, so later
 * changes to that list show through getChildList.
 */
package com.symetor.fintech.app.productions.xybga.http.bean.response;

import java.util.List;

/** One level of the region picker: its title and its regions. */
public class AddressSelectionGroupBean {
    private String text;
    private List<GspFsx03001ResponseBean.GspFsx03001ResponseChildBean> childList;

    public AddressSelectionGroupBean() {
    }

    public AddressSelectionGroupBean(String text, List<GspFsx03001ResponseBean.GspFsx03001ResponseChildBean> childList) {
        this.text = text;
        this.childList = childList;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public List<GspFsx03001ResponseBean.GspFsx03001ResponseChildBean> getChildList() {
        return childList;
    }

    public void setChildList(List<GspFsx03001ResponseBean.GspFsx03001ResponseChildBean> childList) {
        this.childList = childList;
    }
}
