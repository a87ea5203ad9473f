package com.symetor.fintech.app.productions.xybga.ui.mine.bean;

import java.util.List;

public class CollectionPolicyDocumentBean {
    private List<DataListBean> dataList;

    public List<DataListBean> getDataList() {
        return dataList;
    }

    public void setDataList(List<DataListBean> dataList) {
        this.dataList = dataList;
    }

    public static class DataListBean {
        private String policyId;
        private String policyTitle;
        private String policyReleaseDepartmentName;
        private String favoriteTime;

        public String getPolicyId() {
            return policyId;
        }

        public void setPolicyId(String policyId) {
            this.policyId = policyId;
        }

        public String getPolicyTitle() {
            return policyTitle;
        }

        public void setPolicyTitle(String policyTitle) {
            this.policyTitle = policyTitle;
        }

        public String getPolicyReleaseDepartmentName() {
            return policyReleaseDepartmentName;
        }

        public void setPolicyReleaseDepartmentName(String policyReleaseDepartmentName) {
            this.policyReleaseDepartmentName = policyReleaseDepartmentName;
        }

        public String getFavoriteTime() {
            return favoriteTime;
        }

        public void setFavoriteTime(String favoriteTime) {
            this.favoriteTime = favoriteTime;
        }
    }
}
