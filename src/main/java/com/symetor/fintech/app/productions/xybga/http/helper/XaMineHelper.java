/*
 * Wraps each backend endpoint used by the app's personal-centre screens in one method, behind a
 * single shared instance. Each method fills a request builder with a path or full URL, optional
 * headers, a body, optional paging values and usually a class to parse the reply into. The
 * finished request then goes to the inherited post, get or postFile call, together with the
 * caller's requestCode and HttpCallback, and every reply comes back through that callback. The
 * instance holds no fields of its own. Callers obtain it through getInstance and may call the
 * methods in any order, except where a call reads the logged-in user from MemoryData.
 */
package com.symetor.fintech.app.productions.xybga.http.helper;

import com.symetor.fintech.app.commons.essc.Constant;
import com.symetor.fintech.app.commons.ga.http.bean.request.AppsConvoyFaceAuthFieldsRequest;
import com.symetor.fintech.app.commons.ga.http.bean.request.AppsMatterRecommendRequestBean;
import com.symetor.fintech.app.commons.ga.http.bean.request.GARequestBean;
import com.symetor.fintech.app.commons.ga.http.bean.request.GmlWeb10006RequestBean;
import com.symetor.fintech.app.commons.ga.http.bean.request.GspFsx03010SearchRequestBean;
import com.symetor.fintech.app.commons.ga.http.bean.request.GspFsx04005RequestBean;
import com.symetor.fintech.app.commons.ga.http.bean.request.GspFsx05001RequestBean;
import com.symetor.fintech.app.commons.ga.http.bean.request.GspMng19067RequestBean;
import com.symetor.fintech.app.productions.xybga.http.bean.request.GspUc00001RequestBean;
import com.symetor.fintech.app.commons.ga.http.bean.request.GspUc10101RequestBean;
import com.symetor.fintech.app.commons.ga.http.bean.request.GspUc10103RequestBean;
import com.symetor.fintech.app.commons.ga.http.bean.request.GspUc11002RequestBean;
import com.symetor.fintech.app.commons.ga.http.bean.request.GspUc70011RequestBean;
import com.symetor.fintech.app.commons.ga.http.bean.request.GspUc90001RequestBean;
import com.symetor.fintech.app.commons.ga.http.bean.request.GspYypth130014RequestBean;
import com.symetor.fintech.app.commons.ga.http.bean.request.GspYypthl10001RequestBean;
import com.symetor.fintech.app.commons.ga.http.bean.request.GspYypthl10007RequestBean;
import com.symetor.fintech.app.commons.ga.http.bean.request.GspYypthl10008RequestBean;
import com.symetor.fintech.app.commons.ga.http.bean.request.GspYypthl12015RequestBean;
import com.symetor.fintech.app.commons.ga.http.bean.request.GspYypthl12016RequestBean;
import com.symetor.fintech.app.commons.ga.http.bean.response.AppsConvoyFaceAuthFieldsResponse;
import com.symetor.fintech.app.commons.ga.http.bean.response.AppsLoginNpResponseBean;
import com.symetor.fintech.app.commons.ga.http.bean.response.AppsMatterRecommendResponseBean;
import com.symetor.fintech.app.commons.ga.http.bean.response.GmlWeb10002ResponseBean;
import com.symetor.fintech.app.commons.ga.http.bean.response.GmlWeb10006ResponseBean;
import com.symetor.fintech.app.commons.ga.http.bean.response.GspFsx01113ResponseBean;
import com.symetor.fintech.app.commons.ga.http.bean.response.GspFsx04008ResponseBean;
import com.symetor.fintech.app.commons.ga.http.bean.response.GspMng19067ResponseBean;
import com.symetor.fintech.app.commons.ga.http.bean.response.GspUc10103ResponseBean;
import com.symetor.fintech.app.commons.ga.http.bean.response.GspYypth130014ResponseBean;
import com.symetor.fintech.app.commons.ga.http.bean.response.GspYypthl12015ResponseBean;
import com.symetor.fintech.app.commons.ga.http.constant.IUrisGspFsx;
import com.symetor.fintech.app.commons.ga.http.helper.GAApiHelper;
import com.symetor.fintech.app.commons.ga.http.memory.MemoryData;
import com.symetor.fintech.app.commons.http.HttpCallback;
import com.symetor.fintech.app.productions.xybga.http.bean.request.AppsMatterVistorRequestBean;
import com.symetor.fintech.app.productions.xybga.http.bean.request.Com60003RequestBean;
import com.symetor.fintech.app.productions.xybga.http.bean.request.Com60004RequestBean;
import com.symetor.fintech.app.productions.xybga.http.bean.request.Dzz40008Request;
import com.symetor.fintech.app.productions.xybga.http.bean.request.DzzImageRequest;
import com.symetor.fintech.app.productions.xybga.http.bean.request.DzzzTokenRequest;
import com.symetor.fintech.app.productions.xybga.http.bean.request.FaceVerifyFusionRequestBean;
import com.symetor.fintech.app.productions.xybga.http.bean.request.FaceVerifyPictureRequestBean;
import com.symetor.fintech.app.productions.xybga.http.bean.request.GSPFsx04007RequestBean;
import com.symetor.fintech.app.productions.xybga.http.bean.request.GspFsx11014RequestBean;
import com.symetor.fintech.app.productions.xybga.http.bean.request.GspHnYjsss10003RequestBean;
import com.symetor.fintech.app.productions.xybga.http.bean.request.GspUc06013RequestBean;
import com.symetor.fintech.app.productions.xybga.http.bean.request.GspUc10042RequestBean;
import com.symetor.fintech.app.productions.xybga.http.bean.request.GspUc23004RequestBean;
import com.symetor.fintech.app.productions.xybga.http.bean.request.GspUc50011RequestBean;
import com.symetor.fintech.app.productions.xybga.http.bean.request.GspYypthl12021RequestBean;
import com.symetor.fintech.app.productions.xybga.http.bean.request.Gspuc10002RequestBean;
import com.symetor.fintech.app.productions.xybga.http.bean.request.Jf01001RequestBean;
import com.symetor.fintech.app.productions.xybga.http.bean.request.Jf01002RequestBean;
import com.symetor.fintech.app.productions.xybga.http.bean.request.P5Ydd0001RequestBean;
import com.symetor.fintech.app.productions.xybga.http.bean.request.Tyss00001RequestBean;
import com.symetor.fintech.app.productions.xybga.http.bean.request.Tyss00002RequestBean;
import com.symetor.fintech.app.productions.xybga.http.bean.request.Tyss00003RequestBean;
import com.symetor.fintech.app.productions.xybga.http.bean.request.Tyss00004RequestBean;
import com.symetor.fintech.app.productions.xybga.http.bean.request.Web10021RequestBean;
import com.symetor.fintech.app.productions.xybga.http.bean.request.XianGspUc00006RequestBean;
import com.symetor.fintech.app.productions.xybga.http.bean.request.XianGspUc01010RequestBean;
import com.symetor.fintech.app.productions.xybga.http.bean.request.XianGspUc10016RequestBean;
import com.symetor.fintech.app.productions.xybga.http.bean.request.XianGspUc10041RequestBean;
import com.symetor.fintech.app.productions.xybga.http.bean.request.XianGspUc20041RequestBean;
import com.symetor.fintech.app.productions.xybga.http.bean.request.XianGspUc31001RequestBean;
import com.symetor.fintech.app.productions.xybga.http.bean.request.XianGspUc44002RequestBean;
import com.symetor.fintech.app.productions.xybga.http.bean.request.XianGspUc60011RequestBean;
import com.symetor.fintech.app.productions.xybga.http.bean.request.XianGspUc60012RequestBean;
import com.symetor.fintech.app.productions.xybga.http.bean.request.XianGspUc70010RequestBean;
import com.symetor.fintech.app.productions.xybga.http.bean.request.ZccfYhd00001RequestBean;
import com.symetor.fintech.app.productions.xybga.http.bean.request.ZccfYhd00002RequestBean;
import com.symetor.fintech.app.productions.xybga.http.bean.request.ZccfYhd00003RequestBean;
import com.symetor.fintech.app.productions.xybga.http.bean.request.ZccfYhd00004RequestBean;
import com.symetor.fintech.app.productions.xybga.http.bean.request.ZccfYhd00007RequestBean;
import com.symetor.fintech.app.productions.xybga.http.bean.request.ZccfYhd00012RequestBean;
import com.symetor.fintech.app.productions.xybga.http.bean.request.ZccfYhd00026RequestBean;
import com.symetor.fintech.app.productions.xybga.http.bean.response.Apps10003ResponseBean;
import com.symetor.fintech.app.productions.xybga.http.bean.response.FaceVerifyFusionResponseBean;
import com.symetor.fintech.app.productions.xybga.http.bean.response.FaceVerifyPictureResponseBean;
import com.symetor.fintech.app.productions.xybga.http.bean.response.Gmlweb10021ResponseBean;
import com.symetor.fintech.app.productions.xybga.http.bean.response.GspFsx04004ResponseBean;
import com.symetor.fintech.app.productions.xybga.http.bean.response.GspFsx11002ResponseBean1;
import com.symetor.fintech.app.productions.xybga.http.bean.response.GspFsx11014ResponseBean;
import com.symetor.fintech.app.productions.xybga.http.bean.response.GspHnYjsss10003ResponseBean;
import com.symetor.fintech.app.productions.xybga.http.bean.response.GspUc060032ResponseBean;
import com.symetor.fintech.app.productions.xybga.http.bean.response.GspUc06013ResponseBean;
import com.symetor.fintech.app.productions.xybga.http.bean.response.GspUc60012ResponseBean;
import com.symetor.fintech.app.productions.xybga.http.bean.response.GspUc70010ResponseBean;
import com.symetor.fintech.app.productions.xybga.http.bean.response.GspYypthl10001ResponseBean1;
import com.symetor.fintech.app.productions.xybga.http.bean.response.GspYypthl10008ResponseBean;
import com.symetor.fintech.app.productions.xybga.http.bean.response.Gsp_Fsx05001ResponseBean;
import com.symetor.fintech.app.productions.xybga.http.bean.response.Gspuc10002ResponseBean;
import com.symetor.fintech.app.productions.xybga.http.bean.response.HotforwordsRequestBean;
import com.symetor.fintech.app.productions.xybga.http.bean.response.HotforwordsResponseBean;
import com.symetor.fintech.app.productions.xybga.http.bean.response.ImageUploadResponseBean;
import com.symetor.fintech.app.productions.xybga.http.bean.response.MyCardListBean;
import com.symetor.fintech.app.productions.xybga.http.bean.response.RealmatchingstatisticalRequestBean;
import com.symetor.fintech.app.productions.xybga.http.bean.response.RealmatchingstatisticalResponseBean;
import com.symetor.fintech.app.productions.xybga.http.bean.response.SensitiveRequestBean;
import com.symetor.fintech.app.productions.xybga.http.bean.response.SimilarmatchingstatisticalRequestBean;
import com.symetor.fintech.app.productions.xybga.http.bean.response.SimilarmatchingstatisticalResponseBean;
import com.symetor.fintech.app.productions.xybga.http.bean.response.UbaTagServiceResponseBean;
import com.symetor.fintech.app.productions.xybga.http.bean.response.Uc91001ResponseBean;
import com.symetor.fintech.app.productions.xybga.http.bean.response.XianGspUc00001ResponseBean;
import com.symetor.fintech.app.productions.xybga.http.bean.response.XianGspUc00006ResponseBean;
import com.symetor.fintech.app.productions.xybga.http.bean.response.XianGspUc01106ResponseBean;
import com.symetor.fintech.app.productions.xybga.http.bean.response.XianGspUc31001ResponseBean;
import com.symetor.fintech.app.productions.xybga.http.bean.response.XianGspYypthl12016ResponseBean;
import com.symetor.fintech.app.productions.xybga.http.bean.response.XianGspYypthl12020ResponseBean;
import com.symetor.fintech.app.productions.xybga.http.bean.response.Yypthl12017ResponseBean;
import com.symetor.fintech.app.productions.xybga.http.bean.response.ZccfYhd00001ResponseBean;
import com.symetor.fintech.app.productions.xybga.http.bean.response.ZccfYhd00002ResponseBean;
import com.symetor.fintech.app.productions.xybga.http.bean.response.ZccfYhd00003ResponseBean;
import com.symetor.fintech.app.productions.xybga.http.bean.response.ZccfYhd00004ResponseBean;
import com.symetor.fintech.app.productions.xybga.http.bean.response.ZccfYhd00007ResponseBean;
import com.symetor.fintech.app.productions.xybga.http.bean.response.ZccfYhd00012ResponseBean;
import com.symetor.fintech.app.productions.xybga.http.bean.response.ZccfYhd00026ResponseBean;
import com.symetor.fintech.app.productions.xybga.http.constants.ZczqUrls;
import com.symetor.fintech.app.productions.xybga.http.constructor.CeshiGARequestConstructor;
import com.symetor.fintech.app.productions.xybga.http.constructor.GARequestConstructor;
import com.symetor.fintech.app.productions.xybga.http.constructor.XianRequestConstructor;
import com.symetor.fintech.app.productions.xybga.ui.ServiceSector.response.FlagShipResponseBean;
import com.symetor.fintech.app.productions.xybga.ui.ServiceSector.response.PersonalServiceMoreBean;
import com.symetor.fintech.app.productions.xybga.ui.ServiceSector.response.PersonalServiceResponseBean;
import com.symetor.fintech.app.productions.xybga.ui.mine.bean.CollectionGuideBean;
import com.symetor.fintech.app.productions.xybga.ui.mine.bean.CollectionPolicyCashBean;
import com.symetor.fintech.app.productions.xybga.ui.mine.bean.CollectionPolicyDocumentBean;
import com.symetor.fintech.app.productions.xybga.ui.mine.bean.MineMessageBean;
import com.symetor.fintech.app.productions.xybga.ui.mine.bean.MineMessageDeleteBean;
import com.symetor.fintech.app.productions.xybga.ui.mine.thirdbind.GspUc06078RequestBean;
import com.symetor.fintech.app.productions.xybga.ui.mine.thirdbind.GspUc06078ResponseBean;
import com.symetor.fintech.app.productions.xybga.ui.mine.thirdbind.GspUc10047RequestBean;
import com.symetor.fintech.app.productions.xybga.ui.mine.thirdbind.GspUc10047ResponseBean;

