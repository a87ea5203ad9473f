/*
 * Holds a response with an untyped txnCommCom and a list of ListBean entries. Each ListBean
 * extends MattersInfoChildBean with matter_id, url and detailId plus the upper-case ADD_TIME,
 * COLLECTIONTYPE and BUSINESS_ID fields. Its setters only store their own field and, unlike
 * GspUc05001MatterInfoBean, forward nothing to the parent.
 */
package com.symetor.fintech.app.productions.xybga.http.bean.response;

import com.symetor.fintech.app.productions.xybga.http.bean.MattersInfoChildBean;

import java.util.List;

public class GspYypthl10008ResponseBean {

    /**
     * txnCommCom : null
     */

    private Object txnCommCom;
    private List<ListBean> list;

    public Object getTxnCommCom() {
        return txnCommCom;
    }

    public void setTxnCommCom(Object txnCommCom) {
        this.txnCommCom = txnCommCom;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean extends MattersInfoChildBean{
        private String matter_id;
        private String url;
        private String detailId;

        public String getMatter_id() {
            return matter_id;
        }

        /**
         * Only sets this class's field; no parent setter is called.
         */
        public void setMatter_id(String matter_id) {
            this.matter_id = matter_id;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setDetailId(String detailId) {
            this.detailId = detailId;
        }

        /**
         * COLLECTIONTYPE : 02
         * ADD_TIME : 2018-06-29 16:24:21
         * matter_type : 02
         * short_matter_name : 健康体检
         * matter_name : 健康体检
         * serviceObj : 01
         * matter_sort_code : 024
         * BUSINESS_ID : 4297856525903104
         * status : 00
         */

        private String ADD_TIME;
        private String COLLECTIONTYPE;
        private String BUSINESS_ID;

        public String getADD_TIME() {
            return ADD_TIME;
        }

        public void setADD_TIME(String ADD_TIME) {
            this.ADD_TIME = ADD_TIME;
        }

        public String getCOLLECTIONTYPE() {
            return COLLECTIONTYPE;
        }

        public void setCOLLECTIONTYPE(String COLLECTIONTYPE) {
            this.COLLECTIONTYPE = COLLECTIONTYPE;
        }

        public String getBUSINESS_ID() {
            return BUSINESS_ID;
        }

        public void setBUSINESS_ID(String BUSINESS_ID) {
            this.BUSINESS_ID = BUSINESS_ID;
        }
    }
}
