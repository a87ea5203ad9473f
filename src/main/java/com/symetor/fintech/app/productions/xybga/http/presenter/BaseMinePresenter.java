/*
 * Turns view requests into network calls. Each request method gives its arguments, a request code
 * and this presenter to a singleton helper: usually XaMineHelper, and sometimes GspUcApiHelper,
 * GspFsxApiHelper or GspYyptApiHelper. This presenter is the listener whose onHttpSuccess and
 * onHttpFailure carry that same code back, and both overrides pass the outcome to the view in
 * mView, so the view tells replies apart only by request code. Some methods fix the code, the page
 * arguments or request fields themselves instead of taking them from the caller. Failures are
 * moved onto the main thread before they reach the view, while successes are passed on from
 * whichever thread delivers them.
 */
package com.symetor.fintech.app.productions.xybga.http.presenter;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.symetor.fintech.app.commons.ga.http.bean.request.AppsConvoyFaceAuthFieldsRequest;
import com.symetor.fintech.app.commons.ga.http.bean.request.GmlWeb10002RequestBean;
import com.symetor.fintech.app.commons.ga.http.bean.request.GmlWeb10006RequestBean;
import com.symetor.fintech.app.commons.ga.http.bean.request.GspFsx03010SearchRequestBean;
import com.symetor.fintech.app.commons.ga.http.bean.request.GspFsx04005RequestBean;
import com.symetor.fintech.app.commons.ga.http.bean.request.GspFsx05001RequestBean;
import com.symetor.fintech.app.productions.xybga.http.bean.request.GspUc00001RequestBean;
import com.symetor.fintech.app.commons.ga.http.bean.request.GspUc00002RequestBean;
import com.symetor.fintech.app.commons.ga.http.bean.request.GspUc00010RequestBean;
import com.symetor.fintech.app.commons.ga.http.bean.request.GspUc10101RequestBean;
import com.symetor.fintech.app.commons.ga.http.bean.request.GspUc10102RequestBean;
import com.symetor.fintech.app.commons.ga.http.bean.request.GspUc10103RequestBean;
import com.symetor.fintech.app.commons.ga.http.bean.request.GspUc11002RequestBean;
import com.symetor.fintech.app.commons.ga.http.bean.request.GspUc30001RequestBean;
import com.symetor.fintech.app.commons.ga.http.bean.request.GspUc70011RequestBean;
import com.symetor.fintech.app.commons.ga.http.bean.request.GspUc90001RequestBean;
import com.symetor.fintech.app.commons.ga.http.bean.request.GspYypth130014RequestBean;
import com.symetor.fintech.app.commons.ga.http.bean.request.GspYypthl10001RequestBean;
import com.symetor.fintech.app.commons.ga.http.bean.request.GspYypthl10007RequestBean;
import com.symetor.fintech.app.commons.ga.http.bean.request.GspYypthl10008RequestBean;
import com.symetor.fintech.app.commons.ga.http.bean.request.GspYypthl12015RequestBean;
import com.symetor.fintech.app.commons.ga.http.bean.request.GspYypthl12016RequestBean;
import com.symetor.fintech.app.commons.ga.http.helper.GspFsxApiHelper;
import com.symetor.fintech.app.commons.ga.http.helper.GspUcApiHelper;
import com.symetor.fintech.app.commons.ga.http.helper.GspYyptApiHelper;
import com.symetor.fintech.app.commons.ga.http.memory.MemoryData;
import com.symetor.fintech.app.commons.ga.http.utils.user.UserInfoUtil;
import com.symetor.fintech.app.productions.xybga.http.bean.request.AppsMatterVistorRequestBean;
import com.symetor.fintech.app.productions.xybga.http.bean.request.Com60003RequestBean;
import com.symetor.fintech.app.productions.xybga.http.bean.request.Com60004RequestBean;
import com.symetor.fintech.app.productions.xybga.http.bean.request.Dzz40008Request;
import com.symetor.fintech.app.productions.xybga.http.bean.request.DzzImageRequest;
import com.symetor.fintech.app.productions.xybga.http.bean.request.DzzzTokenRequest;
import com.symetor.fintech.app.productions.xybga.http.bean.request.FaceVerifyFusionRequestBean;
import com.symetor.fintech.app.productions.xybga.http.bean.request.FaceVerifyPictureRequestBean;
import com.symetor.fintech.app.productions.xybga.http.bean.request.GspHnYjsss10003RequestBean;
import com.symetor.fintech.app.productions.xybga.http.bean.request.Jf01001RequestBean;
import com.symetor.fintech.app.productions.xybga.http.bean.request.Jf01002RequestBean;
import com.symetor.fintech.app.productions.xybga.http.bean.request.Web10021RequestBean;
import com.symetor.fintech.app.productions.xybga.http.bean.request.XianGspUc31001RequestBean;
import com.symetor.fintech.app.productions.xybga.http.helper.XaMineHelper;
import com.symetor.fintech.app.productions.xybga.http.viewinterface.IViewInterface;

