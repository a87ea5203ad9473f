/*
 * Intercepts service matters that require real-person authentication and, for an already
 * authenticated user, runs permission checks and face verification before opening the matter page.
 * isFit must run first because it sets activity, which every later permission and UI call uses. It
 * decides from the matter's handling-authority codes whether authentication is needed: it opens
 * the page directly when it is not needed, shows a prompt when the user is not yet authenticated,
 * and returns true otherwise. handle then requests storage and camera permissions through
 * EasyPermissions and, once they are granted, sends request 200 for a face-auth identifier. That
 * identifier starts face verification, whose success sends request 203, and the 203 success
 * finally opens the saved matter page.
 */
package com.symetor.fintech.app.productions.xybga.utils.service_load;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;

import com.alibaba.fastjson.JSON;
import com.symetor.fintech.app.commons.base.ui.BaseActivity;
import com.symetor.fintech.app.commons.base.widget.dialog.DialogFactory;
import com.symetor.fintech.app.commons.base.widget.dialog.YesOrNoDialog;
import com.symetor.fintech.app.commons.ga.http.bean.request.AppsConvoyFaceAuthFieldsRequest;
import com.symetor.fintech.app.commons.ga.http.bean.response.AppsConvoyFaceAuthFieldsResponse;
import com.symetor.fintech.app.commons.ga.http.bean.response.UserInfoResponseBean;
import com.symetor.fintech.app.commons.ga.http.memory.MemoryData;
import com.symetor.fintech.app.commons.ga.http.utils.user.UserInfoUtil;
import com.symetor.fintech.app.productions.xybga.http.bean.MattersInfoParentBean;
import com.symetor.fintech.app.productions.xybga.http.bean.response.FaceAuthResponseBean;
import com.symetor.fintech.app.productions.xybga.http.presenter.BaseMinePresenter;
import com.symetor.fintech.app.productions.xybga.http.viewinterface.IViewInterface;
import com.symetor.fintech.app.productions.xybga.ui.base.GrounpBaseActivity;
import com.symetor.fintech.app.productions.xybga.utils.AuthUtils;
import com.symetor.fintech.app.productions.xybga.utils.ToastUtils;
import com.symetor.fintech.app.productions.xybga.utils.UserInfoShowUtils;
import com.symetor.fintech.app.productions.xybga.utils.matters.LoadServicePresenter1;

import essclib.pingan.ai.request.biap.net.LogUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;
import pub.devrel.easypermissions.PermissionRequest;

/**
 * Implements the EasyPermissions callbacks so permission results come back here, and
 * IViewInterface so BaseMinePresenter can report HTTP results and loading state to this object.
 */
public class LoadServiceCheckFacePresenter extends LoadServicePresenter1 implements EasyPermissions.PermissionCallbacks, IViewInterface {

    /**
     * Assigned only in isFit, so it is null if handle or a permission callback runs before isFit.
     */
    private GrounpBaseActivity activity;

    /**
     * Saved by handle and opened only when request 203 succeeds.
     */
    private MattersInfoParentBean mBean;

    /**
     * 请求相关权限requestCode
     */
    private int mPermissionsrequestCode ;
    /**
     * 请求相关权限
     */
    private String [] mPermissions ;
    /**
     * Rebuilt on every handle call with this object as its view, so its results always reach the
     * current instance.
     */
    BaseMinePresenter xianMinePresenter;
    /**
     * Snapshot taken in handle; toFace and the 203 request read name, ID number and phone from it.
     */
    private UserInfoResponseBean userInfoResponseBean;

    @Override
    public boolean isFit(MattersInfoParentBean bean, BaseActivity baseActivit) {
        this.activity = (GrounpBaseActivity) baseActivit;
        // contains is a substring test, so "0105" matches both codes. Example: "01" with a
        // logged-out user gives false and the page opens directly, while "05" needs authentication
        // even when logged out.
        boolean b = (UserInfoUtil.isLogin() && bean.getHandleAuthority().contains("01")) ||
                bean.getHandleAuthority().contains("05");

        //需要认证
        if (b) {
            //已经进行了实人认证，则放行
            if (UserInfoShowUtils.isAlreadyAuth()) {
                return true;
            }else {//未实人认证，提示前往认证
                toHintGoToAuth(baseActivit);
                return false;
            }

        }
        //不需要认证，则直接放行
        //显示办事项信息页
        activity.loadService_matter(bean);
        return false;
    }