import java.io.File;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import llbt.ccb.akga.http.bean.request.UbaTagServiceRequestBean;

/**
 * 我的网络访问配置类
 */
public class XaMineHelper extends GAApiHelper implements IUrisGspFsx {

    /**
     * The constructor is private, so the holder's instance is the only one that can exist. Callers
     * must go through getInstance.
     */
    private XaMineHelper() {
    }

    /**
     * 获取 ApiHelper 单例
     *
     * @return ApiHelper
     */
    public static XaMineHelper getInstance() {
        // The JVM initialises HelperHolder only when this line first touches it, so the instance
        // is created lazily. Class initialisation runs once even when several threads call
        // getInstance at the same moment, so no locking is needed here.
        return HelperHolder.INSTANCE;
    }

    /**
     * gsp/uc10019
     *
     *
     * @param requestCode
     * @param httpCallback
     * @param RequestBodyBean
     */
    public void gspUc10002(int requestCode, HttpCallback httpCallback, Gspuc10002RequestBean RequestBodyBean) {
        // Goes by the code: the request is sent to gsp/uc10019, not to a path matching the method
        // name. The builder's cleanToken step is applied, and the reply is parsed into
        // Gspuc10002ResponseBean.
        post(new GARequestConstructor.Builder("gsp/uc10019")
                .cleanToken()
                .setRequestBodyBean(RequestBodyBean)
                .setResponseBodyClass(Gspuc10002ResponseBean.class)
                .build(), requestCode, httpCallback);
    }

    /**
     * gsp/uc20002
     *
     *
     * @param requestCode
     * @param httpCallback
     * @param RequestBodyBean
     */
    public void gspUc20002(int requestCode, HttpCallback httpCallback, Gspuc10002RequestBean RequestBodyBean) {
        // Uses the same request bean, the same cleanToken step and the same response class as
        // gspUc10002; only the path differs. A change to Gspuc10002ResponseBean therefore affects
        // both calls, and gspuc10020 as well.
        post(new GARequestConstructor.Builder("gsp/uc20002")
                .cleanToken()
                .setRequestBodyBean(RequestBodyBean)
                .setResponseBodyClass(Gspuc10002ResponseBean.class)
                .build(), requestCode, httpCallback);
    }

    /**
     * gsp/uc10020
     * 获取付款码
     *
     * @param requestCode
     * @param httpCallback
     * @param RequestBodyBean
     */
    public void gspuc10020(int requestCode, HttpCallback httpCallback, Map RequestBodyBean) {
        // The body is a raw Map, so its keys and value types are not checked at compile time;
        // whatever entries the caller puts in are sent. The reply is parsed into the same
        // Gspuc10002ResponseBean as the two methods above.
        post(new GARequestConstructor.Builder("gsp/uc10020")
                .cleanToken()
                .setRequestBodyBean(RequestBodyBean)
                .setResponseBodyClass(Gspuc10002ResponseBean.class)
                .build(), requestCode, httpCallback);
    }

    /**
     * 生物基础信息登记
     * /gsp/uc00001
     * @param requestCode 业务码
     * @param httpCallback 请求回调
     * @param requestBean 请求实体
     */
    public void gspUc00001(int requestCode, final HttpCallback httpCallback, GspUc00001RequestBean requestBean) {
        // Of the two gspUc00001 overloads, Java picks this one when the argument's static type is
        // GspUc00001RequestBean. This version parses the reply into XianGspUc00001ResponseBean.
        post(new GARequestConstructor.Builder("/gsp/uc00001")
                .cleanToken()
                .setRequestBodyBean(requestBean)
                .setResponseBodyClass(XianGspUc00001ResponseBean.class)
                .build(), requestCode, httpCallback);
    }

    /**
     * 生物基础信息登记
     * /gsp/uc00001
     * @param requestCode 业务码
     * @param httpCallback 请求回调
     * @param requestBean 请求实体
     */
    public void gspUc00001(int requestCode, final HttpCallback httpCallback, Map requestBean) {
        // Java picks this overload when the caller passes a Map. It posts to the same path but
        // asks for the reply as a String, so the caller has to parse it. For example, passing a
        // HashMap of fields reaches this version and yields raw text, while passing the typed bean
        // yields a parsed bean.
        post(new GARequestConstructor.Builder("/gsp/uc00001")
                .cleanToken()
                .setRequestBodyBean(requestBean)
                .setResponseBodyClass(String.class)
                .build(), requestCode, httpCallback);
    }

    /**
     * 加密方式统一处理的 （eg:隐藏属性隐藏当前返回值）
     * @param requestCode
     * @param httpCallback
     * @param requestBean
     */
    public void gspUc00006(int requestCode, final HttpCallback httpCallback, XianGspUc00006RequestBean requestBean) {
        // Applies the same cleanToken step as the registration calls above and parses the reply
        // into XianGspUc00006ResponseBean.
        post(new GARequestConstructor.Builder("/gsp/uc00006")
                .cleanToken()
                .setRequestBodyBean(requestBean)
                .setResponseBodyClass(XianGspUc00006ResponseBean.class)
                .build(), requestCode, httpCallback);
    }

    /**
     * 空实现，不发送请求
     * @param requestCode 业务码
     * @param httpCallback 请求回调
     * @param requestBean 请求实体
     */
    public void gspUc44002(int requestCode, final HttpCallback httpCallback, final XianGspUc44002RequestBean requestBean) {
    }

    /**
     * gsp/uc31001
     * 征信查询
     * @param requestCode 业务码
     * @param httpCallback 请求回调
     * @param requestBean 请求实体
     */
    public void gspUc31001(int requestCode, final HttpCallback httpCallback, final XianGspUc31001RequestBean requestBean) {
        // From here on, most methods skip cleanToken, so the builder's default token handling
        // applies to them. The credit-query reply is parsed into XianGspUc31001ResponseBean.
        post(new GARequestConstructor.Builder("gsp/uc31001")
                .setRequestBodyBean(requestBean)
                .setResponseBodyClass(XianGspUc31001ResponseBean.class)
                .build(), requestCode, httpCallback);
    }

    /**
     * /gsp/uc01010
     * 身份验证
     * @param requestCode 业务码
     * @param httpCallback 请求回调
     * @param requestBean 请求实体
     */
    public void gspUc01010(int requestCode, final HttpCallback httpCallback, final XianGspUc01010RequestBean requestBean) {
        // Parses into AppsLoginNpResponseBean. Several password, lock and login calls below use
        // the same response type, so a change to that bean reaches all of them.
        post(new GARequestConstructor.Builder("/gsp/uc01010")
                .setRequestBodyBean(requestBean)
                .setResponseBodyClass(AppsLoginNpResponseBean.class)
                .build(), requestCode, httpCallback);
    }

    /**
     * 用户密码锁定
     * gsp/uc23004
     * @param requestCode
     * @param httpCallback
     * @param requestBean
     */
    public void gspUc23004(int requestCode, final HttpCallback httpCallback, final GspUc23004RequestBean requestBean) {
        // Sends a GspUc23004RequestBean but reads the reply as AppsLoginNpResponseBean, the same
        // type used by the login calls.
        post(new GARequestConstructor.Builder("gsp/uc23004")
                .setRequestBodyBean(requestBean)
                .setResponseBodyClass(AppsLoginNpResponseBean.class)
                .build(), requestCode, httpCallback);
    }

    /**
     * 动态验证码
     * /gsp/uc70010
     * @param requestCode 业务码
     * @param httpCallback 请求回调
     * @param bean 请求实体
     */
    public void gspUc70010(int requestCode, final HttpCallback httpCallback, final XianGspUc70010RequestBean bean) {
        // Sends the dynamic-code request and parses the reply into GspUc70010ResponseBean.
        post(new GARequestConstructor.Builder("/gsp/uc70010")
                .setRequestBodyBean(bean)
                .setResponseBodyClass(GspUc70010ResponseBean.class)
                .build(), requestCode, httpCallback);
    }

    /**
     * 密码登录
     * /gsp/uc10041
     * @param requestCode 业务码
     * @param httpCallback 请求回调
     * @param bean 请求实体
     */
    public void gspUc10041(int requestCode, final HttpCallback httpCallback, final XianGspUc10041RequestBean bean) {
        // Password login sends its bean to /gsp/uc10041 and expects the shared
        // AppsLoginNpResponseBean.
        post(new GARequestConstructor.Builder("/gsp/uc10041")
                .setRequestBodyBean(bean)
                .setResponseBodyClass(AppsLoginNpResponseBean.class)
                .build(), requestCode, httpCallback);
    }

    /**
     * /gsp/uc10016
     * 验证码登录
     * @param requestCode 业务码
     * @param httpCallback 请求回调
     * @param bean 请求实体
     */
    public void uc10016(int requestCode, final HttpCallback httpCallback, XianGspUc10016RequestBean bean) {
        // Posts to gsp/uc10016, the same path and response type as gspuc10016 below. This method
        // takes a typed bean, while gspuc10016 takes a free-form Map.
        post(new GARequestConstructor.Builder("gsp/uc10016")
                .setRequestBodyBean(bean)
                .setResponseBodyClass(AppsLoginNpResponseBean.class)
                .build(), requestCode, httpCallback);
    }

    /**
     * 验证码登录第二步
     * gsp/uc10016
     * @param requestCode
     * @param httpCallback
     * @param RequestBodyBean
     */
    public void gspuc10016(int requestCode, HttpCallback httpCallback, Map RequestBodyBean) {
        // Uses the same endpoint and response class as uc10016. Only the body type differs: a Map
        // lets the caller add whatever fields this step needs.
        post(new GARequestConstructor.Builder("gsp/uc10016")
                .setRequestBodyBean(RequestBodyBean)
                .setResponseBodyClass(AppsLoginNpResponseBean.class)
                .build(), requestCode, httpCallback);
    }

    /**
     * 解码二维码
     * gsp/uc10042
     * @param requestCode
     * @param httpCallback
     * @param RequestBodyBean
     */
    public void gspUc10042(int requestCode, HttpCallback httpCallback, GspUc10042RequestBean RequestBodyBean) {
        // The response class is Object, so no specific bean is mapped. The callback receives an
        // untyped result that the caller must inspect or cast.
        post(new GARequestConstructor.Builder("gsp/uc10042")
                .setRequestBodyBean(RequestBodyBean)
                .setResponseBodyClass(Object.class)
                .build(), requestCode, httpCallback);
    }

    /**
     * 验证码第一步
     * gsp/uc20041
     * @param requestBean
     */
    public void gspUc20041(XianGspUc20041RequestBean requestBean, int requestCode, HttpCallback httpCallback) {
        // Unlike most of the methods above, the bean comes first here, then requestCode and the
        // callback. Callers must keep that argument order.
        post(new GARequestConstructor.Builder("/gsp/uc20041")
                .setRequestBodyBean(requestBean)
                .setResponseBodyClass(AppsLoginNpResponseBean.class)
                .build(), requestCode, httpCallback);
    }

    /**
     * 扫码调用
     * gsp/fsx11014
     * @param requestCode 业务码
     * @param httpCallback 请求回调
     * @param bean 请求实体
     */
    public void gspFsx11014(int requestCode, final HttpCallback httpCallback, GspFsx11014RequestBean bean) {
        // Sends the scan payload and parses the reply into GspFsx11014ResponseBean.
        post(new GARequestConstructor.Builder("gsp/fsx11014")
                .setRequestBodyBean(bean)
                .setResponseBodyClass(GspFsx11014ResponseBean.class)
                .build(), requestCode, httpCallback);
    }

    /**
     * 生活缴费
     * gsp/yypthl20001
     * @param requestCode 业务码
     * @param httpCallback 请求回调
     * @param pageNumber 页码
     * @param pageSize 页面大小
     * @param gspYypthl10001RequestBean 请求实体
     */
    public void gspYypthl10001Child(int requestCode, final HttpCallback httpCallback, final int pageNumber, final int pageSize, final GspYypthl10001RequestBean gspYypthl10001RequestBean) {
        // Goes by the code: the request goes to /gsp/yypthl20001. pageNumber and pageSize travel
        // in the common paging bean, and the reply is parsed into the nested Children type, not
        // the outer response bean.
        post(new GARequestConstructor.Builder("/gsp/yypthl20001")
                .setRequestCommonBean(pageNumber, pageSize)
                .setRequestBodyBean(gspYypthl10001RequestBean)
                .setResponseBodyClass(GspYypthl10001ResponseBean1.Children.class)
                .build(), requestCode, httpCallback);
    }

    /**
     * 生活缴费
     * gsp/yypthl10001
     * @param requestCode 业务码
     * @param httpCallback 请求回调
     * @param pageNumber 页码
     * @param pageSize 页面大小
     * @param gspYypthl10001RequestBean 请求实体
     */
    public void gspYypthl10001(int requestCode, final HttpCallback httpCallback, final int pageNumber, final int pageSize, final GspYypthl10001RequestBean gspYypthl10001RequestBean) {
        // Several methods in this class post to yypthl10001, some with a leading slash and some
        // without. They differ mainly in the body type and in the class the reply is parsed into.
        // This one parses into the outer GspYypthl10001ResponseBean1.
        post(new GARequestConstructor.Builder("/gsp/yypthl10001")
                .setRequestCommonBean(pageNumber, pageSize)
                .setRequestBodyBean(gspYypthl10001RequestBean)
                .setResponseBodyClass(GspYypthl10001ResponseBean1.class)
                .build(), requestCode, httpCallback);
    }

