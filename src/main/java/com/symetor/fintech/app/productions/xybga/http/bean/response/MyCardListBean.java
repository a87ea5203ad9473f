/*
 * Response with two levels of nesting. The outer list holds ListDTO entries, and each ListDTO
 * holds a certificateDictList of CertificateDictList items. Each item carries six String fields,
 * including the certificate name, certificate type, bind flag and picture URL. Every list and
 * field is null until set, and nothing here filters or sorts the entries.
 */
package com.symetor.fintech.app.productions.xybga.http.bean.response;

import java.util.List;

public class MyCardListBean {
    private List<ListDTO> list;

    public List<ListDTO> getList() {
        return list;
    }

    public void setList(List<ListDTO> list) {
        this.list = list;
    }

    /**
     * A ListDTO only wraps a certificate list; code that walks the response goes list, then
     * certificateDictList, then each item.
     */
    public static class ListDTO {
        private List<CertificateDictList> certificateDictList;

        public List<CertificateDictList> getCertificateDictList() {
            return certificateDictList;
        }

        public void setCertificateDictList(List<CertificateDictList> certificateDictList) {
            this.certificateDictList = certificateDictList;
        }
    }

    /**
     * This class is a static sibling of ListDTO, not nested inside it, so it can be created
     * without any outer instance.
     */
    public static class CertificateDictList {
        private String id;
        private String iD;
        private String certificateName;
        private String certificateType;
        /**
         * isBind is a String rather than a boolean, so callers compare its text; an unset value is
         * null, not false.
         */
        private String isBind;
        private String picUrl;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getiD() {
            return iD;
        }

        public void setiD(String iD) {
            this.iD = iD;
        }

        public String getCertificateName() {
            return certificateName;
        }

        public void setCertificateName(String certificateName) {
            this.certificateName = certificateName;
        }

        public String getCertificateType() {
            return certificateType;
        }

        public void setCertificateType(String certificateType) {
            this.certificateType = certificateType;
        }

        public String getIsBind() {
            return isBind;
        }

        public void setIsBind(String isBind) {
            this.isBind = isBind;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public void setPicUrl(String picUrl) {
            this.picUrl = picUrl;
        }
    }
}
