/*
 * Holds one list item from a response and maps it onto the shared MattersInfoChildBean model.
 * Several setters store their own field and also pass the value, sometimes converted, to a parent
 * setter, so code reading the parent's accessors sees the mapped data. getHandleAuthority and
 * getAuthFlag are not stored; they are computed from the raw flag fields each time they are
 * called. The parent is updated only when those particular setters run, so filling the fields
 * directly without the setters leaves the parent's properties unset.
 */
package com.symetor.fintech.app.productions.xybga.http.bean.response;

import android.text.TextUtils;

import com.symetor.fintech.app.productions.xybga.http.bean.MattersInfoChildBean;

public class QrqmChildResponseBean extends MattersInfoChildBean {
    private String basiccode;          //事项实施编码
    private String txnittchnlcgycode; // 渠道开通标识
    private String icon;
    private String visitflag;          //  前台办结合标识
    private String tms;
    private String oprgdayprd;              //  节假日时间字段
    private String inlineapply;        //  实名认证
    private String url;       //  事项详情地址
    private String top_flag;        //标识是否为热门事项_是
    private String pcurl;              //  PC 端地址
    private String type;               //  动作分组码，用来划分事项类型
    private String id;
    private String openflag;          // 小程序标识
    private String loginflag;          //  登录标识
    private String service_obj;        //  服务对象
    private String tenant;
    private String datapermission;     //  数据权限
    private String dacverf;            //数据核查标识
    private String vno;
    private String area_id;
    private String idcardhandleflag;  // 证照签发前台办结
    private String facehandleflag;    //人脸识别认证标识
    private String matter_id;          //  事项ID
    private String txnittchnlid;
    private String village;
    private String sort_code;
    private String handleway;          //基层经办
    private String short_matter_code;          //  精简事项对应的用户事项
    private String town;                 // 乡镇
    private String county;
    private String city;
    private String province;
    private String short_matter_name;    //  精简事项
    private String matter_icon_url;
    private String matter_type;;           //事项分组标识
    private String videohandleflag;    //  视频认证

    /**
     * getHandleAuthority reads facehandleflag, so changing it changes that method's result on the
     * next call.
     */
    public String getFacehandleflag() {
        return facehandleflag;
    }

    public void setFacehandleflag(String facehandleflag) {
        this.facehandleflag = facehandleflag;
    }

    /**
     * Overridden so that the name lives in this class's own matter_name field, which is declared
     * further down. This setter never calls the parent.
     */
    @Override
    public String getMatter_name() {
        return matter_name;
    }

