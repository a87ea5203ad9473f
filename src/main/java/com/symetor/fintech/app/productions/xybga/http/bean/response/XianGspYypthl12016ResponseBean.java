/*
 * Holds a paged query result: a list of GspYypthl12016 article entries, the TxnCommCom paging
 * counters, and the rstCode and msg strings. The outer getters and setters store and return
 * references unchanged, so the list is shared with whoever set or reads it. Both nested classes
 * are non-static inner classes and need an enclosing XianGspYypthl12016ResponseBean instance to be
 * created. getNews_title is the only accessor that alters what it returns, mapping a missing title
 * to an empty string.
 */
package com.symetor.fintech.app.productions.xybga.http.bean.response;

import android.text.TextUtils;

import java.util.List;

/**
 * Description :    首页文章查询
 */
public class XianGspYypthl12016ResponseBean {




    private TxnCommCom txnCommCom;
    /**
     * Null until setList is called, so callers must check for null before iterating; an empty list
     * and null stay distinct, since nothing here turns one into the other.
     */
    private List<GspYypthl12016> list;
    private String rstCode;
    private String msg;

    public TxnCommCom getTxnCommCom() {
        return txnCommCom;
    }

    public void setTxnCommCom(TxnCommCom txnCommCom) {
        this.txnCommCom = txnCommCom;
    }

    public List<GspYypthl12016> getList() {
        return list;
    }

    public void setList(List<GspYypthl12016> list) {
        this.list = list;
    }

    public String getRstCode() {
        return rstCode;
    }

    public void setRstCode(String rstCode) {
        this.rstCode = rstCode;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }


    /**
     * Every field is a String, including is_audit, top_state, isUrl and publish_time, so no
     * parsing or validation happens here. Field names keep their underscore form, and the getter
     * names follow them (getNews_id, getSum_mary).
     */
    public class GspYypthl12016 {
        private String isUrl;
        private String is_audit;
        private String audit_state;
        private String thumbnail_url;
        private String regncode;
        private String news_id;
        private String link_url;
        private String sum_mary;
        private String news_title;
        private String publish_time;
        private String publish_user_id;
        private String top_state;
        private String orgName;
        /**
         * The fields getMomo and getText get the accessor names getGetMomo and getGetText, because
         * each accessor puts get in front of the field name as it stands.
         */
        private String getMomo;
        private String getText;



        public String getGetMomo() {
            return getMomo;
        }

        public void setGetMomo(String getMomo) {
            this.getMomo = getMomo;
        }


        public String getIsUrl() {
            return isUrl;
        }

        public void setIsUrl(String isUrl) {
            this.isUrl = isUrl;
        }


        public String getGetText() {
            return getText;
        }

        public void setGetText(String getText) {
            this.getText = getText;
        }




        public String getLink_url() {
            return link_url;
        }

        public void setLink_url(String link_url) {
            this.link_url = link_url;
        }

        public String getNews_id() {
            return news_id;
        }

        public void setNews_id(String news_id) {
            this.news_id = news_id;
        }

        /**
         * Never returns null: TextUtils.isEmpty is true for both null and a zero-length string, so
         * a null title yields "" and "" stays "", while any other text, even a single space, is
         * returned unchanged.
         */
        public String getNews_title() {
            if (TextUtils.isEmpty(news_title)) {
                return "";
            }
            return news_title;
        }

        public void setNews_title(String news_title) {
            this.news_title = news_title;
        }


        public String getPublish_user_id() {
            return publish_user_id;
        }

        public void setPublish_user_id(String publish_user_id) {
            this.publish_user_id = publish_user_id;
        }

        public String getPublish_time() {
            return publish_time;
        }

        public void setPublish_time(String publish_time) {
            this.publish_time = publish_time;
        }

        public String getSum_mary() {
            return sum_mary;
        }

        public void setSum_mary(String sum_mary) {
            this.sum_mary = sum_mary;
        }

        public String getThumbnail_url() {
            return thumbnail_url;
        }

        public void setThumbnail_url(String thumbnail_url) {
            this.thumbnail_url = thumbnail_url;
        }

        public String getIs_audit() {
            return is_audit;
        }

        public void setIs_audit(String is_audit) {
            this.is_audit = is_audit;
        }

        public String getTop_state() {
            return top_state;
        }

        public void setTop_state(String top_state) {
            this.top_state = top_state;
        }

        public String getAudit_state() {
            return audit_state;
        }

        public void setAudit_state(String audit_state) {
            this.audit_state = audit_state;
        }

        public String getRegncode() {
            return regncode;
        }

        public void setRegncode(String regncode) {
            this.regncode = regncode;
        }

        public String getOrgName() {
            return orgName;
        }

        public void setOrgName(String orgName) {
            this.orgName = orgName;
        }

    }


    /**
     * Four int counters that read 0 when never set. The accessors use a lowercase t after get/set
     * (gettCurrTotalPage, settCurrTotalRec), unlike the capitalized getTCurrTotalPage form used in
     * XianGspYypthl12020ResponseBean.
     */
    public class TxnCommCom {
        private int tCurrTotalRec;
        private int totalRec;
        private int totalPage;
        private int tCurrTotalPage;

        public int gettCurrTotalPage() {
            return tCurrTotalPage;
        }

        public void settCurrTotalPage(int tCurrTotalPage) {
            this.tCurrTotalPage = tCurrTotalPage;
        }

        public int gettCurrTotalRec() {
            return tCurrTotalRec;
        }

        public void settCurrTotalRec(int tCurrTotalRec) {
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


}