import java.util.HashMap;
import java.util.Map;

/**
 * All request methods share one callback path, so two requests in flight under the same request
 * code arrive at the view with nothing but their payloads to tell them apart.
 */
public class BaseMinePresenter extends HttpPresenter<IViewInterface> {
    public BaseMinePresenter(IViewInterface IViewInterface) {
        // Hands the view to the superclass constructor; the two callback overrides at the end of
        // this class deliver results only to mView.
        super(IViewInterface);
    }

    /**
     * The request code is fixed at 0, so the view receives this list under code 0; page, size and
     * both time bounds go to the helper unchanged.
     */
    public void getIntegrationList(int page, int size, String startTime, String endTime) {
        GspFsxApiHelper.getInstance().gspFsx04009(0, this, page, size, startTime, endTime);
    }

    /**
     * The request code is fixed at 1, which gmlcom60003 also uses, so a view issuing both must
     * tell the replies apart by their payload.
     */
    public void gspUc00002(GspUc00002RequestBean gspUc00002RequestBean) {
        GspUcApiHelper.getInstance().gspUc00002(1, this, gspUc00002RequestBean);
    }

    /**
     * The helper takes bean, code, listener in that order here, and the code is fixed at 0.
     */
    public void gspUc70011(GspUc70011RequestBean mGspUc70011RequestBean){
        GspUcApiHelper.getInstance().gspUc70011(mGspUc70011RequestBean,0,this);
    }

    /**
     * A request bean from the common package is routed through XaMineHelper; the caller chooses
     * the request code.
     */
    public void gspyypthl10008(GspYypthl10008RequestBean gspYypthl10008RequestBean,int requestcode) {
        XaMineHelper.getInstance().gspyypthl10008(requestcode,this,gspYypthl10008RequestBean);
    }

    /**
     * Unlike most neighbours this goes to GspYyptApiHelper, with the code first and the bean last.
     */
    public void gmlWeb10002(GmlWeb10002RequestBean gmlWeb10002RequestBean,int requestcode) {
        GspYyptApiHelper.getInstance().gmlweb10002(requestcode,this,gmlWeb10002RequestBean);
    }

    /**
     * A raw Map body is sent with a fixed request code of 520, a value no other method in this
     * class uses.
     */
    public void gmlitemweb10013(Map gmlWeb10013RequestBean) {
        XaMineHelper.getInstance().gmlitemweb10013(520,this,gmlWeb10013RequestBean);
    }

    public void web10006(GmlWeb10006RequestBean gmlWeb10006RequestBean, int requestCode) {
        XaMineHelper.getInstance().web10006(requestCode, this, gmlWeb10006RequestBean);
    }

    /**
     * isFinance is passed through untouched as the helper's last argument, after the listener and
     * the bean.
     */
    public void gmlweb10021(Web10021RequestBean web10021RequestBean,
                            int requestCode,int isFinance) {
        XaMineHelper.getInstance().gmlweb10021(requestCode, this, web10021RequestBean,isFinance);
    }

