/*
 * Models a paged response that lists matters, where each item is a MattersInfoChildBean. Each
 * item's setters also copy their value into the parent's fields: the id into the related-record
 * id, the name into the matter name, and the work-guide URL into the app link. An empty work-guide
 * URL is replaced by a fallback address before it is stored. TxnCommComBean carries the paging
 * totals and a trace id that arrive with the list.
 */
package com.symetor.fintech.app.productions.xybga.http.bean.response;

import android.text.TextUtils;

import com.symetor.fintech.app.commons.ga.http.constant.Hosts;
import com.symetor.fintech.app.productions.xybga.http.bean.MattersInfoChildBean;

import java.util.List;

public class Gmlweb10021ResponseBean {

    private TxnCommComBean txnCommCom;
    private List<Gmlweb10021Child> itemList;

    public TxnCommComBean getTxnCommCom() {
        return txnCommCom;
    }

    public void setTxnCommCom(TxnCommComBean txnCommCom) {
        this.txnCommCom = txnCommCom;
    }

    public List<Gmlweb10021Child> getItemList() {
        return itemList;
    }

    public void setItemList(List<Gmlweb10021Child> itemList) {
        this.itemList = itemList;
    }

    public static class Gmlweb10021Child extends MattersInfoChildBean {
        // 事项Id
        private String id;
        //  事项名称
        private String name;
        //  工作指南路由地址
        private String workGuideUrl;

        @Override
        public String getId() {
            return id;
        }

        @Override
        public void setId(String id) {
            this.id = id;
            // The copy into the parent happens only through this setter, so assigning the id any
            // other way leaves the related-record id unchanged.
            setRelRecId(id); // MattersInfoChildBean
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
            setMatterName(name); // MattersInfoChildBean
        }

        /**
         * Reads the parent's app link rather than a field of this class, so it returns whatever
         * setWorkGuideUrl last stored, including the fallback.
         */
        public String getWorkGuideUrl() {
            return getAppLink();
        }

        public void setWorkGuideUrl(String workGuideUrl) {
            // TextUtils.isEmpty is true for both null and an empty string. In either case the link
            // becomes the base IP string with the fixed H5 matter path appended directly, with no
            // separator added, so whether the result is a well-formed address depends on how the
            // base string ends.
            if (TextUtils.isEmpty(workGuideUrl)) {
                workGuideUrl = Hosts.getInstance().getBaseIp()
                        + "h5/h5web/index.html#/matter/index?";
                setAppLink(workGuideUrl);
            } else {
                setAppLink(workGuideUrl);
            }
        }
    }

    public static class TxnCommComBean {

        private Object stsTraceId;
        private int tCurrTotalPage;
        private int tCurrTotalRec;
        private int totalPage;
        private int totalRec;

        public Object getStsTraceId() {
            return stsTraceId;
        }

        public void setStsTraceId(Object stsTraceId) {
            this.stsTraceId = stsTraceId;
        }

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
}