    @Override
    public void handle(MattersInfoParentBean bean, BaseActivity baseActivity) {
        LogUtils.e("办事项需要认证拦截："+bean.getMatterName());

        mBean = bean;
        // Created before either branch so that the permission and face steps have a presenter to
        // send requests through.
        xianMinePresenter= new BaseMinePresenter(this);

        // Read here, before the permission flow starts, so the face step does not depend on a
        // later lookup.
        userInfoResponseBean = MemoryData.getInstance().getUserInfo();
        if (!UserInfoShowUtils.isAlreadyAuth()){
            DialogFactory.getYesOrNoDialog(baseActivity, "温馨提示", "该业务需要实人认证，是否前往认证？", 0, new YesOrNoDialog.OnYesOrNoClickListener() {
                @Override
                public void onDialogButtonClick(int requestCode, boolean isConfirm) {
                    if (isConfirm) {
                        UserInfoResponseBean userBean = MemoryData.getInstance().getUserInfo();
                        if (userBean != null && "10".equals(userBean.getAcctType())) {//法人
                        }
                    }
                }
            }).show();
        }else {//已经进行了实人建档，则申请权限后拉起人脸
            // Request code 1 is stored, but the success path ignores it and always sends request
            // 200.
            accessPermissions("获取相关权限", 1,new String[]{ Manifest.permission.READ_EXTERNAL_STORAGE,//SD卡
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,//SD卡
                    Manifest.permission.CAMERA,//相机

            });
        }
    }

    /**
     * @param message  弹框提示文字
     * @param title 弹框标题
     * @param permissionsrequestCode 权限代码
     * @param permissions 权限
     * 兼容方法
     *
     */
    public void accessPermissions(String title , int permissionsrequestCode, String[] permissions, String... message) {
        // A null or empty title falls back to the default rationale text.
        if(title==null||"".equals(title)){
            title = "获取相关权限";
        }
        // Stored so that the already-granted path and the later callbacks use the same code and
        // list.
        mPermissionsrequestCode = permissionsrequestCode;
        mPermissions = permissions;
        //检查是否具备权限
        boolean isGranted = EasyPermissions.hasPermissions(activity, mPermissions);
        //已经获取权限
        if (isGranted){
            // When every permission is already held, no system dialog appears and the flow goes
            // straight to the identifier request.
            authorizationSuccessful(mPermissionsrequestCode);
        }else{//未获取权限
            // When message values are passed, the first is used as the negative button text and
            // the second as the positive button text.
            if(message!=null&&message.length>0){
                EasyPermissions.requestPermissions(new PermissionRequest.Builder(activity,permissionsrequestCode,permissions)
                        .setRationale(title)
                        .setNegativeButtonText(message[0])
                        .setPositiveButtonText(message[1])
                        .build());
            }else{
                // Without message values, EasyPermissions uses its default button texts.
                EasyPermissions.requestPermissions(activity, title, mPermissionsrequestCode, mPermissions);
            }
        }
    }