    /**
     * 生活缴费
     * gsp/yypthl10001
     * @param requestCode 业务码
     * @param httpCallback 请求回调
     * @param pageNumber 页码
     * @param pageSize 页面大小
     * @param gspYypthl10001RequestBean 请求实体
     */
    public void gspYypthl10001RespChild(int requestCode, final HttpCallback httpCallback, final int pageNumber, final int pageSize, final GspYypthl10001RequestBean gspYypthl10001RequestBean) {
        // Sends exactly the same request as gspYypthl10001 above, but parses the reply into
        // GspYypthl10001ResponseBean1.Children. Which method a caller picks decides only the shape
        // of the parsed result.
        post(new GARequestConstructor.Builder("/gsp/yypthl10001")
                .setRequestCommonBean(pageNumber, pageSize)
                .setRequestBodyBean(gspYypthl10001RequestBean)
                .setResponseBodyClass(GspYypthl10001ResponseBean1.Children.class)
                .build(), requestCode, httpCallback);
    }

    /**
     * /gsp/mng19067
     * 查询有效的规则型行政许可办件信息
     * @param requestCode 业务码
     * @param httpCallback 请求回调
     * @param requestBean 请求实体
     */
    public void gspMng19067(final GspMng19067RequestBean requestBean, final int requestCode, HttpCallback httpCallback) {
        // Constant.baseIp is joined to "gsp/mng19067" by plain string concatenation, with no
        // separator added. A base ending in "/" gives ".../gsp/mng19067"; a base without it runs
        // the two parts together. The bean comes first in the argument list.
        post(new GARequestConstructor.Builder(Constant.baseIp + "gsp/mng19067")
                .setRequestBodyBean(requestBean)
                .setResponseBodyClass(GspMng19067ResponseBean.class)
                .build(), requestCode, httpCallback);
    }

    /**
     * /gsp/yypthl12015/
     * 查询编码
     *
     * @param requestCode                 业务码
     * @param httpCallback                请求回调
     * @param gspYypthl12015RequestBean 业务信息
     */
    public void gspYypth112015(int requestCode, final HttpCallback httpCallback, final GspYypthl12015RequestBean gspYypthl12015RequestBean) {
        // Posts the bean to gsp/yypthl12015 without paging values and parses the reply into
        // GspYypthl12015ResponseBean.
        post(new GARequestConstructor.Builder("gsp/yypthl12015")
                .setRequestBodyBean(gspYypthl12015RequestBean)
                .setResponseBodyClass(GspYypthl12015ResponseBean.class)
                .build(), requestCode, httpCallback);
    }

    /**
     * /gsp/yypthl12016/
     * 缴费记录
     *
     * @param requestCode                 业务码
     * @param httpCallback                请求回调
     * @param gspYypthl12016RequestBean 业务信息
     */
    public void gspYypthl12016(int requestCode, int pageNum, int pageSize, final HttpCallback httpCallback, final GspYypthl12016RequestBean gspYypthl12016RequestBean) {
        // Here the paging values come before the callback in the parameter list, unlike
        // gspYypthl10001. For example, gspYypthl12016(code, 1, 10, cb, bean) asks for page 1 with
        // 10 rows.
        post(new GARequestConstructor.Builder("gsp/yypthl12016")
                .setRequestCommonBean(pageNum, pageSize)
                .setRequestBodyBean(gspYypthl12016RequestBean)
                .setResponseBodyClass(XianGspYypthl12016ResponseBean.class)
                .build(), requestCode, httpCallback);
    }

    /**
     * /gsp/yypthl12020/
     * 缴费记录
     *
     * @param requestCode                 业务码
     * @param httpCallback                请求回调
     * @param gspYypthl12016RequestBean 业务信息
     */
    public void gspYypthl12020(int requestCode, int pageNum, int pageSize, final HttpCallback httpCallback, final GspYypthl12016RequestBean gspYypthl12016RequestBean) {
        // Reuses GspYypthl12016RequestBean as the body but posts to gsp/yypthl12020 and parses
        // into XianGspYypthl12020ResponseBean.
        post(new GARequestConstructor.Builder("gsp/yypthl12020")
                .setRequestCommonBean(pageNum, pageSize)
                .setRequestBodyBean(gspYypthl12016RequestBean)
                .setResponseBodyClass(XianGspYypthl12020ResponseBean.class)
                .build(), requestCode, httpCallback);
    }

    /**
     * /gsp/yypthl12021/
     * 缴费记录
     *
     * @param requestCode                 业务码
     * @param httpCallback                请求回调
     * @param gspYypthl12021RequestBean 业务信息
     */
    public void gspYypthl12021(int requestCode, int pageNum, int pageSize, final HttpCallback httpCallback, final GspYypthl12021RequestBean gspYypthl12021RequestBean) {
        // Takes its own GspYypthl12021RequestBean but parses the reply into
        // XianGspYypthl12016ResponseBean, the same class as gspYypthl12016. A change to that class
        // affects both calls.
        post(new GARequestConstructor.Builder("gsp/yypthl12021")
                .setRequestCommonBean(pageNum, pageSize)
                .setRequestBodyBean(gspYypthl12021RequestBean)
                .setResponseBodyClass(XianGspYypthl12016ResponseBean.class)
                .build(), requestCode, httpCallback);
    }

    /**
     * gsp/uc06013
     * 获取最新公积金信息
     *
     * @param requestCode
     * @param httpCallback
     * @param requestBean
     */
    public void gspUc06013(int requestCode, HttpCallback httpCallback, GspUc06013RequestBean requestBean) {
        // Posts the bean to gsp/uc06013 and maps the reply to GspUc06013ResponseBean.
        post(new GARequestConstructor.Builder("gsp/uc06013")
                .setRequestBodyBean(requestBean)
                .setResponseBodyClass(GspUc06013ResponseBean.class)
                .build(), requestCode, httpCallback);
    }

    /**
     * gsp/uc50011
     * 获取最新住房信息
     *
     * @param requestCode
     * @param httpCallback
     * @param requestBean
     */
    public void gspUc50011(int requestCode, HttpCallback httpCallback, GspUc50011RequestBean requestBean) {
        // Parses the gsp/uc50011 reply into GspUc06013ResponseBean, the same class the uc06013
        // call uses.
        post(new GARequestConstructor.Builder("gsp/uc50011")
                .setRequestBodyBean(requestBean)
                .setResponseBodyClass(GspUc06013ResponseBean.class)
                .build(), requestCode, httpCallback);
    }

    /**
     * 图片上传接口
     * @param requestCode  上传请求码
     * @param httpCallback  上传请求回调
     * @param isPublic  是否是公共图片
     * @param files  上传的图像数据
     */
    public void imageUpload(int requestCode, HttpCallback httpCallback, boolean isPublic, File... files) {
        // Both values start at their private settings. Only isPublic == true switches them, and it
        // switches both together, so the bucket and the app id always come as a matching pair.
        String bucketId = "GSP_PRIVATE";
        // This is the app id sent with a private upload. It changes only in the isPublic branch
        // below.
        String cAppId = "GSP_APP_001";
        // Only this flag chooses between the two header pairs. Nothing else in the method inspects
        // the files.
        if (isPublic) {
            // For a public upload the bucket header becomes GSP_PUBLIC.
            bucketId = "GSP_PUBLIC";
            // The public bucket is paired with its own C-App-Id value.
            cAppId = "GSP_APP_002";
        }
        // Uses postFile, not post, so the files go out as parts rather than as a bean body.
        // Arrays.asList wraps the varargs array without copying it, and each file becomes a part
        // named "file". Calling with no files passes an empty list; this method does not check for
        // that.
        postFile(new GARequestConstructor.Builder("APPS/storage/imageUpload")
            .addHeader("bucketId", bucketId)
            .addHeader("C-App-Id", cAppId)
                .addFileParts("file", Arrays.asList(files))
                .setResponseBodyClass(ImageUploadResponseBean.class)
                .build(), requestCode, httpCallback);
    }

    /**
     * 事项免证明推荐接口
     * @param requestBean
     * @param requestCode
     * @param httpCallback
     */
    public void appsRecommend(final AppsMatterRecommendRequestBean requestBean, final int requestCode, final HttpCallback httpCallback) {
        // Posts the recommendation bean to APPS/matter/recommendation and parses into
        // AppsMatterRecommendResponseBean.
        post(new GARequestConstructor.Builder("APPS/matter/recommendation")
                .setRequestBodyBean(requestBean)
                .setResponseBodyClass(AppsMatterRecommendResponseBean.class)
                .build(), requestCode, httpCallback);
    }

    /**
     * 验证密码是否正确
     * @param requestBodyBean
     */
    public void uc00020(XianGspUc60012RequestBean requestBodyBean, int requestCode, HttpCallback httpCallback) {
        // uc00020 and uc00021 share both the request and the response class and differ only in
        // path. Nothing here passes the result of uc00020 on to uc00021, so the caller must chain
        // them in the callback.
        post(new GARequestConstructor.Builder("gsp/uc00020")
                .setRequestBodyBean(requestBodyBean)
                .setResponseBodyClass(GspUc60012ResponseBean.class)
                .build(), requestCode, httpCallback);
    }
    /**
     * 原密码正确，修改密码
     * @param requestBodyBean
     */
    public void uc00021(XianGspUc60012RequestBean requestBodyBean, int requestCode, HttpCallback httpCallback) {
        // Sends the same XianGspUc60012RequestBean shape as uc00020, to gsp/uc00021.
        post(new GARequestConstructor.Builder("gsp/uc00021")
                .setRequestBodyBean(requestBodyBean)
                .setResponseBodyClass(GspUc60012ResponseBean.class)
                .build(), requestCode, httpCallback);
    }
    /**
     * 重置支付密码
     * @param requestBodyBean
     */
    public void gspUc00022(XianGspUc60011RequestBean requestBodyBean, int requestCode, HttpCallback httpCallback) {
        // Takes XianGspUc60011RequestBean and reads the reply as AppsLoginNpResponseBean.
        post(new GARequestConstructor.Builder("gsp/uc00022")
                .setRequestBodyBean(requestBodyBean)
                .setResponseBodyClass(AppsLoginNpResponseBean.class)
                .build(), requestCode, httpCallback);
    }
    /**
     * 验证短信验证码 /gsp/uc70011
     * @param httpCallback 请求回调
     */
    public void gspUc70011(String token, final GspUc70011RequestBean bean, int requestCode, HttpCallback httpCallback) {
        // The caller's token goes into the C-Dynamic-Password-Foruser header, not into the body.
        // No response class is set, unlike most of the methods above.
        post(new GARequestConstructor.Builder("/gsp/uc70011")
                .setRequestBodyBean(bean)
                .addHeader("C-Dynamic-Password-Foruser", token)
                .build(), requestCode, httpCallback);
    }

    /**
     * 获取定位、当前城市对应的营业网点数据
     * @param requestBodyBean
     * @param requestCode
     * @param httpCallback
     */
    public void fsx04007(GSPFsx04007RequestBean requestBodyBean, int requestCode, HttpCallback httpCallback) {
        // Sends only the body. No response class is given, so the caller handles whatever the
        // builder produces by default.
        post(new GARequestConstructor.Builder("gsp/fsx04007")
                .setRequestBodyBean(requestBodyBean)
                .build(), requestCode, httpCallback);
    }
    /**
     * 政策查询-标签查询
     * @param requestCode
     * @param httpCallback
     * @param requestBodyBean
     */
    public void zccfYhd00001(int requestCode, HttpCallback httpCallback, int pageNum, int pageSize, ZccfYhd00001RequestBean requestBodyBean) {
        // A new HashMap is built on every call, so no header state is shared between calls or
        // between the zccf methods. Each of them repeats this same block, so a header change has
        // to be made in every copy.
        Map<String,String> headers  = new HashMap<>();
        // Asks the server to keep the connection open.
        headers.put("Connection", "keep-alive");
        // Sent as a fixed literal in every zccf call and in ubaTagService.
        headers.put("X-Application-Context", "public-service-gateway:8080");
        // ZczqUrls.referer is read at call time, so a change to that static field affects the next
        // request.
        headers.put("Referer", ZczqUrls.referer);
        // The app id also comes from ZczqUrls. These requests therefore use a different app id
        // from the one set in imageUpload.
        headers.put("C-App-Id", ZczqUrls.appId);
        // Fixes the language preference that the server sees for these policy requests.
        headers.put("Accept-Language", "zh-CN,zh;q=0.9");
        // The full URL is ZczqUrls.baseUrl followed directly by "zccf/yhd00001"; no separator is
        // added. The custom headers go on first, then the body, then the paging values from
        // pageNum and pageSize.
        post(new GARequestConstructor.Builder(ZczqUrls.baseUrl + "zccf/yhd00001")
                .addHeaders(headers)
                .setRequestBodyBean(requestBodyBean)
                .setRequestCommonBean(pageNum, pageSize)
                .setResponseBodyClass(ZccfYhd00001ResponseBean.class)
                .build(), requestCode, httpCallback);
    }

    /**
     * 政策查询-标签查询
     * @param requestCode
     * @param httpCallback
     * @param requestBodyBean
     */
    public void zccfYhd00007(int requestCode, HttpCallback httpCallback, int pageNum, int pageSize, ZccfYhd00007RequestBean requestBodyBean) {

        // Same header block as zccfYhd00001, built afresh for this call.
        Map<String,String> headers  = new HashMap<>();
        // Keep-alive, as in the other zccf calls.
        headers.put("Connection", "keep-alive");
        // Fixed application-context header shared by the policy calls.
        headers.put("X-Application-Context", "public-service-gateway:8080");
        // Referer comes from ZczqUrls at call time.
        headers.put("Referer", ZczqUrls.referer);
        // App id for the policy gateway.
        headers.put("C-App-Id", ZczqUrls.appId);
        // Language header, identical to the other copies.
        headers.put("Accept-Language", "zh-CN,zh;q=0.9");
        // Same construction as zccfYhd00001, apart from the path and the response class
        // ZccfYhd00007ResponseBean.
        post(new GARequestConstructor.Builder(ZczqUrls.baseUrl + "zccf/yhd00007")
                .addHeaders(headers)
                .setRequestBodyBean(requestBodyBean)
                .setRequestCommonBean(pageNum, pageSize)
                .setResponseBodyClass(ZccfYhd00007ResponseBean.class)
                .build(), requestCode, httpCallback);
    }

