/*
 * Describes one service matter and keeps its MattersInfoChildBean parent in step with it. Several
 * setters store their own field and also forward the value to a parent setter: the short name to
 * setMatterName, matter_id to setMatterId and setRelRecId, url to setAppLink, inlineApply to
 * setJumpType, and both icon fields to setAppIcon. setServiceObj translates its code before
 * passing it to setServiceObject. getHandleAuthority and getAuthFlag return codes computed from
 * loginFlag, faceHandleFlag and idCardHandleFlag rather than stored values. Because of this
 * forwarding, what the parent receives depends on which setters ran and in what order.
 */
package com.symetor.fintech.app.productions.xybga.http.bean.response;

import android.text.TextUtils;

import com.symetor.fintech.app.productions.xybga.http.bean.MattersInfoChildBean;

public class GspUc05001MatterInfoBean extends MattersInfoChildBean {

    private String appname;
    private String businessId;
    private String ROW_ID;
    private String detailId;
    private String url;
    private String top_flag;
    /**
     * Initialised to an empty string, so getStatus returns "" rather than null until setStatus
     * runs with another value.
     */
    private String status = "";
    private String category_code;
    private String matter_sort_code;
    private String matter_id;
    private String openFlag;
    private String category_name;
    private String pcurl;
    private String idCardHandleFlag;
    private String icon;
    private String id;
    private String category_id;
    /**
     * matter_name : 济南历下区绿城
     * type : 00
     * serviceObj : 01
     * category_parent_id :
     * sort_code : 005
     */

    private String matter_type;
    /**
     * setMatter_icon and setMatter_icon_url both forward to setAppIcon, so the parent's icon comes
     * from whichever of the two setters ran last.
     */
    private String matter_icon;
    private String matter_name;
    private String serviceObj;
    private String inlineApply;
    private String category_parent_id;

    private String matter_icon_url;

    private String loginFlag;

    private String faceHandleFlag;

    @Override
    public String getStatus() {
        return status;
    }

    @Override
    public void setStatus(String status) {
        this.status = status;
    }

    public String getFaceHandleFlag() {
        return faceHandleFlag;
    }

    public void setFaceHandleFlag(String faceHandleFlag) {
        this.faceHandleFlag = faceHandleFlag;
    }

    @Override
    public String getMatter_name() {
        return matter_name;
    }

    /**
     * Overrides the parent setter but only writes this class's field. Nothing is forwarded.
     */
    @Override
    public void setMatter_name(String matter_name) {
        this.matter_name = matter_name;
    }

    public String getCategory_name() {
        return category_name;
    }

    public void setCategory_name(String category_name) {
        this.category_name = category_name;
    }

    public String getPcurl() {
        return pcurl;
    }

    public void setPcurl(String pcurl) {
        this.pcurl = pcurl;
    }

    @Override
    public String getBusinessId() {
        return businessId;
    }

    @Override
    public void setBusinessId(String businessId) {
        this.businessId = businessId;
    }

    @Override
    public String getIcon() {
        return icon;
    }

    @Override
    public void setIcon(String icon) {
        this.icon = icon;
    }



    public String getDetailId() {
        return detailId;
    }

    public void setDetailId(String detailId) {
        this.detailId = detailId;
    }


    public String getLoginFlag() {
        return loginFlag;
    }

    public void setLoginFlag(String loginFlag) {
        this.loginFlag = loginFlag;
    }

    /**
     * short_matter_name : 南昌东湖区中建南昌
     * type : 02
     * status :
     */

    private String short_matter_name;

    @Override
    public String getShort_matter_name() {
        return short_matter_name;
    }

    /**
     * Besides storing the short name, it passes it to the parent through setMatterName.
     * setMatter_name does no such forwarding, so the value given to setMatterName always comes
     * from the short name, not from matter_name.
     */
    @Override
    public void setShort_matter_name(String short_matter_name) {
        this.short_matter_name = short_matter_name;
        setMatterName(short_matter_name);
    }

    @Override
    public String getType() {
        return type;
    }

    @Override
    public void setType(String type) {
        this.type = type;
    }

    private String type;
    private String visitFlag;


    public String getVisitFlag() {
        return visitFlag;
    }

    public void setVisitFlag(String visitFlag) {
        this.visitFlag = visitFlag;
    }






    public String getCategory_id() {
        return category_id;
    }

    public void setCategory_id(String category_id) {
        this.category_id = category_id;
    }

    public String getAppname() {
        return appname;
    }

    public void setAppname(String appname) {
        this.appname = appname;
    }

    @Override
    public String getMatter_icon_url() {
        return matter_icon_url;
    }

    @Override
    public void setMatter_icon_url(String matter_icon_url) {
        this.matter_icon_url = matter_icon_url;
        setAppIcon(matter_icon_url);
    }

    public String getCategory_parent_id() {
        return category_parent_id;
    }

