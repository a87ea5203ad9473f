/*
 * Groups content entries under a category name. Each ContentBean holds an onceName and a
 * rightsCode string. The one-argument constructor sets only the name and leaves contents null, so
 * code reading getContents must expect null until contents are set.
 */
package com.symetor.fintech.app.productions.xybga.http.bean.response;

import java.util.List;

/** A category of "one thing" affairs and its affairs. */
public class GspHnYjsss10003ResponseBean {
    private String name;
    private List<ContentBean> contents;

    public GspHnYjsss10003ResponseBean() {
    }

    public GspHnYjsss10003ResponseBean(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<ContentBean> getContents() {
        return contents;
    }

    public void setContents(List<ContentBean> contents) {
        this.contents = contents;
    }

    /**
     * The class is static so it can be created without an outer instance, which is what
     * reflection-based mappers need.
     */
    public static class ContentBean {
        private String onceName;
        private String rightsCode;

        public String getOnceName() {
            return onceName;
        }

        public void setOnceName(String onceName) {
            this.onceName = onceName;
        }

        public String getRightsCode() {
            return rightsCode;
        }

        public void setRightsCode(String rightsCode) {
            this.rightsCode = rightsCode;
        }
    }
}
