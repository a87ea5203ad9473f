/*
 * Holds a list of child entries, each with an image URL, a jump type and begin and end time
 * strings. The list is null until set, and nothing in this bean checks whether the current time
 * falls inside an entry's window.
 */
package com.symetor.fintech.app.productions.xybga.http.bean.response;

import java.util.List;

/** Splash advertisement. */
public class Yypthl12017ResponseBean {
    private List<Yypthl12017ResponseBeanChild> list;

    public List<Yypthl12017ResponseBeanChild> getList() {
        return list;
    }

    public void setList(List<Yypthl12017ResponseBeanChild> list) {
        this.list = list;
    }

    /**
     * The class is static so it can be created without an outer instance, which is what
     * reflection-based mappers need.
     */
    public static class Yypthl12017ResponseBeanChild {
        private String imgUrl;
        private String jumpType;
        /**
         * The begin and end times are kept as raw strings. Their format is not parsed here, and
         * the end time is not checked against the begin time.
         */
        private String executeTimeBegin1;
        private String executeTimeEnd1;

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public String getJumpType() {
            return jumpType;
        }

        public void setJumpType(String jumpType) {
            this.jumpType = jumpType;
        }

        public String getExecuteTimeBegin1() {
            return executeTimeBegin1;
        }

        public void setExecuteTimeBegin1(String executeTimeBegin1) {
            this.executeTimeBegin1 = executeTimeBegin1;
        }

        public String getExecuteTimeEnd1() {
            return executeTimeEnd1;
        }

        public void setExecuteTimeEnd1(String executeTimeEnd1) {
            this.executeTimeEnd1 = executeTimeEnd1;
        }
    }
}
