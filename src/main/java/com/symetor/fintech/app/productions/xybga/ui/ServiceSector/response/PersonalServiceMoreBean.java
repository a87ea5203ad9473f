/*
 * Holds a flat list of LISTBean records behind a single list field, with plain getters and setters
 * and no logic of its own. Each LISTBean field is set and read independently, and nothing
 * validates, converts or links the values. Unlike the beans in
 * LifeServiceGsypthl10001ResponseBean, neither class here implements Serializable. Writing an
 * instance with ObjectOutputStream therefore fails with NotSerializableException.
 */
package com.symetor.fintech.app.productions.xybga.ui.ServiceSector.response;

import java.util.List;

/**
 * A new instance holds null in lIST until setLIST is called, so callers must null-check before
 * iterating.
 */
public class PersonalServiceMoreBean{

    /**
     * The field is named lIST, but its accessors are getLIST and setLIST. JavaBeans introspection
     * derives the property name LIST from those accessors, while tools that read fields directly
     * see lIST, so both spellings matter when renaming.
     */
    private List<LISTBean> lIST;

    /**
     * Returns the stored list itself, uncopied, so changes made through it alter this bean.
     */
    public List<LISTBean> getLIST() {
        return lIST;
    }

    public void setLIST(List<LISTBean> lIST) {
        this.lIST = lIST;
    }

    /**
     * One record of the list; its fields mix String, int and Object types. Several names it shares
     * with SematterListBean, such as bmType and pcLink, are Object here rather than String, so
     * values cannot move between the two classes without a cast or conversion.
     */
    public static class LISTBean {

        private String appLink;
        private String basicCode;
        private String basis;
        /**
         * Fields typed Object, namely beanID, bmType, field1, fourtype, isLogistics, isOnlinepay,
         * needBack, outServiceId, outserType and pcLink, accept a value of any type. Callers must
         * check the runtime type with instanceof before casting, or a ClassCastException follows.
         */
        private Object beanID;
        private String bizCode;
        private Object bmType;
        private String deep;
        private String doPromise;
        private String exeLevel;
        private Object field1;
        private Object fourtype;
        private String handleDeep;
        private String handleForm;
        private String handleWay;
        /**
         * hasChild is plain text; this class holds no child list, so hasChild is not checked
         * against anything here.
         */
        private String hasChild;
        private String id;
        private String implementCode;
        private String isAppoint;
        private String isCharge;
        private Object isLogistics;
        private String isOnline;
        private Object isOnlinepay;
        private String matterId;
        /**
         * The only int field; it defaults to 0, so an unset value reads the same as an explicit 0.
         */
        private int minnum;
        private String name;
        private Object needBack;
        private String orgCode;
        private String orgName;
        private Object outServiceId;
        private Object outserType;
        /**
         * parentMatterid is stored as plain text; nothing here compares it with the matterId of
         * any other record.
         */
        private String parentMatterid;
        /**
         * appLink is a String while pcLink is an Object, so code that reads both links has to
         * handle pcLink's runtime type separately.
         */
        private Object pcLink;
        private String publishTime;
        private String regnCode;
        private String regnName;
        private String serviceObject;
        /**
         * status, like the other String fields, is kept verbatim; no set of allowed values is
         * enforced.
         */
        private String status;
        private String strLevel;
        private String tbrange;
        private String type;
        /**
         * version is text, so comparing two versions with compareTo works character by character,
         * not numerically: "10" sorts before "9" because '1' is less than '9'.
         */
        private String version;

        public String getAppLink() {
            return appLink;
        }

        public void setAppLink(String appLink) {
            this.appLink = appLink;
        }

        public String getBasicCode() {
            return basicCode;
        }

        public void setBasicCode(String basicCode) {
            this.basicCode = basicCode;
        }

        public String getBasis() {
            return basis;
        }

        public void setBasis(String basis) {
            this.basis = basis;
        }

        public Object getBeanID() {
            return beanID;
        }

        public void setBeanID(Object beanID) {
            this.beanID = beanID;
        }

        public String getBizCode() {
            return bizCode;
        }

        public void setBizCode(String bizCode) {
            this.bizCode = bizCode;
        }

        public Object getBmType() {
            return bmType;
        }

        public void setBmType(Object bmType) {
            this.bmType = bmType;
        }

        public String getDeep() {
            return deep;
        }

        public void setDeep(String deep) {
            this.deep = deep;
        }

        public String getDoPromise() {
            return doPromise;
        }