    /**
     * 政策查询-政策文件检索
     * @param requestCode
     * @param httpCallback
     * @param requestBodyBean
     */
    public void zccfYhd00012(int requestCode, HttpCallback httpCallback, int pageNum, int pageSize, ZccfYhd00012RequestBean requestBodyBean) {
        // Policy file search builds the same header set, and the caller supplies the paging.
        Map<String,String> headers  = new HashMap<>();
        // Keep-alive header.
        headers.put("Connection", "keep-alive");
        // Fixed application-context header.
        headers.put("X-Application-Context", "public-service-gateway:8080");
        // Referer from ZczqUrls.
        headers.put("Referer", ZczqUrls.referer);
        // App id from ZczqUrls.
        headers.put("C-App-Id", ZczqUrls.appId);
        // Language header.
        headers.put("Accept-Language", "zh-CN,zh;q=0.9");
        // Paged search: pageNum and pageSize go into the common bean, and the reply is parsed into
        // ZccfYhd00012ResponseBean.
        post(new GARequestConstructor.Builder(ZczqUrls.baseUrl + "zccf/yhd00012")
                .addHeaders(headers)
                .setRequestBodyBean(requestBodyBean)
                .setRequestCommonBean(pageNum, pageSize)
                .setResponseBodyClass(ZccfYhd00012ResponseBean.class)
                .build(), requestCode, httpCallback);
    }

    /**
     * 政策查询-点击收藏
     * @param requestCode
     * @param httpCallback
     * @param requestBodyBean
     */
    public void zccfYhd00002(int requestCode, HttpCallback httpCallback, ZccfYhd00002RequestBean requestBodyBean) {
        // The collect call adds one more header than the paged zccf calls and sends no paging
        // values.
        Map<String,String> headers  = new HashMap<>();
        // Keep-alive header.
        headers.put("Connection", "keep-alive");
        // Fixed application-context header.
        headers.put("X-Application-Context", "public-service-gateway:8080");
        // Referer from ZczqUrls.
        headers.put("Referer", ZczqUrls.referer);
        // App id from ZczqUrls.
        headers.put("C-App-Id", ZczqUrls.appId);
        // Language header.
        headers.put("Accept-Language", "zh-CN,zh;q=0.9");
        // Only the non-paged zccf calls and ubaTagService add this session header. The paged ones
        // (yhd00001, 00007, 00012, 00003) leave it out.
        headers.put("c-encode-session-info", "");
        // No setRequestCommonBean call, so this request carries no paging values from the caller.
        post(new GARequestConstructor.Builder(ZczqUrls.baseUrl + "zccf/yhd00002")
                .addHeaders(headers)
                .setRequestBodyBean(requestBodyBean)
                .setResponseBodyClass(ZccfYhd00002ResponseBean.class)
                .build(), requestCode, httpCallback);
    }

    /**
     * 政策查询-取消收藏
     * @param requestCode
     * @param httpCallback
     * @param requestBodyBean
     */
    public void zccfYhd00003(int requestCode, HttpCallback httpCallback, int pageNum, int pageSize, ZccfYhd00003RequestBean requestBodyBean) {
        // This call takes paging values even though the other single-item zccf calls (00002,
        // 00004, 00026) do not, and it leaves out the session header.
        Map<String,String> headers  = new HashMap<>();
        // Keep-alive header.
        headers.put("Connection", "keep-alive");
        // Fixed application-context header.
        headers.put("X-Application-Context", "public-service-gateway:8080");
        // Referer from ZczqUrls.
        headers.put("Referer", ZczqUrls.referer);
        // App id from ZczqUrls.
        headers.put("C-App-Id", ZczqUrls.appId);
        // Language header; no session header in this copy.
        headers.put("Accept-Language", "zh-CN,zh;q=0.9");
        // pageNum and pageSize are sent as given; the body is a ZccfYhd00003RequestBean.
        post(new GARequestConstructor.Builder(ZczqUrls.baseUrl + "zccf/yhd00003")
                .addHeaders(headers)
                .setRequestBodyBean(requestBodyBean)
                .setRequestCommonBean(pageNum, pageSize)
                .setResponseBodyClass(ZccfYhd00003ResponseBean.class)
                .build(), requestCode, httpCallback);
    }

    /**
     * 政策查询-浏览量统计
     * @param requestCode
     * @param httpCallback
     * @param requestBodyBean
     */
    public void zccfYhd00004(int requestCode, HttpCallback httpCallback, ZccfYhd00004RequestBean requestBodyBean) {
        // View-count statistics: same header set, plus the session header, and no paging.
        Map<String,String> headers  = new HashMap<>();
        // Keep-alive header.
        headers.put("Connection", "keep-alive");
        // Fixed application-context header.
        headers.put("X-Application-Context", "public-service-gateway:8080");
        // Referer from ZczqUrls.
        headers.put("Referer", ZczqUrls.referer);
        // App id from ZczqUrls.
        headers.put("C-App-Id", ZczqUrls.appId);
        // Language header.
        headers.put("Accept-Language", "zh-CN,zh;q=0.9");
        // Session header, as in zccfYhd00002.
        headers.put("c-encode-session-info", "");

        // Posts to ZczqUrls.baseUrl + "zccf/yhd00004" and parses into ZccfYhd00004ResponseBean.
        post(new GARequestConstructor.Builder(ZczqUrls.baseUrl + "zccf/yhd00004")
                .addHeaders(headers)
                .setRequestBodyBean(requestBodyBean)
                .setResponseBodyClass(ZccfYhd00004ResponseBean.class)
                .build(), requestCode, httpCallback);
    }

    /**
     * 客户标签查询
     * @param requestCode
     * @param httpCallback
     * @param requestBodyBean
     */
    public void zccfYhd00026(int requestCode, HttpCallback httpCallback, ZccfYhd00026RequestBean requestBodyBean) {
        // Customer tag query on the policy gateway, with the full header set including the session
        // header.
        Map<String,String> headers  = new HashMap<>();
        // Keep-alive header.
        headers.put("Connection", "keep-alive");
        // Fixed application-context header.
        headers.put("X-Application-Context", "public-service-gateway:8080");
        // Referer from ZczqUrls.
        headers.put("Referer", ZczqUrls.referer);
        // App id from ZczqUrls.
        headers.put("C-App-Id", ZczqUrls.appId);
        // Language header.
        headers.put("Accept-Language", "zh-CN,zh;q=0.9");
        // Session header, as in the other non-paged calls.
        headers.put("c-encode-session-info", "");

        // No paging; the reply is parsed into ZccfYhd00026ResponseBean.
        post(new GARequestConstructor.Builder(ZczqUrls.baseUrl + "zccf/yhd00026")
                .addHeaders(headers)
                .setRequestBodyBean(requestBodyBean)
                .setResponseBodyClass(ZccfYhd00026ResponseBean.class)
                .build(), requestCode, httpCallback);
    }

    /**
     * 点数接口
     * @param requestCode
     * @param httpCallback
     * @param requestBodyBean
     */
    public void ubaTagService(int requestCode, HttpCallback httpCallback, UbaTagServiceRequestBean requestBodyBean) {
        // Reaches a uba path on the same ZczqUrls base and with the same headers as the zccf
        // calls, so changes to ZczqUrls affect this call too.
        Map<String,String> headers  = new HashMap<>();
        // Keep-alive header.
        headers.put("Connection", "keep-alive");
        // Fixed application-context header.
        headers.put("X-Application-Context", "public-service-gateway:8080");
        // Referer from ZczqUrls.
        headers.put("Referer", ZczqUrls.referer);
        // App id from ZczqUrls.
        headers.put("C-App-Id", ZczqUrls.appId);
        // Language header.
        headers.put("Accept-Language", "zh-CN,zh;q=0.9");
        // Session header.
        headers.put("c-encode-session-info", "");

        // The path is appended to ZczqUrls.baseUrl with no separator added. The reply is parsed
        // into UbaTagServiceResponseBean.
        post(new GARequestConstructor.Builder(ZczqUrls.baseUrl + "uba/tagService/getEntityTags")
                .addHeaders(headers)
                .setRequestBodyBean(requestBodyBean)
                .setResponseBodyClass(UbaTagServiceResponseBean.class)
                .build(), requestCode, httpCallback);
    }

    /**
     * 省营商环境 个人对个人转账
     * @param requestCode
     * @param httpCallback
     * @param bean
     */
    public void p5Ydd0001(int requestCode, HttpCallback httpCallback, P5Ydd0001RequestBean bean) {
        // The only call built with XianRequestConstructor, and it uses setRequestBean rather than
        // setRequestBodyBean. No response class is set.
        post(new XianRequestConstructor.Builder("HttpServers/P5OUT/YDD0001")
                .setRequestBean(bean)
                .build(), requestCode, httpCallback);
    }

    /**
     * app获取考试科目
     * @param requestCode
     * @param httpCallback
     * @param bean
     */
    public void web10006(int requestCode, HttpCallback httpCallback,GmlWeb10006RequestBean bean) {
        // Sends GmlWeb10006RequestBean and parses into GmlWeb10006ResponseBean.
        post(new GARequestConstructor.Builder("gml/web10006")
        .setRequestBodyBean(bean)
        .setResponseBodyClass(GmlWeb10006ResponseBean.class)
        .build(), requestCode, httpCallback);
    }

    /**
     * app获取考试科目
     * @param requestCode
     * @param httpCallback
     * @param bean
     */
    public void gmlweb10021(int requestCode, HttpCallback httpCallback, Web10021RequestBean bean , int page) {
        // Goes by the code: the request goes to gml/itemweb10001, and the page size is fixed at
        // 20. For example, page 3 asks for rows 41 to 60, assuming the server counts pages from 1.
        post(new GARequestConstructor.Builder("gml/itemweb10001")
                .setRequestCommonBean(page,20)
                .setRequestBodyBean(bean)
                .setResponseBodyClass(Gmlweb10021ResponseBean.class)
                .build(), requestCode, httpCallback);
    }

    /**
     * app获取报考或考试报名
     * @param requestCode
     * @param httpCallback
     * @param bean
     */
    public void gmlitem80005(int requestCode, HttpCallback httpCallback,Com60004RequestBean bean) {
        // Posts a Com60004RequestBean to gml/item80005 with no response class.
        post(new GARequestConstructor.Builder("gml/item80005")
                .setRequestBodyBean(bean)
                .build(), requestCode, httpCallback);
    }

    /**
     * app获取成绩查询
     * @param requestCode
     * @param httpCallback
     * @param bean
     */
    public void gmlcom60003(int requestCode, HttpCallback httpCallback,Com60003RequestBean bean) {
        // An absolute http URL is passed instead of a relative path, so this call ignores whatever
        // base the other relative paths resolve against.
        post(new GARequestConstructor.Builder("http://203.0.113.2:8200/manager/gml/com60003")
                .setRequestBodyBean(bean)
                .build(), requestCode, httpCallback);
    }

    /**
     * Reads the logged-in account id when the method runs and sends it as a header. MemoryData
     * must therefore hold the current user's info before this is called.
     */
    public void jfjfstjf01001(int requestCode, HttpCallback httpCallback, Jf01001RequestBean bean){
        // A fresh map holds the single sharding header.
        Map<String,String> headers  = new HashMap<>();
        // The value is fetched at call time; a later login change does not affect a request
        // already built.
        String userId = MemoryData.getInstance().getUserInfo().getLoginAccountId();
        // HashMap accepts a null value here; the map itself does no check.
        headers.put("c-sharding-key", userId);
        // Headers are added before the body. No response class is set.
        post(new GARequestConstructor.Builder("jf/jfst/jf01001")
                .addHeaders(headers)
                .setRequestBodyBean(bean)
                .build(), requestCode, httpCallback);
    }

    /**
     * Paged version of the jf call, with the same sharding header taken from MemoryData.
     */
    public void jfjfstjf01002(int requestCode, HttpCallback httpCallback, Jf01002RequestBean bean,int page){
        // Fresh header map for this call.
        Map<String,String> headers  = new HashMap<>();
        // Login account id read at call time, as in jfjfstjf01001.
        String userId = MemoryData.getInstance().getUserInfo().getLoginAccountId();
        // Same header name as the unpaged call.
        headers.put("c-sharding-key", userId);
        // The page size is fixed at 20, so page 2 asks for the second block of 20 rows.
        post(new GARequestConstructor.Builder("jf/jfst/jf01002")
                .setRequestCommonBean(page,20)
                .addHeaders(headers)
                .setRequestBodyBean(bean)
                .build(), requestCode, httpCallback);
    }

    /**
     * regn_code is captured by the anonymous map below, so it must stay effectively final, which a
     * parameter that is never reassigned is.
     */
    public void gspFsx03005(int requestCode, HttpCallback httpCallback,String regn_code){
        // No response class is set, so the caller handles the raw result.
        post(new GARequestConstructor.Builder("/gsp/fsx03005")
                .setRequestBodyBean(new HashMap<String,String>(){{
                    // This anonymous HashMap subclass holds one entry, put in its instance
                    // initialiser. A null regn_code is stored as a null value.
                    put("regn_code",regn_code);
                }})
                .build(), requestCode, httpCallback);
    }

