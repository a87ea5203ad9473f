/*
 * Models a search result response. The top level holds corword, a login flag, paging totals in the
 * nested TxnCommCom and a list of Resultlist entries. Each Resultlist entry carries display text
 * such as label, title, region and content, plus a Bsn_desc object. Bsn_desc extends
 * MattersInfoParentBean and overrides its matter id and type accessors with its own fields. Every
 * nested class is static and Serializable, so the whole tree is serialized along with the outer
 * object.
 */
package com.symetor.fintech.app.productions.xybga.http.bean.response;

import com.symetor.fintech.app.productions.xybga.http.bean.MattersInfoParentBean;

import java.io.Serializable;
import java.util.List;

public class Tyss00003ResponseBean  implements Serializable {
    /**
     * corword : 高龄
     * txnCommCom : {"tCurrTotalRec":5,"tCurrTotalPage":1,"totalPage":"1","totalRec":"5"}
     * loginFlag : 0
     */

    private String corword;
    /**
     * Uses the nested TxnCommCom declared below rather than the shared TxnCommComBean type, so all
     * four totals here are held as int.
     */
    private TxnCommCom txnCommCom;
    private String loginFlag;
    /**
     * Stays null if never set, so callers must check it before iterating.
     */
    private List<Resultlist> resultlist;

    public void setCorword(String corword) {
        this.corword = corword;
    }

    public String getCorword() {
        return corword;
    }

    public void setTxnCommCom(TxnCommCom txnCommCom) {
        this.txnCommCom = txnCommCom;
    }

    public TxnCommCom getTxnCommCom() {
        return txnCommCom;
    }

    public void setLoginFlag(String loginFlag) {
        this.loginFlag = loginFlag;
    }

    public String getLoginFlag() {
        return loginFlag;
    }

    public void setResultlist(List<Resultlist> resultlist) {
        this.resultlist = resultlist;
    }

    public List<Resultlist> getResultlist() {
        return resultlist;
    }

    /**
     * Keeps matterId and type in its own fields and overrides the parent accessors to read and
     * write them. Calls made through the MattersInfoParentBean type are therefore answered from
     * these fields, not by the parent's implementation.
     */
    public static class Bsn_desc extends MattersInfoParentBean implements Serializable {
        /**
         * handle_authority : 1
         * matterId : 4a66e59bc5fd42dfb78b77d2ac5ba3bc
         * type : 1
         * regionCode : 350425
         */

        private String handle_authority;
        private String matterId;
        private String bsznurl;
        private String type;
        private String regionCode;
        private String xqurl;
        private String xqcontent;
        /**
         * applink, xqurl, xqcontent and bsznurl are plain text, and none of their setters calls
         * super.
         */
        private String applink;

        public String getApplink() {
            return applink;
        }

        public void setApplink(String applink) {
            this.applink = applink;
        }

        public String getXqcontent() {
            return xqcontent;
        }

        public void setXqcontent(String xqcontent) {
            this.xqcontent = xqcontent;
        }

        public String getXqurl() {
            return xqurl;
        }

        public void setXqurl(String xqurl) {
            this.xqurl = xqurl;
        }

        public String getHandle_authority() {
            return handle_authority;
        }

        public void setHandle_authority(String handle_authority) {
            this.handle_authority = handle_authority;
        }

        public String getBsznurl() {
            return bsznurl;
        }

        public void setBsznurl(String bsznurl) {
            this.bsznurl = bsznurl;
        }

        public String getRegionCode() {
            return regionCode;
        }

        public void setRegionCode(String regionCode) {
            this.regionCode = regionCode;
        }

        @Override
        public String getMatterId() {
            return matterId;
        }

        @Override
        public void setMatterId(String matterId) {
            this.matterId = matterId;
        }

        @Override 
        public String getType() {
            return type;
        }

        @Override
        public void setType(String type) {
            this.type = type;
        }
    }

    /**
     * A plain holder with no derived values. bsn_desc is null unless set, so check it before
     * reading the matter id through it.
     */
    public static class Resultlist implements Serializable {
        /**
         * label : 高龄津贴
         * time : 2015-12-25
         * type : 事项
         * title : 发放对象
         * region : 福建省-三明市-明溪县-文化体育旅游局-事项
         * content : <zybr_p>
         高龄津贴</zybr_p>

         * region_code : 350425
         * department_code :
         */

        private String label;
        private String time;
        private String type;
        private String title;
        private String region;
        private Bsn_desc bsn_desc;
        /**
         * content can carry markup, as the zybr_p tags in the sample show, and is stored without
         * any processing.
         */
        private String content;
        private String region_code;
        private String department_code;
        private String department;
        private String conditions;
        private String doc_id;

        public String getDepartment() {
            return department;
        }

        public void setDepartment(String department) {
            this.department = department;
        }

        public String getConditions() {
            return conditions;
        }

        public void setConditions(String conditions) {
            this.conditions = conditions;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public String getLabel() {
            return label;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getTime() {
            return time;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getType() {
            return type;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getTitle() {
            return title;
        }

        public void setRegion(String region) {
            this.region = region;
        }

        public String getRegion() {
            return region;
        }

        public void setBsn_desc(Bsn_desc bsn_desc) {
            this.bsn_desc = bsn_desc;
        }

        public Bsn_desc getBsn_desc() {
            return bsn_desc;
        }

        public void setDoc_id(String doc_id) {
            this.doc_id = doc_id;
        }

        public String getDoc_id() {
            return doc_id;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getContent() {
            return content;
        }

        public void setRegion_code(String region_code) {
            this.region_code = region_code;
        }

        public String getRegion_code() {
            return region_code;
        }

        public String getDepartment_code() {
            return department_code;
        }

        public void setDepartment_code(String department_code) {
            this.department_code = department_code;
        }
    }

    /**
     * The sample gives totalPage and totalRec as quoted text, but these fields are int, so
     * whatever fills them has to convert, for example totalRec "5" to 5. An instance that was
     * never filled reports 0 for all four totals.
     */
    public static class TxnCommCom implements Serializable {
        /**
         * tCurrTotalRec : 5
         * tCurrTotalPage : 1
         * totalPage : 1
         * totalRec : 5
         */

        private int tCurrTotalRec;
        private int tCurrTotalPage;
        private int totalPage;
        private int totalRec;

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
    }
}
