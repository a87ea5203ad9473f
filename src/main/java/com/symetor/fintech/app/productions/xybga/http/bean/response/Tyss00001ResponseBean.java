/*
 * Unified search results: a corword string and a resultlist of Resultlist groups. Each group has a
 * source and a list of Lists items. Each item carries a type, label, title, region_code and a
 * Bsn_desc. Bsn_desc extends MattersInfoParentBean and adds xqcontent and xqurl to whatever that
 * parent holds. All nested classes are static, so a mapper can create them without an outer
 * instance. Every list and object is null until set.
 */
package com.symetor.fintech.app.productions.xybga.http.bean.response;

import com.symetor.fintech.app.productions.xybga.http.bean.MattersInfoParentBean;
import java.util.List;

/** Search result groups (by source) of the unified search. */
public class Tyss00001ResponseBean {
    private String corword;
    private List<Resultlist> resultlist;

    public String getCorword() {
        return corword;
    }

    public void setCorword(String corword) {
        this.corword = corword;
    }

    public List<Resultlist> getResultlist() {
        return resultlist;
    }

    public void setResultlist(List<Resultlist> resultlist) {
        this.resultlist = resultlist;
    }

    /**
     * One group per source. Its items are the static Lists class below, not a collection type.
     */
    public static class Resultlist {
        private String source;
        private List<Lists> list;

        public String getSource() {
            return source;
        }

        public void setSource(String source) {
            this.source = source;
        }

        public List<Lists> getList() {
            return list;
        }

        public void setList(List<Lists> list) {
            this.list = list;
        }
    }

    /**
     * Lists is a single result item even though its name is plural. Its fields are declared in two
     * blocks, which makes no difference to behavior in Java.
     */
    public static class Lists {
        private String type;
        private String label;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        /**
         * These three fields belong to the same item as type and label; region_code keeps its
         * underscore in the accessor names.
         */
        private String title;
        private String region_code;
        private Bsn_desc bsn_desc;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getRegion_code() {
            return region_code;
        }

        public void setRegion_code(String region_code) {
            this.region_code = region_code;
        }

        public Bsn_desc getBsn_desc() {
            return bsn_desc;
        }

        public void setBsn_desc(Bsn_desc bsn_desc) {
            this.bsn_desc = bsn_desc;
        }
    }

    /**
     * Inheriting from MattersInfoParentBean means a Bsn_desc can be passed wherever that parent
     * type is expected, and it adds the xqcontent and xqurl strings.
     */
    public static class Bsn_desc extends MattersInfoParentBean {
        private String xqcontent;
        private String xqurl;

        public String getXqcontent() {
            return xqcontent;
        }

        public void setXqcontent(String xqcontent) {
            this.xqcontent = xqcontent;
        }

        public String getXqurl() {
            return xqurl;
        }

        public void setXqurl(String xqurl) {
            this.xqurl = xqurl;
        }
    }
}
