/*
 * Assembles an outgoing request: a GARequestBean serialized to JSON as the body, plus a header map
 * filled once when the Builder is constructed. The Builder reads tenancy, app id and user info
 * from MemoryData, fetches the user token, dynamic password and staff id through router paths, and
 * swaps in a tenancy-specific app id for URIs that DCSEncryptUtils reports as DCS-encrypted.
 * Callers then set the body and paging on the bean and call build(), which passes the bean and
 * token to the constructor. The nested GetBusinessIdUtil builds the C-Business-Id value from the
 * current time, a fixed segment, a sequence number and a device-derived UUID.
 */
package com.symetor.fintech.app.productions.xybga.http.constructor;

import android.os.Build;
import android.util.Base64;

import com.alibaba.fastjson.JSON;
import com.symetor.fintech.app.commons.ga.http.bean.request.GARequestBean;
import com.symetor.fintech.app.commons.ga.http.memory.MemoryData;
import com.symetor.fintech.app.commons.ga.http.utils.StringUtil;
import com.symetor.fintech.app.commons.http.constructor.BaseRequestConstructor;
import com.symetor.fintech.app.commons.http.safe.encode.DCSEncryptUtils;
import com.symetor.fintech.app.commons.http.safe.encode.EncryptUtils;
import com.symetor.fintech.app.commons.router.core.CCBRouter;

import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.UUID;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Keeps only the request bean and token itself; all other request state comes from the builder's
 * base part handed to super.
 */
public class CeshiGARequestConstructor extends BaseRequestConstructor {

    private GARequestBean gaRequestBean;
    private String token;


    /**
     * Private, so instances come only from Builder.build(). The bean is assigned by reference, so
     * changes made through the builder after build() also reach this request.
     */
    private CeshiGARequestConstructor(Builder builder) {
        super(builder);
        this.gaRequestBean = builder.gaRequestBean;
        this.token = builder.token;
    }

