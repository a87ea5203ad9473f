/*
 * Holds a parsed list of entries in dataList, each entry a flat record of strings, three long
 * values and one int, all read and written only through getters and setters that store values as
 * given.
 */
package com.symetor.fintech.app.productions.xybga.ui.mine.bean;

import java.util.List;

public class CollectionPolicyCashBean {

    /**
     * Null until setDataList is called; nothing here creates an empty list, so callers reading it
     * must handle null.
     */
    private List<DataListBean> dataList;

    public List<DataListBean> getDataList() {
        return dataList;
    }

    public void setDataList(List<DataListBean> dataList) {
        this.dataList = dataList;
    }

    /**
     * Non-static inner class: every DataListBean is tied to an enclosing CollectionPolicyCashBean
     * instance and cannot be created without one.
     */
    public class DataListBean {

        private String applyFlag;
        private String applyStatus;
        private String dacVerf;
        private String entrustDeptName;
        /**
         * Kept as text; nothing here parses or formats it.
         */
        private String favoriteTimeStr;
        /**
         * Primitive long, so it reads 0 until set and can never be null; no unit or range is
         * checked, and nothing here compares it with validDate.
         */
        private long invalidDate;
        private String matterId;
        private String matterName;
        private String tenant;
        /**
         * Primitive long as well, 0 until set.
         */
        private long tms;
        private String txnIttChnlCgyCode;
        private String txnIttChnlId;
        /**
         * Like invalidDate, a bare long defaulting to 0; the bean does not require validDate to
         * come before invalidDate.
         */
        private long validDate;
        /**
         * Primitive int, 0 until set, so an absent value and a real 0 look the same to callers.
         */
        private int vno;

        public String getApplyFlag() {
            return applyFlag;
        }

        public void setApplyFlag(String applyFlag) {
            this.applyFlag = applyFlag;
        }

        public String getApplyStatus() {
            return applyStatus;
        }

        public void setApplyStatus(String applyStatus) {
            this.applyStatus = applyStatus;
        }

        public String getDacVerf() {
            return dacVerf;
        }

        public void setDacVerf(String dacVerf) {
            this.dacVerf = dacVerf;
        }

        public String getEntrustDeptName() {
            return entrustDeptName;
        }

        public void setEntrustDeptName(String entrustDeptName) {
            this.entrustDeptName = entrustDeptName;
        }

        public String getFavoriteTimeStr() {
            return favoriteTimeStr;
        }

        public void setFavoriteTimeStr(String favoriteTimeStr) {
            this.favoriteTimeStr = favoriteTimeStr;
        }

        public long getInvalidDate() {
            return invalidDate;
        }

        public void setInvalidDate(long invalidDate) {
            this.invalidDate = invalidDate;
        }

        public String getMatterId() {
            return matterId;
        }

        public void setMatterId(String matterId) {
            this.matterId = matterId;
        }

        public String getMatterName() {
            return matterName;
        }

        public void setMatterName(String matterName) {
            this.matterName = matterName;
        }

        public String getTenant() {
            return tenant;
        }

        public void setTenant(String tenant) {
            this.tenant = tenant;
        }

        public long getTms() {
            return tms;
        }

        public void setTms(long tms) {
            this.tms = tms;
        }

        public String getTxnIttChnlCgyCode() {
            return txnIttChnlCgyCode;
        }

        public void setTxnIttChnlCgyCode(String txnIttChnlCgyCode) {
            this.txnIttChnlCgyCode = txnIttChnlCgyCode;
        }

        public String getTxnIttChnlId() {
            return txnIttChnlId;
        }

        public void setTxnIttChnlId(String txnIttChnlId) {
            this.txnIttChnlId = txnIttChnlId;
        }

        public long getValidDate() {
            return validDate;
        }

        public void setValidDate(long validDate) {
            this.validDate = validDate;
        }

        public int getVno() {
            return vno;
        }

        public void setVno(int vno) {
            this.vno = vno;
        }
    }
}
