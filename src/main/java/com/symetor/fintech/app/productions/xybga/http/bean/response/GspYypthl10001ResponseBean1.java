/*
 * Holds one classification node with its code, name, level, sort and recommend fields, a list of
 * Children nodes and a list of SematterList matter items. Children repeats most of those fields,
 * adds count and an isShow flag, and carries its own SematterList items but no further children.
 * The structure is therefore at most two node levels deep, with matter items possible at either
 * level. Both node classes implement Serializable and have only plain accessors. Numeric fields
 * are primitives that read as 0 when absent, while id and the codes are Strings.
 */
package com.symetor.fintech.app.productions.xybga.http.bean.response;

import com.symetor.fintech.app.productions.xybga.http.bean.MattersInfoChildBean;

import java.io.Serializable;
import java.util.List;

public class GspYypthl10001ResponseBean1  implements Serializable {

    /**
     * isRecommend : 00
     * classiName : 生育健康
     * parentCode : 17per5_wm_yj
     * recommendTime : 0
     * classiCode : wm_yj
     * id : 4235393140514816
     * classiLevel : 4
     * classiDesc : 练习题
     * sortCode : 2
     */

    private String isRecommend;
    private String classiName;
    private String parentCode;
    /**
     * Primitive long, so a missing value reads as 0.
     */
    private long recommendTime;
    private String classiCode;
    private String icon;
    private String id;
    /**
     * The level and sort code are ints, so a node with no value reads as 0, the same as a real 0.
     */
    private int classiLevel;
    private String classiDesc;
    private int sortCode;

    /**
     * Written with the qualified name GspYypthl10001ResponseBean1.Children, but it is the same
     * nested Children class used elsewhere in the file; null until set.
     */
    private List<GspYypthl10001ResponseBean1.Children> children;
    /**
     * Uses the same SematterList type as the Children level, so code that handles matter items can
     * treat top-level and child-level items alike.
     */
    private List<Children.SematterList> sematterList;

    public void setIsRecommend(String isRecommend) {
        this.isRecommend = isRecommend;
    }

    public String getIsRecommend() {
        return isRecommend;
    }

    public void setClassiName(String classiName) {
        this.classiName = classiName;
    }

    public String getClassiName() {
        return classiName;
    }

    public void setParentCode(String parentCode) {
        this.parentCode = parentCode;
    }

    public String getParentCode() {
        return parentCode;
    }

    public void setChildren(List<GspYypthl10001ResponseBean1.Children> children) {
        this.children = children;
    }

    public List<GspYypthl10001ResponseBean1.Children> getChildren() {
        return children;
    }

    public void setRecommendTime(long recommendTime) {
        this.recommendTime = recommendTime;
    }

    public long getRecommendTime() {
        return recommendTime;
    }

    public void setClassiCode(String classiCode) {
        this.classiCode = classiCode;
    }

    public String getClassiCode() {
        return classiCode;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getIcon() {
        return icon;
    }

    public void setClassiLevel(int classiLevel) {
        this.classiLevel = classiLevel;
    }

    public int getClassiLevel() {
        return classiLevel;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setClassiDesc(String classiDesc) {
        this.classiDesc = classiDesc;
    }

    public String getClassiDesc() {
        return classiDesc;
    }

    public void setSortCode(int sortCode) {
        this.sortCode = sortCode;
    }

    public int getSortCode() {
        return sortCode;
    }

    public List<Children.SematterList> getSematterList() {
        return sematterList;
    }

    public void setSematterList(List<Children.SematterList> sematterList) {
        this.sematterList = sematterList;
    }

    /**
     * Static nested, so child nodes can be created without an outer instance. It has no children
     * field, which is where nesting ends.
     */
    public static class Children  implements Serializable {

        /**
         * isRecommend : 00
         * classiName : 添加儿童计划
         * parentCode : 16matter_people
         * count : 0
         * recommendTime : 0
         * classiCode : ytj
         * id : 4235393140530176
         * classiLevel : 5
         * classiDesc : 1
         * sortCode : 1
         */

        private String isRecommend;
        private String classiName;
        private String parentCode;
        /**
         * Primitive int, so an absent value reads as 0.
         */
        private int count;
        private long recommendTime;
        private String classiCode;
        private String id;
        private int classiLevel;
        private String classiDesc;
        private int sortCode;
        private String icon;
        /**
         * Null until set; holds the matter items of this child node only.
         */
        private List<SematterList> sematterList;
        /**
         * Read through isShow() and set through setShow(boolean). It starts false on each new
         * node.
         */
        private boolean isShow;

        public boolean isShow() {
            return isShow;
        }

        public void setShow(boolean show) {
            isShow = show;
        }

        public void setIsRecommend(String isRecommend) {
            this.isRecommend = isRecommend;
        }

        public String getIsRecommend() {
            return isRecommend;
        }

        public void setClassiName(String classiName) {
            this.classiName = classiName;
        }

        public String getClassiName() {
            return classiName;
        }

        public void setParentCode(String parentCode) {
            this.parentCode = parentCode;
        }

        public String getParentCode() {
            return parentCode;
        }

        public void setRecommendTime(long recommendTime) {
            this.recommendTime = recommendTime;
        }

        public long getRecommendTime() {
            return recommendTime;
        }

        public void setClassiCode(String classiCode) {
            this.classiCode = classiCode;
        }

        public String getClassiCode() {
            return classiCode;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getIcon() {
            return icon;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public int getCount() {
            return count;
        }

        public void setClassiLevel(int classiLevel) {
            this.classiLevel = classiLevel;
        }

        public int getClassiLevel() {
            return classiLevel;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }

        public void setClassiDesc(String classiDesc) {
            this.classiDesc = classiDesc;
        }

        public String getClassiDesc() {
            return classiDesc;
        }

        public void setSematterList(List<SematterList> sematterList) {
            this.sematterList = sematterList;
        }

        public List<SematterList> getSematterList() {
            return sematterList;
        }


        public void setSortCode(int sortCode) {
            this.sortCode = sortCode;
        }

        public int getSortCode() {
            return sortCode;
        }

        /**
         * Adds only certificateTypeCode to MattersInfoChildBean; every other matter field and
         * accessor comes from that parent. Because it is nested inside Children, the outer class
         * refers to it as Children.SematterList.
         */
        public static class SematterList extends MattersInfoChildBean {

            private String certificateTypeCode;

            public String getCertificateTypeCode() {
                return certificateTypeCode;
            }

            public void setCertificateTypeCode(String certificateTypeCode) {
                this.certificateTypeCode = certificateTypeCode;
            }
        }
    }
}