    public void gmlitem80005(int request_code, Com60004RequestBean com60004RequestBean) {
        XaMineHelper.getInstance().gmlitem80005(request_code, this, com60004RequestBean);
    }

    /**
     * The request code is fixed at 1, shared with gspUc00002.
     */
    public void gmlcom60003(Com60003RequestBean requestBean) {
        XaMineHelper.getInstance().gmlcom60003(1, this, requestBean);
    }

    public void jfjfstjf01001(int request_code, Jf01001RequestBean jf01001RequestBean) {
        XaMineHelper.getInstance().jfjfstjf01001(request_code, this, jf01001RequestBean);
    }

    /**
     * The request code is fixed at 2, and page travels as its own argument after the bean rather
     * than inside it.
     */
    public void jfjfstjf01002(Jf01002RequestBean jf01002RequestBean, int page) {
        XaMineHelper.getInstance().jfjfstjf01002(2, this, jf01002RequestBean, page);
    }

    /**
     * The page arguments are fixed at 0 and 30, so the caller can vary only the classification
     * code and the request code.
     */
    public void gspfsx03001(String classiCode, int request_code) {
        XaMineHelper.getInstance().gspFsx03001(request_code, this, 0, 30, classiCode);
    }

    public void gspFsx03005(String classiCode, int request_code) {
        XaMineHelper.getInstance().gspFsx03005(request_code, this, classiCode);
    }

    /**
     * Here the helper takes bean, code, listener, the reverse of the code-first order most methods
     * use.
     */
    public void gspUc30001(GspUc30001RequestBean bean, int request_code) {
        GspUcApiHelper.getInstance().gspUc30001(bean, request_code, this);
    }

    public void getUc03001s(int request_code) {
        XaMineHelper.getInstance().getUc03001(request_code, this);
    }

    public void getTempToken(int request_code){
        XaMineHelper.getInstance().getTempToken(request_code, this);
    }

    public void fsx04005(int request_code, int page, GspFsx04005RequestBean fsx04005Request) {
        XaMineHelper.getInstance().fsx04005(request_code, page, this, fsx04005Request);
    }

    public void gspUc10103(GspUc10103RequestBean requestBodyBean, int request_code) {
        XaMineHelper.getInstance().gspUc10103(requestBodyBean, request_code, this);
    }

    /**
     * The page size is fixed at 20; this overload sends a typed bean and the next one a raw Map to
     * the same-named helper method.
     */
    public void gspYypthl20001(int requestCode, int page, GspYypthl10001RequestBean gspYypthl10001RequestBean) {
        XaMineHelper.getInstance().gspYypthl20001(requestCode, this, page, 20, gspYypthl10001RequestBean);
    }

    public void gspYypthl20001(int requestCode, int page, Map gspYypthl10001RequestBean) {
        XaMineHelper.getInstance().gspYypthl20001(requestCode, this, page, 20, gspYypthl10001RequestBean);
    }

    /**
     * Scan login is sent as gspUc00010 through GspUcApiHelper, not XaMineHelper.
     */
    public void scanLogin(int requestCode, GspUc00010RequestBean gmlScanLoginRequestBean) {
        GspUcApiHelper.getInstance().gspUc00010(requestCode, this, gmlScanLoginRequestBean);
    }

    /**
     * Both identifiers go to gspUc70032 after the code and the listener, in the order sign_api_id
     * and then member_id.
     */
    public void sign(String sign_api_id,String member_id,int request_code) {
        XaMineHelper.getInstance().gspUc70032(request_code, this,sign_api_id,member_id);
    }

    public void apps10003(int requestcode){
        XaMineHelper.getInstance().apps10003(requestcode,this);
    }

    /**
     * In both face-verify calls the bean sits before the listener in the helper's argument list.
     */
    public void appsFaceVerifyPicture(int requestCode, FaceVerifyPictureRequestBean requestBean) {
        XaMineHelper.getInstance().apps_faceVerifyPicture(requestCode, requestBean, this);
    }

