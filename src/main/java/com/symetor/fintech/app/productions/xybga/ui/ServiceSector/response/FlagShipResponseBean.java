/*
 * Plain data holder for one service category and its list of matters. The nested SematterListBean
 * holds the fields of a single matter. Neither class contains logic: every setter stores its
 * argument as given, and every getter returns the stored value. Unset int fields read as 0, while
 * unset String and List fields read as null.
 */
package com.symetor.fintech.app.productions.xybga.ui.ServiceSector.response;

import java.util.List;

public class FlagShipResponseBean {

    /**
     * Stored as a String, not a boolean. Nothing here parses or checks its value.
     */
    private String isRecommend;
    private String recommendTime;
    private String icon;
    /**
     * int, so an unset count and a count of 0 read the same.
     */
    private int count;
    /**
     * int defaulting to 0. No range is enforced for the level.
     */
    private int classiLevel;
    private String classiDesc;
    /**
     * Kept as a plain number. This class never sorts anything by it, so ordering is up to whoever
     * reads the beans.
     */
    private int sortCode;
    private String classiName;
    /**
     * Nothing here checks that parentCode matches another bean's classiCode.
     */
    private String parentCode;
    private String img_url;
    private String classiCode;
    private String id;
    /**
     * Null until setSematterList is called, so readers must handle both null and empty lists.
     */
    private List<SematterListBean> sematterList;

    public String getIsRecommend() {
        return isRecommend;
    }

    public void setIsRecommend(String isRecommend) {
        this.isRecommend = isRecommend;
    }

    public String getRecommendTime() {
        return recommendTime;
    }

