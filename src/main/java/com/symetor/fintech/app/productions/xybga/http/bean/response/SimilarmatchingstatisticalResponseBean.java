/*
 * Holds a list of text entries, like the ten-word sample above. The list is kept by reference and
 * is null until setSearchList is called.
 */
package com.symetor.fintech.app.productions.xybga.http.bean.response;

import java.util.List;

public class SimilarmatchingstatisticalResponseBean {

    /**
     * searchList : ["高龄","高等学历","高平房","高等学校","高等教育","高技能","高台房","高校","高等自学考试","高度残障"]
     */

    private List<String> searchList;

    public void setSearchList(List<String> searchList) {
        this.searchList = searchList;
    }

    public List<String> getSearchList() {
        return searchList;
    }
}