    public void setCategory_parent_id(String category_parent_id) {
        this.category_parent_id = category_parent_id;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public void setId(String id) {
        this.id = id;
    }

    public String getCategory_code() {
        return category_code;
    }

    public void setCategory_code(String category_code) {
        this.category_code = category_code;
    }

    public String getMatter_id() {
        return matter_id;
    }

    /**
     * Sends the same id to both setMatterId and setRelRecId, so both parent setters receive
     * matter_id.
     */
    public void setMatter_id(String matter_id) {
        this.matter_id = matter_id;
        setMatterId(matter_id);
        setRelRecId(matter_id);
    }

    public String getUrl() {
        return url;
    }

    /**
     * Also passes the url to the parent's setAppLink.
     */
    public void setUrl(String url) {
        this.url = url;
        setAppLink(url);
    }

    public String getInlineApply() {
        return inlineApply;
    }

    /**
     * Passes the raw inlineApply value, untranslated, to setJumpType.
     */
    public void setInlineApply(String inlineApply) {
        this.inlineApply = inlineApply;
        setJumpType(inlineApply);
    }

    public String getIdCardHandleFlag() {
        return idCardHandleFlag;
    }

    public void setIdCardHandleFlag(String idCardHandleFlag) {
        this.idCardHandleFlag = idCardHandleFlag;
    }

    public String getTop_flag() {
        return top_flag;
    }

    public void setTop_flag(String top_flag) {
        this.top_flag = top_flag;
    }

    public String getServiceObj() {
        return serviceObj;
    }

    /**
     * 0政府和企业
     * 1个人
     * 2实名登记
     */
    public void setServiceObj(String serviceObj) {
        // The raw code is stored unchanged; only the value sent to setServiceObject is translated.
        this.serviceObj = serviceObj;
        // Null or empty input, and any code other than "0", "1" or "2", stores the field but never
        // calls setServiceObject. The mapping is "0" to "1", "2" to "01" and "1" to "0". For
        // example, setServiceObj("2") keeps "2" here and passes "01" to the parent.
        if (!TextUtils.isEmpty(serviceObj)){
            // serviceObj is known to be non-empty here, so calling equals on it cannot throw.
            if (serviceObj.equals("0")) {
                //个人 和 企业
                setServiceObject("1");
            } else if (serviceObj.equals("2")) {
                //请登录
                setServiceObject("01");
            } else if (serviceObj.equals("1")) {
                //请登录
                setServiceObject("0");
            }
        }
    }



    public String getOpenFlag() {
        return openFlag;
    }

    public void setOpenFlag(String openFlag) {
        this.openFlag = openFlag;
    }

    public String getMatter_type() {
        return matter_type;
    }

    public void setMatter_type(String matter_type) {
        this.matter_type = matter_type;
    }

    @Override
    public String getHandleWay() {
        return handleWay;
    }

    @Override
    public void setHandleWay(String handleWay) {
        this.handleWay = handleWay;
    }

    private String handleWay;
    public String getMatter_sort_code() {
        return matter_sort_code;
    }

    public void setMatter_sort_code(String matter_sort_code) {
        this.matter_sort_code = matter_sort_code;
    }

    public String getSort_code() {
        return sort_code;
    }

    public void setSort_code(String sort_code) {
        this.sort_code = sort_code;
    }

    private String sort_code;

    public String getROW_ID() {
        return ROW_ID;
    }

    public void setROW_ID(String ROW_ID) {
        this.ROW_ID = ROW_ID;
    }

    public String getMatter_icon() {
        return matter_icon;
    }

    public void setMatter_icon(String matter_icon) {
        this.matter_icon = matter_icon;
        setAppIcon(matter_icon);
    }

    @Override
    public String getHandleAuthority() {
        //00_仅法人办理；01_法人代表和经办人；02_仅经办人；08_法人/代理人均可
        String handleWay = "";
        // The local handleWay shadows the field of the same name, so the stored handleWay plays no
        // part here. Only a loginFlag of exactly "00" reaches the face check. With faceHandleFlag
        // "00" the result is "01", otherwise "02". A null, empty or other loginFlag gives "08".
        // The value is computed on every call and never stored.
        if (!TextUtils.isEmpty(getLoginFlag()) && getLoginFlag().equals("00") ) {
            //登录 ，法人和经办人
            if (!TextUtils.isEmpty(getFaceHandleFlag()) && getFaceHandleFlag().equals("00")) {
                handleWay = "01";
            } else {
                handleWay = "02";
            }
        } else {
            handleWay = "08";
        }
        return handleWay;
    }

    @Override
    public String getAuthFlag() {
        String authFlag;
        // Returns "02" only when idCardHandleFlag is exactly "00"; null, empty or any other value
        // gives "00". Like getHandleAuthority, it is derived on each call and nothing is cached.
        if (!TextUtils.isEmpty(getIdCardHandleFlag()) && getIdCardHandleFlag().equals("00")) {
            //实名
            authFlag = "02";
        } else {
            authFlag = "00";
        }
        return authFlag;
    }
}