    @Override
    public void setMatter_name(String matter_name) {
        this.matter_name = matter_name;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    private String matter_name;        //事项名称

    public String getPcurl() {
        return pcurl;
    }

    public void setPcurl(String pcurl) {
        this.pcurl = pcurl;
    }

    public String getOpenflag() {
        return openflag;
    }

    public void setOpenflag(String openflag) {
        this.openflag = openflag;
    }

    public String getVideohandleflag() {
        return videohandleflag;
    }

    public void setVideohandleflag(String videohandleflag) {
        this.videohandleflag = videohandleflag;
    }

    public String getCounty() {
        return county;
    }

    public void setCounty(String county) {
        this.county = county;
    }

    /**
     * getIcon, getType and getId are overridden to read this class's own fields, so the parent's
     * implementations of these accessors are bypassed for instances of this class.
     */
    @Override
    public String getIcon() {
        return icon;
    }

    @Override
    public void setIcon(String icon) {
        this.icon = icon;
    }

    @Override
    public String getShort_matter_name() {
        return short_matter_name;
    }

    /**
     * Besides storing the value, this setter hands it to the parent's setMatterName, so the short
     * name becomes the parent's matter name. getMatter_name still returns the separate matter_name
     * field.
     */
    @Override
    public void setShort_matter_name(String short_matter_name) {
        this.short_matter_name = short_matter_name;
        super.setMatterName(short_matter_name);
    }

    public String getArea_id() {
        return area_id;
    }

    public void setArea_id(String area_id) {
        this.area_id = area_id;
    }

    @Override
    public String getType() {
        return type;
    }

    @Override
    public void setType(String type) {
        this.type = type;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getHandleway() {
        return handleway;
    }

    public void setHandleway(String handleway) {
        this.handleway = handleway;
    }

    @Override
    public String getMatter_icon_url() {
        return matter_icon_url;
    }

    /**
     * Copies the URL into the parent through setAppIcon. The separate icon field, set by setIcon,
     * is never forwarded.
     */
    @Override
    public void setMatter_icon_url(String matter_icon_url) {
        this.matter_icon_url = matter_icon_url;
        super.setAppIcon(matter_icon_url);
    }

    /**
     * getHandleAuthority reads loginflag first, so this value decides which branch that method
     * takes.
     */
    public String getLoginflag() {
        return loginflag;
    }

    public void setLoginflag(String loginflag) {
        this.loginflag = loginflag;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public void setId(String id) {
        this.id = id;
    }

    public String getTms() {
        return tms;
    }

    public void setTms(String tms) {
        this.tms = tms;
    }

    /**
     * getAuthFlag reads idcardhandleflag, so setting it changes that method's result.
     */
    public String getIdcardhandleflag() {
        return idcardhandleflag;
    }

    public void setIdcardhandleflag(String idcardhandleflag) {
        this.idcardhandleflag = idcardhandleflag;
    }

    public String getVillage() {
        return village;
    }

    public void setVillage(String village) {
        this.village = village;
    }

    public String getInlineapply() {
        return inlineapply;
    }

    /**
     * Passes the raw value unchanged to the parent's setJumpType, so whatever code the response
     * carries here becomes the parent's jump type.
     */
    public void setInlineapply(String inlineapply) {
        this.inlineapply = inlineapply;
        super.setJumpType(inlineapply);
    }

    public String getTenant() {
        return tenant;
    }

    public void setTenant(String tenant) {
        this.tenant = tenant;
    }

    public String getShort_matter_code() {
        return short_matter_code;
    }

    public void setShort_matter_code(String short_matter_code) {
        this.short_matter_code = short_matter_code;
    }

    public String getBasiccode() {
        return basiccode;
    }

    public void setBasiccode(String basiccode) {
        this.basiccode = basiccode;
    }

    public String getTown() {
        return town;
    }

    public void setTown(String town) {
        this.town = town;
    }

    public String getVisitflag() {
        return visitflag;
    }

    public void setVisitflag(String visitflag) {
        this.visitflag = visitflag;
    }

    public String getTxnittchnlcgycode() {
        return txnittchnlcgycode;
    }

    public void setTxnittchnlcgycode(String txnittchnlcgycode) {
        this.txnittchnlcgycode = txnittchnlcgycode;
    }

    public String getMatter_id() {
        return matter_id;
    }

    /**
     * One value fills two parent properties, first through setRelRecId and then through
     * setMatterId. This keeps both in step with matter_id whenever this setter is used.
     */
    public void setMatter_id(String matter_id) {
        this.matter_id = matter_id;
        super.setRelRecId(matter_id);
        super.setMatterId(matter_id);
    }

    public String getBusinessid() {
        return businessid;
    }

    public void setBusinessid(String businessid) {
        this.businessid = businessid;
    }

    public String getDetailid() {
        return detailid;
    }

    public void setDetailid(String detailid) {
        this.detailid = detailid;
    }

    public String getSort_code() {
        return sort_code;
    }

    public void setSort_code(String sort_code) {
        this.sort_code = sort_code;
    }

    public String getDatapermission() {
        return datapermission;
    }

    public void setDatapermission(String datapermission) {
        this.datapermission = datapermission;
    }

    public String getUrl() {
        return url;
    }

    /**
     * The detail address also becomes the parent's app link through setAppLink. pcurl is never
     * forwarded.
     */
    public void setUrl(String url) {
        this.url = url;
        super.setAppLink(url);
    }

    public String getTop_flag() {
        return top_flag;
    }

    public void setTop_flag(String top_flag) {
        this.top_flag = top_flag;
    }

    public String getMatter_type() {
        return matter_type;
    }

    public void setMatter_type(String matter_type) {
        this.matter_type = matter_type;
    }

    public String getDacverf() {
        return dacverf;
    }

    public void setDacverf(String dacverf) {
        this.dacverf = dacverf;
    }

    /**
     * businessid and detailid are plain text and are not copied to the parent.
     */
    private String businessid;          //业务事项 ID 号
    private String detailid;

    public String getVno() {
        return vno;
    }

    public void setVno(String vno) {
        this.vno = vno;
    }

    public String getTxnittchnlid() {
        return txnittchnlid;
    }

    public void setTxnittchnlid(String txnittchnlid) {
        this.txnittchnlid = txnittchnlid;
    }

    public String getOprgdayprd() {
        return oprgdayprd;
    }

    public void setOprgdayprd(String oprgdayprd) {
        this.oprgdayprd = oprgdayprd;
    }

    public String getService_obj() {
        return service_obj;
    }

    /**
     * Converts the response code into the parent's service-object code: "0" becomes "1", "2"
     * becomes "01", and "1" becomes "0". Null or empty input, or any other value such as "3",
     * leaves the parent's service object as it was, while service_obj itself still takes the new
     * value.
     */
    public void setService_obj(String service_obj) {
        this.service_obj = service_obj;
        if (!TextUtils.isEmpty(service_obj)){
            if (service_obj.equals("0")){
                super.setServiceObject("1");
            } else if (service_obj.equals("2")){
                super.setServiceObject("01");
            } else if (service_obj.equals("1")){
                super.setServiceObject("0");
            }
        }

    }

    /**
     * Computed from loginflag and facehandleflag on every call, never stored. Both equal to "00"
     * gives "01". loginflag "00" with facehandleflag null, empty or anything else gives "02". Any
     * other loginflag, including null, gives "08". For example, loginflag "00" with facehandleflag
     * "01" returns "02".
     */
    @Override
    public String getHandleAuthority() {

        // TextUtils.isEmpty returns true for null, so it rules out null before equals is called on
        // the getter's result.
        if (!TextUtils.isEmpty(getLoginflag()) && getLoginflag().equals("00")){
            if(!TextUtils.isEmpty(getFacehandleflag()) && getFacehandleflag().equals("00")){
                return "01";           //  登录
            } else {
                return "02";           //登录匿名
            }
        } else {
            return "08";           //匿名
        }
    }

    /**
     * Returns "02" only when idcardhandleflag is exactly "00". Any other value, for example "01",
     * falls through to "00".
     */
    @Override
    public String getAuthFlag() {
        if (!TextUtils.isEmpty(getIdcardhandleflag()) && getIdcardhandleflag().equals("00")){
            return "02";
        } else {
            return "00";           //  为空或者不为00，都需要跳转后台校验
        }
    }
}
