/*
 * Holds a message, a result code and a list of strings through plain getters and setters. The
 * static nested TxnCommCom class separately holds paging counters and a trace id.
 */
package com.symetor.fintech.app.productions.xybga.http.bean.response;

import java.util.List;

public class HotforwordsResponseBean {

    private String msg;
    private List<String> list;
    private String rstCode;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setList(List<String> list) {
        this.list = list;
    }

    public List<String> getList() {
        return list;
    }

    public void setRstCode(String rstCode) {
        this.rstCode = rstCode;
    }

    public String getRstCode() {
        return rstCode;
    }

    /**
     * The counters are primitive ints, so an unset one reads 0 and cannot be told apart from a
     * real zero. Page counts and record counts are separate values that nothing here keeps in
     * step.
     */
    public static class TxnCommCom {

        private int tCurrTotalRec;
        private int tCurrTotalPage;
        private int totalPage;
        private int totalRec;
        private String stsTraceId;
        /**
         * Accessor names use a capital T, for example setTCurrTotalRec for the field
         * tCurrTotalRec. Bean tools derive property names from these method names, not from the
         * fields.
         */
        public void setTCurrTotalRec(int tCurrTotalRec) {
            this.tCurrTotalRec = tCurrTotalRec;
        }
        public int getTCurrTotalRec() {
            return tCurrTotalRec;
        }

        public void setTCurrTotalPage(int tCurrTotalPage) {
            this.tCurrTotalPage = tCurrTotalPage;
        }
        public int getTCurrTotalPage() {
            return tCurrTotalPage;
        }

        public void setTotalPage(int totalPage) {
            this.totalPage = totalPage;
        }
        public int getTotalPage() {
            return totalPage;
        }

        public void setTotalRec(int totalRec) {
            this.totalRec = totalRec;
        }
        public int getTotalRec() {
            return totalRec;
        }

        public void setStsTraceId(String stsTraceId) {
            this.stsTraceId = stsTraceId;
        }
        public String getStsTraceId() {
            return stsTraceId;
        }

    }
}