    public void appsFaceVerifyFusion(int requestCode, FaceVerifyFusionRequestBean requestBean) {
        XaMineHelper.getInstance().APPS_faceVerifyFusion(requestCode, requestBean, this);
    }

    public void yypthl12017(int requestCode) {
        XaMineHelper.getInstance().yypthl12017(requestCode, this);
    }

    public void uc91001(int requestCode, int i) {
        XaMineHelper.getInstance().uc91001(requestCode,this, i);
    }

    /**
     * Here the first argument is passed first to the helper and the HashMap second, with the
     * listener last.
     */
    public void uc60046(int i, HashMap hashMap) {
        XaMineHelper.getInstance().uc60046(i,hashMap,this);
    }

    /**
     * Unlike the other paged methods, the caller supplies the page size here instead of it being
     * fixed.
     */
    public void gspYypthl12016(int requestCode, int page, int pagesize, GspYypthl12016RequestBean gspYypthl12016RequestBean) {
        XaMineHelper.getInstance().gspYypthl12016(requestCode, page, pagesize,this, gspYypthl12016RequestBean);
    }

    public void gspYypth112015(int requestCode, GspYypthl12015RequestBean gspYypthl12015RequestBean) {
        XaMineHelper.getInstance().gspYypth112015(requestCode, this,gspYypthl12015RequestBean);
    }
    public void gspYypth130014(GspYypth130014RequestBean gspYypth130014RequestBean, int requestCode){
        GspYyptApiHelper.getInstance().gspYypth130014(requestCode, this, gspYypth130014RequestBean);
    }


    /**
     * In the three ZFWZ methods the caller passes the string before page and size, but the helper
     * receives page and size first and the string last.
     */
    public void ZFWZ00001(int requestCode, String catalogId,int page,int pageSize) {
        XaMineHelper.getInstance().ZFWZ00001(requestCode,this,page,pageSize,catalogId);
    }
    public void ZFWZ00002(int requestCode, String childCatalogId,int page,int pageSize) {
        XaMineHelper.getInstance().ZFWZ00002(requestCode,this,page,pageSize,childCatalogId);
    }
    public void ZFWZ00003(int requestCode, String search,int page,int pageSize) {
        XaMineHelper.getInstance().ZFWZ00003(requestCode,this,page,pageSize,search);
    }
    public void gspUc10050(int request_code, Map requestBodyBean) {
        XaMineHelper.getInstance().gspUc10050(request_code,this, requestBodyBean);
    }
    public void GSP_UC99002(int requestCode, Map requestBean) {
        XaMineHelper.getInstance().GSP_UC99002(requestCode, this,requestBean);
    }
    /**
     * The Map goes first to the helper and the code second, reversed from this method's own
     * parameters.
     */
    public void gspUc10022(int requestCode, Map requestBean) {
        XaMineHelper.getInstance().gspUc10022(requestBean, requestCode, this);
    }
    /**
     * The caller's page number and size are forwarded to the helper together with the Map body.
     */
    public void gsp_ak_zjj10001(int requestCode,  int pageNum,int pageSize,Map requestBean) {
        XaMineHelper.getInstance().gsp_ak_zjj10001(requestCode, this, pageNum,pageSize,requestBean);
    }
    public void gsp_ak_akdsj00001(int requestCode,  int pageNum,int pageSize,Map requestBean) {
        XaMineHelper.getInstance().gsp_ak_akdsj00001(requestCode, this, pageNum,requestBean);
    }
    public void gsp_ak_gjgs10008(int requestCode,  int pageNum,int pageSize,Map requestBean) {
        XaMineHelper.getInstance().gsp_ak_gjgs10008(requestCode, this, pageNum,requestBean);
    }

    /**
     * gspUc00001 is overloaded for a typed bean or a raw Map, chosen at compile time by the
     * argument's static type; passing a bare null is ambiguous and will not compile.
     */
    public void gspUc00001(int requestCode,GspUc00001RequestBean requestBean) {
        XaMineHelper.getInstance().gspUc00001(requestCode, this,requestBean);
    }