    /**
     * Paged variant of the region lookup; regn_code is declared final for the anonymous map.
     */
    public void gspFsx03001(int requestCode, HttpCallback httpCallback, int pageNumber, int pageSize, final String regn_code) {
        // pageNumber and pageSize are passed straight into the common bean.
        post(new GARequestConstructor.Builder("/gsp/fsx03001")
                .setRequestCommonBean(pageNumber,pageSize)
                .setRequestBodyBean(new HashMap<String,String>(){{
                    // Single-entry body, built the same way as in gspFsx03005.
                    put("regn_code",regn_code);
                }})
                .build(), requestCode, httpCallback);
    }
    /**
     * Sends no body and no response class; only the path and the inherited post handling apply.
     */
    public void getTempToken(int requestCode, HttpCallback httpCallback) {
        // Builds straight from the path with no other builder settings.
        post(new GARequestConstructor.Builder("auth/crtAccessLinkForUserTmp")
                .build(), requestCode, httpCallback);
    }
    /**
     * /gsp/fsx04005
     * 全部网点查询
     *
     * @param requestCode  业务码
     * @param httpCallback 请求回调
     * @param bean 业务信息
     */
    public void fsx04005(int requestCode, int page, final HttpCallback httpCallback, GspFsx04005RequestBean bean) {
        // The page size is fixed at 20. The page parameter sits before the callback in this
        // signature.
        post(new GARequestConstructor.Builder("/gsp/fsx04005")
                .setRequestCommonBean(page,20)
                .setRequestBodyBean(bean)
                .build(), requestCode, httpCallback);
    }

    /**
     * gsp/uc10103
     *
     * @param requestCode
     * @param httpCallback
     * @param requestBodyBean
     */
    public void gspUc10103(GspUc10103RequestBean requestBodyBean, int requestCode, HttpCallback httpCallback) {
        // Bean first, then requestCode and the callback; parses into GspUc10103ResponseBean.
        post(new GARequestConstructor.Builder("/gsp/uc10103")
                .setRequestBodyBean(requestBodyBean)
                .setResponseBodyClass(GspUc10103ResponseBean.class)
                .build(), requestCode, httpCallback);
    }

    /**
     * 商品接口
     *
     * @param requestCode
     * @param httpCallback
     * @param integral_code
     * @param memberid
     */
    public void gspUc70032(int requestCode, HttpCallback httpCallback,String integral_code,String memberid) {
        // integral_code and memberid go into a two-entry anonymous map. The reply is parsed into
        // GspFsx04008ResponseBean.
        post(new GARequestConstructor.Builder("gsp/uc70032")
                .setRequestBodyBean(new HashMap<String,String>(){{
                    // The first body entry takes the caller's integral_code unchanged.
                    put("integral_code",integral_code);
                    // The second entry is memberid. Both values may be null, since HashMap allows
                    // it.
                    put("memberid",memberid);
                }})
                .setResponseBodyClass(GspFsx04008ResponseBean.class)
                .build(), requestCode, httpCallback);
    }

    /**
     * 获取首页金刚的接口
     * @param requestCode
     * @param httpCallback
     */
    public void apps10003(int requestCode, HttpCallback httpCallback) {
        // Sets an empty map as the body, unlike getTempToken, which sets no body at all.
        post(new GARequestConstructor.Builder("APPS/tabInfo/10003")
                .setRequestBodyBean(new HashMap<String,String>(){{}})
                .setResponseBodyClass(Apps10003ResponseBean.class)
                .build(), requestCode, httpCallback);
    }

    /**
     * requestCode comes before the bean here; the reply is parsed into
     * FaceVerifyPictureResponseBean.
     */
    public void apps_faceVerifyPicture(int requestCode, FaceVerifyPictureRequestBean requestBean, HttpCallback httpCallback){
        // Posts to APPS/convoy/faceVerifyPicture.
        post(new GARequestConstructor.Builder("APPS/convoy/faceVerifyPicture")
                .setRequestBodyBean(requestBean)
                .setResponseBodyClass(FaceVerifyPictureResponseBean.class)
                .build(), requestCode, httpCallback);
    }

    /**
     * Takes no body from the caller; the body below is fixed.
     */
    public void yypthl12017(int requestCode, HttpCallback httpCallback) {
        // Parses into Yypthl12017ResponseBean, which uc60046 also uses.
        post(new GARequestConstructor.Builder("gsp/yypthl12017")
                .setRequestBodyBean(new HashMap<String,String>(){{
                    // The body's only entry is a fixed literal, so every call sends the same
                    // request.
                    put("platformType","00");
                }})
                .setResponseBodyClass(Yypthl12017ResponseBean.class)
                .build(), requestCode, httpCallback);
    }

    /**
     * Only the page number varies. The page size is fixed at 20, and the body is an empty map.
     */
    public void uc91001(int requestCode, HttpCallback httpCallback,int page) {
        // Page 1 asks for the first 20 rows; the reply is parsed into Uc91001ResponseBean.
        post(new GARequestConstructor.Builder("gsp/uc91001")
                .setRequestCommonBean(page,20)
                .setRequestBodyBean(new HashMap<String,String>(){{
                }})
                .setResponseBodyClass(Uc91001ResponseBean.class)
                .build(), requestCode, httpCallback);
    }

    /**
     * Same argument order as apps_faceVerifyPicture; the reply is parsed into
     * FaceVerifyFusionResponseBean.
     */
    public void APPS_faceVerifyFusion(int requestCode, FaceVerifyFusionRequestBean requestBean, HttpCallback httpCallback){
        // Posts to APPS/convoy/faceVerifyFusion.
        post(new GARequestConstructor.Builder("APPS/convoy/faceVerifyFusion")
                .setRequestBodyBean(requestBean)
                .setResponseBodyClass(FaceVerifyFusionResponseBean.class)
                .build(), requestCode, httpCallback);
    }

    /**
     * The caller's HashMap is passed on as the body as it is.
     */
    public void uc60046(int requestCode, HashMap hashMap,HttpCallback httpCallback) {
        // Parses into Yypthl12017ResponseBean, the same class as yypthl12017.
        post(new GARequestConstructor.Builder("gsp/uc60046")
                .setRequestBodyBean(hashMap)
                .setResponseBodyClass(Yypthl12017ResponseBean.class)
                .build(), requestCode, httpCallback);
    }

    /**
     * 生活缴费
     * gsp/yypthl10001
     * @param requestCode 业务码
     * @param httpCallback 请求回调
     * @param pageNumber 页码
     * @param pageSize 页面大小
     * @param gspYypthl10001RequestBean 请求实体
     */
    public void gspYypthl20001(int requestCode, final HttpCallback httpCallback, final int pageNumber, final int pageSize, final GspYypthl10001RequestBean gspYypthl10001RequestBean) {
        // Goes by the code: despite the name, this posts to gsp/yypthl10001 and parses into the
        // outer GspYypthl10001ResponseBean1.
        post(new GARequestConstructor.Builder("gsp/yypthl10001")
                .setRequestCommonBean(pageNumber, pageSize)
                .setRequestBodyBean(gspYypthl10001RequestBean)
                .setResponseBodyClass(GspYypthl10001ResponseBean1.class)
                .build(), requestCode, httpCallback);
    }

    /**
     * Map overload of gspYypthl20001; Java picks it when the last argument's static type is Map
     * rather than the bean.
     */
    public void gspYypthl20001(int requestCode, final HttpCallback httpCallback, final int pageNumber, final int pageSize, final Map gspYypthl10001RequestBean) {
        // Same path, paging and response class as the bean overload; only the body type differs.
        post(new GARequestConstructor.Builder("gsp/yypthl10001")
                .setRequestCommonBean(pageNumber, pageSize)
                .setRequestBodyBean(gspYypthl10001RequestBean)
                .setResponseBodyClass(GspYypthl10001ResponseBean1.class)
                .build(), requestCode, httpCallback);
    }

    /**
     * The three ZFWZ calls share a path prefix and paging from the caller. Each sends one named
     * field.
     */
    public void ZFWZ00001(int requestCode, HttpCallback httpCallback,int pageNumber, int pageSize, final String nodeId) {
        // No response class; the reply is handed to the callback as the builder leaves it.
        post(new GARequestConstructor.Builder("HttpServerAK/P5IN_AK/ZFWZ00001")
                .setRequestCommonBean(pageNumber,pageSize)
                .setRequestBodyBean(new HashMap<String,String>(){{
                    // nodeId is the only body entry.
                    put("nodeId", nodeId);
                }})
                .build(), requestCode, httpCallback);
    }

    /**
     * Same shape as ZFWZ00001, keyed by catalogId.
     */
    public void ZFWZ00002(int requestCode, HttpCallback httpCallback,int pageNumber, int pageSize, final String catalogId) {
        // Paged with pageNumber and pageSize.
        post(new GARequestConstructor.Builder("HttpServerAK/P5IN_AK/ZFWZ00002")
                .setRequestCommonBean(pageNumber,pageSize)
                .setRequestBodyBean(new HashMap<String,String>(){{
                    // catalogId is the only body entry.
                    put("catalogId", catalogId);
                }})
                .build(), requestCode, httpCallback);
    }

    /**
     * Same shape again, sending a search keyword.
     */
    public void ZFWZ00003(int requestCode, HttpCallback httpCallback,int pageNumber, int pageSize, final String keyword) {
        // Paged with pageNumber and pageSize.
        post(new GARequestConstructor.Builder("HttpServerAK/P5IN_AK/ZFWZ00003")
                .setRequestCommonBean(pageNumber,pageSize)
                .setRequestBodyBean(new HashMap<String,String>(){{
                    // keyword is sent unchanged; this method does not trim it or check it for
                    // null.
                    put("keyword", keyword);
                }})
                .build(), requestCode, httpCallback);
    }

    /**
     * Passes the caller's map to /gsp/uc10050 with no response class.
     */
    public void gspUc10050(int requestCode, HttpCallback httpCallback,Map map){
        // The body is the caller's map as given.
        post(new GARequestConstructor.Builder("/gsp/uc10050")
                .setRequestBodyBean(map)
                .build(), requestCode, httpCallback);
    }

    /**
     * Posts the caller's map to gsp/uc99002.
     */
    public void GSP_UC99002(int requestCode, HttpCallback httpCallback,Map map){
        // No response class is set.
        post(new GARequestConstructor.Builder("gsp/uc99002")
                .setRequestBodyBean(map)
                .build(), requestCode, httpCallback);
    }

    /**
     * Map first, then requestCode and the callback.
     */
    public void gspUc10022(Map bean, int requestCode, HttpCallback httpCallback){
        // Posts to /gsp/uc10022 without a response class.
        post(new GARequestConstructor.Builder("/gsp/uc10022")
                .setRequestBodyBean(bean)
                .build(), requestCode, httpCallback);
    }

    /**
     * Both the page and the page size come from the caller.
     */
    public void gsp_ak_zjj10001(int requestCode, HttpCallback httpCallback,int page, int pageSize, Map map){
        // Posts to gsp/ak/zjj10001.
        post(new GARequestConstructor.Builder("gsp/ak/zjj10001")
                .setRequestCommonBean(page,pageSize)
                .setRequestBodyBean(map)
                .build(), requestCode, httpCallback);
    }
    /**
     * The page size is fixed at 20; only the page varies.
     */
    public void gsp_ak_akdsj00001(int requestCode, HttpCallback httpCallback, int page, Map map){
        // Page 4, for example, asks for the fourth block of 20 rows.
        post(new GARequestConstructor.Builder("gsp/ak/akdsj00001")
                .setRequestCommonBean(page,20)
                .setRequestBodyBean(map)
                .build(), requestCode, httpCallback);
    }

    /**
     * Uses an absolute http URL and a fixed page size of 200, ten times the usual 20.
     */
    public void gsp_ak_gjgs10008(int requestCode, HttpCallback httpCallback, int page, Map map){
        // The caller's page number and map are sent as given.
        post(new GARequestConstructor.Builder("http://203.0.113.3:8089/gsp/ak/gjgs10008")
                .setRequestCommonBean(page,200)
                .setRequestBodyBean(map)
                .build(), requestCode, httpCallback);
    }

    /**
     * Map first, then requestCode and the callback, like gspUc10022.
     */
    public void gspUc10021(Map bean, int requestCode, HttpCallback httpCallback){
        // Posts to /gsp/uc10021 without a response class.
        post(new GARequestConstructor.Builder("/gsp/uc10021")
                .setRequestBodyBean(bean)
                .build(), requestCode, httpCallback);
    }

    /**
     * 缴费测试新熟
     * gsp/fsx05001
     * @param requestCode 业务码
     * @param httpCallback 请求回调
     * @param pageNumber 页码
     * @param pageSize 页面大小
     * @param gspFsx05001RequestBean 请求实体
     */
    public void gspFsx05001(int requestCode, final HttpCallback httpCallback, final int pageNumber, final int pageSize, final GspFsx05001RequestBean gspFsx05001RequestBean) {
        // pageNumber and pageSize go into the common bean; the reply is parsed into
        // Gsp_Fsx05001ResponseBean.
        post(new GARequestConstructor.Builder("/gsp/fsx05001")
                .setRequestCommonBean(pageNumber, pageSize)
                .setRequestBodyBean(gspFsx05001RequestBean)
                .setResponseBodyClass(Gsp_Fsx05001ResponseBean.class)
                .build(), requestCode, httpCallback);
    }

    /**
     * Sends a Map and parses into GspFsx11002ResponseBean1.
     */
    public void gspFsx11002(int requestCode, HttpCallback httpCallback,Map bean ){
        // Posts to /gsp/fsx11002.
        post(new GARequestConstructor.Builder("/gsp/fsx11002")
                .setRequestBodyBean(bean)
                .setResponseBodyClass(GspFsx11002ResponseBean1.class)
                .build(), requestCode, httpCallback);
    }

    /**
     * The first of two gspUc01106 overloads. Argument order decides which one runs: (int,
     * callback, Map) reaches this one, which sets no response class.
     */
    public void gspUc01106(int requestCode, HttpCallback httpCallback,Map bean ){
        // The body is the caller's map as given.
        post(new GARequestConstructor.Builder("gsp/uc01106")
                .setRequestBodyBean(bean)
                .build(), requestCode, httpCallback);
    }

