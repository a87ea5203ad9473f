/*
 * Builds one request from two parts. fileCom describes attached files through a count, mode, node,
 * package name and path, plus a list of per-file name and path entries. txnBodyCom is the request
 * body of personal details, location and the request itself. Both parts start null and must be
 * created and set by the caller. TxnBodyComBean adds translating setters that turn Chinese display
 * labels into code strings before storing them, next to plain setters that store a value
 * unchanged; whichever setter runs last decides the field.
 */
package com.symetor.fintech.app.productions.xybga.http.bean.request;

import java.util.List;

public class P5Ydd0001RequestBean {
    /**
     * Both parts are stored as the references given, so changing a nested bean after setting it
     * also changes this request.
     */
    private FileComBean fileCom;
    private TxnBodyComBean txnBodyCom;

    public FileComBean getFileCom() {
        return fileCom;
    }

    public void setFileCom(FileComBean fileCom) {
        this.fileCom = fileCom;
    }

    public TxnBodyComBean getTxnBodyCom() {
        return txnBodyCom;
    }

    public void setTxnBodyCom(TxnBodyComBean txnBodyCom) {
        this.txnBodyCom = txnBodyCom;
    }

    /**
     * fileNum is a String kept apart from fileInfo; nothing keeps it equal to the list size, so a
     * caller that adds or removes entries must update it as well.
     */
    public static class FileComBean {
        private String fileNum;
        private String fileMode;
        private String fileNode;
        private String fileNamepack;
        private String filePathpack;
        /**
         * fileInfo stays null until set, and the setter stores the caller's list reference, so
         * later changes to that list show up here.
         */
        private List<FileInfoBean> fileInfo;


        public String getFileNum() {
            return fileNum;
        }

        public void setFileNum(String fileNum) {
            this.fileNum = fileNum;
        }

        public String getFileMode() {
            return fileMode;
        }

        public void setFileMode(String fileMode) {
            this.fileMode = fileMode;
        }

        public String getFileNode() {
            return fileNode;
        }

        public void setFileNode(String fileNode) {
            this.fileNode = fileNode;
        }

        public String getFileNamepack() {
            return fileNamepack;
        }

        public void setFileNamepack(String fileNamepack) {
            this.fileNamepack = fileNamepack;
        }

        public String getFilePathpack() {
            return filePathpack;
        }

        public void setFilePathpack(String filePathpack) {
            this.filePathpack = filePathpack;
        }

        public List<FileInfoBean> getFileInfo() {
            return fileInfo;
        }

        public void setFileInfo(List<FileInfoBean> fileInfo) {
            this.fileInfo = fileInfo;
        }

        /**
         * The only constructor takes a file name, so there is no no-argument constructor and
         * filePath stays null until setFilePath runs.
         */
        public static class FileInfoBean {
            private String fileName;
            private String filePath;

            public FileInfoBean(String fileName) {
                this.fileName = fileName;
            }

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
    }

    /**
     * Static nested, so instances are created without an outer P5Ydd0001RequestBean and attached
     * through setTxnBodyCom.
     */
    public static class TxnBodyComBean {

        /**
         * token, rqstSource and languages start with preset values, rqstSource as "AP" and
         * languages as "1"; every other body field starts null.
         */
        private String rqstDetailAddress;
        private String token = "YOUR_TOKEN";
        private String rqstContent;
        private String rqstSex;
        private String rqstSource = "AP";
        private String occupation;
        private String linkNumber;
        private String languages = "1";
        private String webUserGuid;
        private String charactertag;
        /**
         * rqstAddress and rqstDetailAddress are separate from rqstAreaCode; setRqstArea fills only
         * the code, so the address text must be set on its own.
         */
        private String rqstAddress;
        private String rqstEmotion;
        private String rqstAreaCode;
        /**
         * isSecret and isPublic are Strings rather than booleans, so any flag value passes through
         * unchecked.
         */
        private String isSecret;
        private String rqstType;
        private String rqstTitle;
        private String isPublic;
        /**
         * The identity number and the other personal fields are stored verbatim; no format or
         * length check happens here.
         */
        private String idnum;
        private String rqstPerson;

