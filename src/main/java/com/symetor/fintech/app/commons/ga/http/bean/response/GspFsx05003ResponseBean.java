/*
 * Holds a list of ListBean entries, each with four String properties read and written through
 * plain accessors; the setter stores the given list as is, without copying it.
 */
package com.symetor.fintech.app.commons.ga.http.bean.response;

import java.util.List;

public class GspFsx05003ResponseBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Static nested, so a JSON parser can build each entry without an outer instance.
     */
    public static class ListBean {
        private String APP_VERSION;
        private String UPDATE_CONTENT;
        /**
         * Kept as a String rather than a boolean, so callers must compare its text, and null means
         * it was never set.
         */
        private String MUST_UPDATE_FLAG;
        private String URL;

        public String getAPP_VERSION() {
            return APP_VERSION;
        }

        public void setAPP_VERSION(String APP_VERSION) {
            this.APP_VERSION = APP_VERSION;
        }

        public String getUPDATE_CONTENT() {
            return UPDATE_CONTENT;
        }

        public void setUPDATE_CONTENT(String UPDATE_CONTENT) {
            this.UPDATE_CONTENT = UPDATE_CONTENT;
        }

        public String getMUST_UPDATE_FLAG() {
            return MUST_UPDATE_FLAG;
        }

        public void setMUST_UPDATE_FLAG(String MUST_UPDATE_FLAG) {
            this.MUST_UPDATE_FLAG = MUST_UPDATE_FLAG;
        }

        public String getURL() {
            return URL;
        }

        public void setURL(String URL) {
            this.URL = URL;
        }
    }
}
