/*
 * Holds a grouped query result laid out like XianGspYypthl12020ResponseBean: rstCode and msg, a
 * TxnCommComBean of trace id and page counters, and a list of ListBean month groups, each holding
 * an infoList of InfoListBean entries. The nested classes are separate static types, so one
 * class's ListBean cannot be passed where the other's is expected, and moving data between the two
 * needs a field-by-field copy. Accessors only store and return references, with no null handling,
 * so both list levels can be null.
 */
package com.symetor.fintech.app.productions.xybga.http.bean.response;

import java.util.List;

public class XianGspYypthl12021ResponseBean {

    private String msg;
    private TxnCommComBean txnCommCom;
    private String rstCode;
    /**
     * Null when never set; iterating it and then each group's infoList needs a null check at both
     * levels.
     */
    private List<ListBean> list;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public TxnCommComBean getTxnCommCom() {
        return txnCommCom;
    }

    public void setTxnCommCom(TxnCommComBean txnCommCom) {
        this.txnCommCom = txnCommCom;
    }

    public String getRstCode() {
        return rstCode;
    }

    public void setRstCode(String rstCode) {
        this.rstCode = rstCode;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Page counters default to 0 and stsTraceId to null, so a 0 in totalPage cannot be told apart
     * from a count that was never set.
     */
    public static class TxnCommComBean {

        private String stsTraceId;
        private int tCurrTotalPage;
        private int tCurrTotalRec;
        private int totalPage;
        private int totalRec;

        public String getStsTraceId() {
            return stsTraceId;
        }

        public void setStsTraceId(String stsTraceId) {
            this.stsTraceId = stsTraceId;
        }

        /**
         * The accessor name has an uppercase T after get, while the field is tCurrTotalPage;
         * anything matching accessors to fields by name has to allow for that case change.
         */
        public int getTCurrTotalPage() {
            return tCurrTotalPage;
        }

        public void setTCurrTotalPage(int tCurrTotalPage) {
            this.tCurrTotalPage = tCurrTotalPage;
        }

        public int getTCurrTotalRec() {
            return tCurrTotalRec;
        }

        public void setTCurrTotalRec(int tCurrTotalRec) {
            this.tCurrTotalRec = tCurrTotalRec;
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

    /**
     * Groups entries under year, month and confirmMonth, all Strings with no validation; a group
     * whose infoList is null or empty still counts as an element of the outer list.
     */
    public static class ListBean {

        private String confirmMonth;
        private String month;
        private String year;
        /**
         * getInfoList hands back this same list object, so edits made through it are seen by every
         * holder of this ListBean.
         */
        private List<InfoListBean> infoList;

        public String getConfirmMonth() {
            return confirmMonth;
        }

        public void setConfirmMonth(String confirmMonth) {
            this.confirmMonth = confirmMonth;
        }

        public String getMonth() {
            return month;
        }

        public void setMonth(String month) {
            this.month = month;
        }

        public String getYear() {
            return year;
        }

        public void setYear(String year) {
            this.year = year;
        }

        public List<InfoListBean> getInfoList() {
            return infoList;
        }

        public void setInfoList(List<InfoListBean> infoList) {
            this.infoList = infoList;
        }

        /**
         * Static nested class, so entries can be built with new
         * XianGspYypthl12021ResponseBean.ListBean.InfoListBean() without any outer instance; every
         * field is a String and starts null.
         */
        public static class InfoListBean {

            private String regncode;
            private String news_id;
            private String sum_mary;
            private String is_audit;
            /**
             * publish_time is plain text, so its format is whatever the setter received.
             */
            private String publish_time;
            private String top_state;
            /**
             * isUrl and link_url are independent fields; nothing here keeps them consistent with
             * each other.
             */
            private String isUrl;
            private String link_url;
            private String news_title;
            private String orgName;
            private String audit_state;
            private String publish_user_id;
            private String thumbnail_url;

            public String getSum_mary() {
                return sum_mary;
            }

            public void setSum_mary(String sum_mary) {
                this.sum_mary = sum_mary;
            }

            public String getTop_state() {
                return top_state;
            }

            public void setTop_state(String top_state) {
                this.top_state = top_state;
            }

            public String getOrgName() {
                return orgName;
            }

            public void setOrgName(String orgName) {
                this.orgName = orgName;
            }

            public String getAudit_state() {
                return audit_state;
            }

            public void setAudit_state(String audit_state) {
                this.audit_state = audit_state;
            }

            public String getPublish_user_id() {
                return publish_user_id;
            }

            public void setPublish_user_id(String publish_user_id) {
                this.publish_user_id = publish_user_id;
            }

            public String getThumbnail_url() {
                return thumbnail_url;
            }

            public void setThumbnail_url(String thumbnail_url) {
                this.thumbnail_url = thumbnail_url;
            }

            public String getRegncode() {
                return regncode;
            }

            public void setRegncode(String regncode) {
                this.regncode = regncode;
            }

            public String getNews_id() {
                return news_id;
            }

            public void setNews_id(String news_id) {
                this.news_id = news_id;
            }

            public String getIs_audit() {
                return is_audit;
            }

            public void setIs_audit(String is_audit) {
                this.is_audit = is_audit;
            }

            public String getPublish_time() {
                return publish_time;
            }

            public void setPublish_time(String publish_time) {
                this.publish_time = publish_time;
            }

            public String getIsUrl() {
                return isUrl;
            }

            public void setIsUrl(String isUrl) {
                this.isUrl = isUrl;
            }

            public String getLink_url() {
                return link_url;
            }

            public void setLink_url(String link_url) {
                this.link_url = link_url;
            }

            /**
             * Returns news_title exactly as stored, null included.
             */
            public String getNews_title() {
                return news_title;
            }

            public void setNews_title(String news_title) {
                this.news_title = news_title;
            }
        }
    }
}
