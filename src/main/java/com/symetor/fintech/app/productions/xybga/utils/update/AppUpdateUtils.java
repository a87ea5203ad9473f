/*
 * Checks the server for a newer build, shows an update dialog, and then opens a browser link,
 * downloads the APK with a progress dialog, or exits the app. diyUpdate wires an UpdateAppManager
 * to OkGoUpdateHttpUtil. Its parseJson compares the server version code with the local one, and
 * hasNewApp passes the result to showDialog. Accepting the update either downloads at once or
 * first asks for storage permission under updatePermissionsCode. A downloaded file is installed
 * only if its package name and signatures match the running app, and outcomes reach the caller
 * through CallBackAppUpdate.
 */
package com.symetor.fintech.app.productions.xybga.utils.update;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.view.KeyEvent;

import com.alibaba.fastjson.JSON;
import com.symetor.fintech.app.commons.base.ui.BaseActivity;
import com.symetor.fintech.app.commons.base.utils.AppVersionUtils;
import com.symetor.fintech.app.commons.base.utils.stack.AppManager;
import com.symetor.fintech.app.commons.ga.http.bean.response.GspFsx05003ResponseBean;
import com.symetor.fintech.app.productions.xybga.ui.base.XianBaseActivity;
import com.vector.update_app.UpdateAppBean;
import com.vector.update_app.UpdateAppManager;
import com.vector.update_app.UpdateCallback;
import com.vector.update_app.service.DownloadService;

import essclib.pingan.ai.request.biap.net.LogUtils;

import java.io.File;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * 版本跟新工具类
 */

public class AppUpdateUtils {

    /**
     * Assigned only in showDialog, so downloadNewApkToInstall does nothing until a dialog for a
     * new version has been shown.
     */
    private UpdateAppManager mUpdateAppManager;
    private UpdateDialog1 updataDialog;
    private Activity mActivity;
    private CallBackAppUpdate mCallBackAppUpdate;
    /**
     * Starts as the constructor argument but is overwritten in parseJson from the server's flag.
     * The back-key listener reads it to choose between exiting and dismissing.
     */
    private boolean isConstraint;
    /**
     * Request code sent with the storage-permission request so its result can be matched to this
     * update flow.
     */
    public static int updatePermissionsCode=100;
    public AppUpdateUtils(Activity activity, CallBackAppUpdate CallBackAppUpdate, boolean isConstraint) {
        this.mActivity=activity;
        this.mCallBackAppUpdate=CallBackAppUpdate;
        this.isConstraint=isConstraint;
    }