    public void gspUc00001(int requestCode, Map requestBean) {
        XaMineHelper.getInstance().gspUc00001(requestCode, this,requestBean);
    }

    public void gspUc10021(int requestCode,Map requestBean) {
        XaMineHelper.getInstance().gspUc10021(requestBean, requestCode,this);
    }

    /**
     * The page arguments are fixed at 1 and 100, so the caller controls only the bean and the
     * code.
     */
    public void gspFsx05001(int request_code, GspFsx05001RequestBean gspFsx05001RequestBean) {
        XaMineHelper.getInstance().gspFsx05001(request_code,this,1,100,gspFsx05001RequestBean);
    }

    public void gspFsx11002(int requestCode,Map requestBean) {
        XaMineHelper.getInstance().gspFsx11002(requestCode,this,requestBean);
    }

    public void gspUc01106(int requestCode,Map requestBean) {
        XaMineHelper.getInstance().gspUc01106(requestCode,this,requestBean);
    }

    public void gspuc10017(int requestCode, Map requestBean) {
       XaMineHelper.getInstance().gspuc10017(requestCode,this,requestBean);
    }

    public void tyslSl0006(int requestCode, Map requestBean) {
        XaMineHelper.getInstance().tyslSl0006(requestCode,this,requestBean);
    }

    public void clickEvent(int requestCode, Map requestBean) {
        XaMineHelper.getInstance().clickEvent(requestCode, this, requestBean);
    }

    /**
     * This takes a GspUc10101RequestBean but calls gspUc20101; the gspUc10101 method further down
     * sends the same bean type to a different helper method.
     */
    public void gspUc20101(int requestCode, GspUc10101RequestBean requestBean) {
        XaMineHelper.getInstance().gspUc20101(requestBean, requestCode, this);
    }

    public void gspUc44004(Map requestBean,int requestCode) {
        XaMineHelper.getInstance().gspUc44004(requestBean,requestCode,this);
    }

    public void gspUc35003(Map requestBean,int requestCode) {
        XaMineHelper.getInstance().gspUc35003(requestBean,requestCode,this);
    }

    public void gspUc44005(Map requestBean,int requestCode) {
        XaMineHelper.getInstance().gspUc44005(requestBean,requestCode,this);
    }

    /**
     * 人脸识别认证
     * @param request_code
     * @param requestBean
     */
    public void appsConvoyFaceAuthFields(int request_code, AppsConvoyFaceAuthFieldsRequest requestBean) {
        XaMineHelper.getInstance().appsConvoyFaceAuthFields(request_code,this,requestBean);
    }

    /**
     * The String and the int are placed apart in the helper call: the String first, then the Map,
     * then the int, then the listener.
     */
    public void netWorkRequest( String requestCode ,int requestCoded,Map requestBean) {
        XaMineHelper.getInstance().netWorkRequest(requestCode, requestBean,requestCoded,this);
    }

    public void gspUc10101(int requestCode, GspUc10101RequestBean requestBodyBean) {
        XaMineHelper.getInstance().gspUc10101(requestBodyBean, requestCode, this);
    }

    /**
     * Builds the request here instead of taking one: the matter number is always "7", and both the
     * classification code and the endpoint depend on login state.
     */
    public void personaliseQuery_gk(int request_code) {
        AppsMatterVistorRequestBean appsMatterVistorRequestBean = new AppsMatterVistorRequestBean();
        appsMatterVistorRequestBean.setMatterNum("7");
        String classiCodes = "XYB_JGQTJSX_GR";
        // The && short-circuits, so the stored user info is read only after isLogin() has returned
        // true.
        if(UserInfoUtil.isLogin()&&
                MemoryData.getInstance().getUserInfo().getUser_Type()==1){
            classiCodes = "XYB_JGQTJSX_FR";
        }
        appsMatterVistorRequestBean.setClassiCodes(classiCodes);
        // Trace: logged out gives XYB_JGQTJSX_GR via appsVistor; logged in with user type 1 gives
        // XYB_JGQTJSX_FR via appsThousand; logged in with any other type gives XYB_JGQTJSX_GR via
        // appsThousand.
        if(!UserInfoUtil.isLogin()){
            XaMineHelper.getInstance().appsVistor(appsMatterVistorRequestBean, request_code, this);
        }else{
            XaMineHelper.getInstance().appsThousand(appsMatterVistorRequestBean, request_code, this);
        }
    }



