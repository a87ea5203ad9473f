/*
 * Wraps one nested DateBean holding two String properties; both classes are Serializable with a
 * fixed serialVersionUID of 1.
 */
package com.symetor.fintech.app.commons.ga.http.bean.response;

import java.io.Serializable;

public class GspFsx11005ResponseBean implements Serializable {
    private static final long serialVersionUID = 1L;
    private DateBean date;

    public DateBean getDate() {
        return date;
    }

    public void setDate(DateBean date) {
        this.date = date;
    }

    /**
     * Must stay Serializable: the outer class holds it in a field, so Java serialization of the
     * outer object would otherwise fail with NotSerializableException.
     */
    public static class DateBean implements Serializable {
        private static final long serialVersionUID = 1L;
        private String get_memo;
        private String link_url;

        public String getGet_memo() {
            return get_memo;
        }

        public void setGet_memo(String get_memo) {
            this.get_memo = get_memo;
        }

        public String getLink_url() {
            return link_url;
        }

        public void setLink_url(String link_url) {
            this.link_url = link_url;
        }
    }
}
