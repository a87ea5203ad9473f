/*
 * Holds a response made of a list of SelectVenue entries plus a top-level remark and key, all
 * exposed through getters and setters that store and return values unchanged. SelectVenue is a
 * non-static inner class, so each entry is tied to an enclosing XianGspUc01106ResponseBean
 * instance. Both classes implement Serializable, and the hidden outer reference is a field, so
 * serializing an entry also writes its outer bean. Besides its data fields, each entry keeps a
 * boolean isSlect that starts false and changes only through setSlect.
 */
package com.symetor.fintech.app.productions.xybga.http.bean.response;

import java.io.Serializable;
import java.util.List;

public class XianGspUc01106ResponseBean implements Serializable {

    /**
     * Null until setSelectVenue is called; the setter stores the caller's list and the getter
     * returns that same reference, so changes made through either side show up in this bean.
     */
    private List<SelectVenue> selectVenue;
    private String remark;
    private String key;


    public void setSelectVenue(List<SelectVenue> selectVenue) {
        this.selectVenue = selectVenue;
    }


    public List<SelectVenue> getSelectVenue() {
        return selectVenue;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }


    public String getRemark() {
        return remark;
    }

    public void setKey(String key) {
        this.key = key;
    }


    public String getKey() {
        return key;
    }

    /**
     * Non-static, so an entry can only be created through an outer instance (outer.new
     * SelectVenue()); when never set, sortCode, tms and vno read 0 and every String field reads
     * null.
     */
    public class SelectVenue implements Serializable {

        private String dacVerf;
        private String dictId;
        private String isEnable;
        private String key;
        private String name;
        private String picUrl;
        private String remark;
        private int sortCode;
        private String tenant;
        private long tms;
        private String txnIttChnlCgyCode;
        private String txnIttChnlId;
        private String value;
        private int vno;


        public void setDacVerf(String dacVerf) {
            this.dacVerf = dacVerf;
        }

        public String getDacVerf() {
            return dacVerf;
        }

        public void setDictId(String dictId) {
            this.dictId = dictId;
        }

        public String getDictId() {
            return dictId;
        }

        public void setIsEnable(String isEnable) {
            this.isEnable = isEnable;
        }

        public String getIsEnable() {
            return isEnable;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public String getKey() {
            return key;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }

        public void setPicUrl(String picUrl) {
            this.picUrl = picUrl;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getRemark() {
            return remark;
        }

        public void setSortCode(int sortCode) {
            this.sortCode = sortCode;
        }

        public int getSortCode() {
            return sortCode;
        }

        public void setTenant(String tenant) {
            this.tenant = tenant;
        }

        public String getTenant() {
            return tenant;
        }

        public void setTms(long tms) {
            this.tms = tms;
        }

        public long getTms() {
            return tms;
        }

        public void setTxnIttChnlCgyCode(String txnIttChnlCgyCode) {
            this.txnIttChnlCgyCode = txnIttChnlCgyCode;
        }

        public String getTxnIttChnlCgyCode() {
            return txnIttChnlCgyCode;
        }

        public void setTxnIttChnlId(String txnIttChnlId) {
            this.txnIttChnlId = txnIttChnlId;
        }

        public String getTxnIttChnlId() {
            return txnIttChnlId;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        public void setVno(int vno) {
            this.vno = vno;
        }

        public int getVno() {
            return vno;
        }

        /**
         * Kept apart from the other data fields; starts false, and the accessor pair
         * isSlect/setSlect names the bean property slect, so anything reading it by property name
         * must use that spelling.
         */
        private boolean isSlect = false;

        public boolean isSlect() {
            return isSlect;
        }

        public void setSlect(boolean slect) {
            isSlect = slect;
        }
    }
}