    /**
     * (Map, int, callback) reaches this overload, which parses into XianGspUc01106ResponseBean.
     * For example, gspUc01106(map, 5, cb) gets a typed bean, while gspUc01106(5, cb, map) does
     * not.
     */
    public void gspUc01106(Map map, int requestCode, HttpCallback httpCallback) {
        // Same path as the other overload.
        post(new GARequestConstructor.Builder("gsp/uc01106")
                .setRequestBodyBean(map)
                .setResponseBodyClass(XianGspUc01106ResponseBean.class)
                .build(), requestCode, httpCallback);
    }

    /**
     * Goes by the code: the request goes to gsp/uc70017, and the reply is kept as a String.
     */
    public void gspUc070017(Map map, int requestCode, HttpCallback httpCallback) {
        // The caller's map is sent as the body.
        post(new GARequestConstructor.Builder("gsp/uc70017")
                .setRequestBodyBean(map)
                .setResponseBodyClass(String.class)
                .build(), requestCode, httpCallback);
    }

    //退出登陆
    public void gspuc10017(int requestCode, HttpCallback httpCallback,Map map){
        // Sends the caller's map to gsp/uc10017 without a response class. This method clears no
        // local login state itself.
        post(new GARequestConstructor.Builder("gsp/uc10017")
                .setRequestBodyBean(map)
                .build(), requestCode, httpCallback);
    }


    /**
     * Goes by the code: the request goes to bjk/dsp6105.
     */
    public void tyslSl0006(int requestCode, HttpCallback httpCallback,Map bean ){
        // No response class is set.
        post(new GARequestConstructor.Builder("bjk/dsp6105")
                .setRequestBodyBean(bean)
                .build(), requestCode, httpCallback);
    }

    /**
     * Sends the caller's map to APPS/matter/clickEvent.
     */
    public void clickEvent(int requestCode, HttpCallback httpCallback,Map bean ){
        // No response class is set.
        post(new GARequestConstructor.Builder("APPS/matter/clickEvent")
                .setRequestBodyBean(bean)
                .build(), requestCode, httpCallback);
    }

    /**
     * Reuses GspUc10101RequestBean, the bean of gspUc10101, for the gsp/uc20101 path.
     */
    public void gspUc20101(final GspUc10101RequestBean requestBodyBean, int requestCode, HttpCallback httpCallback) {
        // Object as the response class leaves the reply untyped.
        post(new GARequestConstructor.Builder("gsp/uc20101")
                .setRequestBodyBean(requestBodyBean)
                .setResponseBodyClass(Object.class)
                .build(), requestCode, httpCallback);
    }

    /**
     * gsp/yypthl30014
     * 查询公积金余额、账号或邮编
     *
     * @param requestCode
     * @param httpCallback
     * @param gspYypthl30014RequestBean
     */
    public void gspYypth130014(int requestCode, HttpCallback httpCallback, GspYypth130014RequestBean gspYypthl30014RequestBean) {
        // Adds a fixed extra header after the response class is set, and parses the reply into
        // GspYypth130014ResponseBean.
        post(new GARequestConstructor.Builder("gsp/yypthl30014")
                .setRequestBodyBean(gspYypthl30014RequestBean)
                .setResponseBodyClass(GspYypth130014ResponseBean.class)
                .addHeader("chrome","1")
                .build(), requestCode, httpCallback);
    }

    /**
     * Posts the bean to APPS/visitor with no response class.
     */
    public void appsVistor(AppsMatterVistorRequestBean requestBean, int requestCode, HttpCallback httpCallback) {
        // The body is the caller's bean as given.
        post(new GARequestConstructor.Builder("APPS/visitor")
                .setRequestBodyBean(requestBean)
                .build(), requestCode, httpCallback);
    }

    /**
     * Sends the same bean type as appsVistor, to APPS/consumer.
     */
    public void appsThousand(AppsMatterVistorRequestBean requestBean, int requestCode, HttpCallback httpCallback){
        // The extra parentheses around the path literal have no effect.
        post(new GARequestConstructor.Builder(("APPS/consumer"))
                .setRequestBodyBean(requestBean)
                .build(), requestCode, httpCallback);
    }

    /**
     * The uc44xxx and uc35003 calls in this group take a Map, post it unchanged and set no
     * response class.
     */
    public void gspUc44004(Map requestBean, int requestCode, HttpCallback httpCallback){
        // Posts to gsp/uc44004.
        post(new GARequestConstructor.Builder(("gsp/uc44004"))
                .setRequestBodyBean(requestBean)
                .build(), requestCode, httpCallback);
    }

    /**
     * Same pattern, posting to gsp/uc35003.
     */
    public void gspUc35003(Map requestBean, int requestCode, HttpCallback httpCallback){
        // The map is sent unchanged.
        post(new GARequestConstructor.Builder(("gsp/uc35003"))
                .setRequestBodyBean(requestBean)
                .build(), requestCode, httpCallback);
    }

    /**
     * Same pattern, posting to gsp/uc44005.
     */
    public void gspUc44005(Map requestBean, int requestCode, HttpCallback httpCallback){
        // The map is sent unchanged.
        post(new GARequestConstructor.Builder(("gsp/uc44005"))
                .setRequestBodyBean(requestBean)
                .build(), requestCode, httpCallback);
    }

    /**
     * Same pattern, posting to gsp/uc44003.
     */
    public void gspUc44003(Map requestBean, int requestCode, HttpCallback httpCallback){
        // The map is sent unchanged.
        post(new GARequestConstructor.Builder(("gsp/uc44003"))
                .setRequestBodyBean(requestBean)
                .build(), requestCode, httpCallback);
    }

    /**
     * This Map overload does send a request. The XianGspUc44002RequestBean overload above has an
     * empty body, so the argument types at the call site decide whether anything is sent.
     */
    public void gspUc44002(Map requestBean, int requestCode, HttpCallback httpCallback){
        // Posts to gsp/uc44002.
        post(new GARequestConstructor.Builder(("gsp/uc44002"))
                .setRequestBodyBean(requestBean)
                .build(), requestCode, httpCallback);
    }

    /**
     * Same pattern, posting to gsp/uc44001.
     */
    public void gspUc44001(Map requestBean, int requestCode, HttpCallback httpCallback){
        // The map is sent unchanged.
        post(new GARequestConstructor.Builder(("gsp/uc44001"))
                .setRequestBodyBean(requestBean)
                .build(), requestCode, httpCallback);
    }

    /**
     * The caller's url string becomes the path or URL as it is. The caller is responsible for its
     * form, and no response class is set.
     */
    public void netWorkRequest(String url, Map requestBean,int requestCode, HttpCallback httpCallback) {
        // The extra parentheses do nothing; the builder receives url directly.
        post(new GARequestConstructor.Builder((url))
                .setRequestBodyBean(requestBean)
                .build(), requestCode, httpCallback);

    }
    /**
     * /gsp/uc10101
     * 查询用户是否登录
     *
     * @param requestCode           业务码
     * @param httpCallback          请求回调
     * @param requestBean           请求实体
     */
    public void gspUc10101(final GspUc10101RequestBean requestBean, int requestCode, final HttpCallback httpCallback) {
        // Sends the bean without a response class.
        post(new GARequestConstructor.Builder("/gsp/uc10101")
                .setRequestBodyBean(requestBean)
                .build(), requestCode, httpCallback);

    }

    /**
     * /APPS/convoy/faceAuthFields
     * 人脸识别获取认证状态参数和合作方业务流程参数
     * @param requestCode 请求码
     * @param httpCallback 请求回调
     * @param bean 请求实体
     */
    public void appsConvoyFaceAuthFields(int requestCode, HttpCallback httpCallback, AppsConvoyFaceAuthFieldsRequest bean) {
        // Sends the face-auth request and parses into AppsConvoyFaceAuthFieldsResponse.
        post(new GARequestConstructor.Builder("APPS/convoy/faceAuthFields")
                .setRequestBodyBean(bean)
                .setResponseBodyClass(AppsConvoyFaceAuthFieldsResponse.class)
                .build(), requestCode, httpCallback);
    }

    /**
     * Sends a GspYypthl10008RequestBean and parses the reply into GspYypthl10008ResponseBean.
     */
    public void gspyypthl10008(int requestCode, HttpCallback httpCallback, GspYypthl10008RequestBean requestBean) {
        // Posts to gsp/yypthl10008.
        post(new GARequestConstructor.Builder("gsp/yypthl10008")
                .setRequestBodyBean(requestBean)
                .setResponseBodyClass(GspYypthl10008ResponseBean.class)
                .build(), requestCode, httpCallback);

    }

    /**
     * 生活缴费Search接口
     *
     * @param requestCode                边界码
     * @param httpCallback               请求回调
     * @param gspFsx03010RequestBean 请求实体
     */
    public void GSP_YYPTHL16018Search(int requestCode, final HttpCallback httpCallback, final GspFsx03010SearchRequestBean gspFsx03010RequestBean) {
        // Posts to the same yypthl16018 endpoint as hotforwords, with a leading slash and a
        // different bean, and sets no response class.
        post(new GARequestConstructor.Builder("/gsp/yypthl16018")
                .setRequestBodyBean(gspFsx03010RequestBean)
                .build(), requestCode, httpCallback);
    }

    /**
     * 生活缴费
     * /gsp/yypthl10007
     * @param requestCode 业务码
     * @param httpCallback 请求回调
     * @param gspYypthl10007RequestBean 请求实体
     */
    public void gspYypthl10007Home(int requestCode, final HttpCallback httpCallback, final GspYypthl10007RequestBean gspYypthl10007RequestBean) {
        // Sends the home bean with no paging and no response class.
        post(new GARequestConstructor.Builder("/gsp/yypthl10007")
                .setRequestBodyBean(gspYypthl10007RequestBean)
                .build(), requestCode, httpCallback);
    }

    /**
     * 获取图形验证码
     * /gsp/uc90009
     * @param requestCode 业务码
     * @param httpCallback 请求回调
     * @param map 请求实体
     */
    public void GSP_UC90001(int requestCode, HttpCallback httpCallback, GspUc90001RequestBean map) {
        // The base URL is a local literal, not taken from configuration. The request is a GET, and
        // vcodeId is appended to the query string unencoded. A null map throws before any request
        // is built.
        String url = "http://203.0.113.1:18088/";
        get(new GARequestConstructor.Builder(url+"gsp/uc90009?vcodeId="+map.getVcodeId())
                .setResponseBodyClass(String.class)
                .build(), requestCode, httpCallback);
    }
    /**
     * 获取头image
     *
     * @param url 请求接口名称
     * @param map 请求实体
     */
    public void getHomeBannerData(String url, int requestCode, HttpCallback httpCallback, Map map) {
        // The base URL is again a local literal.
        String httpUrl = "http://203.0.113.1:18088/";
        // The caller's url becomes a segment after "gsp/"; for example, url "banner" gives base +
        // "gsp/banner". The map is sent as the body.
        post(new GARequestConstructor.Builder(httpUrl +"gsp/"+url)
                .setRequestBodyBean(map)
                .build(), requestCode, httpCallback);
    }

    /**
     * /gsp/uc32001
     * 发送短信验证码
     *
     * @param requestCode           业务码
     * @param httpCallback          请求回调
     * @param requestBean           请求对象
     */
    public void gspUC32001(int requestCode, HttpCallback httpCallback, Map requestBean) {
        // Sends the caller's map to gsp/uc32001 with no response class.
        post(new GARequestConstructor.Builder("gsp/uc32001")
                .setRequestBodyBean(requestBean)
                .build(), requestCode, httpCallback);

    }

    /**
     * /gsp/uc11002
     * 微信登录
     *
     * @param requestCode           业务码
     * @param httpCallback          请求回调
     * @param requestBean           请求实体
     */
    public void gspUc11002ByThirdLogin(final int requestCode, final HttpCallback httpCallback, GspUc11002RequestBean requestBean) {
        // Sends the bean to /gsp/uc11002 with no response class.
        post(new GARequestConstructor.Builder("/gsp/uc11002")
                .setRequestBodyBean(requestBean)
                .build(), requestCode, httpCallback);
    }

    /**
     * 根据ID查询健康档案信息
     * /gsp/ak/zrzf00001
     * @param requestCode 业务码
     * @param httpCallback 请求回调
     * @param requestBean 请求实体
     */
    public void gsp_ak_zrzf000013(final int requestCode, HttpCallback httpCallback, Map requestBean) {
        // Goes by the code: the request goes to gsp/ak/zrzf00001.
        post(new GARequestConstructor.Builder("gsp/ak/zrzf00001")
                .setRequestBodyBean(requestBean)
                .build(), requestCode, httpCallback);
    }

    /**
     * app获取考试科目
     * @param requestCode
     * @param httpCallback
     * @param bean
     */
    public void gmlitemweb10013(int requestCode, HttpCallback httpCallback, Map bean) {
        // Posts to gml/itemweb10013 but parses into GmlWeb10002ResponseBean.
        post(new GARequestConstructor.Builder("gml/itemweb10013")
                .setRequestBodyBean(bean)
                .setResponseBodyClass(GmlWeb10002ResponseBean.class)
                .build(), requestCode, httpCallback);
    }

    /**
     * 便民服务接口
     * @param requestCode
     * @param httpCallback
     * @param bean
     */
    public void personal_service_web10003(int requestCode, HttpCallback httpCallback, Map bean) {
        // Sends the caller's map to gml/web10003 and parses into PersonalServiceResponseBean.
        post(new GARequestConstructor.Builder("gml/web10003")
                .setRequestBodyBean(bean)
                .setResponseBodyClass(PersonalServiceResponseBean.class)
                .build(), requestCode, httpCallback);
    }