        public String getRqstDetailAddress() {
            return rqstDetailAddress;
        }

        public void setRqstDetailAddress(String rqstDetailAddress) {
            this.rqstDetailAddress = rqstDetailAddress;
        }

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public String getRqstContent() {
            return rqstContent;
        }

        public void setRqstContent(String rqstContent) {
            this.rqstContent = rqstContent;
        }

        public String getRqstSex() {
            return rqstSex;
        }

        /**
         * Stores the value unchanged; calling it after setRqstSexCod replaces the translated code,
         * and calling setRqstSexCod afterwards replaces this raw value when the label matches.
         */
        public void setRqstSex(String rqstSex) {
            this.rqstSex = rqstSex;
        }

        /**
         * Translates a sex label: "男" stores "1" and "女" stores "0". Any other string, such as
         * "M", matches no case and leaves the previous value in place, and a null argument throws
         * NullPointerException because switching on a String calls its hashCode.
         */
        public void setRqstSexCod(String rqstSex) {
            switch (rqstSex) {
                case "男":
                    this.rqstSex = "1";
                    break;
                case "女":
                    this.rqstSex = "0";
                    break;
            }
        }

        public String getRqstSource() {
            return rqstSource;
        }

        public void setRqstSource(String rqstSource) {
            this.rqstSource = rqstSource;
        }

        public String getOccupation() {
            return occupation;
        }

        public void setOccupation(String occupation) {
            this.occupation = occupation;
        }

        /**
         * Maps six occupation labels to "1" through "6" in case order, so "职员" stores "3"; an
         * unmatched label leaves the field as it was, and null throws NullPointerException.
         */
        public void setOccupationCode(String occupation) {
            switch (occupation) {
                case "务工":
                    this.occupation = "1";
                    break;
                case "务农":
                    this.occupation = "2";
                    break;
                case "职员":
                    this.occupation = "3";
                    break;
                case "自由职业":
                    this.occupation = "4";
                    break;
                case "无业":
                    this.occupation = "5";
                    break;
                case "其他":
                    this.occupation = "6";
                    break;
            }
        }

        public String getLinkNumber() {
            return linkNumber;
        }

        public void setLinkNumber(String linkNumber) {
            this.linkNumber = linkNumber;
        }

        public String getLanguages() {
            return languages;
        }

        public void setLanguages(String languages) {
            this.languages = languages;
        }

        public String getWebUserGuid() {
            return webUserGuid;
        }

        public void setWebUserGuid(String webUserGuid) {
            this.webUserGuid = webUserGuid;
        }

        public String getCharactertag() {
            return charactertag;
        }

        public void setCharactertag(String charactertag) {
            this.charactertag = charactertag;
        }

        /**
         * Maps twelve identity labels to "1" through "12" in case order, so "学生" stores "3". The
         * label "其他" stores "1" here but "6" in setOccupationCode, "70" in setRqstEmotionCode and
         * "40" in setRqstTypeCode, so each label's code belongs to its own field.
         */
        public void setCharactertagCode(String charactertag) {
            switch (charactertag) {
                case "其他":
                    this.charactertag = "1";
                    break;
                case "游客":
                    this.charactertag = "2";
                    break;
                case "学生":
                    this.charactertag = "3";
                    break;
                case "党员干部":
                    this.charactertag = "4";
                    break;
                case "残疾人":
                    this.charactertag = "5";
                    break;
                case "贫困人":
                    this.charactertag = "6";
                    break;
                case "外籍人":
                    this.charactertag = "7";
                    break;
                case "普通群众":
                    this.charactertag = "8";
                    break;
                case "普通党员":
                    this.charactertag = "9";
                    break;
                case "义工自愿者":
                    this.charactertag = "10";
                    break;
                case "企业法人":
                    this.charactertag = "11";
                    break;
                case "老龄人":
                    this.charactertag = "12";
                    break;
            }
        }

        public String getRqstAddress() {
            return rqstAddress;
        }

        public void setRqstAddress(String rqstAddress) {
            this.rqstAddress = rqstAddress;
        }

        public String getRqstEmotion() {
            return rqstEmotion;
        }