    //自定义版本更新服务器地址
    public void diyUpdate(){
        //更新升级参数配置
        String path = Environment.getExternalStorageDirectory().getAbsolutePath();
        UpdateBean bean = new UpdateBean();
        // Puts the local version code into the bean; OkGoUpdateHttpUtil.asyncPost sends it as
        // APP_VERSION.
        bean.setVersionName(AppVersionUtils.getVersionCode(mActivity));//本地版本号 做比较
        OkGoUpdateHttpUtil okGoUpdateHttpUtil=new OkGoUpdateHttpUtil(mActivity,bean);
        // Only logged and handed to the manager. OkGoUpdateHttpUtil.asyncPost ignores its url
        // argument and queries through its presenter instead.
        String updateUrl= "/gsp/yypthl16019";
        LogUtils.e("更新地址："+updateUrl);
        //启动更新
        UpdateAppManager mUpdateAppManager=new UpdateAppManager
                .Builder()
                .setActivity(mActivity)
                .setHttpManager(okGoUpdateHttpUtil)
                .setUpdateUrl(updateUrl)
                .setPost(true)
                .setTargetPath(path)
                .build();
        // parseJson turns the server reply into an UpdateAppBean, and then hasNewApp or noNewApp
        // runs depending on that bean.
        mUpdateAppManager.checkNewApp(new UpdateCallback() {
            /**
             * 解析json,自定义协议
             * @param json 服务器返回的json
             * @return UpdateAppBean
             */
            @Override
            protected UpdateAppBean parseJson(String json) {
                // Defaults of "No" and not mandatory, so an empty list from the server yields no
                // update.
                UpdateAppBean updateAppBean = new UpdateAppBean();
                updateAppBean.setUpdate("No");
                updateAppBean.setConstraint(false);
                GspFsx05003ResponseBean response=JSON.parseObject(json, GspFsx05003ResponseBean.class);
                //实现对返回的Json进行解析
                List<GspFsx05003ResponseBean.ListBean> updateBeans = response.getList();

                if(updateBeans.size() > 0){
                    // A missing or non-numeric server version stays 0. That is not greater than
                    // any non-negative local code, so no update is offered.
                    int serviceVersion=0;
                    try{
                        serviceVersion=Integer.parseInt(updateBeans.get(0).getAPP_VERSION());
                    }catch (Exception e){

                    }

                    String localVersion = AppVersionUtils.getVersionCode(mActivity);
                    // Integer comparison: server 12 against local 11 gives "Yes", while server 11
                    // against local 11 gives "No".
                    if(serviceVersion > Integer.parseInt(localVersion)){ //服务器版本与本地版本比较，如果高于本地
                        updateAppBean.setUpdate("Yes"); //设置yes 为升级
                    }
                    else{//否则是No
                        updateAppBean.setUpdate("No");
                    }
                    //设置新版本的信息

                    updateAppBean.setUpdateLog(updateBeans.get(0).getUPDATE_CONTENT());
                    String updateFlag = updateBeans.get(0).getMUST_UPDATE_FLAG(); //是否升级标志
                    // Any flag other than "00", null included, makes the update mandatory. This
                    // also updates the field the back-key listener reads.
                    isConstraint = !"00".equals(updateFlag);
                    updateAppBean.setConstraint(isConstraint);
                    //设置新版本url
                    updateAppBean.setApkFileUrl(updateBeans.get(0).getURL());
                }

                return updateAppBean;
            }

            /**
             * 有新版本
             *
             * @param updateApp            新版本信息
             * @param updateAppManager     app更新管理器
             */
            @Override
            public void hasNewApp(UpdateAppBean updateApp, UpdateAppManager updateAppManager) {
                if(updateApp!=null){
                    showDialog(updateApp,updateAppManager,mActivity);
                }
            }

            /**
             * 网络请求之前
             */
            @Override
            public void onBefore() {

            }

            /**
             * 网络请求之后
             */
            @Override
            public void onAfter() {

            }

            /**
             * 没有新版本
             *
             * @param error 错误信息
             */
            @Override
            public void noNewApp(String error) {
                LogUtils.e(error);
                // This is the only path that passes a non-empty message to onClosed; every other
                // close reports "".
                mCallBackAppUpdate.onClosed("已经是最新版本"); //已经是最新版本
            }
        });
    }

    private void showDialog(UpdateAppBean updateApp, UpdateAppManager updateAppManager, Activity activity) {
        // Keeps the manager the library supplied, so downloadNewApkToInstall can start the
        // download later, e.g. after permission is granted.
        mUpdateAppManager=null;
        mUpdateAppManager = updateAppManager;
         updataDialog=new UpdateDialog1(activity, updateApp, new UpdateDialog1.UpdateDialog1CallBack() {

            @Override
            public void UpdateDialog1CallBack(boolean isUpdate) {
                if(isUpdate){
                    //判断所给的地址是后否是蒲公英
                    if(!TextUtils.isEmpty(updateApp.getApkFileUrl()) && updateApp.getApkFileUrl().contains("pgyer")){
                        // Such links open in the browser and return early. This skips the
                        // permission check, the download and the dismiss call below.
                        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(updateApp.getApkFileUrl()));
                        mActivity.startActivity(browserIntent);
                        return;
                    }

                    // Writing to external storage is needed because diyUpdate set the external
                    // storage root as the download target.
                    if (EasyPermissions.hasPermissions(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        downloadNewApkToInstall();
                    } else {
                        ((XianBaseActivity)mActivity).accessPermissionsApply("", updatePermissionsCode, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, "0","内存权限申请说明","实现版本更新功能");
                    }
                }else{
                    // Declining a mandatory update exits the app, while declining an optional one
                    // reports a close with an empty message.
                    if(updateApp.isConstraint()){
                        //强制更新关闭app
                        AppManager.getAppManager().AppExit(activity);
                    }else{
                        mCallBackAppUpdate.onClosed("");
                    }
                }

                updataDialog.dismiss();
            }
        });
        updataDialog.setOnKeyListener(keyListener);
        updataDialog.show();
    }