    /**
     * 生活服务生活缴费接口
     * gsp/yypthl10001
     * @param requestCode 业务码
     * @param httpCallback 请求回调
     * @param pageNumber 页码
     * @param pageSize 页面大小
     * @param bean 请求实体
     */
    public void life_service_gspYypthl10001(int requestCode, HttpCallback httpCallback, int pageNumber, int pageSize, Map bean) {
        // Another yypthl10001 caller. The paging values come from the caller, and the reply is
        // parsed into the outer GspYypthl10001ResponseBean1.
        post(new GARequestConstructor.Builder("gsp/yypthl10001")
                .setRequestCommonBean(pageNumber, pageSize)
                .setRequestBodyBean(bean)
                .setResponseBodyClass(GspYypthl10001ResponseBean1.class)
                .build(), requestCode, httpCallback);
    }

    /**
     * mine页面
     * gsp/yypthl10001
     * @param requestCode 业务码
     * @param httpCallback 请求回调
     * @param pageNumber 页码
     * @param pageSize 页面大小
     * @param bean 请求实体
     */
    public void mine_gspYypthl10001(int requestCode, HttpCallback httpCallback, int pageNumber, int pageSize, Map bean) {
        // Same request as life_service_gspYypthl10001, but parsed into the nested Children type.
        post(new GARequestConstructor.Builder("gsp/yypthl10001")
                .setRequestCommonBean(pageNumber, pageSize)
                .setRequestBodyBean(bean)
                .setResponseBodyClass(GspYypthl10001ResponseBean1.Children.class)
                .build(), requestCode, httpCallback);
    }


    /**
     * 金融服务跟多接口
     * gsp/yypthl10001
     * @param requestCode 业务码
     * @param httpCallback 请求回调
     * @param pageNumber 页码
     * @param pageSize 页面大小
     * @param bean 请求实体
     */
    public void finance_more_gspYypthl10001(int requestCode, HttpCallback httpCallback, int pageNumber, int pageSize, Map bean) {
        // Identical to life_service_gspYypthl10001 apart from the method name.
        post(new GARequestConstructor.Builder("gsp/yypthl10001")
                .setRequestCommonBean(pageNumber, pageSize)
                .setRequestBodyBean(bean)
                .setResponseBodyClass(GspYypthl10001ResponseBean1.class)
                .build(), requestCode, httpCallback);
    }

    /**
     * 便民服务更多
     * @param requestCode
     * @param httpCallback
     * @param bean
     */
    public void personal_more_web10021(int requestCode, HttpCallback httpCallback, Map bean) {
        // Sends the caller's map to gml/web10021 and parses into PersonalServiceMoreBean.
        post(new GARequestConstructor.Builder("gml/web10021")
                .setRequestBodyBean(bean)
                .setResponseBodyClass(PersonalServiceMoreBean.class)
                .build(), requestCode, httpCallback);
    }

    /**
     * 更多接口
     * @param requestCode
     * @param httpCallback
     * @param selectedPosition
     */
    public void project_more(int requestCode, HttpCallback httpCallback, int selectedPosition) {
        get(new GARequestConstructor.Builder("http://203.0.113.4:5000/api/ThreeApi/HGApi/GetPhaselssues?PhaseType="+selectedPosition)
                .setResponseBodyClass(PersonalServiceMoreBean.class)
                .build(), requestCode, httpCallback);
    }

    /**
     * 一网通办旗舰渠道
     * gsp/yypthl10001
     * @param requestCode 业务码
     * @param httpCallback 请求回调
     * @param pageNumber 页码
     * @param pageSize 页面大小
     * @param bean 请求实体
     */
    public void flag_ship_gspYypthl10001(int requestCode, HttpCallback httpCallback, int pageNumber, int pageSize, Map bean) {
        // Same yypthl10001 request, parsed into FlagShipResponseBean, a type defined with the
        // service-sector UI.
        post(new GARequestConstructor.Builder("gsp/yypthl10001")
                .setRequestCommonBean(pageNumber, pageSize)
                .setRequestBodyBean(bean)
                .setResponseBodyClass(FlagShipResponseBean.class)
                .build(), requestCode, httpCallback);
    }

    /**
     * 更改手机号
     * /gsp/uc10023
     * @param requestCode 业务码
     * @param httpCallback 请求回调
     * @param requestBean 请求实体
     */
    public void gspUc10023(final int requestCode, final HttpCallback httpCallback, Map requestBean) {
        // Applies cleanToken and keeps the reply as a String.
        post(new GARequestConstructor.Builder("/gsp/uc10023")
                .cleanToken()
                .setRequestBodyBean(requestBean)
                .setResponseBodyClass(String.class)
                .build(), requestCode, httpCallback);
    }

    /**
     * 更新信息
     * /gsp/uc10027
     * @param requestCode 业务码
     * @param httpCallback 请求回调
     * @param requestBean 请求实体
     */
    public void gspUc10027(final int requestCode, final HttpCallback httpCallback, Map requestBean) {
        // Unlike gspUc10023, applies no cleanToken step. The reply is kept as a String.
        post(new GARequestConstructor.Builder("/gsp/uc10027")
                .setRequestBodyBean(requestBean)
                .setResponseBodyClass(String.class)
                .build(), requestCode, httpCallback);
    }

    /**
     * 清除搜索关键词
     * /search/deletedata
     * @param requestCode 业务码
     * @param httpCallback 请求回调
     * @param requestBean 请求实体
     */
    public void deletedata(Tyss00003RequestBean requestBean, int requestCode, HttpCallback httpCallback) {
        // Uses Tyss00003RequestBean, the same bean as Tyss00003 and historicalrecord.
        post(new GARequestConstructor.Builder("search/deletedata")
                .setRequestBodyBean(requestBean)
                .build(), requestCode, httpCallback);
    }

    /**
     * tCurrTotalPage is sent as the page number; the body is set before the paging values.
     */
    public void SearchUnLogin(int requestCode, HttpCallback httpCallback, int tCurrTotalPage, int pagesize, Tyss00001RequestBean bean) {
        // Search for users who are not logged in.
        post(new GARequestConstructor.Builder("gsp/hn/tyss00001")
                .setRequestBodyBean(bean)
                .setRequestCommonBean(tCurrTotalPage, pagesize)
                .build(), requestCode, httpCallback);
    }
    /**
     * Logged-in search with the same shape as SearchUnLogin.
     */
    public void SearchLogined(int requestCode, HttpCallback httpCallback, int tCurrTotalPage, int pageSize, Tyss00002RequestBean bean) {
        // Page and size go into the common bean, as in SearchUnLogin.
        post(new GARequestConstructor.Builder("gsp/hn/tyss00002")
                .setRequestBodyBean(bean)
                .setRequestCommonBean(tCurrTotalPage, pageSize)
                .build(), requestCode, httpCallback);
    }

    /**
     * 关键词黑名单
     * @param requestCode
     * @param httpCallback
     * @param bean
     */
    public void sensitiveword(int requestCode, HttpCallback httpCallback, SensitiveRequestBean bean) {
        // Sends the bean to search/sensitiveword with no response class.
        post(new GARequestConstructor.Builder("search/sensitiveword")
                .setRequestBodyBean(bean)
                .build(), requestCode, httpCallback);
    }

    /**
     * The caller passes a ready RequestCommonBean instead of a page and size pair, so every paging
     * field comes from the caller.
     */
    public void Tyss00003(GARequestBean.RequestCommonBean txnComm, int requestCode, HttpCallback httpCallback, Tyss00003RequestBean bean) {
        // Posts to gsp/hn/tyss00003.
        post(new GARequestConstructor.Builder("gsp/hn/tyss00003")
                .setRequestCommonBean(txnComm)
                .setRequestBodyBean(bean)
                .build(), requestCode, httpCallback);
    }

    /**
     * Same pattern as Tyss00003 with its own bean and path.
     */
    public void Tyss00004(GARequestBean.RequestCommonBean txnComm, int requestCode, HttpCallback httpCallback, Tyss00004RequestBean bean) {
        // The caller's common bean is passed on unchanged.
        post(new GARequestConstructor.Builder("gsp/hn/tyss00004")
                .setRequestCommonBean(txnComm)
                .setRequestBodyBean(bean)
                .build(), requestCode, httpCallback);
    }

    /**
     * 精确搜索统计
     * @param requestCode
     * @param httpCallback
     * @param bean
     * @param txnComm
     */
    public void searchRealmatchingstatistical(int requestCode, HttpCallback httpCallback, RealmatchingstatisticalRequestBean bean,GARequestBean.RequestCommonBean txnComm) {
        // Takes a ready RequestCommonBean and parses into RealmatchingstatisticalResponseBean.
        post(new GARequestConstructor.Builder("search/realmatchingstatistical")
                .setRequestCommonBean(txnComm)
                .setRequestBodyBean(bean)
                .setResponseBodyClass(RealmatchingstatisticalResponseBean.class)
                .build(), requestCode, httpCallback);
    }

    /**
     * 热词排行榜
     * @param bean
     * @param requestCode
     * @param httpCallback
     */
    public void hotforwords(final HotforwordsRequestBean bean, final int requestCode, HttpCallback httpCallback) {
        // Posts to gsp/yypthl16018 and parses into HotforwordsResponseBean.
        post(new GARequestConstructor.Builder("gsp/yypthl16018")
                .setRequestBodyBean(bean)
                .setResponseBodyClass(HotforwordsResponseBean.class)
                .build(), requestCode, httpCallback);
    }

    /**
     * 相似搜索统计
     * @param bean
     * @param requestCode
     * @param httpCallback
     */
    public void similarmatchingstatistical(final SimilarmatchingstatisticalRequestBean bean, final int requestCode, HttpCallback httpCallback) {
        // Sends the bean and parses into SimilarmatchingstatisticalResponseBean.
        post(new GARequestConstructor.Builder("search/similarmatchingstatistical")
                .setRequestBodyBean(bean)
                .setResponseBodyClass(SimilarmatchingstatisticalResponseBean.class)
                .build(), requestCode, httpCallback);
    }

    /**
     * 搜索历史记录
     * @param requestCode
     * @param httpCallback
     * @param bean
     */
    public void historicalrecord(GARequestBean.RequestCommonBean txnCommCom, Tyss00003RequestBean bean, int requestCode, HttpCallback httpCallback) {
        // The common bean comes first in the argument list; the body is a Tyss00003RequestBean.
        post(new GARequestConstructor.Builder("search/historicalrecord")
                .setRequestCommonBean(txnCommCom)
                .setRequestBodyBean(bean)
                .build(), requestCode, httpCallback);
    }

    /**
     * 我的一网帮办邮箱查询
     * /gsp/hn/yjsss10003
     *
     * @param requestCode 业务码
     * @param httpCallback 请求回调
     * @param requestBean 请求对象
     */
    public void gspHnJsss100003(final GspHnYjsss10003RequestBean requestBean, final int requestCode, HttpCallback httpCallback) {
        // The only call built with CeshiGARequestConstructor, and it is given an absolute https
        // URL. The reply is parsed into GspHnYjsss10003ResponseBean.
        post(new CeshiGARequestConstructor.Builder("https://service-portal.example:8088/gsp/hn/yjsss10003")
                .setRequestBodyBean(requestBean)
                .setResponseBodyClass(GspHnYjsss10003ResponseBean.class)
                .build(), requestCode, httpCallback);
    }

    /**
     * gsp/fsx01113
     *
     *
     * @param requestCode
     * @param httpCallback
     * @param key
     */
    public void gspFsx01113(String key,int requestCode, HttpCallback httpCallback) {
        // A raw HashMap, so the compiler does not check the key or value types.
        HashMap map = new HashMap<>();
        // The body's single entry is named "key" and holds the caller's value, null included.
        map.put("key",key);
        // Parses into GspFsx01113ResponseBean.
        post(new GARequestConstructor.Builder("/gsp/fsx01113")
                .setRequestBodyBean(map)
                .setResponseBodyClass(GspFsx01113ResponseBean.class)
                .build(), requestCode, httpCallback);
    }

    /**
     * 获取公积金月信息
     *
     * @param requestCode
     * @param requestBean
     * @param httpCallback
     */
    public void getUc60032(int requestCode, Map requestBean, HttpCallback httpCallback) {
        // Sends the caller's map and parses into GspUc060032ResponseBean.
        post(new GARequestConstructor.Builder("gsp/uc60032")
                .setRequestBodyBean(requestBean)
                .setResponseBodyClass(GspUc060032ResponseBean.class)
                .build(), requestCode, httpCallback);
    }

    /**
     * 获取公积金-月每月利息金额信息
     *
     * @param requestCode
     * @param requestBean
     * @param httpCallback
     */
    public void getUc03000(int requestCode, Map requestBean, HttpCallback httpCallback) {
        // Keeps the gsp/uc03000 reply as a String for the caller to parse.
        post(new GARequestConstructor.Builder("gsp/uc03000")
                .setRequestBodyBean(requestBean)
                .setResponseBodyClass(String.class)
                .build(), requestCode, httpCallback);
    }

    /**
     * Takes no body argument.
     */
    public void getUc03001(int requestCode, HttpCallback httpCallback) {
        // Goes by the code: the request goes to gsp/uc30001 with no body, and the reply is kept as
        // a String.
        post(new GARequestConstructor.Builder("gsp/uc30001")
                .setResponseBodyClass(String.class)
                .build(), requestCode, httpCallback);
    }

    /**
     * 岗位类型查询
     *
     * @param requestCode
     * @param dzzImageRequest
     * @param httpCallback
     */
    public void getGspuchndzzz00001(int requestCode, DzzImageRequest dzzImageRequest, HttpCallback httpCallback) {
        // The dzzz calls share DzzImageRequest. Numbers 00001 to 00004, 00007 and 00008 parse into
        // Gspuc10002ResponseBean; 00005 and 00006 return a String.
        post(new GARequestConstructor.Builder("gsp/hn/dzzz00001")
                .setRequestBodyBean(dzzImageRequest)
                .setResponseBodyClass(Gspuc10002ResponseBean.class)
                .build(), requestCode, httpCallback);
    }

