/*
 * Models a list query result in three parts: a file section, a paging section and a list of
 * TxnBodyComBean records, each holding code, serialNum and text strings. The file and paging
 * sections type every value as Object or List<?>, so their contents keep whatever runtime type the
 * filling code supplies. Callers must inspect that type before use. Getters return the stored
 * values, or null before any set.
 */
package com.symetor.fintech.app.productions.xybga.http.bean.response;

import java.util.List;

/**
 * 个人办件。能力平台列表信息查询响应
 */
public class P5Ydd0001ResponseBean {

    private FileComBean fileCom;
    private TxnCommComBean txnCommCom;
    private List<TxnBodyComBean> txnBodyCom;

    public TxnCommComBean getTxnCommCom() {
        return txnCommCom;
    }

    public void setTxnCommCom(TxnCommComBean txnCommCom) {
        this.txnCommCom = txnCommCom;
    }

    public FileComBean getFileCom() {
        return fileCom;
    }

    public void setFileCom(FileComBean fileCom) {
        this.fileCom = fileCom;
    }

    public List<TxnBodyComBean> getTxnBodyCom() {
        return txnBodyCom;
    }

    public void setTxnBodyCom(List<TxnBodyComBean> txnBodyCom) {
        this.txnBodyCom = txnBodyCom;
    }

    public static class FileComBean {

        /**
         * Typed as Object, so a number may arrive as Integer, Long, Double or String depending on
         * the filler. Use instanceof Number or String.valueOf before comparing: Integer 3 does not
         * equal "3".
         */
        private Object fileMode;
        private Object fileNode;
        private Object fileNum;
        private Object fileNamepack;
        private Object filePathpack;
        /**
         * A wildcard list. Elements can be read as Object, but the compiler rejects add for
         * anything except null, so new items go in through setFileInfo with a new list.
         */
        private List<?> fileInfo;

        public Object getFilePathpack() {
            return filePathpack;
        }

        public void setFilePathpack(Object filePathpack) {
            this.filePathpack = filePathpack;
        }

        public Object getFileNum() {
            return fileNum;
        }

        public void setFileNum(Object fileNum) {
            this.fileNum = fileNum;
        }

        public Object getFileMode() {
            return fileMode;
        }

        public void setFileMode(Object fileMode) {
            this.fileMode = fileMode;
        }

        public Object getFileNode() {
            return fileNode;
        }

        public void setFileNode(Object fileNode) {
            this.fileNode = fileNode;
        }

        public Object getFileNamepack() {
            return fileNamepack;
        }

        public void setFileNamepack(Object fileNamepack) {
            this.fileNamepack = fileNamepack;
        }

        public List<?> getFileInfo() {
            return fileInfo;
        }

        public void setFileInfo(List<?> fileInfo) {
            this.fileInfo = fileInfo;
        }
    }

    public static class TxnCommComBean {

        /**
         * Paging values are Objects, unlike the ints in Jf01002ResponseBean. An absent value stays
         * null rather than 0, so arithmetic needs a null check and a cast or parse first.
         */
        private Object totalRec;
        private Object totalPage;
        private Object tCurrTotalPage;
        private Object tRecInPage;

        public Object getTCurrTotalPage() {
            return tCurrTotalPage;
        }

        public void setTCurrTotalPage(Object tCurrTotalPage) {
            this.tCurrTotalPage = tCurrTotalPage;
        }

        public Object getTotalPage() {
            return totalPage;
        }

        public void setTotalPage(Object totalPage) {
            this.totalPage = totalPage;
        }

        public Object getTRecInPage() {
            return tRecInPage;
        }

        public void setTRecInPage(Object tRecInPage) {
            this.tRecInPage = tRecInPage;
        }

        public Object getTotalRec() {
            return totalRec;
        }

        public void setTotalRec(Object totalRec) {
            this.totalRec = totalRec;
        }
    }

    /**
     * One body record; all three values are strings, kept exactly as set.
     */
    public static class TxnBodyComBean {

        private String code;
        private String serialNum;
        private String text;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getSerialNum() {
            return serialNum;
        }

        public void setSerialNum(String serialNum) {
            this.serialNum = serialNum;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }
    }
}