    /**
     * Acts only on the first Back event (repeat count 0): a mandatory update exits the app, and an
     * optional one dismisses and reports a close. That Back returns false so the dialog's own key
     * handling also runs. Every other key, Back repeats included, returns true and is consumed.
     */
    DialogInterface.OnKeyListener keyListener = new DialogInterface.OnKeyListener(){
        public boolean onKey(DialogInterface dialog, int keyCode,
                KeyEvent event) {

            boolean flag = true;
            if(keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount()==0){
                if(isConstraint){
                    //强制更新关闭app
                    AppManager.getAppManager().AppExit(mActivity);
                }else{
                    updataDialog.dismiss();
                    mCallBackAppUpdate.onClosed("");
                }
                flag= false;}
            else{
                flag= true;}

            return flag;
        };
    };

    /**
     * When false, download() runs without these callbacks. No progress dialog is shown and this
     * class never calls setUpload.
     */
    boolean isShowDownloadProgress=true;
    public void downloadNewApkToInstall(){
        if(mUpdateAppManager!=null&&mActivity!=null){
            if(isShowDownloadProgress){
                mUpdateAppManager.download(new DownloadService.DownloadCallback() {
                    @Override
                    public void onStart() {
                        HProgressDialogUtils.showHorizontalProgressDialog(mActivity,"下载进度",false);
                    }

                    @Override
                    public void onProgress(float progress, long total) {
                        // progress is a 0–1 fraction passed through from OkGo, so 0.456 becomes
                        // Math.round(45.6) = 46.
                        HProgressDialogUtils.setProgress(Math.round(progress*100));
                    }

                    @Override
                    public void setMax(long total) {

                    }

                    @Override
                    public boolean onFinish(File file) {
                        // The signature check and install run before the progress dialog is
                        // cancelled.
                        setUpload(file);
                        HProgressDialogUtils.cancel();
                        return false;
                    }

                    @Override
                    public void onError(String msg) {
                        ((BaseActivity)mActivity).showToast(msg);
                        HProgressDialogUtils.cancel();
                    }

                    @Override
                    public boolean onInstallAppAndAppOnForeground(File file) {
                        return false;
                    }
                });
            }else{
                mUpdateAppManager.download();
            }
        }

    }

    /**
     * Accepts only a regular file that meets two tests. Its archive must declare this app's
     * package name, and its set of signing certificates must equal the installed app's set. Both
     * sides are HashSets, so order and duplicates do not matter. An empty signature list on either
     * side, or any exception while reading, counts as a mismatch.
     */
    private boolean isSignedAsThisApp(File appFile) {
        if (appFile == null || !appFile.isFile()) {
            return false;
        }
        try {
            PackageManager pm = mActivity.getPackageManager();
            PackageInfo archive = pm.getPackageArchiveInfo(appFile.getAbsolutePath(), PackageManager.GET_SIGNATURES);
            if (archive == null || !mActivity.getPackageName().equals(archive.packageName)
                    || archive.signatures == null || archive.signatures.length == 0) {
                return false;
            }
            PackageInfo installed = pm.getPackageInfo(mActivity.getPackageName(), PackageManager.GET_SIGNATURES);
            if (installed.signatures == null || installed.signatures.length == 0) {
                return false;
            }
            return new HashSet<Signature>(Arrays.asList(archive.signatures))
                    .equals(new HashSet<Signature>(Arrays.asList(installed.signatures)));
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * A file that fails isSignedAsThisApp is reported through onFail and is never handed to the
     * installer.
     */
    private void setUpload(File appFile) {
        if (!isSignedAsThisApp(appFile)) {
            mCallBackAppUpdate.onFail("安装包校验失败");
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (Build.VERSION.SDK_INT >= 24) { //判读版本是否在7.0以上
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);
            // The authority must match the FileProvider registered for this package, or
            // getUriForFile throws.
            Uri contentUri =  FileProvider.getUriForFile(mActivity, mActivity.getApplicationContext().getPackageName()+".fileProvider", appFile);
            intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
        } else {
            intent.setDataAndType(Uri.fromFile(appFile), "application/vnd.android.package-archive");
        }
        // Starts the installer only when some activity can handle the intent, which avoids
        // ActivityNotFoundException. Otherwise nothing happens and no callback fires.
        if (mActivity.getPackageManager().queryIntentActivities(intent, 0).size() > 0){
            mActivity.startActivity(intent);
        }
    }

    /**
     * onClosed fires on "no new version", on declining an optional update and on Back. onFail
     * fires only when the downloaded file fails the signature check.
     */
    public interface CallBackAppUpdate{
        void onClosed(String msg);//关闭回调 已经是最新版本时msg为提示文字，否则为空
        void onFail(String msg);//失败回调
    }
}
