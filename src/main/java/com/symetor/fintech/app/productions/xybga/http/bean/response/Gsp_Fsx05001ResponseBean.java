/*
 * Models a two-level list of categories: each top-level entry carries its own identifiers and a
 * list of ChildrenBean entries, and each child in turn carries a list of GspUc05001MatterInfoBean
 * records. The classes only hold values. Every getter returns whatever the matching setter last
 * stored, or null if that setter was never called. Nothing here links a child's category_parent_id
 * to its parent's category_id, so callers must check any such relation themselves.
 */
package com.symetor.fintech.app.productions.xybga.http.bean.response;

import java.util.List;

/**
 * 个人办件。事项大类列表
 */
public class Gsp_Fsx05001ResponseBean {
    private String category_name;
    private String areaId;
    private String category_id;
    private String category_code;
    private String category_parent_id;
    /**
     * Kept as a string, so ordering by it is textual unless a caller parses it first: "10" sorts
     * before "9".
     */
    private String sort_code;
    private String ROW_ID;
    /**
     * Null until setChildren is called. The setter stores the list reference it is given, so later
     * changes made to that list are seen through getChildren.
     */
    private List<ChildrenBean> children;

    public String getCategory_name() {
        return category_name;
    }

    public void setCategory_name(String category_name) {
        this.category_name = category_name;
    }

    public String getAreaId() {
        return areaId;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public String getCategory_id() {
        return category_id;
    }

    public void setCategory_id(String category_id) {
        this.category_id = category_id;
    }

    public String getCategory_code() {
        return category_code;
    }

    public void setCategory_code(String category_code) {
        this.category_code = category_code;
    }

    public String getCategory_parent_id() {
        return category_parent_id;
    }

    public void setCategory_parent_id(String category_parent_id) {
        this.category_parent_id = category_parent_id;
    }

    public String getSort_code() {
        return sort_code;
    }

    public void setSort_code(String sort_code) {
        this.sort_code = sort_code;
    }

    public String getROW_ID() {
        return ROW_ID;
    }

    public void setROW_ID(String ROW_ID) {
        this.ROW_ID = ROW_ID;
    }

    public List<ChildrenBean> getChildren() {
        return children;
    }

    public void setChildren(List<ChildrenBean> children) {
        this.children = children;
    }

    /**
     * Static nested class, so instances can be created without an enclosing
     * Gsp_Fsx05001ResponseBean; each one is a single entry of the children list.
     */
    public static class ChildrenBean {
        private String category_name;
        private String category_id;
        private String category_code;
        private String category_parent_id;
        private String category_icon;
        private String category_desc;
        private String category_banner;
        /**
         * A string, not a number, so summing or comparing counts needs parsing first.
         * Integer.parseInt throws NumberFormatException on an empty or non-numeric value.
         */
        private String count;
        private String sort_code;
        private String ROW_ID;
        /**
         * Holds the list reference passed to setMatteres as it is, without copying, and stays null
         * until that setter is called.
         */
        private List<GspUc05001MatterInfoBean> matteres;

        public List<GspUc05001MatterInfoBean> getMatteres() {
            return matteres;
        }

        public void setMatteres(List<GspUc05001MatterInfoBean> matteres) {
            this.matteres = matteres;
        }

        public String getCategory_name() {
            return category_name;
        }

        public void setCategory_name(String category_name) {
            this.category_name = category_name;
        }

        public String getCategory_id() {
            return category_id;
        }

        public void setCategory_id(String category_id) {
            this.category_id = category_id;
        }

        public String getCategory_code() {
            return category_code;
        }

        public void setCategory_code(String category_code) {
            this.category_code = category_code;
        }

        public String getCategory_parent_id() {
            return category_parent_id;
        }

        public void setCategory_parent_id(String category_parent_id) {
            this.category_parent_id = category_parent_id;
        }

        public String getCategory_icon() {
            return category_icon;
        }

        public void setCategory_icon(String category_icon) {
            this.category_icon = category_icon;
        }

        public String getCount() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public String getSort_code() {
            return sort_code;
        }

        public void setSort_code(String sort_code) {
            this.sort_code = sort_code;
        }

        public String getROW_ID() {
            return ROW_ID;
        }

        public void setROW_ID(String ROW_ID) {
            this.ROW_ID = ROW_ID;
        }

        public String getCategory_desc() {
            return category_desc;
        }

        public void setCategory_desc(String category_desc) {
            this.category_desc = category_desc;
        }

        public String getCategory_banner() {
            return category_banner;
        }

        public void setCategory_banner(String category_banner) {
            this.category_banner = category_banner;
        }
    }
}