    /**
     * 岗位类型查询
     *
     * @param requestCode
     * @param dzzImageRequest
     * @param httpCallback
     */
    public void getGspuchndzzz00002(int requestCode, DzzImageRequest dzzImageRequest, HttpCallback httpCallback) {
        // Same request shape as dzzz00001, posting to gsp/hn/dzzz00002.
        post(new GARequestConstructor.Builder("gsp/hn/dzzz00002")
                .setRequestBodyBean(dzzImageRequest)
                .setResponseBodyClass(Gspuc10002ResponseBean.class)
                .build(), requestCode, httpCallback);
    }

    /**
     * 岗位类型查询
     *
     * @param requestCode
     * @param dzzImageRequest
     * @param httpCallback
     */
    public void getGspuchndzzz00003(int requestCode, DzzImageRequest dzzImageRequest, HttpCallback httpCallback) {
        // Same request shape again, posting to gsp/hn/dzzz00003.
        post(new GARequestConstructor.Builder("gsp/hn/dzzz00003")
                .setRequestBodyBean(dzzImageRequest)
                .setResponseBodyClass(Gspuc10002ResponseBean.class)
                .build(), requestCode, httpCallback);
    }

    /**
     * 岗位类型查询
     *
     * @param requestCode
     * @param dzzImageRequest
     * @param httpCallback
     */
    public void getGspuchndzzz00004(int requestCode, DzzImageRequest dzzImageRequest, HttpCallback httpCallback) {
        // Same again, posting to gsp/hn/dzzz00004.
        post(new GARequestConstructor.Builder("gsp/hn/dzzz00004")
                .setRequestBodyBean(dzzImageRequest)
                .setResponseBodyClass(Gspuc10002ResponseBean.class)
                .build(), requestCode, httpCallback);
    }

    /**
     * 岗位类型查询
     *
     * @param requestCode
     * @param dzzImageRequest
     * @param httpCallback
     */
    public void getGspuchndzzz00005(int requestCode, DzzImageRequest dzzImageRequest, HttpCallback httpCallback) {
        // Unlike the four before it, keeps the reply as a String.
        post(new GARequestConstructor.Builder("gsp/hn/dzzz00005")
                .setRequestBodyBean(dzzImageRequest)
                .setResponseBodyClass(String.class)
                .build(), requestCode, httpCallback);
    }

    /**
     * 岗位类型查询
     *
     * @param requestCode
     * @param dzzImageRequest
     * @param httpCallback
     */
    public void getGspuchndzzz00006(int requestCode, DzzImageRequest dzzImageRequest, HttpCallback httpCallback) {
        // Also keeps the reply as a String.
        post(new GARequestConstructor.Builder("gsp/hn/dzzz00006")
                .setRequestBodyBean(dzzImageRequest)
                .setResponseBodyClass(String.class)
                .build(), requestCode, httpCallback);
    }

    /**
     * 岗位类型查询
     *
     * @param requestCode
     * @param dzzImageRequest
     * @param httpCallback
     */
    public void getGspuchndzzz00007(int requestCode, DzzImageRequest dzzImageRequest, HttpCallback httpCallback) {
        // Parses into Gspuc10002ResponseBean again.
        post(new GARequestConstructor.Builder("gsp/hn/dzzz00007")
                .setRequestBodyBean(dzzImageRequest)
                .setResponseBodyClass(Gspuc10002ResponseBean.class)
                .build(), requestCode, httpCallback);
    }

    /**
     * 岗位类型查询
     *
     * @param requestCode
     * @param dzzImageRequest
     * @param httpCallback
     */
    public void getGspuchndzzz00008(int requestCode, DzzImageRequest dzzImageRequest, HttpCallback httpCallback) {
        // Parses into Gspuc10002ResponseBean, like 00007.
        post(new GARequestConstructor.Builder("gsp/hn/dzzz00008")
                .setRequestBodyBean(dzzImageRequest)
                .setResponseBodyClass(Gspuc10002ResponseBean.class)
                .build(), requestCode, httpCallback);
    }

    /**
     * Sends a DzzzTokenRequest instead of DzzImageRequest.
     */
    public void getGspuchndzzz00009(int requestCode, DzzzTokenRequest dzzzTokenRequest, HttpCallback httpCallback) {
        // Keeps the reply as a String.
        post(new GARequestConstructor.Builder("gsp/hn/dzzz00009")
                .setRequestBodyBean(dzzzTokenRequest)
                .setResponseBodyClass(String.class)
                .build(), requestCode, httpCallback);
    }

    /**
     * 岗位类型查询
     *
     * @param requestCode
     * @param dzzImageRequest
     * @param httpCallback
     */
    public void getGsphndzzzType(int requestCode, DzzImageRequest dzzImageRequest, HttpCallback httpCallback) {
        // Posts the image request to gsp/hn/dzzzType and keeps the reply as a String.
        post(new GARequestConstructor.Builder("gsp/hn/dzzzType")
                .setRequestBodyBean(dzzImageRequest)
                .setResponseBodyClass(String.class)
                .build(), requestCode, httpCallback);
    }

    /**
     * gsp/uc10104
     *
     * @param requestCode
     * @param map
     * @param httpCallback
     */
    public void getGspuc10104(int requestCode, Map map, HttpCallback httpCallback) {
        // Sends the caller's map and keeps the reply as a String.
        post(new GARequestConstructor.Builder("gsp/uc10104")
                .setRequestBodyBean(map)
                .setResponseBodyClass(String.class)
                .build(), requestCode, httpCallback);
    }

    /**
     * Posts to the path exactly as written, gsp/hn/dzzz000047.
     */
    public void getGspuchndzzz000047(int requestCode, DzzImageRequest dzzImageRequest, HttpCallback httpCallback) {
        // Parses into Gspuc10002ResponseBean.
        post(new GARequestConstructor.Builder("gsp/hn/dzzz000047")
                .setRequestBodyBean(dzzImageRequest)
                .setResponseBodyClass(Gspuc10002ResponseBean.class)
                .build(), requestCode, httpCallback);
    }

    /**
     * Sends a Dzz40008Request instead of the image request bean.
     */
    public void getGspuchndzzz00048(int requestCode, Dzz40008Request dzz40008Request, HttpCallback httpCallback) {
        // Posts to gsp/hn/dzzz00048 and parses into Gspuc10002ResponseBean.
        post(new GARequestConstructor.Builder("gsp/hn/dzzz00048")
                .setRequestBodyBean(dzz40008Request)
                .setResponseBodyClass(Gspuc10002ResponseBean.class)
                .build(), requestCode, httpCallback);
    }

    /**
     * gsp/uc06057
     * <p>
     * <p>
     * <p>
     * <p>
     * 我的-我的电子卡证列表查询 / gsp/uc06057
     */
    public void getGspuc06057(int requestCode, Map map, HttpCallback httpCallback) {
        // Parses the card list into MyCardListBean.
        post(new GARequestConstructor.Builder("gsp/uc06057")
                .setRequestBodyBean(map)
                .setResponseBodyClass(MyCardListBean.class)
                .build(), requestCode, httpCallback);
    }

    /**
     * gsp/uc06061
     * <p>
     * <p>
     * <p>
     * <p>
     * 我的-我的电子卡证列表查询 / gsp/uc06061
     */
    public void getGsppuc06061(int requestCode, Map map, HttpCallback httpCallback) {
        // Keeps the reply as a String.
        post(new GARequestConstructor.Builder("gsp/uc06061")
                .setRequestBodyBean(map)
                .setResponseBodyClass(String.class)
                .build(), requestCode, httpCallback);
    }

    /**
     * gsp/uc06079
     * <p>
     * <p>
     * <p>
     * <p>
     * 我的-我的电子卡证列表查询 / gsp/uc06079
     */
    public void getGspuc06079(int requestCode, HttpCallback httpCallback) {
        // Applies cleanToken and sends no body.
        post(new GARequestConstructor.Builder("gsp/uc06079")
                .cleanToken()
                .setResponseBodyClass(String.class)
                .build(), requestCode, httpCallback);
    }

    /**
     * 我的-查看更多消息接口
     */
    public void getMineMessageRequest(int requestCode, HttpCallback httpCallback, int pageNumber, int pageSize, Map bean) {
        // Caller-supplied paging; the reply is parsed into MineMessageBean.
        post(new GARequestConstructor.Builder("msg/stats/smsSendQuery")
                .setRequestCommonBean(pageNumber, pageSize)
                .setRequestBodyBean(bean)
                .setResponseBodyClass(MineMessageBean.class)
                .build(), requestCode, httpCallback);
    }

    /**
     * /gsp/fsx04004
     * 获取我的收藏
     *
     * @param requestCode  业务码
     * @param httpCallback 请求回调
     * @param tCurrTotalPage 查询页数
     * @param member_id 查询id号
     */
    public void gspFsx04004(int requestCode, final HttpCallback httpCallback, int tCurrTotalPage, final String member_id) {
        // The page size is fixed at 20, so tCurrTotalPage 2 asks for the second block of 20.
        post(new GARequestConstructor.Builder("/gsp/fsx04004")
                .setRequestCommonBean(tCurrTotalPage, 20)
                .setRequestBodyBean(new HashMap<String, String>() {{
                    // member_id is the only body entry; the anonymous map captures the final
                    // parameter.
                    put("member_id", member_id);
                }})
                .setResponseBodyClass(GspFsx04004ResponseBean.class)
                .build(), requestCode, httpCallback);
    }

    /**
     * Sends the caller's map to gsp/uc10004 with no response class.
     */
    public void gspUc10004(int requestCode, HttpCallback httpCallback,Map bean ){
        // The map is sent unchanged.
        post(new GARequestConstructor.Builder("gsp/uc10004")
                .setRequestBodyBean(bean)
                .build(), requestCode, httpCallback);
    }

    /**
     * 绑定/解绑 gsp/uc06078
     * @param bean 请求实体
     * @param httpCallback 请求回调
     */
    public void bindingOrUnbing(GspUc06078RequestBean bean, int requestCode, HttpCallback httpCallback) {
        // The response class is set before the body. The builder receives both values either way.
        post(new GARequestConstructor.Builder("gsp/uc06078")
                .setResponseBodyClass(GspUc06078ResponseBean.class)
                .setRequestBodyBean(bean)
                .build(), requestCode, httpCallback);
    }

    /**
     * 支付宝登录 gsp/uc10047
     * @param bean 请求实体
     * @param httpCallback 请求回调
     */
    public void zfbLogin(GspUc10047RequestBean bean, int requestCode, HttpCallback httpCallback) {
        // Posts the GspUc10047RequestBean and parses into GspUc10047ResponseBean.
        post(new GARequestConstructor.Builder("gsp/uc10047")
                .setResponseBodyClass(GspUc10047ResponseBean.class)
                .setRequestBodyBean(bean)
                .build(), requestCode, httpCallback);
    }


    /**
     * 删除全部消息接口
     */
    public void getMineMessageDelete(int requestCode, HttpCallback httpCallback, Map bean) {
        // Sends the caller's map and parses into MineMessageDeleteBean.
        post(new GARequestConstructor.Builder("msg/stats/delMessage")
                .setRequestBodyBean(bean)
                .setResponseBodyClass(MineMessageDeleteBean.class)
                .build(), requestCode, httpCallback);
    }

    /**
     * 获取收藏指南
     */
    public void getGuideTo(int requestCode, HttpCallback httpCallback, int tCurrTotalPage, int pageSize, Map bean) {
        // Posts to the same fsx04005 endpoint as fsx04005, without the leading slash. Here the
        // caller sets the page size and the reply is parsed into CollectionGuideBean.
        post(new GARequestConstructor.Builder("gsp/fsx04005")
                .setRequestCommonBean(tCurrTotalPage, pageSize)
                .setRequestBodyBean(bean)
                .setResponseBodyClass(CollectionGuideBean.class)
                .build(), requestCode, httpCallback);
    }

    /**
     * 获取收藏指南
     */
    public void getGuideToDetail(int requestCode, HttpCallback httpCallback, Map bean) {
        // Parses into CollectionGuideBean, the same class as getGuideTo, although the path
        // differs.
        post(new GARequestConstructor.Builder("gml/web10002")
                .setRequestBodyBean(bean)
                .setResponseBodyClass(CollectionGuideBean.class)
                .build(), requestCode, httpCallback);
    }
    /**
     * 获取政策兑现
     */
    public void getPolicyCash(int requestCode, HttpCallback httpCallback, int tCurrTotalPage, int pageSize, Map bean) {
        // The zccf path is relative here and carries none of the ZczqUrls base or headers that the
        // zccf methods above use.
        post(new GARequestConstructor.Builder("zccf/yhd00030")
                .setRequestCommonBean(tCurrTotalPage, pageSize)
                .setRequestBodyBean(bean)
                .setResponseBodyClass(CollectionPolicyCashBean.class)
                .build(), requestCode, httpCallback);
    }

    /**
     * 获取政策下载文件
     */
    public void getPolicyDocument(int requestCode, HttpCallback httpCallback, int tCurrTotalPage, int pageSize, Map bean) {
        // Same pattern as getPolicyCash, parsing into CollectionPolicyDocumentBean.
        post(new GARequestConstructor.Builder("zccf/yhd00010")
                .setRequestCommonBean(tCurrTotalPage, pageSize)
                .setRequestBodyBean(bean)
                .setResponseBodyClass(CollectionPolicyDocumentBean.class)
                .build(), requestCode, httpCallback);
    }


    /**
     * A nested static class, so the JVM loads and initialises it only when getInstance first reads
     * INSTANCE.
     */
    private static class HelperHolder {
        /**
         * Created during holder initialisation, which the JVM runs exactly once.
         */
        private static XaMineHelper INSTANCE = new XaMineHelper();
    }

}