    public void gspYypthl10007Home(int request_code, GspYypthl10007RequestBean mGspYypthl10007RequestBean) {
        XaMineHelper.getInstance().gspYypthl10007Home(request_code, this, mGspYypthl10007RequestBean);
    }

    /**
     * Paging lives in a nested header bean: index is set as the page jump and size as the records
     * per page, alongside fixed trace and channel strings that never change between calls.
     */
    public void getYNHotSearchHome(int requestCode, int index, int size) {
        GspFsx03010SearchRequestBean searchRequestBean = new GspFsx03010SearchRequestBean();
        GspFsx03010SearchRequestBean.TxnCommComBean txnCommComBean = new GspFsx03010SearchRequestBean.TxnCommComBean();
        txnCommComBean.setTPageJump(index);
        txnCommComBean.setTRecInPage(size);
        txnCommComBean.setTStsTraceId("110567890");
        txnCommComBean.setTxnIttChnlId("C001C000000001000000000");
        txnCommComBean.setTxnIttChnlCgyCode("AC02C001");
        // The nested bean is filled before it is attached; the whole request is then sent as
        // GSP_YYPTHL16018Search under the caller's code.
        searchRequestBean.setTxnCommCom(txnCommComBean);
        XaMineHelper.getInstance().GSP_YYPTHL16018Search(requestCode, this, searchRequestBean);
    }

    public void GSP_UC90001(int requestCode, GspUc90001RequestBean map) {
        XaMineHelper.getInstance().GSP_UC90001(requestCode, this, map);
    }

    /**
     * The caller supplies the URL, which is passed to the helper ahead of the code, the listener
     * and the Map.
     */
    public void getHomeBannerData(String url,int requestCode,Map map) {
        XaMineHelper.getInstance().getHomeBannerData(url,requestCode, this,map);
    }

    public void gspUC32001(int requestCode, Map map) {
        XaMineHelper.getInstance().gspUC32001(requestCode, this, map);
    }

    public void gspUC31001(int requestCode, XianGspUc31001RequestBean requestBean) {
        XaMineHelper.getInstance().gspUc31001(requestCode,this,requestBean);
    }
    /**
     * 三方授权登录
     * @param request_code
     * @param gspUc11002RequestBean
     */
    public void gspUc11002ByThirdLogin(int request_code,GspUc11002RequestBean gspUc11002RequestBean) {
        XaMineHelper.getInstance().gspUc11002ByThirdLogin(request_code,this,gspUc11002RequestBean);
    }

    /**
     * 解绑三方授权
     * @param requestCode
     * @param bindTypeCode
     * @param loginPassword
     */
    public void unBindThird(int requestCode, String bindTypeCode, String loginPassword) {
        // Builds the GspUc10102 request from the bind type and the login password and sends it
        // through GspUcApiHelper; neither string is checked here before sending.
        GspUcApiHelper.getInstance().gspUc10102(new GspUc10102RequestBean(bindTypeCode,loginPassword),requestCode,this);
    }

    public void gsp_ak_zrzf000013(int requestCode, Map map) {
        XaMineHelper.getInstance().gsp_ak_zrzf000013(requestCode, this,map);
    }
    public void personal_service_web10003(int request_code, Map map){
        XaMineHelper.getInstance().personal_service_web10003(request_code,this,map);
    }
    /**
     * This and the three list methods after it fix the page size at 20 and let the caller set only
     * the page and the body.
     */
    public void life_service_gspYypthl10001(int requestCode, int page, Map requestBean) {
        XaMineHelper.getInstance().life_service_gspYypthl10001(requestCode, this, page, 20, requestBean);
    }
    public void flag_ship_gspYypthl10001(int request_code, int page, Map requestBean) {
        XaMineHelper.getInstance().flag_ship_gspYypthl10001(request_code,this,page,20,requestBean);
    }
    public void mine_gspYypthl10001(int requestCode, int page, Map map) {
        XaMineHelper.getInstance().mine_gspYypthl10001(requestCode, this, page, 20, map);
    }