        public void setRqstEmotion(String rqstEmotion) {
            this.rqstEmotion = rqstEmotion;
        }

        /**
         * Maps seven emotion labels to codes stepping by ten, from "10" for "开心" to "70" for "其他";
         * "疑惑", fifth in the list, stores "50". An unmatched label changes nothing, and null
         * throws.
         */
        public void setRqstEmotionCode(String rqstEmotion) {
            switch (rqstEmotion) {
                case "开心":
                    this.rqstEmotion = "10";
                    break;
                case "激动":
                    this.rqstEmotion = "20";
                    break;
                case "生气":
                    this.rqstEmotion = "30";
                    break;
                case "难过":
                    this.rqstEmotion = "40";
                    break;
                case "疑惑":
                    this.rqstEmotion = "50";
                    break;
                case "平淡":
                    this.rqstEmotion = "60";
                    break;
                case "其他":
                    this.rqstEmotion = "70";
                    break;
            }
        }

        public String getRqstAreaCode() {
            return rqstAreaCode;
        }

        /**
         * Translates a province or city name into its six-digit area code and writes it to
         * rqstAreaCode; there is no rqstArea field. The codes do not follow case order: "杨凌示范区"
         * stores "610403" and the next case, "铜川市", stores "610200", so a new entry needs its own
         * code, not one inferred from its position. A name not listed leaves rqstAreaCode
         * unchanged, and null throws NullPointerException.
         */
        public void setRqstArea(String rqstAreaCode) {
            switch (rqstAreaCode) {
                case "陕西省":
                    this.rqstAreaCode = "610000";
                    break;
                case "西安市":
                    this.rqstAreaCode = "610100";
                    break;
                case "宝鸡市":
                    this.rqstAreaCode = "610300";
                    break;
                case "咸阳市":
                    this.rqstAreaCode = "610400";
                    break;
                case "杨凌示范区":
                    this.rqstAreaCode = "610403";
                    break;
                case "铜川市":
                    this.rqstAreaCode = "610200";
                    break;
                case "渭南市":
                    this.rqstAreaCode = "610500";
                    break;
                case "延安市":
                    this.rqstAreaCode = "610600";
                    break;
                case "榆林市":
                    this.rqstAreaCode = "610800";
                    break;
                case "汉中市":
                    this.rqstAreaCode = "610700";
                    break;
                case "安康市":
                    this.rqstAreaCode = "610900";
                    break;
                case "商洛市":
                    this.rqstAreaCode = "611000";
                    break;
            }
        }

        /**
         * Stores an area code as given, with no lookup; this setter and setRqstArea write the same
         * field, so the later call wins.
         */
        public void setRqstAreaCode(String rqstAreaCode) {
            this.rqstAreaCode = rqstAreaCode;
        }

        public String getIsSecret() {
            return isSecret;
        }

        public void setIsSecret(String isSecret) {
            this.isSecret = isSecret;
        }

        public String getRqstType() {
            return rqstType;
        }

        public void setRqstType(String rqstType) {
            this.rqstType = rqstType;
        }

        /**
         * Maps seven request-type labels to codes stepping by five from "10" to "40"; for example
         * "举报", the fifth case, stores 10 + 4×5 = "30". An unmatched label keeps the old value,
         * and null throws.
         */
        public void setRqstTypeCode(String rqstType) {
            switch (rqstType) {
                case "咨询":
                    this.rqstType = "10";
                    break;
                case "建议":
                    this.rqstType = "15";
                    break;
                case "求助":
                    this.rqstType = "20";
                    break;
                case "表扬":
                    this.rqstType = "25";
                    break;
                case "举报":
                    this.rqstType = "30";
                    break;
                case "投诉":
                    this.rqstType = "35";
                    break;
                case "其他":
                    this.rqstType = "40";
                    break;
            }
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

        public String getIdnum() {
            return idnum;
        }

        public void setIdnum(String idnum) {
            this.idnum = idnum;
        }

        public String getRqstPerson() {
            return rqstPerson;
        }

        public void setRqstPerson(String rqstPerson) {
            this.rqstPerson = rqstPerson;
        }
    }
}
