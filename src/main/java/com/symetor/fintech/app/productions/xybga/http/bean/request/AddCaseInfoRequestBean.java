/*
 * Carries a case submission as a token plus a nested ParamsBean of string fields, which a JSON
 * library can read through the getters. Several fields have two setters: a plain one that stores
 * its argument as given, and a label setter that switches on a fixed set of Chinese labels and
 * stores a numeric code string instead. Both kinds write the same field, so whichever runs last
 * decides what is sent. A label setter throws NullPointerException on null, since switching on a
 * null String does, and leaves the field untouched when the label matches no case.
 */
package com.symetor.fintech.app.productions.xybga.http.bean.request;

public class AddCaseInfoRequestBean {
    /**
     * Starts with a preset value, so a request built without calling setToken still carries a
     * token; setToken replaces it.
     */
    private String token="YOUR_API_TOKEN";
    /**
     * Holds the case details and stays null until setParams is called.
     */
    private ParamsBean params;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public ParamsBean getParams() {
        return params;
    }

    public void setParams(ParamsBean params) {
        this.params = params;
    }

    /**
     * Static nested class, so it can be created and filled without an outer instance and then
     * handed to setParams. Every field is a String, codes included, and is null until a setter
     * writes it.
     */
    public static class ParamsBean {
        private String rqstType;
        private String rqstEmotion;
        private String rqstTitle;
        private String isPublic;

        private String isSecret;
        private String rqstSource;
        private String rqstContent;
        private String rqstAreaCode;
        private String rqstAddress;
        private String webUserGuid;
        private String rqstPerson;
        private String rqstSex;
        private String linkNumber;
        private String idnum;
        private String charactertag;
        private String languages;
        private String occupation;

        public String getRqstType() {
            return rqstType;
        }

        public void setRqstType(String rqstType) {
            this.rqstType = rqstType;
        }

        /**
         * Maps a type label to its code, e.g. "求助" stores "20" and "投诉" stores "35"; seven labels
         * are handled, from "10" to "40" in steps of five. Only an exact string match counts, so a
         * label with extra spaces falls through and the previous value stays.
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

        public String getRqstEmotion() {
            return rqstEmotion;
        }

        public void setRqstEmotion(String rqstEmotion) {
            this.rqstEmotion = rqstEmotion;

        }

        /**
         * Same pattern for emotion labels, in steps of ten from "10" to "70". The shared label
         * "其他" yields "70" here but "40" in setRqstTypeCode, so each setter's own table applies
         * only to its own field.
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

        public String getIsSecret() {
            return isSecret;
        }

        public void setIsSecret(String isSecret) {
            this.isSecret = isSecret;
        }

        public String getRqstSource() {
            return rqstSource;
        }

        public void setRqstSource(String rqstSource) {
            this.rqstSource = rqstSource;
        }

        public String getRqstContent() {
            return rqstContent;
        }

        public void setRqstContent(String rqstContent) {
            this.rqstContent = rqstContent;
        }

        public String getRqstAreaCode() {
            return rqstAreaCode;
        }

        /**
         * Takes an area label and stores its code in rqstAreaCode, e.g. "宝鸡市" becomes "610300".
         * The codes do not follow the order of the cases: "铜川市" is listed later yet stores
         * "610200". An unlisted label leaves rqstAreaCode as it was, possibly null.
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
         * Stores an already coded value unchanged; use this when the caller holds the code rather
         * than the label, since setRqstArea would find no match for a code and keep the old value.
         */
        public void setRqstAreaCode(String rqstAreaCode) {
            this.rqstAreaCode = rqstAreaCode;
        }

        public String getRqstAddress() {
            return rqstAddress;
        }

        public void setRqstAddress(String rqstAddress) {
            this.rqstAddress = rqstAddress;
        }

        public String getWebUserGuid() {
            return webUserGuid;
        }

        public void setWebUserGuid(String webUserGuid) {
            this.webUserGuid = webUserGuid;
        }

        public String getRqstPerson() {
            return rqstPerson;
        }

        public void setRqstPerson(String rqstPerson) {
            this.rqstPerson = rqstPerson;
        }

        public String getRqstSex() {
            return rqstSex;
        }

        /**
         * Stores the value as given, with no check against the codes that setRqstSexCod produces.
         */
        public void setRqstSex(String rqstSex) {
            this.rqstSex = rqstSex;
        }

        /**
         * Accepts only the two labels "女" and "男", giving "0" and "1"; any other string leaves
         * rqstSex as it was.
         */
        public void setRqstSexCod(String rqstSex) {
            switch (rqstSex) {
                case "女":
                    this.rqstSex = "0";
                    break;
                case "男":
                    this.rqstSex = "1";
                    break;
            }
        }

        public String getLinkNumber() {
            return linkNumber;
        }

        public void setLinkNumber(String linkNumber) {
            this.linkNumber = linkNumber;
        }

        public String getIdnum() {
            return idnum;
        }

        public void setIdnum(String idnum) {
            this.idnum = idnum;
        }

        public String getCharactertag() {
            return charactertag;
        }

        public void setCharactertag(String charactertag) {
            this.charactertag = charactertag;
        }

        /**
         * Maps twelve labels to the codes "1" through "12" in the order listed, e.g. "学生" gives
         * "3" and "老龄人" gives "12". Here "其他" comes first and gives "1".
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

        public String getLanguages() {
            return languages;
        }

        public void setLanguages(String languages) {
            this.languages = languages;
        }

        public String getOccupation() {
            return occupation;
        }

        public void setOccupation(String occupation) {
            this.occupation = occupation;
        }

        /**
         * Maps six occupation labels to "1" through "6"; "无业" gives "5" and "其他" gives "6", a
         * different code from the one "其他" gets in the other tables.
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
    }
}