    public void setRecommendTime(String recommendTime) {
        this.recommendTime = recommendTime;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getClassiLevel() {
        return classiLevel;
    }

    public void setClassiLevel(int classiLevel) {
        this.classiLevel = classiLevel;
    }

    public String getClassiDesc() {
        return classiDesc;
    }

    public void setClassiDesc(String classiDesc) {
        this.classiDesc = classiDesc;
    }

    public int getSortCode() {
        return sortCode;
    }

    public void setSortCode(int sortCode) {
        this.sortCode = sortCode;
    }

    public String getClassiName() {
        return classiName;
    }

    public void setClassiName(String classiName) {
        this.classiName = classiName;
    }

    public String getParentCode() {
        return parentCode;
    }

    public void setParentCode(String parentCode) {
        this.parentCode = parentCode;
    }

    public String getImg_url() {
        return img_url;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public String getClassiCode() {
        return classiCode;
    }

    public void setClassiCode(String classiCode) {
        this.classiCode = classiCode;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Returns the stored list itself, so a caller changing it changes this bean's data.
     */
    public List<SematterListBean> getSematterList() {
        return sematterList;
    }

    /**
     * Keeps the passed reference as is. Null is accepted and later returned by the getter.
     */
    public void setSematterList(List<SematterListBean> sematterList) {
        this.sematterList = sematterList;
    }

    /**
     * Static nested class, so it can be created without an outer FlagShipResponseBean. Each
     * instance is one element of sematterList.
     */
    public static class SematterListBean {
        /**
         * Every field of this class is a String except faceSwipingNumber. Values are kept as text
         * with no conversion.
         */
        private String jumpType;

        private String isNameVeri;
        /**
         * appLink and pcLink are independent strings. Neither is required, and nothing checks
         * their format.
         */
        private String appLink;
        private String basicCode;
        private String id;
        private String pcLink;
        private String onlineTime;
        private String matterRelDesc;
        private String sematterId;
        private String sematterDesc;
        private String regnName;
        private String matterName;
        private String relRecId;
        private String regnCode;
        private String type;
        private String appIcon;
        private String isStandardMatter;
        /**
         * The only numeric field in the matter bean. It reads 0 when never set.
         */
        private int faceSwipingNumber;
        private String relMatterMode;
        private String matterId;
        private String orgCode;
        private String orgName;
        private String abbreName;
        private String serviceObject;
        /**
         * A String flag like the other "is" fields. No value is interpreted here.
         */
        private String isEverFace;
        private String authGrade;
        /**
         * Held as text, so any version comparison must be done by the caller.
         */
        private String appVersion;
        private String exeLevel;
        private String implementCode;
        private String handleWay;
        private String handleAuthority;
        private String smallAppIcon;
        private String bmType;

        public String getJumpType() {
            return jumpType;
        }

        /**
         * Like every setter in this class, it stores null or empty values without validation.
         */
        public void setJumpType(String jumpType) {
            this.jumpType = jumpType;
        }

        public String getHandleAuthority() {
            return handleAuthority;
        }

        public void setHandleAuthority(String handleAuthority) {
            this.handleAuthority = handleAuthority;
        }

        public String getAppVersion() {
            return appVersion;
        }

        public void setAppVersion(String appVersion) {
            this.appVersion = appVersion;
        }

        public String getBmType() {
            return bmType;
        }

        public void setBmType(String bmType) {
            this.bmType = bmType;
        }

        public String getBasicCode() {
            return basicCode;
        }

        public void setBasicCode(String basicCode) {
            this.basicCode = basicCode;
        }

        public String getIsEverFace() {
            return isEverFace;
        }

        public void setIsEverFace(String isEverFace) {
            this.isEverFace = isEverFace;
        }

        public String getSmallAppIcon() {
            return smallAppIcon;
        }

        public void setSmallAppIcon(String smallAppIcon) {
            this.smallAppIcon = smallAppIcon;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getAuthGrade() {
            return authGrade;
        }

        public void setAuthGrade(String authGrade) {
            this.authGrade = authGrade;
        }

        /**
         * sematterId, matterId and id are separate fields. Nothing keeps them consistent with each
         * other.
         */
        public String getSematterId() {
            return sematterId;
        }

        public void setSematterId(String sematterId) {
            this.sematterId = sematterId;
        }

        public String getServiceObject() {
            return serviceObject;
        }

        public void setServiceObject(String serviceObject) {
            this.serviceObject = serviceObject;
        }

        public String getAppIcon() {
            return appIcon;
        }

        public void setAppIcon(String appIcon) {
            this.appIcon = appIcon;
        }

        public String getSematterDesc() {
            return sematterDesc;
        }

        public void setSematterDesc(String sematterDesc) {
            this.sematterDesc = sematterDesc;
        }

        public String getAppLink() {
            return appLink;
        }

        public void setAppLink(String appLink) {
            this.appLink = appLink;
        }


        public String getRegnName() {
            return regnName;
        }

        public void setRegnName(String regnName) {
            this.regnName = regnName;
        }

        public String getOrgCode() {
            return orgCode;
        }

        public void setOrgCode(String orgCode) {
            this.orgCode = orgCode;
        }

        public String getOnlineTime() {
            return onlineTime;
        }

        public void setOnlineTime(String onlineTime) {
            this.onlineTime = onlineTime;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getMatterId() {
            return matterId;
        }

        public void setMatterId(String matterId) {
            this.matterId = matterId;
        }

        public String getOrgName() {
            return orgName;
        }

        public void setOrgName(String orgName) {
            this.orgName = orgName;
        }


        public String getImplementCode() {
            return implementCode;
        }

        public void setImplementCode(String implementCode) {
            this.implementCode = implementCode;
        }

        public String getExeLevel() {
            return exeLevel;
        }

        public void setExeLevel(String exeLevel) {
            this.exeLevel = exeLevel;
        }

        public String getRelRecId() {
            return relRecId;
        }

        public void setRelRecId(String relRecId) {
            this.relRecId = relRecId;
        }

        public String getRegnCode() {
            return regnCode;
        }

        public void setRegnCode(String regnCode) {
            this.regnCode = regnCode;
        }

        public String getIsStandardMatter() {
            return isStandardMatter;
        }

        public void setIsStandardMatter(String isStandardMatter) {
            this.isStandardMatter = isStandardMatter;
        }

        public String getRelMatterMode() {
            return relMatterMode;
        }

        public void setRelMatterMode(String relMatterMode) {
            this.relMatterMode = relMatterMode;
        }

        public String getHandleWay() {
            return handleWay;
        }

        public void setHandleWay(String handleWay) {
            this.handleWay = handleWay;
        }


        public String getIsNameVeri() {
            return isNameVeri;
        }

        public void setIsNameVeri(String isNameVeri) {
            this.isNameVeri = isNameVeri;
        }

        public String getPcLink() {
            return pcLink;
        }

        public void setPcLink(String pcLink) {
            this.pcLink = pcLink;
        }

        public String getMatterRelDesc() {
            return matterRelDesc;
        }

        public void setMatterRelDesc(String matterRelDesc) {
            this.matterRelDesc = matterRelDesc;
        }

        /**
         * Returns 0 both for a real count of zero and for a value that was never set.
         */
        public int getFaceSwipingNumber() {
            return faceSwipingNumber;
        }

        public void setFaceSwipingNumber(int faceSwipingNumber) {
            this.faceSwipingNumber = faceSwipingNumber;
        }

        public String getAbbreName() {
            return abbreName;
        }

        public void setAbbreName(String abbreName) {
            this.abbreName = abbreName;
        }


        public String getMatterName() {
            return matterName;
        }

        public void setMatterName(String matterName) {
            this.matterName = matterName;
        }


    }
}