    public void finance_more_gspYypthl10001(int requestCode, int page, Map requestBean) {
        XaMineHelper.getInstance().finance_more_gspYypthl10001(requestCode, this, page, 20, requestBean);
    }
    public void personal_more_web10021(int requestCode, Map requestBean){
        XaMineHelper.getInstance().personal_more_web10021(requestCode,this,requestBean);
    }
    /**
     * selectedPosition is forwarded as is; nothing here checks its range.
     */
    public void project_more(int requestCode, int selectedPosition){
        XaMineHelper.getInstance().project_more(requestCode,this,selectedPosition);
    }
    /**
     * The request code is fixed at 0, and flag is passed ahead of it.
     */
    public void getServiceTypeList(String flag){
        GspFsxApiHelper.getInstance().gspFsx01113(flag,0,this);
    }

    /**
     * The helper method is named gspHnJsss100003 and takes the bean before the code.
     */
    public void getGspHnJsss10003(int requestCode, GspHnYjsss10003RequestBean requestBean) {
        XaMineHelper.getInstance().gspHnJsss100003(requestBean,requestCode,this);
    }

    public void getGspUc10023(int requestCode, Map requestBean) {
        XaMineHelper.getInstance().gspUc10023(requestCode,this,requestBean);
    }

    /**
     * The getGspuchndzzz methods share one shape: 00001 to 00008 take a DzzImageRequest and 00009
     * takes a DzzzTokenRequest, each with the bean placed before the listener.
     */
    public void getGspuchndzzz00001(int request_code, DzzImageRequest requestBean) {
        XaMineHelper.getInstance().getGspuchndzzz00001(request_code, requestBean,this);
    }

    public void getGspuchndzzz00002 (int request_code, DzzImageRequest requestBean) {
        XaMineHelper.getInstance().getGspuchndzzz00002(request_code,requestBean,this);
    }

    public void getGspuchndzzz00003 (int request_code, DzzImageRequest requestBean) {
        XaMineHelper.getInstance().getGspuchndzzz00003(request_code,requestBean,this);
    }

    public void getGspuchndzzz00004 (int request_code, DzzImageRequest requestBean) {
        XaMineHelper.getInstance().getGspuchndzzz00004(request_code,requestBean,this);
    }

    public void getGspuchndzzz00005 (int request_code, DzzImageRequest requestBean) {
        XaMineHelper.getInstance().getGspuchndzzz00005(request_code,requestBean,this);
    }

    public void getGspuchndzzz00006 (int request_code, DzzImageRequest requestBean) {
        XaMineHelper.getInstance().getGspuchndzzz00006(request_code,requestBean,this);
    }

    public void getGspuchndzzz00007 (int request_code, DzzImageRequest requestBean) {
        XaMineHelper.getInstance().getGspuchndzzz00007(request_code,requestBean,this);
    }

    public void getGspuchndzzz00008 (int request_code, DzzImageRequest requestBean) {
        XaMineHelper.getInstance().getGspuchndzzz00008(request_code,requestBean,this);
    }

    public void getGspuchndzzz00009 (int request_code, DzzzTokenRequest requestBean) {
        XaMineHelper.getInstance().getGspuchndzzz00009(request_code,requestBean,this);
    }

    /**
     * The request code is fixed at 0, as it is in getGspuchndzzz00048 and getGspuc06057, so these
     * replies reach the view under the same 0 as getIntegrationList, gspUc70011 and
     * getServiceTypeList.
     */
    public void getGspuc10104(Map map) {
        XaMineHelper.getInstance().getGspuc10104(0, map, this);
    }

