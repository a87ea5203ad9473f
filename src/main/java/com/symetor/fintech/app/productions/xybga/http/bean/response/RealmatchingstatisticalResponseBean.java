package com.symetor.fintech.app.productions.xybga.http.bean.response;

import java.util.List;

/**
 * This holds suggestion words only. The list is null when the reply omits it, so check before
 * iterating.
 */
public class RealmatchingstatisticalResponseBean {
    /*"searchList": [
            "高平房",
            "高龄",
            "高台房",
            "高等自学考试",
            "高校",
            "高平房证",
            "高龄补贴",
            "高等学校",
            "高级职称",
            "高责专业"
            ]*/

    private List<String> searchList;

    public void setSearchList(List<String> searchList) {
        this.searchList = searchList;
    }

    public List<String> getSearchList() {
        return searchList;
    }
}
