/*
 * The outer class declares nothing itself; it only scopes ListBean, a message row with four String
 * properties and one boolean flag.
 */
package com.symetor.fintech.app.commons.ga.http.bean.response;

public class GspFsx02001ResponseBean {

    /**
     * Static nested, so entries can be created and parsed on their own without an outer instance.
     */
    public static class ListBean {
        private String MSGID;
        private String MSG_TITLE;
        private String MSGCONTENT;
        private String ADDTIME;
        /**
         * A primitive, so it reads false whenever it was never set; its getter uses the boolean
         * is-prefix form.
         */
        private boolean unReaded;

        public String getMSGID() {
            return MSGID;
        }

        public void setMSGID(String MSGID) {
            this.MSGID = MSGID;
        }

        public String getMSG_TITLE() {
            return MSG_TITLE;
        }

        public void setMSG_TITLE(String MSG_TITLE) {
            this.MSG_TITLE = MSG_TITLE;
        }

        public String getMSGCONTENT() {
            return MSGCONTENT;
        }

        public void setMSGCONTENT(String MSGCONTENT) {
            this.MSGCONTENT = MSGCONTENT;
        }

        public String getADDTIME() {
            return ADDTIME;
        }

        public void setADDTIME(String ADDTIME) {
            this.ADDTIME = ADDTIME;
        }

        public boolean isUnReaded() {
            return unReaded;
        }

        public void setUnReaded(boolean unReaded) {
            this.unReaded = unReaded;
        }
    }
}