    public void getGsphndzzzType(int request_code, DzzImageRequest requestBean) {
        XaMineHelper.getInstance().getGsphndzzzType(request_code,requestBean,this);
    }

    public void getGspuchndzzz00048(Dzz40008Request requestBean) {
        XaMineHelper.getInstance().getGspuchndzzz00048(0, requestBean, this);
    }

    public void getGspuc06057(Map map) {
        XaMineHelper.getInstance().getGspuc06057(0, map, this);
    }

    //获取消息中心列表
    public void getMineMessageRequest(int request_code, int page, Map requestBean) {
        // The page size is fixed at 20, as in GuideTo, policyCash and policyDocument.
        XaMineHelper.getInstance().getMineMessageRequest(request_code, this, page, 20, requestBean);
    }

    /**
     * This calls getMineMessageDelete on the helper with the caller's Map and code.
     */
    public void mineMessageDelete(int request_code, Map requestBean) {
        XaMineHelper.getInstance().getMineMessageDelete(request_code, this, requestBean);
    }

    public void GuideTo(int request_code, int page, Map
            requestBean) {
        XaMineHelper.getInstance().getGuideTo(request_code, this, page, 20, requestBean);
    }

    public void GuideToDetail(int request_code, Map requestBean) {
        XaMineHelper.getInstance().getGuideToDetail(request_code, this, requestBean);
    }

    /**
     * 政策兑现
     * @param request_code
     * @param page
     * @param requestBean
     */
    public void policyCash(int request_code, int page, Map requestBean) {
        XaMineHelper.getInstance().getPolicyCash(request_code, this, page, 20, requestBean);
    }

    /**
     * 政策办文
     * @param request_code
     * @param page
     * @param requestBean
     */
    public void policyDocument(int request_code, int page, Map requestBean) {
        XaMineHelper.getInstance().getPolicyDocument(request_code, this, page, 20, requestBean);
    }

    /**
     * The parameters are the Map then the code, and they are reversed when forwarded, with the
     * listener last.
     */
    public void getGsppuc06061 (Map map, int request_code) {
        XaMineHelper.getInstance().getGsppuc06061(request_code, map, this);
    }

    public void gspUc10004 (int request_code, Map requestBean){
        XaMineHelper.getInstance().gspUc10004(request_code,this,requestBean);
    }

    @Override
    public void onHttpSuccess(int requestCode, Object obj) {
        // Superclass handling runs first, then the view is told; there is no thread switch, so the
        // view gets the reply on whichever thread called this method.
        super.onHttpSuccess(requestCode, obj);
        // With a null view the result goes nowhere and no error is raised.
        if (mView != null) {
            mView.baseRequestOnHttpSuccess(requestCode, obj);
        }
    }

    @Override
    public void onHttpFailure(final int requestCode, final String reason) {
        // Superclass handling runs before the view is notified, as in onHttpSuccess.
        super.onHttpFailure(requestCode, reason);
        if (mView != null) {
            try{
                // A view that is not an Activity has its failure callback posted to the main
                // thread instead.
                final Activity activity = mView instanceof Activity ? (Activity) mView : null;
                if(activity!=null){
                    // runOnUiThread runs the callback at once when already on the UI thread and
                    // otherwise queues it for that thread.
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mView.baseRequestOnHttpFail(requestCode, reason);
                        }
                    });
                    if(!TextUtils.isEmpty(reason)){
                        if(reason.equals("登录已过期，请重新登录！")){

                        }
                    }
                }else{
                    // A Handler on the main looper always queues the runnable, even when called
                    // from the main thread, so the view is notified later rather than during this
                    // call.
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            // mView is read again when the runnable runs because that happens
                            // after this method returns, by which time the field may have changed.
                            if (mView != null) {
                                mView.baseRequestOnHttpFail(requestCode, reason);
                            }
                        }
                    });
                }
            }catch (Exception e){

            }
        }
    }
}
