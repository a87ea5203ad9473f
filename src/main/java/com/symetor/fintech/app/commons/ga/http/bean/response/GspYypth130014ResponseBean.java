/*
 * Holds a list of nested GspYypth130014 entries, each a flat set of five String properties with
 * plain getters and setters; the list is kept by reference, not copied.
 */
package com.symetor.fintech.app.commons.ga.http.bean.response;

import java.util.List;

public class GspYypth130014ResponseBean {
    private List<GspYypth130014> list;

    public List<GspYypth130014> getList() {
        return list;
    }

    public void setList(List<GspYypth130014> list) {
        this.list = list;
    }

    /**
     * Static nested, so each list entry can be created without an outer instance.
     */
    public static class GspYypth130014 {
        private String picUrl;
        private String propagandaUrl;
        /**
         * A String rather than an enum, so no set of allowed values is checked here.
         */
        private String propagandaType;
        private String title;
        /**
         * Held as text; nothing here links it to any other entry or record.
         */
        private String relRecId;

        public String getPicUrl() {
            return picUrl;
        }

        public void setPicUrl(String picUrl) {
            this.picUrl = picUrl;
        }

        public String getPropagandaUrl() {
            return propagandaUrl;
        }

        public void setPropagandaUrl(String propagandaUrl) {
            this.propagandaUrl = propagandaUrl;
        }

        public String getPropagandaType() {
            return propagandaType;
        }

        public void setPropagandaType(String propagandaType) {
            this.propagandaType = propagandaType;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getRelRecId() {
            return relRecId;
        }

        public void setRelRecId(String relRecId) {
            this.relRecId = relRecId;
        }
    }
}