    //权限申请成功
    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // Any granted request code leads to the same identifier request.
        authorizationSuccessful(requestCode);
    }
    //权限申请成功之后的处理：获取人脸唯一识别码
    private void authorizationSuccessful(int requestCode){
        // requestCode is not used; the result arrives in baseRequestOnHttpSuccess under code 200,
        // with "01" passed to the request constructor.
        xianMinePresenter.appsConvoyFaceAuthFields(200,new AppsConvoyFaceAuthFieldsRequest("01"));
    }

    //权限申请失败
    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // Sorts the denied list into 110, 111 or 112 according to whether each permission would
        // show a rationale.
        int i = checkMorePermissions(activity,perms);
        LogUtils.e("权限code",""+i);
        switch (i){
            // 110 is returned only for a null or empty list, and the flow then continues as if the
            // permissions were granted.
            case 110:
                //进行业务操作 buss
                authorizationSuccessful(requestCode);
                break;
            // 111 means no denied permission would show a rationale, which Android reports once
            // the user has chosen not to be asked again, so the user is sent to the system
            // settings.
            case 111:
                //设置 before settings
                new AppSettingsDialog.Builder(activity)
                        .setTitle("禁止必要权限将会影响功能的正常使用，请前往手机设置打开。")
                        .setNegativeButton("关闭页面")
                        .setPositiveButton("前往打开")
                        .setRationale(" ").build()
                        .show();
                break;
            // 112 means at least one permission would still show a rationale, and the host
            // activity is closed.
            case 112:
                //关闭页面 finish
                activity.finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // EasyPermissions dispatches this result to onPermissionsGranted or onPermissionsDenied on
        // this object.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     *
     * @Title: checkMorePermissions
     * @Description:(判断多个权限)
     * @param context
     * @param permissionList
     * @return 110 无被拒权限，111 第一次拒绝授权，112 再次拒绝授权
     */
    public static int checkMorePermissions(Context context,List<String> permissionList) {
        // A null or empty list is treated as nothing denied.
        if (permissionList == null||permissionList.size()==0) {
            return 110;
        } else {
            boolean isFirst = true ;
            // Stops at the first permission that would show a rationale. Example: with [CAMERA,
            // STORAGE], where only STORAGE would show one, the result is 112.
            for (int i = 0; i < permissionList.size(); i++) {
                String permission = permissionList.get(i);
                boolean b = judgePermission(context, permission);
                if(b){
                    isFirst = false;
                    break;
                }
            }
            //第一次拒绝授权
            if(isFirst){
                return 111;
            }else{
                //再次拒绝授权 或者  教训一次之后进行勾选设置为拒绝授权
                return 112;
            }
        }
    }

    /**
     *
     * @Title: judgePermission
     * @Description:(判断单个权限)
     * @param context
     * @param permission
     * @return boolean    是否需要显示权限说明
     */
    public static boolean judgePermission(Context context,String permission) {
        // context is cast to Activity, so passing a plain Context throws ClassCastException.
        return ActivityCompat.shouldShowRequestPermissionRationale((Activity) context, permission);
    }

    /**
     * These view callbacks forward to the activity, so the presenter's network tags, loading
     * dialogs and toasts appear on that screen.
     */
    @Override
    public void setNetworkStackTag(int requestCode) {
        activity.setNetworkStackTag(requestCode);
    }

    @Override
    public void onHttpLoadingDialogShow() {
        activity.onHttpLoadingDialogShow();
    }

    @Override
    public void onHttpLoadingDialogDismiss() {
        activity.onHttpLoadingDialogDismiss();
    }

    @Override
    public void showToast(String mesage) {
        activity.showToast(mesage);
    }

    @Override
    public void baseRequestOnHttpSuccess(int requestCode, Object result) {
        // A null result is ignored for every request code, so no step of the flow advances.
        if (result == null){
            return;
        }
        if (requestCode == 1){

        }else if (requestCode == 203){//实人建档
            // Request 203 succeeded, so the matter saved by handle is opened.
            activity.loadService_matter(mBean);
        }else if (requestCode == 200){//获取人脸唯一识别码
            //第二步，进入活体认证
            AppsConvoyFaceAuthFieldsResponse responseBean = (AppsConvoyFaceAuthFieldsResponse) result;
            // The uuid from response 200 becomes the identifier for face verification.
            toFace(responseBean.getUuid());
        }
    }

    /**
     * 拉起人脸核身
     */
    private void toFace(String uuid) {
        // Passes the user snapshot taken in handle, which must be non-null by this point.
        AuthUtils.authByFace(activity, uuid, userInfoResponseBean.getName(), userInfoResponseBean.getIdcard(), userInfoResponseBean.getPhone(), new AuthUtils.AuthFaceCallBack() {
            @Override
            public void AuthFaceSucceedCallBack(String code, String message) {

                // Any parse or mapping error is logged and shown to the user. No 203 request is sent,
                // so the matter page does not open.
                try {
                    //人脸成功的返回报文
                    FaceAuthResponseBean faceAuthResponseBean= JSON.parseObject(message,FaceAuthResponseBean.class);

                    //第三步，实人建档
                    Map<String,String> requestMap = new HashMap<>();
                    // The identifier and trace ID come from the face result, and the name and ID
                    // number come from the stored user snapshot.
                    requestMap.put("uuid",faceAuthResponseBean.getComm_Auth_Fields());//唯一识别码
                    requestMap.put("aplAplyTrcNo",faceAuthResponseBean.getSYS_EVT_TRACE_ID());
                    requestMap.put("userName",userInfoResponseBean.getName());//人姓名
                    requestMap.put("certNo",userInfoResponseBean.getIdcard());//证件号码
                    // Sent as request 203, whose success opens the matter page.
                    xianMinePresenter.gspUc44004(requestMap,203);
                } catch (Exception e) {
                    com.symetor.fintech.app.commons.core.utils.log.LogUtils.e("AuthUtils:"+e);
                    ToastUtils.showToast("实人认证结果解析失败，请重试");
                }
            }

            @Override
            public void AuthFaceFailCallBack(String code, String message) {
                // The empty-string concatenation means a null message is shown as the text "null".
                ToastUtils.showToast(""+message);
            }
        });
    }

    @Override
    public void baseRequestOnHttpFail(int requestCode, String message) {

    }

    /**
     * 用户已登陆，但是未进行实人建档情况下弹框前往认证/登录
     * @param baseActivity
     */
    private void toHintGoToAuth(BaseActivity baseActivity){
        // Called from isFit when authentication is needed but not yet done, and isFit returns
        // false right after showing it.
        YesOrNoDialog dialog = new YesOrNoDialog(baseActivity, "温馨提示", "该业务需要实人认证，是否前往认证？", 0, new YesOrNoDialog.OnYesOrNoClickListener() {
            @Override
            public void onDialogButtonClick(int requestCode, boolean isConfirm) {
                if (isConfirm) {
                    UserInfoResponseBean responseBean = MemoryData.getInstance().getUserInfo();
                    if (responseBean != null && "10".equals(responseBean.getAcctType())) {//id判断是法人

                    } else if (responseBean != null && "20".equals(responseBean.getAcctType())) {//个人走实人建档

                    }
                }
            }
        });
        dialog.show();
    }
}
