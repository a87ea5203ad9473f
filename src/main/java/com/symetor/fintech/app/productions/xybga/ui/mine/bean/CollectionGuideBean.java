/*
 * Holds a parsed collection list: an outer object with one list of entries, each entry a plain set
 * of string fields plus one untyped field, read and written only through getters and setters with
 * no checks.
 */
package com.symetor.fintech.app.productions.xybga.ui.mine.bean;

import java.util.List;

public class CollectionGuideBean {

    /**
     * Null until setList is called; getList returns the same list object that was set, so changes
     * made through it show up here.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * A non-static inner class, so each ListBean can only be created through an enclosing
     * CollectionGuideBean instance.
     */
    public class ListBean {

        private String businessId;
        private String collectionType;
        private String txnIttChnlCgyCode;
        private String collectName;
        private String addtime;
        private String dataSource;
        /**
         * Typed Object, so any value can be stored; callers must check its type before using it.
         */
        private Object add_time;
        /**
         * Kept apart from businessId, as add_time is from addtime: setting one member of a pair
         * never changes the other.
         */
        private String business_id;

        public String getCollectName() {
            return collectName;
        }

        public void setCollectName(String collectName) {
            this.collectName = collectName;
        }

        public String getCollectionType() {
            return collectionType;
        }

        public void setCollectionType(String collectionType) {
            this.collectionType = collectionType;
        }

        public String getTxnIttChnlCgyCode() {
            return txnIttChnlCgyCode;
        }

        public void setTxnIttChnlCgyCode(String txnIttChnlCgyCode) {
            this.txnIttChnlCgyCode = txnIttChnlCgyCode;
        }

        public String getAddtime() {
            return addtime;
        }

        public void setAddtime(String addtime) {
            this.addtime = addtime;
        }

        public String getBusinessId() {
            return businessId;
        }

        public void setBusinessId(String businessId) {
            this.businessId = businessId;
        }

        public String getDataSource() {
            return dataSource;
        }

        public void setDataSource(String dataSource) {
            this.dataSource = dataSource;
        }


        public String getBusiness_id() {
            return business_id;
        }

        public void setBusiness_id(String business_id) {
            this.business_id = business_id;
        }


        public Object getAdd_time() {
            return add_time;
        }

        public void setAdd_time(Object add_time) {
            this.add_time = add_time;
        }
    }
}
