/*
 * Holds a list of child entries, each with three String properties; the list is stored and
 * returned by reference.
 */
package com.symetor.fintech.app.commons.ga.http.bean.response;

import java.util.List;

public class GspFsx14001ResponseBean {
    private List<GspFsx14001ResponseChildBean> list;

    public List<GspFsx14001ResponseChildBean> getList() {
        return list;
    }

    public void setList(List<GspFsx14001ResponseChildBean> list) {
        this.list = list;
    }

    /**
     * Static nested, so entries can be instantiated directly while a list is parsed.
     */
    public static class GspFsx14001ResponseChildBean {
        private String noticeId;
        private String title;
        /**
         * Kept as raw text; nothing here parses it or checks it as a date.
         */
        private String pubTime;

        public String getNoticeId() {
            return noticeId;
        }

        public void setNoticeId(String noticeId) {
            this.noticeId = noticeId;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getPubTime() {
            return pubTime;
        }

        public void setPubTime(String pubTime) {
            this.pubTime = pubTime;
        }
    }
}