        public void setDoPromise(String doPromise) {
            this.doPromise = doPromise;
        }

        public String getExeLevel() {
            return exeLevel;
        }

        public void setExeLevel(String exeLevel) {
            this.exeLevel = exeLevel;
        }

        public Object getField1() {
            return field1;
        }

        public void setField1(Object field1) {
            this.field1 = field1;
        }

        public Object getFourtype() {
            return fourtype;
        }

        public void setFourtype(Object fourtype) {
            this.fourtype = fourtype;
        }

        public String getHandleDeep() {
            return handleDeep;
        }

        public void setHandleDeep(String handleDeep) {
            this.handleDeep = handleDeep;
        }

        public String getHandleForm() {
            return handleForm;
        }

        public void setHandleForm(String handleForm) {
            this.handleForm = handleForm;
        }

        public String getHandleWay() {
            return handleWay;
        }

        public void setHandleWay(String handleWay) {
            this.handleWay = handleWay;
        }

        public String getHasChild() {
            return hasChild;
        }

        public void setHasChild(String hasChild) {
            this.hasChild = hasChild;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getImplementCode() {
            return implementCode;
        }

        public void setImplementCode(String implementCode) {
            this.implementCode = implementCode;
        }

        public String getIsAppoint() {
            return isAppoint;
        }

        public void setIsAppoint(String isAppoint) {
            this.isAppoint = isAppoint;
        }

        public String getIsCharge() {
            return isCharge;
        }

        public void setIsCharge(String isCharge) {
            this.isCharge = isCharge;
        }

        public Object getIsLogistics() {
            return isLogistics;
        }

        public void setIsLogistics(Object isLogistics) {
            this.isLogistics = isLogistics;
        }

        public String getIsOnline() {
            return isOnline;
        }

        public void setIsOnline(String isOnline) {
            this.isOnline = isOnline;
        }

        public Object getIsOnlinepay() {
            return isOnlinepay;
        }

        public void setIsOnlinepay(Object isOnlinepay) {
            this.isOnlinepay = isOnlinepay;
        }

        public String getMatterId() {
            return matterId;
        }

        public void setMatterId(String matterId) {
            this.matterId = matterId;
        }

        public int getMinnum() {
            return minnum;
        }

        public void setMinnum(int minnum) {
            this.minnum = minnum;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public Object getNeedBack() {
            return needBack;
        }

        public void setNeedBack(Object needBack) {
            this.needBack = needBack;
        }

        public String getOrgCode() {
            return orgCode;
        }

        public void setOrgCode(String orgCode) {
            this.orgCode = orgCode;
        }

        public String getOrgName() {
            return orgName;
        }

        public void setOrgName(String orgName) {
            this.orgName = orgName;
        }

        public Object getOutServiceId() {
            return outServiceId;
        }

        public void setOutServiceId(Object outServiceId) {
            this.outServiceId = outServiceId;
        }

        public Object getOutserType() {
            return outserType;
        }

        public void setOutserType(Object outserType) {
            this.outserType = outserType;
        }

        public String getParentMatterid() {
            return parentMatterid;
        }

        public void setParentMatterid(String parentMatterid) {
            this.parentMatterid = parentMatterid;
        }

        /**
         * Returns whatever was stored, possibly a non-String. Check for null before converting,
         * because String.valueOf turns null into the text null.
         */
        public Object getPcLink() {
            return pcLink;
        }

        public void setPcLink(Object pcLink) {
            this.pcLink = pcLink;
        }

        public String getPublishTime() {
            return publishTime;
        }

        public void setPublishTime(String publishTime) {
            this.publishTime = publishTime;
        }

        public String getRegnCode() {
            return regnCode;
        }

        public void setRegnCode(String regnCode) {
            this.regnCode = regnCode;
        }

        public String getRegnName() {
            return regnName;
        }

        public void setRegnName(String regnName) {
            this.regnName = regnName;
        }

        public String getServiceObject() {
            return serviceObject;
        }

        public void setServiceObject(String serviceObject) {
            this.serviceObject = serviceObject;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getStrLevel() {
            return strLevel;
        }

        public void setStrLevel(String strLevel) {
            this.strLevel = strLevel;
        }

        public String getTbrange() {
            return tbrange;
        }

        public void setTbrange(String tbrange) {
            this.tbrange = tbrange;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getVersion() {
            return version;
        }

        public void setVersion(String version) {
            this.version = version;
        }
    }
}
