/*
 * Models a detailed reply in three parts: a file section (FileComBean, with a count and a list of
 * FileComBeanChild entries), a common section (TxnCommComBean) and a list of CustomBean body
 * records. Each body record carries request, answer and evaluation values as strings, plus three
 * attachment lists: one typed as AttachFilesBean and two left untyped. All classes are value
 * holders. Getters return what the setters stored, or null before any set.
 */
package com.symetor.fintech.app.productions.xybga.http.bean.response;

import java.util.List;

/**
 * 互动详情查询
 */
public class HdDetailsResponseBean {

    private FileComBean fileCom;
    private TxnCommComBean txnCommCom;
    /**
     * Each element is one CustomBean. Callers that want a single record must check for null or an
     * empty list before calling get(0), which otherwise throws.
     */
    private List<CustomBean> txnBodyCom;

    public FileComBean getFileCom() {
        return fileCom;
    }

    public void setFileCom(FileComBean fileCom) {
        this.fileCom = fileCom;
    }

    public TxnCommComBean getTxnCommCom() {
        return txnCommCom;
    }

    public void setTxnCommCom(TxnCommComBean txnCommCom) {
        this.txnCommCom = txnCommCom;
    }

    public List<CustomBean> getTxnBodyCom() {
        return txnBodyCom;
    }

    public void setTxnBodyCom(List<CustomBean> txnBodyCom) {
        this.txnBodyCom = txnBodyCom;
    }

    public static class FileComBean {

        /**
         * Set independently of fileInfo. No code here ties this count to fileInfo's size, so the
         * two can disagree.
         */
        private String fileNum;
        private List<FileComBeanChild> fileInfo;

        public String getFileNum() {
            return fileNum;
        }

        public void setFileNum(String fileNum) {
            this.fileNum = fileNum;
        }

        public List<FileComBeanChild> getFileInfo() {
            return fileInfo;
        }

        public void setFileInfo(List<FileComBeanChild> fileInfo) {
            this.fileInfo = fileInfo;
        }
    }

    /**
     * Declares no fields or methods, so an instance carries no values, and data meant for this
     * section has nowhere to be stored in this class.
     */
    public static class TxnCommComBean {
    }

    public static class FileComBeanChild {

        /**
         * Both fields are public as well as having accessors, so code can read or write them
         * directly and bypass the setters. Either route reaches the same field.
         */
        public String filePath;
        public String fileName;

        public String getFileName() {
            return fileName;
        }

        public void setFileName(String fileName) {
            this.fileName = fileName;
        }

        public String getFilePath() {
            return filePath;
        }

        public void setFilePath(String filePath) {
            this.filePath = filePath;
        }
    }

    public static class CustomBean {

        private String serialNum;
        private String caseGuid;
        private String rqstTitle;
        private String rqstPerson;
        private String rqstTime;
        private String rqstContent;
        private String answerContent;
        private String answerTime;
        private String answerOu;
        /**
         * Yes/no-style values such as isreplay, isSecret, isPublic and isNeedReply are strings,
         * not booleans. Callers must compare text, and null means the value was never set.
         */
        private String isreplay;
        private String evlStyle;
        private String evlResult;
        private String isSecret;
        private String isPublic;
        private String infoType;
        private String isNeedReply;
        /**
         * The only typed attachment list in this record; each element is an AttachFilesBean
         * holding a link and a file name.
         */
        private List<AttachFilesBean> attachFiles;
        /**
         * Stored as a string; no date or duration parsing happens in this class.
         */
        private String finishSparetime;
        /**
         * Untyped lists whose elements are plain Object. Callers must check each element's runtime
         * type with instanceof before casting, or a ClassCastException follows.
         */
        private List<Object> handleAttachFiles;
        private List<Object> workflowList;

        public String getAnswerContent() {
            return answerContent;
        }

        public void setAnswerContent(String answerContent) {
            this.answerContent = answerContent;
        }

        public String getRqstTime() {
            return rqstTime;
        }

        public void setRqstTime(String rqstTime) {
            this.rqstTime = rqstTime;
        }

        public String getRqstContent() {
            return rqstContent;
        }

        public void setRqstContent(String rqstContent) {
            this.rqstContent = rqstContent;
        }

        public String getIsNeedReply() {
            return isNeedReply;
        }

        public void setIsNeedReply(String isNeedReply) {
            this.isNeedReply = isNeedReply;
        }

        public String getSerialNum() {
            return serialNum;
        }

        public void setSerialNum(String serialNum) {
            this.serialNum = serialNum;
        }

        public String getAnswerTime() {
            return answerTime;
        }

        public void setAnswerTime(String answerTime) {
            this.answerTime = answerTime;
        }

        public String getIsreplay() {
            return isreplay;
        }

        public void setIsreplay(String isreplay) {
            this.isreplay = isreplay;
        }

        public String getCaseGuid() {
            return caseGuid;
        }

        public void setCaseGuid(String caseGuid) {
            this.caseGuid = caseGuid;
        }

        public String getEvlResult() {
            return evlResult;
        }

        public void setEvlResult(String evlResult) {
            this.evlResult = evlResult;
        }

        public String getFinishSparetime() {
            return finishSparetime;
        }

        public void setFinishSparetime(String finishSparetime) {
            this.finishSparetime = finishSparetime;
        }

        public String getIsSecret() {
            return isSecret;
        }

        public void setIsSecret(String isSecret) {
            this.isSecret = isSecret;
        }

        public String getInfoType() {
            return infoType;
        }

        public void setInfoType(String infoType) {
            this.infoType = infoType;
        }

        public String getRqstTitle() {
            return rqstTitle;
        }

        public void setRqstTitle(String rqstTitle) {
            this.rqstTitle = rqstTitle;
        }

        public String getIsPublic() {
            return isPublic;
        }

        public void setIsPublic(String isPublic) {
            this.isPublic = isPublic;
        }

        public String getAnswerOu() {
            return answerOu;
        }

        public void setAnswerOu(String answerOu) {
            this.answerOu = answerOu;
        }

        public String getRqstPerson() {
            return rqstPerson;
        }

        public void setRqstPerson(String rqstPerson) {
            this.rqstPerson = rqstPerson;
        }

        public String getEvlStyle() {
            return evlStyle;
        }

        public void setEvlStyle(String evlStyle) {
            this.evlStyle = evlStyle;
        }

        public List<Object> getHandleAttachFiles() {
            return handleAttachFiles;
        }

        public void setHandleAttachFiles(List<Object> handleAttachFiles) {
            this.handleAttachFiles = handleAttachFiles;
        }

        public List<Object> getWorkflowList() {
            return workflowList;
        }

        public void setWorkflowList(List<Object> workflowList) {
            this.workflowList = workflowList;
        }

        public List<AttachFilesBean> getAttachFiles() {
            return attachFiles;
        }

        public void setAttachFiles(List<AttachFilesBean> attachFiles) {
            this.attachFiles = attachFiles;
        }

        /**
         * Static and nested inside CustomBean, so it is written CustomBean.AttachFilesBean and can
         * be created without a CustomBean instance.
         */
        public static class AttachFilesBean {

            private String attachUrl;
            private String attachFileName;

            public String getAttachUrl() {
                return attachUrl;
            }

            public void setAttachUrl(String attachUrl) {
                this.attachUrl = attachUrl;
            }

            public String getAttachFileName() {
                return attachFileName;
            }

            public void setAttachFileName(String attachFileName) {
                this.attachFileName = attachFileName;
            }
        }
    }
}
