/*
 * Results form two levels. The bean holds lists of Lists, each with a type string and an info_list
 * of Info_list entries that hold only a title. The underscore in info_list is part of the accessor
 * names, and every list stays null until set.
 */
package com.symetor.fintech.app.productions.xybga.http.bean.response;

import java.util.List;

/**
 * gsp/yypthl10007 搜索结果：按类型（服务、办事指南、资讯）分组的条目
 */
public class GspYypthl10007ResponseBean {
    private List<Lists> lists;

    public List<Lists> getLists() {
        return lists;
    }

    public void setLists(List<Lists> lists) {
        this.lists = lists;
    }

    /**
     * Nested static classes let a mapper create these objects without an outer instance.
     */
    public static class Lists {
        private String type;
        private List<Info_list> info_list;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public List<Info_list> getInfo_list() {
            return info_list;
        }

        public void setInfo_list(List<Info_list> info_list) {
            this.info_list = info_list;
        }

        public static class Info_list {
            private String title;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }
    }
}
