/*
 * Holds a three-level tree of plain values: the root bean carries its own isRecommend, classiName,
 * parentCode and img_url plus a list of ChildrenBean, and each ChildrenBean carries its own fields
 * plus a list of SematterListBean. No method computes anything: every getter returns the stored
 * field and every setter overwrites it without checks. Data therefore enters only through setters
 * or reflection and leaves through getters. Lists are kept by reference, so code that changes a
 * list it got from getChildren or getSematterList changes what the bean holds. All three classes
 * implement Serializable, so a whole tree can be written as one object graph.
 */
package com.symetor.fintech.app.productions.xybga.ui.ServiceSector.response;

import java.io.Serializable;
import java.util.List;

/**
 * Root of the tree; a new instance has its four String fields and children set to null until set,
 * so readers must null-check children before iterating.
 */
public class LifeServiceGsypthl10001ResponseBean implements Serializable {

    /**
     * Kept as text, not as a boolean, so any value passes through unchanged and deciding what it
     * means is left to whoever calls getIsRecommend.
     */
    private String isRecommend;
    private String classiName;
    private String parentCode;
    /**
     * The underscore in img_url carries into the accessor names getImg_url and setImg_url. Java
     * serialization records this field name, so renaming it changes the serialized form.
     */
    private String img_url;
    /**
     * Stays null until setChildren is called; an empty list and null are distinct states that the
     * getter does not merge.
     */
    private List<ChildrenBean> children;

    public String getIsRecommend() {
        return isRecommend;
    }

    public void setIsRecommend(String isRecommend) {
        this.isRecommend = isRecommend;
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

    /**
     * Returns the stored list without copying, so adding to or removing from the result edits this
     * bean's children directly.
     */
    public List<ChildrenBean> getChildren() {
        return children;
    }

    /**
     * Stores the given reference as is, null included; for a whole tree to serialize, the list's
     * own class must be serializable, as ArrayList is.
     */
    public void setChildren(List<ChildrenBean> children) {
        this.children = children;
    }

    /**
     * One node under the root; it repeats the root's isRecommend, classiName, parentCode and
     * img_url as separate fields, and nothing here ties a child's parentCode to any value held by
     * the root.
     */
    public static class ChildrenBean implements Serializable {

        private String isRecommend;
        private String recommendTime;
        private String icon;
        /**
         * The int fields count, classiLevel and sortCode default to 0, so a value that was never
         * set cannot be told apart from an explicit 0.
         */
        private int count;
        private int classiLevel;
        private String classiDesc;
        /**
         * sortCode is only stored; nothing in this class sorts children by it, so any ordering
         * depends on the code that reads the list.
         */
        private int sortCode;
        private String classiName;
        private String parentCode;
        private String img_url;
        private String classiCode;
        private String id;
        /**
         * Leaf list for this child. For example, getChildren().get(1).getSematterList().get(2)
         * reaches the third SematterListBean of the second child, and either step throws
         * IndexOutOfBoundsException if its list is shorter or NullPointerException if it is null.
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
         * Same reference behaviour as getChildren: the list comes back uncopied, so edits to it
         * change this child.
         */
        public List<SematterListBean> getSematterList() {
            return sematterList;
        }

        public void setSematterList(List<SematterListBean> sematterList) {
            this.sematterList = sematterList;
        }

        /**
         * Leaf of the tree; it holds no list of its own, so the nesting ends here. Every field
         * except faceSwipingNumber is a String, so codes, flags, links and times all arrive as
         * unparsed text.
         */
        public static class SematterListBean implements Serializable {
            private String jumpType;
            private String handleAuthority;
            private String appVersion;
            private String bmType;
            private String basicCode;
            /**
             * isEverFace, isStandardMatter and isNameVeri are plain text like the other flags; how
             * to compare them is left to callers.
             */
            private String isEverFace;
            private String smallAppIcon;
            private String type;
            private String authGrade;
            private String sematterId;
            private String serviceObject;
            private String appIcon;
            private String sematterDesc;
            /**
             * appLink and pcLink are separate fields with no link between them; this class does
             * not choose which one to use.
             */
            private String appLink;
            private String regnName;
            private String orgCode;
            private String onlineTime;
            /**
             * id, sematterId and matterId are independent fields; setting one leaves the others as
             * they were.
             */
            private String id;
            private String matterId;
            private String orgName;
            private String implementCode;
            private String exeLevel;
            private String relRecId;
            private String regnCode;
            private String isStandardMatter;
            private String relMatterMode;
            private String handleWay;
            private String isNameVeri;
            private String pcLink;
            private String matterRelDesc;
            /**
             * The only numeric field here; it defaults to 0 when never set and is stored without
             * range checks, so a negative value is kept as given.
             */
            private int faceSwipingNumber;
            private String abbreName;
            private String matterName;

            public String getJumpType() {
                return jumpType;
            }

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
}
