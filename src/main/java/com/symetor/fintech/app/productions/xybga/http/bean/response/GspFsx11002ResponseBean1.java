/*
 * Wraps a single list of GspUc05001MatterInfoBean entries whose accessors pass the list reference
 * through unchanged; it stays null until set.
 */
package com.symetor.fintech.app.productions.xybga.http.bean.response;

import java.util.List;

public class GspFsx11002ResponseBean1 {

    /**
     * list : [{"category_name":"出生/婚育","category_code":"birth","category_sort_code":"00","short_matter_name":"孕前优生检查 ","matter_type":"00","matter_sort_code":"00","status":"00"}]
     */

    private List<GspUc05001MatterInfoBean> list;

    public List<GspUc05001MatterInfoBean> getList() {
        return list;
    }

    public void setList(List<GspUc05001MatterInfoBean> list) {
        this.list = list;
    }

}