    @Override
    public RequestBody getRequestBodyFromRequestBean() {
        // Serializes the whole bean with fastjson on every call, so the body reflects the bean as
        // it is when the body is requested, not as it was when build() ran.
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JSON.toJSONString(gaRequestBean));
    }

    public GARequestBean getRequestBean() {
        return gaRequestBean;
    }

    /**
     * Returns the token captured at build time; cleanToken or setToken called on the builder
     * afterwards does not change it.
     */
    public String getToken() {
        return token;
    }

    /**
     * Epoch milliseconds as a decimal string, used for the C-Timestamp header.
     */
    public static String getTimestamp() {
        Date date = new Date();
        long time = date.getTime();
        return String.valueOf(time);
    }

    public static class Builder extends BaseRequestConstructor.BaseBuilder<Builder> {

        public static final String HEADER_KEY_APP_ID = "C-App-Id";
        /**
         * 其实是叫租户ID
         */
        private static final String HEADER_KEY_TENANCY_ID = "C-Tenancy-Id";
        /**
         * Starts as MemoryData's app id and may be replaced per tenancy in the constructor; the
         * header initializer reads it, so it must be settled before setHeaders runs.
         */
        private String appId;
        private static final String HEADER_KEY_TOKEN = "C-Dynamic-Password-Foruser";
        private static final String HEADER_KEY_OPENTOKEN = "C-Dynamic-Password";
        private static final String HEADER_KEY_BUSINESS_ID = "C-Business-Id";
        private static final String HEADER_KEY_C_SIGNATURE = "C-Signature";
        private static final String HEADER_KEY_C_TIMESTAMP = "C-Timestamp";
        private static final String HEADER_KEY_C_NONCE = "C-Nonce";
        public static final String HEADER_KEY_BUCKET_ID = "bucketId";

        private static final String HEADER_KEY_C_KEY_TYPE = "c-key-type";
        private static final String HEADER_KEY_C_SECURITY_SWITCH = "c-security-switch";
        private static final String HEADER_KEY_C_SECURITY_PRI_SWITCH = "c-security-pri-switch";
        /**
         * loginaccountid
         */
        private static final String HEADER_KEY_ENCODE_SESSION_INFO = "c-encode-session-info";
        private static final String HEADER_KEY_REFERER = "Referer";

        /**
         * Filled from the getToken route during construction and copied into the built
         * constructor.
         */
        private String token;
        /**
         * Reset to empty, then overwritten by the router's staff id or the login account id; its
         * Base64 form becomes c-encode-session-info.
         */
        String staffid;

        /**
         * Default bean; the constructor attaches a common part carrying channel code AC02C101.
         */
        private GARequestBean gaRequestBean = new GARequestBean();

        /**
         * Passes a null URI, so both encryption lookups below are asked about null.
         */
        public Builder() {
            this((String) null);
        }

        public Builder(String uri) {
            super(uri);
            // The common part must exist before the paging setters run, because they dereference
            // getTxnCommCom().
            GARequestBean.RequestCommonBean requestCommonBean = new GARequestBean.RequestCommonBean();
            requestCommonBean.setTxnIttChnlCgyCode("AC02C101");
            gaRequestBean.setTxnCommCom(requestCommonBean);
            staffid = "";

            appId = MemoryData.getInstance().getAppId();

            int isDcsEncondeIs = DCSEncryptUtils.getInstance().isDCSEncrypted(uri);
            // Exact string match against seven tenancy ids; an unlisted or null tenancy keeps the
            // default app id. The override happens only when the DCS lookup returns 1, 2 or 3, and
            // two of the listed tenancies share DCS_APP_001.
            String tenancyId = MemoryData.getInstance().getTenancyId();
            //部分租户在DCS加密接口下使用专用的appId
            if ("610000000000".equals(tenancyId)) {
                if ((isDcsEncondeIs == 1) || (isDcsEncondeIs == 2) || (isDcsEncondeIs == 3)) {
                    appId = "DCS_APP_001";
                }
            } else if ("341000000000".equals(tenancyId)) {
                if ((isDcsEncondeIs == 1) || (isDcsEncondeIs == 2) || (isDcsEncondeIs == 3)) {
                    appId = "HHS_APP_HS_001";
                }
            } else if ("009900000000".equals(tenancyId)) {
                if ((isDcsEncondeIs == 1) || (isDcsEncondeIs == 2) || (isDcsEncondeIs == 3)) {
                    appId = "XFFP_APP_FP_001";
                }
            } else if ("320506000000".equals(tenancyId)) {
                if ((isDcsEncondeIs == 1) || (isDcsEncondeIs == 2) || (isDcsEncondeIs == 3)) {
                    appId = "DCS_APP_001";
                }
            } else if ("410500000000".equals(tenancyId)) {
                if ((isDcsEncondeIs == 1) || (isDcsEncondeIs == 2) || (isDcsEncondeIs == 3)) {
                    appId = "AXB_APP_AY_001";
                }
            } else if ("430000000000".equals(tenancyId)) {
                if ((isDcsEncondeIs == 1) || (isDcsEncondeIs == 2) || (isDcsEncondeIs == 3)) {
                    appId = "GSP_HN_APP_SEC_001";
                }
            } else if ("530000000000".equals(tenancyId)) {
                if ((isDcsEncondeIs == 1) || (isDcsEncondeIs == 2) || (isDcsEncondeIs == 3)) {
                    appId = "GSP_YN_APP_SEC_001";
                }
            }

            // Double-brace initializer: the anonymous HashMap's block runs right here in the
            // Builder constructor, so every router lookup, the business id and the timestamp are
            // taken once per Builder, not when the request is sent. Reusing a Builder reuses these
            // values.
            setHeaders(new HashMap<String, String>() {
                {
                    ////需要在业务模块里配置路由并传入路径
                    Object token2 = CCBRouter.getInstance().build("/GASPD/getToken").value();
                    // Sets the outer Builder's token field, not a map entry; the put two lines
                    // below sends it.
                    Builder.this.token = (String) token2;
                    put(HEADER_KEY_TENANCY_ID, MemoryData.getInstance().getTenancyId());
                    put(HEADER_KEY_APP_ID, appId);
                    // Fixed Referer value; the other request class in this package takes it from
                    // Hosts instead.
                    put(HEADER_KEY_REFERER, "https://mobile.gov-portal.example:8088");

                    // Sequence number 1 gives 17 time digits + "1000101" + "1" + a 36-character
                    // UUID, 61 characters in total.
                    put(HEADER_KEY_BUSINESS_ID, GetBusinessIdUtil.getBusinessId(1));
                    put(HEADER_KEY_TOKEN, Builder.this.token);

                    Object openToken = CCBRouter.getInstance().build("/GASPD/getDynamicPassword").value();
                    put(HEADER_KEY_OPENTOKEN, (String) openToken);

                    // Captured when the Builder is created, so a Builder held for a while sends an
                    // old timestamp.
                    put(HEADER_KEY_C_TIMESTAMP, getTimestamp());
                    put(HEADER_KEY_BUCKET_ID, "GSP_PUBLIC");

                    Object staffid2 = CCBRouter.getInstance().build("/GASPD/getStaffid").value();
                    Builder.this.staffid = (String) staffid2;
                    // Falls back to the login account id only when the router value is empty per
                    // StringUtil.isEmpty(..., true), user info exists, and that account id is
                    // non-empty.
                    if (StringUtil.isEmpty(Builder.this.staffid, true) && MemoryData.getInstance().getUserInfo() != null && StringUtil.isNotEmpty(MemoryData.getInstance().getUserInfo().getLoginAccountId(), true)) {
                        Builder.this.staffid = MemoryData.getInstance().getUserInfo().getLoginAccountId();
                    }

                    // Base64.DEFAULT wraps lines and ends with a newline; URL-encoding then
                    // escapes that newline and any '+', '/' and '=' characters. getBytes() uses
                    // the platform default charset.
                    put(HEADER_KEY_ENCODE_SESSION_INFO, URLEncoder.encode(Base64.encodeToString(Builder.this.staffid.getBytes(), Base64.DEFAULT)));

                    // These three headers are added only for URIs that EncryptUtils reports as
                    // encrypted; other requests omit them entirely.
                    if (EncryptUtils.getInstance().isEncrypted(uri)) {
                        put(HEADER_KEY_C_KEY_TYPE, "01");
                        put(HEADER_KEY_C_SECURITY_SWITCH, "on");
                        put(HEADER_KEY_C_SECURITY_PRI_SWITCH, "on");
                    }
                }
            });
        }

        /**
         * Blanks the token kept for build() and drops the user-token header from the base headers
         * map; the dynamic-password header stays.
         */
        public Builder cleanToken() {
            this.token = "";
            headers.remove(HEADER_KEY_TOKEN);
            return this;
        }

        @Deprecated
        public Builder setToken() {
            // Re-reads the token from the router, which matters only if it changed after this
            // Builder was created.
            Object token = CCBRouter.getInstance().build("/GASPD/getToken").value();
            setToken((String) token);
            return this;
        }

        @Deprecated
        public Builder setToken(String token) {
            // Updates both the stored token and the header, so getToken() and the sent header
            // agree.
            this.token = token;
            addHeader(HEADER_KEY_TOKEN, token);
            return this;
        }

        public Builder setGaRequestBean(GARequestBean gaRequestBean) {
            // Replaces the whole bean, discarding the default common part and its channel code;
            // the paging setters then act on the new bean's common part, which must be non-null.
            this.gaRequestBean = gaRequestBean;
            return this;
        }

        public Builder setRequestBodyBean(Object bean) {
            // Sets only the body part, keeping the common part and its channel code.
            gaRequestBean.setTxnBodyCom(bean);
            return this;
        }

        public Builder setRequestCommonBean(GARequestBean.RequestCommonBean bean) {
            // Replaces the common part, so AC02C101 is lost unless the new bean sets it.
            gaRequestBean.setTxnCommCom(bean);
            return this;
        }

        public Builder setRequestCommonBean(int pageNow, int pageSize) {
            // Paging goes in as decimal strings, e.g. pageNow 2 and pageSize 20 become "2" and
            // "20"; there is no range check, so zero or negative values pass through.
            gaRequestBean.getTxnCommCom().settPageJump(Integer.toString(pageNow));
            gaRequestBean.getTxnCommCom().settRecInPage(Integer.toString(pageSize));
            return this;
        }

        public Builder setRequestBodyBean(Object bean, int pageNow, int pageSize) {
            // Same effect as setRequestBodyBean(Object) followed by setRequestCommonBean(int,
            // int).
            gaRequestBean.setTxnBodyCom(bean);
            gaRequestBean.getTxnCommCom().settPageJump(Integer.toString(pageNow));
            gaRequestBean.getTxnCommCom().settRecInPage(Integer.toString(pageSize));
            return this;
        }


        @Override
        public CeshiGARequestConstructor build() {
            // The new constructor shares this builder's bean object.
            return new CeshiGARequestConstructor(this);
        }

    }

    /***
     * 获取交易流水号
     */
    public static class GetBusinessIdUtil {
        /**
         * 生成交易流水号
         * getCurrentTime()+"1000101"+序号（最大999）+getUniquePsuedoID()
         */
        public static String getBusinessId(int orgId) {
            // Caps the sequence at 999, so it has at most three digits; smaller values, including
            // zero and negatives, pass unchanged, e.g. -5 appends "-5".
            if (orgId >= 999) {
                orgId = 999;
            }
            String jymhjg = "1000101";
            // Plain concatenation with no separators, for example 17 time digits, "1000101", "1"
            // and a UUID.
            return GetBusinessIdUtil.getCurrentTime() + jymhjg + orgId + getUniquePsuedoID();
        }

        /**
         * @Title: 生成17位当前时间
         */
        public static String getCurrentTime() {
            // A fresh formatter on each call keeps this static method usable from several threads,
            // as SimpleDateFormat is not thread-safe; it formats in the default time zone and
            // yields 17 digits for four-digit years.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmssSSS");
            // format(Object) accepts the long millis, boxed, as a Number.
            return sdf.format(System.currentTimeMillis());
        }

        /**
         * @Title: 获取设备唯一描述标识
         */
        public static String getUniquePsuedoID() {
            String serial = null;
            // "35" followed by 13 digits, each the last digit of a Build field's length, giving 15
            // characters; e.g. a MODEL of length 12 contributes "2".
            String m_szDevIDShort = "35"
                    + Build.BOARD.length() % 10
                    + Build.BRAND.length() % 10
                    + Build.CPU_ABI.length() % 10
                    + Build.DEVICE.length() % 10
                    + Build.DISPLAY.length() % 10
                    + Build.HOST.length() % 10
                    + Build.ID.length() % 10
                    + Build.MANUFACTURER.length() % 10
                    + Build.MODEL.length() % 10
                    + Build.PRODUCT.length() % 10
                    + Build.TAGS.length() % 10
                    + Build.TYPE.length() % 10
                    + Build.USER.length() % 10;
            try {
                // Reads SERIAL by reflection; any failure, including a null value hitting
                // toString(), is caught below.
                serial = Build.class.getField("SERIAL").get(null).toString();
                // The two String hash codes, ints widened to long, become the UUID's high and low
                // 64 bits, so the same Build values and serial always give the same 36-character
                // string.
                return new UUID(m_szDevIDShort.hashCode(), serial.hashCode()).toString();
            } catch (Exception exception) {
                // Fallback serial "serial", so devices where the read fails differ only by the
                // prefix hash.
                serial = "serial";
                return new UUID(m_szDevIDShort.hashCode(), serial.hashCode()).toString();
            }
        }
    }
}
