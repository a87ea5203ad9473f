/*
 * Runs an in-app real-name check from photos of an identity card. Tapping either card image opens
 * a gallery-or-camera menu, and the chosen photo is uploaded; once both images have URLs, an OCR
 * request fills the text fields, which the user may edit. Submitting validates every field and
 * requests storage and camera permissions. When those are granted, a chain of requests runs:
 * face-auth fields, the face check, then two further requests. The chain is linked by request
 * codes in baseRequestOnHttpSuccess, and it ends by marking the cached user as authenticated and
 * finishing the screen.
 */
package com.symetor.fintech.app.productions.xybga.ui.mine.activity;

import android.Manifest;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.symetor.fintech.app.commons.base.widget.topbar.CommonToolBar;
import com.symetor.fintech.app.commons.core.utils.log.LogUtils;
import com.symetor.fintech.app.commons.ga.http.bean.request.AppsConvoyFaceAuthFieldsRequest;
import com.symetor.fintech.app.commons.ga.http.bean.response.AppsConvoyFaceAuthFieldsResponse;
import com.symetor.fintech.app.commons.ga.http.bean.response.AppsConvoyFaceVerifyQueryResponse;
import com.symetor.fintech.app.commons.ga.http.bean.response.UserInfoResponseBean;
import com.symetor.fintech.app.commons.ga.http.memory.MemoryData;
import com.symetor.fintech.app.commons.ga.http.presenter.AppsConvoyFaceVerifyQueryPresenter;
import com.symetor.fintech.app.commons.ga.http.viewinterface.IAppsConvoyFaceVerifyQueryView;
import com.symetor.fintech.app.productions.xybga.R;
import com.symetor.fintech.app.productions.xybga.http.bean.request.GspUc06013RequestBean;
import com.symetor.fintech.app.productions.xybga.http.bean.request.GspUc50011RequestBean;
import com.symetor.fintech.app.productions.xybga.http.bean.response.FaceAuthResponseBean;
import com.symetor.fintech.app.productions.xybga.http.bean.response.GspUc06013ResponseBean;
import com.symetor.fintech.app.productions.xybga.http.bean.response.ImageUploadResponseBean;
import com.symetor.fintech.app.productions.xybga.http.presenter.BaseMinePresenter;
import com.symetor.fintech.app.productions.xybga.http.presenter.GspUc06013Presenter;
import com.symetor.fintech.app.productions.xybga.http.presenter.GspUc50011Presenter;
import com.symetor.fintech.app.productions.xybga.http.presenter.ImageUploadPresenter;
import com.symetor.fintech.app.productions.xybga.http.viewinterface.IGspUc06013View;
import com.symetor.fintech.app.productions.xybga.http.viewinterface.IGspUc50011View;
import com.symetor.fintech.app.productions.xybga.http.viewinterface.IImageUploadView;
import com.symetor.fintech.app.productions.xybga.http.viewinterface.XiAnViewInterface;
import com.symetor.fintech.app.productions.xybga.storage.constants.XianConstants;
import com.symetor.fintech.app.productions.xybga.ui.base.XianBaseActivity;
import com.symetor.fintech.app.productions.xybga.ui.dialog.bottompopfragmentmenu.BottomMenuFragment;
import com.symetor.fintech.app.productions.xybga.ui.dialog.bottompopfragmentmenu.MenuItem;
import com.symetor.fintech.app.productions.xybga.utils.AuthUtils;
import com.symetor.fintech.app.productions.xybga.utils.MaiDianUtils;
import com.symetor.fintech.app.productions.xybga.utils.PictureAddressUtils;
import com.symetor.fintech.app.productions.xybga.utils.ToastUtils;
import com.symetor.fintech.app.productions.xybga.utils.glide.GlideUtils;
import com.symetor.fintech.app.productions.xybga.widget.photo.camera.IDCardCamera;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OnlineIdentityCheckActivity extends XianBaseActivity implements View.OnClickListener, IImageUploadView, IGspUc06013View, XiAnViewInterface, IAppsConvoyFaceVerifyQueryView, IGspUc50011View {

    /**
     * Presenters and request beans are created once in initVariables and reused for every upload,
     * OCR and submit on this screen.
     */
    ImageUploadPresenter mImageUploadPresenter;
    GspUc06013Presenter mGspUc06013Presenter;
    /**
     * Accumulates the two uploaded image URLs across separate uploads and is sent as-is to the OCR
     * request.
     */
    GspUc06013RequestBean mGspUc06013RequestBean;
    GspUc50011Presenter mGspUc50011Presenter;
    /**
     * Filled field by field in submit and read again later by the face-check and follow-up
     * requests, so it holds the submitted values for the whole chain.
     */
    GspUc50011RequestBean mGspUc50011RequestBean;
    AppsConvoyFaceVerifyQueryPresenter mAppsConvoyFaceVerifyQueryPresenter;
    /**
     * Cached user from init, used in submit to compare the typed card number with the account's
     * card number.
     */
    UserInfoResponseBean mUserInfo;

    private CommonToolBar titleBar;
    //身份证正面
    private ImageView ivPortrait;
    //身份证反面
    private ImageView ivNationalEmblem;
    //姓名
    private EditText etRealName;
    //性别
    private EditText etGender;
    //民族
    private EditText etNational;
    //出生日期
    private EditText etDateBirth;
    //住址
    private EditText etAddress;
    //公民身份证号码
    private EditText etIdCardNumber;
    //签发机关
    private EditText etIssuingAgency;
    //有效期限始
    private EditText etValidTermStart;
    //有效期限截止
    private EditText etValidTermEnd;

    /**
     * Sends the generic requests whose results come back through baseRequestOnHttpSuccess keyed by
     * the request code passed in.
     */
    private BaseMinePresenter xianMinePresenter;

    /**
     * Request codes passed to xianMinePresenter and matched in baseRequestOnHttpSuccess to tell
     * which step of the chain finished.
     */
    private final static int RESULT_CODE_APPS_FACE_AUTH_FIELD = 100;
    private final static int RESULT_CODE_UC35003 = 101;


    @Override
    protected void initVariables() {
        super.initVariables();
        xianMinePresenter = new BaseMinePresenter(this);
        mImageUploadPresenter = new ImageUploadPresenter(this);
        mGspUc06013Presenter = new GspUc06013Presenter(this);
        mAppsConvoyFaceVerifyQueryPresenter = new AppsConvoyFaceVerifyQueryPresenter(this);
        mGspUc50011Presenter = new GspUc50011Presenter(this);

        // The login account id comes from the in-memory user, so that user must already be set
        // when this screen is created.
        mGspUc06013RequestBean = new GspUc06013RequestBean();
        mGspUc06013RequestBean.setLoginAccountId(MemoryData.getInstance().getUserInfo().getLoginAccountId());
        mGspUc06013RequestBean.setAtchInd("0");
        mGspUc06013RequestBean.setCrdtTp("0");

        mGspUc50011RequestBean = new GspUc50011RequestBean();
        mGspUc50011RequestBean.setType("01");
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_online_identity_check;
    }

    @Override
    protected void initView() {
        titleBar = findViewById(R.id.title_bar);
        titleBar.setTitleBoldText();

        ivPortrait = findViewById(R.id.iv_portrait);
        ivPortrait.setOnClickListener(this);
        ivNationalEmblem = findViewById(R.id.iv_national_emblem);
        ivNationalEmblem.setOnClickListener(this);
        etRealName = findViewById(R.id.et_real_name);
        etGender = findViewById(R.id.et_gender);
        etNational = findViewById(R.id.et_national);
        etDateBirth = findViewById(R.id.et_date_birth);
        etAddress = findViewById(R.id.et_address);
        etIdCardNumber = findViewById(R.id.et_id_card_number);
        etIssuingAgency = findViewById(R.id.et_issuing_agency);
        etValidTermStart = findViewById(R.id.et_valid_term_start);
        etValidTermEnd = findViewById(R.id.et_valid_term_end);
        findViewById(R.id.cbt_next).setOnClickListener(this);
    }

    @Override
    protected void init() {
        super.init();
        mUserInfo = MemoryData.getInstance().getUserInfo();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_portrait:
                selectPhoto(1);
                break;
            case R.id.iv_national_emblem:
                selectPhoto(2);
                break;
            case R.id.cbt_next:
                submit();
                break;
            default:break;
        }
    }


    /**
     * Which card slot the next upload result belongs to: 1 for ivPortrait, 2 for ivNationalEmblem,
     * and 0 before any tap, which the upload callback ignores.
     */
    private int mImageTag = 0;
    /**
     * Records the slot first, because the upload callback reads mImageTag only when the upload
     * finishes, after the picker or camera has returned.
     */
    private void selectPhoto(int type){
        mImageTag = type;
        new BottomMenuFragment(mActivity)
                .addMenuItems(new MenuItem("从相册选择"))
                .addMenuItems(new MenuItem("拍照"))
                .setOnItemClickListener(new BottomMenuFragment.OnItemClickListener() {
            @Override
            public void onItemClick(TextView menu_item, int position) {
                switch (position){
                    case 0://从相册选择
                        // Opens the gallery with an 8:5 crop and compression; the result returns
                        // to onActivityResult under request code 1.
                        PictureSelector.create(mActivity)
                                .openGallery(PictureMimeType.ofImage())  // 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                                .imageSpanCount(3)
                                .selectionMode(1)
                                .previewImage(true)
                                .isCamera(false)
                                .imageFormat(".JPEG")
                                .isZoomAnim(true) // 图片列表点击缩放效果 默认true
                                .enableCrop(true)
                                .withAspectRatio(8, 5)
                                .compress(true)
                                .previewEggs(true)
                                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                                .showCropFrame(true)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                                .showCropGrid(true)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                                .previewEggs(true)
                                .forResult(1);
                        break;
                    case 1:
                        // The camera is opened with the same 1 or 2 slot value that was tapped.
                        if(type == 1){
                            IDCardCamera.create(mActivity).openCamera(1);
                        }else{
                            IDCardCamera.create(mActivity).openCamera(2);
                        }
                        break;
                    default:break;
                }
            }
        }).show();
    }

    /**
     * 授权成功
     * @param permissionsrequestCode 授权的RequestCode
     */
    @Override
    protected void authorizationSuccessful(int permissionsrequestCode) {
        super.authorizationSuccessful(permissionsrequestCode);
        switch (permissionsrequestCode){
            // Code 0 matches the code passed by submit, and it starts the chain by fetching the
            // face-auth fields whose result arrives under RESULT_CODE_APPS_FACE_AUTH_FIELD.
            case 0:
                xianMinePresenter.appsConvoyFaceAuthFields(RESULT_CODE_APPS_FACE_AUTH_FIELD,new AppsConvoyFaceAuthFieldsRequest("01"));
                break;
            default:break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 拍照
        if (resultCode == 17) {
            String filePath = IDCardCamera.getImagePath(data);
            mImageUploadPresenter.imageUpload(false, new File(filePath));
        }
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // 图片选择结果回调
                case 1:
                    // 图片、视频、音频选择结果回调
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    // 例如 LocalMedia 里面返回三种path
                    // 1.media.getPath(); 为原图path
                    // 2.media.getCutPath();为裁剪后path，需判断media.isCut();是否为true
                    // 3.media.getCompressPath();为压缩后path，需判断media.isCompressed();是否为true
                    // 如果裁剪并压缩了，已取压缩路径为准，因为是先裁剪后压缩的
                    if (selectList != null){
                        // Only the first selected item is uploaded.
                        LocalMedia localMedia = selectList.get(0);
                        mImageUploadPresenter.imageUpload(false, new File(localMedia.getCompressPath()));
                    }
                    break;
            }
        }
    }

    private void submit() {
        String realName = etRealName.getText().toString();
        if(TextUtils.isEmpty(realName)) {
            showToast("真实姓名不能为空");
            return;
        }
        mGspUc50011RequestBean.setRealName(realName);
        String sex = etGender.getText().toString();
        if(TextUtils.isEmpty(sex)) {
            showToast("性别不能为空");
            return;
        }
        mGspUc50011RequestBean.setSex(sex);
        String nation = etNational.getText().toString();
        if(TextUtils.isEmpty(nation)) {
            showToast("民族不能为空");
            return;
        }
        mGspUc50011RequestBean.setNation(nation);
        String birth = etDateBirth.getText().toString();
        if(TextUtils.isEmpty(birth)) {
            showToast("出生日期不能为空");
            return;
        }else if(birth.length()<8){
            showToast("出生日期格式错误");
            return;
        }
        // The date text is logged and stored unchanged.
        StringBuilder str = new StringBuilder();
        str.append(birth);
        LogUtils.e(str.toString());
        mGspUc50011RequestBean.setBirth(str.toString());

        String address = etAddress.getText().toString();
        if(TextUtils.isEmpty(address)) {
            showToast("住址不能为空");
            return;
        }
        mGspUc50011RequestBean.setAddress(address);
        String idCard = etIdCardNumber.getText().toString();
        if(TextUtils.isEmpty(idCard)) {
            showToast("公民身份证号码不能为空");
            return;
        }
        // The check applies only when the account already has a card number. For example, an
        // account holding "A" rejects a typed "B", while an account with an empty number accepts
        // any input.
        if(!TextUtils.isEmpty(mUserInfo.getIdcard())
                && !mUserInfo.getIdcard().equals(idCard)){
            showToast("身份证信息与当前账户信息不符合，请核对后再试");
            return;
        }
        mGspUc50011RequestBean.setIdCard(idCard);
        String authority = etIssuingAgency.getText().toString();
        if(TextUtils.isEmpty(authority)) {
            showToast("签发机构不能为空");
            return;
        }
        mGspUc50011RequestBean.setAuthority(authority);
        String expiryDateStart = etValidTermStart.getText().toString();
        if(TextUtils.isEmpty(expiryDateStart)) {
            showToast("有效期限起始不能为空");
            return;
        }
        mGspUc50011RequestBean.setCertEffDate(expiryDateStart);
        String expiryDate = etValidTermEnd.getText().toString();
        if(TextUtils.isEmpty(expiryDate)) {
            showToast("有效期限截止不能为空");
            return;
        }
        mGspUc50011RequestBean.setCertExpDate(expiryDate);

        // Reuses the URLs collected for OCR, so the same two uploaded images go into the final
        // submission.
        mGspUc50011RequestBean.setFrontpic(mGspUc06013RequestBean.getIdReversePic());
        mGspUc50011RequestBean.setBackpic(mGspUc06013RequestBean.getIdPositivePic());

        // Nothing is sent yet. Once the permissions are granted, authorizationSuccessful with code
        // 0 continues the flow.
        accessPermissionsApply("", 0, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, "0",
                "权限申请说明", "实现认证功能");

    }


    //人脸识别
    private void authentication(String truename, String idCard, String mobile, String uuid) {
        // The uuid comes from the face-auth-fields response. On success, the returned message is
        // parsed as JSON, and its fields are forwarded with the name and card number to the next
        // request under RESULT_CODE_UC35003.
        AuthUtils.authByFace(this, uuid, truename, idCard, mobile, new AuthUtils.AuthFaceCallBack() {
            @Override
            public void AuthFaceSucceedCallBack(String resultCode, String message) {
                try {
                    FaceAuthResponseBean bean = JSON.parseObject(message, FaceAuthResponseBean.class);
                    Map map = new HashMap();
                    map.put("uuid", bean.getComm_Auth_Fields());
                    map.put("aplAplyTrcNo", bean.getSYS_EVT_TRACE_ID());
                    map.put("userName", truename);
                    map.put("certNo", idCard);
                    xianMinePresenter.gspUc35003(map, RESULT_CODE_UC35003);
                } catch (Exception e) {
                    LogUtils.e("AuthUtils:" + e);
                    ToastUtils.showToast("认证失败");
                }
            }

            @Override
            public void AuthFaceFailCallBack(String resultCode, String message) {
                // Concatenating with an empty string shows "null" rather than throwing if the
                // message is null.
                ToastUtils.showToast(message + "");
            }
        });
    }

    @Override
    public void imageUploadOnHttpSuccess(ImageUploadResponseBean data) {
        // Only the first returned upload result is used and turned into the URL that is both
        // displayed and stored.
        String url = PictureAddressUtils.getTokenUrl(false, data.getResult().get(0));
        switch (mImageTag){
            case 1:
                GlideUtils.setPicAddReferer(this, url, ivPortrait);
                mGspUc06013RequestBean.setIdReversePic(url);
                break;
            case 2:
                GlideUtils.setPicAddReferer(this, url, ivNationalEmblem);
                mGspUc06013RequestBean.setIdPositivePic(url);
                break;
            default:break;
        }

        // OCR runs only once both slots hold a URL. Any later re-upload of either image runs OCR
        // again and overwrites the text fields.
        if(!TextUtils.isEmpty(mGspUc06013RequestBean.getIdReversePic())
                && !TextUtils.isEmpty(mGspUc06013RequestBean.getIdPositivePic())){
            mGspUc06013Presenter.ocr(mGspUc06013RequestBean);
        }
    }

    /**
     * On failure, neither the image view nor the stored URL changes, so the previous image stays
     * in place.
     */
    @Override
    public void imageUploadOnHttpFailure(String type) {

    }

    @Override
    public void gspUc06013HttpSuccess(GspUc06013ResponseBean data) {
        // Only this exact code string counts as success. Otherwise the server message is shown and
        // the fields keep their current text.
        if("000000000000".equals(data.getCode())){
            etRealName.setText(data.getResultData().getIdvNm());
            etGender.setText(data.getResultData().getGnd());
            etNational.setText(data.getResultData().getEthnctCd());
            etDateBirth.setText(data.getResultData().getBrthDt());
            etAddress.setText(data.getResultData().getJtzz());
            etIdCardNumber.setText(data.getResultData().getIdCardNo());
            etIssuingAgency.setText(data.getResultData().getLwEfrInstNm());
            etValidTermStart.setText(data.getResultData().getCrdtAvlDtSdDt());
            etValidTermEnd.setText(data.getResultData().getCrdtAvlDtEdDt());
        }else{
            showToast(data.getMsg());
        }
    }

    @Override
    public void gspUc06013HttpFailure(String type) {

    }

    /**
     * Sends the bean filled in submit, with its picture URLs, as the final submission.
     */
    @Override
    public void appsConvoyFaceVerifyQueryHttpSuccess(AppsConvoyFaceVerifyQueryResponse data) {
        mGspUc50011Presenter.submit(mGspUc50011RequestBean);
    }

    @Override
    public void appsConvoyFaceVerifyQueryHttpFailure() {

    }

    /**
     * Marks the in-memory user as authenticated so other screens see the new state without a
     * reload, then closes this screen.
     */
    @Override
    public void gspUc50011HttpSuccess(GspUc06013ResponseBean data) {
        //实名认证成功
        MemoryData.getInstance().getUserInfo().setAuthType(XianConstants.Auth_Type01);
        finish();
    }

    @Override
    public void gspUc50011HttpFailure(String type) {

    }

    @Override
    public void baseRequestOnHttpSuccess(int requestCode, Object result) {
        // Second step of the chain: after the face-check result is accepted, sends the follow-up
        // request with the submitted name and card number under code 204.
        if(requestCode==RESULT_CODE_UC35003){
            Map map = new HashMap();
            map.put("userName", mGspUc50011RequestBean.getRealName());
            map.put("certNo", mGspUc50011RequestBean.getIdCard());
            map.put("acctType", "10");
            map.put("authType", "01");
            map.put("certType", "111");
            map.put("videoPicOne", "111");
            xianMinePresenter.gspUc44005(map, 204);
        }else if(requestCode == RESULT_CODE_APPS_FACE_AUTH_FIELD){
            AppsConvoyFaceAuthFieldsResponse response = (AppsConvoyFaceAuthFieldsResponse) result;
            authentication(mGspUc50011RequestBean.getRealName(), mGspUc50011RequestBean.getIdCard(), MemoryData.getInstance().getUserInfo().getUserMobile(), response.getUuid());
        }else if(requestCode==204){
            //埋点
            MaiDianUtils.submitFsxMD(this,"certificate");
            //实名认证成功
            MemoryData.getInstance().getUserInfo().setAuthType(XianConstants.Auth_Type01);
            finish();
        }
    }

    /**
     * A failure at any step leaves the chain stopped, with no handling in this method.
     */
    @Override
    public void baseRequestOnHttpFail(int requestCode, String type) {

    }
}
