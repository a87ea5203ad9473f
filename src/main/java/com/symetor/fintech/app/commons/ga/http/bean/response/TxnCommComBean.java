/*
 * Four int paging counters with plain accessors; as primitives they read 0 when never set, and
 * nothing ties their values to each other.
 */
package com.symetor.fintech.app.commons.ga.http.bean.response;

/** Paging summary of a list response. */
public class TxnCommComBean {
    /**
     * No check keeps the current counts within the totals, so a total of 0 next to a larger
     * current count is accepted as given.
     */
    private int tCurrTotalRec;
    private int tCurrTotalPage;
    private int totalPage;
    private int totalRec;

    public int gettCurrTotalRec() {
        return tCurrTotalRec;
    }

    public void settCurrTotalRec(int tCurrTotalRec) {
        this.tCurrTotalRec = tCurrTotalRec;
    }

    public int gettCurrTotalPage() {
        return tCurrTotalPage;
    }

    public void settCurrTotalPage(int tCurrTotalPage) {
        this.tCurrTotalPage = tCurrTotalPage;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    public int getTotalRec() {
        return totalRec;
    }

    public void setTotalRec(int totalRec) {
        this.totalRec = totalRec;
    }
}
