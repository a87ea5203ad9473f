/*
 * Holds the fields of one matter item and builds launch URLs from its appLink. getAppLink turns a
 * relative link into an absolute one under a fixed host prefix. generateAffairUrl and
 * generateAffairUrl00 both build on getAppLink: each picks '?' or '&' depending on whether the
 * link already has a query, appends a query string, and adds splicingParameters last. The query
 * strings combine this bean's fields, user data read from MemoryData, and values returned by
 * CCBRouter paths for tokens and a uuid. Some getters derive their result instead of returning the
 * field: getHandleAuthority, getServiceFlag and getAuthFlag.
 */
package com.symetor.fintech.app.productions.xybga.http.bean;

import android.text.TextUtils;

import com.symetor.fintech.app.commons.core.utils.log.LogUtils;
import com.symetor.fintech.app.commons.ga.http.constant.GAConstants;
import com.symetor.fintech.app.commons.ga.http.memory.MemoryData;
import com.symetor.fintech.app.commons.router.core.CCBRouter;
import com.symetor.fintech.app.productions.xybga.utils.AppGlobalUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class MattersInfoParentBean {

    /**
     * Holds twenty-one %s=%s slots joined by '&'. generateUrlParameterString passes exactly 21
     * key/value pairs in the same order, so adding a parameter means extending both the format and
     * the argument list.
     */
    private static final String PARAM_STRING_FORMAT = "%s=%s&%s=%s&%s=%s&%s=%s&%s=%s&%s=%s&%s=%s&%s=%s&%s=%s&%s=%s&%s=%s&%s=%s&%s=%s&%s=%s&%s=%s&%s=%s&%s=%s&%s=%s&%s=%s&%s=%s&%s=%s";

    /**
     * Several constant pairs hold the same text, for example PARAM_KEY_MATTERID and
     * PARAM_KEY_matterid, so either name yields the same query key.
     */
    private static final String PARAM_KEY_MATTERID = "matterid";
    private static final String PARAM_KEY_matterid = "matterid";
    private static final String PARAM_KEY_MAIN_KEY = "mainKey";
    private static final String PARAM_KEY_mainKey = "mainKey";
    private static final String PARAM_KEY_COLLECT_TYPE = "collectType";
    private static final String PARAM_KEY_collectType = "collectType";
    private static final String PARAM_KEY_ID = "id";
    private static final String PARAM_KEY_BUSSINESS_ID = "businessId";
    private static final String PARAM_KEY_TOKEN = "token";
    private static final String PARAM_KEY_USER_REALLVL = "userRealLvl";
    private static final String PARAM_KEY_USERNAME = "username";
    private static final String PARAM_KEY_USERID = "userid";
    private static final String PARAM_KEY_COMPANY_NAME = "companyName";
    private static final String PARAM_KEY_DATA_SOURECE = "dataSource";
    private static final String PARAM_KEY_DeviceNumber = "DeviceNumber";
    private static final String PARAM_KEY_accountType = "accountType";
    private static final String PARAM_KEY_CARD_NO = "cardNo";
    private static final String PARAM_KEY_SOCIAL_NUMBER = "socialNumber";
    private static final String PARAM_KEY_UC_KEY = "ucKey";
    private static final String PARAM_KEY_PHONE = "phone";
    private static final String PARAM_KEY_relrecid = "relrecid";
    private static final String PARAM_KEY_OUTER_TOKEN = "outertoken";
    private static final String PARAM_KEY_APPLYER_TYPE = "applyerType";
    private static final String PARAM_KEY_UUID = "uuid";
    private static final String PARAM_KEY_LEGAL_CERT_TYPE = "legalCertType";
    private static final String PARAM_KEY_matterName = "matterName";
    private static final String PARAM_KEY_MATTER_FULL_NAME = "matterFullName";
    private static final String PARAM_KEY_ADDRCODE = "addrCode";
    private static final String PARAM_KEY_CERTIFICATE_TYPE = "certificateType";
    private static final String PARAM_KEY_basicCode = "basicCode";
    private static final String PARAM_KEY_BASIC_CODE = "basicCode";
    /**
     * Holds ten %s=%s slots, filled one-for-one by the ten key/value pairs passed in
     * generateUrlParameterStringNew.
     */
    private static final String PARAM_STRING_FORMAT_NEW = "%s=%s&%s=%s&%s=%s&%s=%s&%s=%s&%s=%s&%s=%s&%s=%s&%s=%s&%s=%s";

    private static final String PARAM_KEY_appversion = "appversion";

    private String matter_icon_url;
    private String short_matter_name;
    private String icon;
    private String classiName;
    private String matter_name;
    private String businessId;
    /**
     * Starts as an empty string rather than null, so getStatus returns "" until a value is set.
     */
    private String status = "";
    private String relId;
    private String jumpType;
    private String handleAuthority;
    private String appVersion;
    private String bmType;
    private String basicCode;

    private String smallAppIcon;
    private String type;
    private String authGrade;
    private String sematterId;
    private String serviceObject;
    private String appIcon;
    private String sematterDesc;
    private String appLink;
    private String regnName;
    private String orgCode;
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
    private int faceSwipingNumber;
    private String abbreName;
    private String matterName;
    private String serviceFlag;
    private String authFlag;
    private String splicingParameters = "";//链接需要拼接的参数在该字段里面

    public String getMatter_icon_url() {
        return matter_icon_url;
    }

    public void setMatter_icon_url(String matter_icon_url) {
        this.matter_icon_url = matter_icon_url;
    }

    public String getShort_matter_name() {
        return short_matter_name;
    }

    public void setShort_matter_name(String short_matter_name) {
        this.short_matter_name = short_matter_name;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getClassiName() {
        return classiName;
    }

    public void setClassiName(String classiName) {
        this.classiName = classiName;
    }

    public String getMatter_name() {
        return matter_name;
    }

    public void setMatter_name(String matter_name) {
        this.matter_name = matter_name;
    }

    public String getBusinessId() {
        return businessId;
    }

    public void setBusinessId(String businessId) {
        this.businessId = businessId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getRelId() {
        return relId;
    }

    public void setRelId(String relId) {
        this.relId = relId;
    }

    public String getJumpType() {
        return jumpType;
    }

    public void setJumpType(String jumpType) {
        this.jumpType = jumpType;
    }

    /**
     * Falls back to "98" when the field is null or empty, so callers, including getAuthFlag,
     * always get a non-empty value.
     */
    public String getHandleAuthority() {
        if (TextUtils.isEmpty(handleAuthority)) {
            return "98";
        }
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

    /**
     * Normalizes the link on every call and leaves the stored field unchanged. Null, empty,
     * absolute (http or https) and JSON values are returned as they are; anything else gets the
     * host prefix.
     */
    public String getAppLink() {
        // A JSON appLink ({fun, matter_id}, read by the web page's LoadServiceById) is no path
        if (!TextUtils.isEmpty(appLink) && !appLink.startsWith("http") && !appLink.startsWith("{")) {
            // Adds a '/' only when the path lacks one. For example, "pages/a.html" and
            // "/pages/a.html" both become prefix + "/pages/a.html".
            if (appLink.startsWith("/")) {
                return "http://203.0.113.23:18088" + appLink;
            } else {
                return "http://203.0.113.23:18088/" + appLink;
            }
        }
        return appLink;
    }


    /**
     * Stores the raw value; the prefixing in getAppLink is applied only when the link is read.
     */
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
        return this.matterName;
    }

    public void setMatterName(String matterName) {
        this.matterName = matterName;
    }

    /**
     * Builds the launch URL as the normalized link, a separator, the ten parameters from
     * generateUrlParameterStringNew, and then splicingParameters. getAppLink is recomputed on each
     * call here.
     */
    public String generateAffairUrl() {
        // A null or empty link yields GAConstants' null-URL value, and no parameters are appended.
        if (TextUtils.isEmpty(this.getAppLink())) {
            return GAConstants.getInstance().getUrlNull();
        } else {
            // Both branches build the URL the same way. The separator depends only on whether the
            // link already contains '?'.
            if (this.getAppLink().startsWith("http")) {
                if (this.getAppLink().contains("?")) {
                    return this.getAppLink().trim() + "&" + this.generateUrlParameterStringNew() + this.getSplicingParameters();
                } else {
                    return this.getAppLink().trim() + "?" + this.generateUrlParameterStringNew() + this.getSplicingParameters();
                }
            } else {
                if (this.getAppLink().contains("?")) {
                    return this.getAppLink().trim() + "&" + this.generateUrlParameterStringNew() + this.getSplicingParameters();
                } else {
                    return this.getAppLink().trim() + "?" + this.generateUrlParameterStringNew() + this.getSplicingParameters();
                }
            }
        }
    }

    /**
     * Builds the 21-pair query string from the matter fields, the user info in MemoryData, and
     * router values. It returns "" if URL encoding throws.
     */
    public String generateUrlParameterString() {
        try {
            String username = "";
            String certType = "";
            // The account type selects which name and certificate type are sent. Any value other
            // than "10" or "20", including null, leaves username and certType as "".
            String acctType = MemoryData.getInstance().getUserInfo().getAcctType();
            // Account type "10" sends the user's own name and certificate type.
            if (!TextUtils.isEmpty(acctType) && "10".equals(acctType)) {
                String name = MemoryData.getInstance().getUserInfo().getUserName();
                if (TextUtils.isEmpty(name)) {
                    username = "";
                } else {
                    // Removes spaces before URL-encoding in UTF-8. For example, "A B" is sent as
                    // "AB", while non-ASCII characters become %XX escapes.
                    username = URLEncoder.encode(name.replace(" ", ""), "utf-8");
                }
                if (TextUtils.isEmpty(MemoryData.getInstance().getUserInfo().getCertType())) {
                    // Uses "111" when the user has no certificate type recorded.
                    certType = "111";
                } else {
                    certType = MemoryData.getInstance().getUserInfo().getCertType();
                }
            } else if ((!TextUtils.isEmpty(acctType) && "20".equals(acctType))) {
                // Account type "20" sends the legal name and legal certificate type instead.
                String lname = MemoryData.getInstance().getUserInfo().getLegalName();
                if (TextUtils.isEmpty(lname)) {
                    username = "";
                } else {
                    username = URLEncoder.encode(lname.replace(" ", ""), "utf-8");
                }
                if (TextUtils.isEmpty(MemoryData.getInstance().getUserInfo().getLegalCertType())) {
                    // Uses "001" when no legal certificate type is recorded.
                    certType = "001";
                } else {
                    certType = MemoryData.getInstance().getUserInfo().getLegalCertType();
                }
            }

            // Router values are cast to String, so a router path returning another type would
            // throw ClassCastException here.
            String outerToken = (String) CCBRouter.getInstance().build("/GASPD/getAccessToken").value();
            // An applyer type of 1 sends the user's certificate number; any other value sends the
            // legal certificate number.
            String cardNo = MemoryData.getInstance().getUserInfo().getApplyerType() == 1 ? MemoryData.getInstance().getUserInfo().getCertNo() : MemoryData.getInstance().getUserInfo().getLegalCertno();
            // Only matterFullName, username and companyName are URL-encoded; every other value is
            // inserted as is, and a null one appears as the text "null". The id parameter is
            // always empty. mainKey and businessId both carry relRecId. dataSource falls back to
            // "01", and addrCode and outertoken fall back to "".
            return String.format(PARAM_STRING_FORMAT, "matterFullName", URLEncoder.encode(this.getMatterName() == null ? "" : this.getMatterName(), "utf-8"),
                    "mainKey", this.getRelRecId(), "id", "", "matterid", this.getMatterId(),
                    "collectType", this.getType(), "businessId", this.getRelRecId(), "token", (String) CCBRouter.getInstance().build("/GASPD/getToken").value(),

                    "username", username, "dataSource", TextUtils.isEmpty(this.getDataSource()) ? "01" : this.getDataSource(), "userid", MemoryData.getInstance().getUserInfo().getLoginAccountId(),
                    "companyName", URLEncoder.encode(MemoryData.getInstance().getUserInfo().getCorpName() == null ? "" : MemoryData.getInstance().getUserInfo().getCorpName(), "utf-8"), "socialNumber", MemoryData.getInstance().getUserInfo().getCertificateSno(),
                    "cardNo", cardNo, "phone", MemoryData.getInstance().getUserInfo().getPhone(), "applyerType", MemoryData.getInstance().getUserInfo().getApplyerType(),

                    "certificateType", certType, "legalCertType", MemoryData.getInstance().getUserInfo().getLegalCertType(), "uuid", (String) CCBRouter.getInstance().build("/GASPD/getUuid").value(), "userRealLvl", MemoryData.getInstance().getUserInfo().getUserRealLvl(),
                    "addrCode", TextUtils.isEmpty(MemoryData.getInstance().getRegionCode()) ? "" : MemoryData.getInstance().getRegionCode(), "outertoken", TextUtils.isEmpty((String) CCBRouter.getInstance().build("/GASPD/getAccessToken").value()) ? "" : (String) CCBRouter.getInstance().build("/GASPD/getAccessToken").value()

            );
        } catch (UnsupportedEncodingException e) {
            // UTF-8 is a charset every Java platform must support, so this branch is not expected
            // to run. If it did, the error would be logged and "" returned.
            LogUtils.e("生成url参数列表失败" + e.getStackTrace());
        }
        return "";
    }


    /**
     * The value is appended after the last parameter with no separator. A value like "&a=1" adds a
     * parameter, while "a=1" would be joined onto the preceding value.
     */
    public String getSplicingParameters() {
        return splicingParameters;
    }

    public void setSplicingParameters(String splicingParameters) {
        this.splicingParameters = splicingParameters;
    }

    /**
     * Returned raw here; the "01" default is applied only inside generateUrlParameterString.
     */
    private String dataSource;

    public String getDataSource() {
        return dataSource;
    }

    public void setDataSource(String dataSource) {
        this.dataSource = dataSource;
    }

    /**
     * Derived from serviceObject on every call. Null or empty gives "2"; "1,2" contains "1" but is
     * not just "1", giving "2"; "2" has no "1", giving "1"; "1" or " 1 " trims to "1", giving "0".
     */
    public String getServiceFlag() {
        if (TextUtils.isEmpty(serviceObject)) {
            return "2";
        } else if (serviceObject.contains("1") && !"1".equals(serviceObject.trim())) {
            return "2";
        } else if (!serviceObject.contains("1")) {
            return "1";
        } else if (serviceObject.trim().equals("1")) {
            return "0";
        }
        return "2";
    }

    /**
     * Stores the field, but getServiceFlag computes its result from serviceObject and does not
     * read this value.
     */
    public void setServiceFlag(String serviceFlag) {
        this.serviceFlag = serviceFlag;
    }

    public void setAuthFlag(String authFlag) {
        this.authFlag = authFlag;
    }

    /**
     * Returns getHandleAuthority's result, including its "98" default, rather than the value
     * passed to setAuthFlag.
     */
    public String getAuthFlag() {
        return getHandleAuthority();
    }

    /**
     * 判断是否需要触发实名认证 逻辑
     *
     * @return true 需要实名认证
     * false 不需要实名认证
     */

    public boolean isAuthNecessary() {

        // Uses exact string matches, so values such as " 2", "5" or null give false.
        if ("2".equals(this.getAuthGrade()) || "3".equals(this.getAuthGrade()) || "4".equals(this.getAuthGrade())) {
            return true;
        } else {
            return false;
        }

    }

    /**
     * Builds the ten-pair query string used by generateAffairUrl, with the pairs in the order
     * passed to String.format. It returns "" if encoding throws.
     */
    public String generateUrlParameterStringNew() {
        try {
            // Only matterName is URL-encoded, with null becoming "". relrecid and mainKey both
            // carry relRecId, ucKey carries the router token, and any null value appears as the
            // text "null".
            return String.format(PARAM_STRING_FORMAT_NEW, PARAM_KEY_matterName, URLEncoder.encode(this.getMatterName() == null ? "" : this.getMatterName(), "utf-8"),
                    PARAM_KEY_relrecid, this.getRelRecId(), PARAM_KEY_mainKey, this.getRelRecId(), PARAM_KEY_UC_KEY, (String) CCBRouter.getInstance().build("/GASPD/getToken").value(),
                    PARAM_KEY_collectType, this.getType(), PARAM_KEY_basicCode, this.getBasicCode(), PARAM_KEY_matterid, this.getMatterId(), PARAM_KEY_accountType, MemoryData.getInstance().getUserInfo().getAcctType(), PARAM_KEY_DeviceNumber, MemoryData.getInstance().getUserInfo().getDeviceId(),
                    PARAM_KEY_appversion, AppGlobalUtils.getVersionName());
        } catch (UnsupportedEncodingException e) {
            // The error is logged and "" returned, so generateAffairUrl would then add only the
            // separator and splicingParameters.
            LogUtils.e("生成url参数列表失败" + e.getStackTrace());
        }
        return "";
    }


    /**
     * 生成带ucKey参数的完整外链
     */
    public String generateAffairUrl00() {
        // A null or empty link returns GAConstants' null-URL value, the same as in
        // generateAffairUrl.
        if (TextUtils.isEmpty(this.getAppLink())) {
            return GAConstants.getInstance().getUrlNull();
        } else {
            if (this.getAppLink().contains("?")) {
                return this.getAppLink().trim() + "&" + "ucKey=" + (String) CCBRouter.getInstance().build("/GASPD/getToken").value() + this.getSplicingParameters();
            } else {
                return this.getAppLink().trim() + "?" + "ucKey=" + (String) CCBRouter.getInstance().build("/GASPD/getToken").value() + this.getSplicingParameters();
            }
        }
    }
}
