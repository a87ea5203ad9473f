/*
 * Models a list response: a TxnCommComBean alongside a list of ListBean rows, each a flat set of
 * fields that a JSON library can fill through the setters. The outer list stays null until setList
 * is called, so callers iterating it must handle null as well as an empty list.
 */
package com.symetor.fintech.app.productions.xybga.http.bean.request;

import com.symetor.fintech.app.commons.ga.http.bean.response.TxnCommComBean;

import java.util.List;

public class GspFsx04005ResponseBean1 {
    private TxnCommComBean txnCommCom;
    private List<ListBean> list;

    public TxnCommComBean getTxnCommCom() {
        return txnCommCom;
    }

    public void setTxnCommCom(TxnCommComBean txnCommCom) {
        this.txnCommCom = txnCommCom;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Static nested, so a JSON library can build it without an outer instance. It holds nine
     * String fields plus an int row number.
     */
    public static class ListBean {
        /**
         * A primitive int, so a row whose data has no ROW_ID reads as 0 rather than null, which
         * cannot be told apart from a real 0.
         */
        private int ROW_ID;
        private String businessId;
        private String linkAddress;
        private String addTime;

        private String txnIttChnlCgyCode;
        private String collectName;
        private String collectionType;
        private String regionCode;
        private String contentDesc;
        private String dataSource;

        public String getCollectionType() {
            return collectionType;
        }

        public void setCollectionType(String collectionType) {
            this.collectionType = collectionType;
        }

        /**
         * Declared to return Object although the field is a String, so a caller needs a cast to
         * use the value as a String.
         */
        public Object getTxnIttChnlCgyCode() {
            return txnIttChnlCgyCode;
        }

        public void setTxnIttChnlCgyCode(String txnIttChnlCgyCode) {
            this.txnIttChnlCgyCode = txnIttChnlCgyCode;
        }

        public String getRegionCode() {
            return regionCode;
        }

        public void setRegionCode(String regionCode) {
            this.regionCode = regionCode;
        }

        /**
         * addTime is kept as a String, so no date parsing happens here and the text is returned
         * exactly as it was set.
         */
        public String getAddTime() {
            return addTime;
        }

        public void setAddTime(String addTime) {
            this.addTime = addTime;
        }

        public String getCollectName() {
            return collectName;
        }

        public void setCollectName(String collectName) {
            this.collectName = collectName;
        }

        public String getBusinessId() {
            return businessId;
        }

        public void setBusinessId(String businessId) {
            this.businessId = businessId;
        }

        public String getLinkAddress() {
            return linkAddress;
        }

        public void setLinkAddress(String linkAddress) {
            this.linkAddress = linkAddress;
        }

        public String getContentDesc() {
            return contentDesc;
        }

        public void setContentDesc(String contentDesc) {
            this.contentDesc = contentDesc;
        }

        public String getDataSource() {
            return dataSource;
        }

        public void setDataSource(String dataSource) {
            this.dataSource = dataSource;
        }

        public int getROW_ID() {
            return ROW_ID;
        }

        public void setROW_ID(int ROW_ID) {
            this.ROW_ID = ROW_ID;
        }
    }
}
