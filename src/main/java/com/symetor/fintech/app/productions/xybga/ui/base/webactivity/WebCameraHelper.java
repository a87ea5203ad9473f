/*
 * Runs the H5 upload flow for photos and files: showOptions opens a dialog whose choice launches a
 * file picker, camera or gallery activity with a request code, and the host activity must forward
 * its results to onActivityResult. That method matches the code, works out a Uri, hands it to
 * whichever pending WebView callback is set, preferring the array form mUploadCallbackAboveL over
 * mUploadMessage, and then clears it. The callbacks, fileUri and mAppContext live on one shared
 * instance, so a callback has to be stored before the flow starts, and a second flow started
 * before the first returns overwrites them.
 */
package com.symetor.fintech.app.productions.xybga.ui.base.webactivity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.util.Log;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;

import com.symetor.fintech.app.commons.core.utils.log.LogUtils;
import com.symetor.fintech.app.productions.xybga.ui.dialog.UploadFileDialog;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.List;

public class WebCameraHelper {

    /**
     * Request codes passed to startActivityForResult; onActivityResult routes on them, alongside
     * the 909 code used by toCamera1.
     */
    public static final int TYPE_CAMERA = 501;
    public static final int TYPE_GALLERY = 502;
    public static final int TYPE_REQUEST_PERMISSION = 503;
    /**
     * SELECT_FILE equals TYPE_REQUEST_PERMISSION (503), so onActivityResult treats every 503
     * result as a file pick.
     */
    public static final int SELECT_FILE = 503;
    public ValueCallback<Uri> mUploadMessage;
    /**
     * Pending WebView upload callbacks; each path answers at most one of them and sets it to null
     * so it is not answered twice.
     */
    public ValueCallback<Uri[]> mUploadCallbackAboveL;
    /**
     * Written by toCamera before launch and read when TYPE_CAMERA returns, because the camera
     * stores the photo there rather than in the result intent.
     */
    public Uri fileUri;

    /**
     * Holder idiom: the instance is created when getInstance first touches this class, and JVM
     * class initialization ensures a single instance even under concurrent first calls.
     */
    private static class SingletonHolder {
        static final WebCameraHelper INSTANCE = new WebCameraHelper();
    }

    /**
     * Set only in showOptions; the 909 result branch needs it for FileProvider.
     */
    private Context mAppContext;

    public static WebCameraHelper getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public void showOptions(Activity act) {
        // The application context is kept instead of the activity, so the singleton does not hold
        // the activity after it finishes.
        mAppContext = act.getApplicationContext();
        UploadFileDialog uploadFileDialog = new UploadFileDialog(act, new UploadFileDialog.UploadFileDialogCallBack() {
            @Override
            public void uploadFileDialogCallBack(int type) {
                //选择文件
                if (type == UploadFileDialog.CHOOSE_FILE) {
                    Intent intent_album = new Intent(Intent.ACTION_GET_CONTENT);
                    intent_album.addCategory(Intent.CATEGORY_OPENABLE);
                    // Any MIME type is accepted; the result returns under SELECT_FILE.
                    intent_album.setType("*/*");
                    act.startActivityForResult(Intent.createChooser(intent_album, "请选择图片："), WebCameraHelper.SELECT_FILE);
                    //拍照
                } else if (type == UploadFileDialog.TAKE_Photo) {
                    toCamera(act);
                    //相册
                } else if (type == UploadFileDialog.SELECT_GALLERY) {
                    Intent intent_camera = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    act.startActivityForResult(intent_camera, WebCameraHelper.TYPE_GALLERY);
                } else if (type == UploadFileDialog.CANCEL) {
                    // Cancel answers every pending callback with null so none is left waiting.
                    onMyCancel();
                }
            }
        });
        uploadFileDialog.show();

    }


    public void onMyCancel() {
        if (mUploadMessage != null) {
            mUploadMessage.onReceiveValue(null);
            mUploadMessage = null;
        }
        if (mUploadCallbackAboveL != null) {
            mUploadCallbackAboveL.onReceiveValue(null);
            mUploadCallbackAboveL = null;
        }
    }

    public void toCamera(Activity act) {
        try {
            Intent intent_camera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            File imageFile = FileManager.getImgFile(act.getApplicationContext());

            //解决7.0以上访问相机文件
            if (Build.VERSION.SDK_INT >= 24) {
                //authorities 要和manifest中定义的一致
                fileUri = FileProvider.getUriForFile(act, "llbt.ccb.akga.fileprovider", imageFile);
            } else {
                // Below API 24 a plain file Uri is used; from 24 on, handing a file Uri to another
                // app throws FileUriExposedException, so FileProvider wraps the file instead.
                fileUri = Uri.fromFile(imageFile);
            }

            // EXTRA_OUTPUT makes the camera write the full image to fileUri, which is why the
            // TYPE_CAMERA branch ignores the result intent's data.
            intent_camera.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
            act.startActivityForResult(intent_camera, WebCameraHelper.TYPE_CAMERA);
        } catch (Exception e) {
            // On any failure no activity starts and the pending callback stays set.
            Log.e("//", "" + e);
        }
    }

    public void toCamera1(Activity activity) {
        // The result comes back with request code 909, handled by the first branch of
        // onActivityResult.
        PictureSelector.create(activity)
                .openCamera(PictureMimeType.ofImage())//单独拍照，也可录像或也可音频 看你传入的类型是图片或者视频

                .imageFormat(".png")// 拍照保存图片格式后缀

                .compress(true)// 是否压缩
                .cropCompressQuality(90)
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .glideOverride(100, 100)
                .withAspectRatio(1, 1)// 裁剪比例 如16:9 3:2 3:4 1:1 可自定义 *int

                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                .forResult(909);//结果回调onActivityResult code
    }

    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        try {
            if (requestCode == 909) {
                List<LocalMedia> selectList;
                // 图片选择结果回调
                selectList = PictureSelector.obtainMultipleResult(intent);
                if (selectList != null && !selectList.isEmpty()) {
                    LocalMedia media = selectList.get(0);
                    // Only the first selection's compressed path is used; further picks are
                    // dropped.
                    String path = media.getCompressPath();
                    File file = new File(path);
                    //解决7.0以上访问相机文件
                    if (Build.VERSION.SDK_INT > 24) {
                        //authorities 要和manifest中定义的一致
                        fileUri = FileProvider.getUriForFile(mAppContext, "llbt.ccb.akga.fileprovider", file);

                    } else {
                        // The test here is > 24, unlike >= 24 in toCamera, so API 24 itself takes
                        // the file Uri path.
                        fileUri = Uri.fromFile(file);
                    }

                } else {
                    onMyCancel();
                    return;
                }

                // fileUri is already set at this point, so on success it goes straight to the
                // callback; otherwise the array callback receives parseResult of the intent and
                // the single one receives null.
                if (resultCode == Activity.RESULT_OK) {
                    if (null != mUploadCallbackAboveL) {
                        Uri[] results = new Uri[]{fileUri};
                        mUploadCallbackAboveL.onReceiveValue(results);
                        mUploadCallbackAboveL = null;
                    } else if (null != mUploadMessage) {
                        mUploadMessage.onReceiveValue(fileUri);
                        mUploadMessage = null;
                    }
                } else {
                    if (null != mUploadCallbackAboveL) {
                        mUploadCallbackAboveL.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, intent));
                        mUploadCallbackAboveL = null;
                    } else if (null != mUploadMessage) {
                        mUploadMessage.onReceiveValue(null);
                        mUploadMessage = null;
                    }
                }

            } else if (requestCode == TYPE_CAMERA) {
                if (resultCode == Activity.RESULT_OK) {
                    if (null != mUploadCallbackAboveL) {
                        Uri[] results = new Uri[]{fileUri};
                        mUploadCallbackAboveL.onReceiveValue(results);
                        mUploadCallbackAboveL = null;
                    } else if (null != mUploadMessage) {
                        mUploadMessage.onReceiveValue(fileUri);
                        mUploadMessage = null;
                    }
                } else {
                    if (null != mUploadCallbackAboveL) {
                        mUploadCallbackAboveL.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, intent));
                        mUploadCallbackAboveL = null;
                    } else if (null != mUploadMessage) {
                        mUploadMessage.onReceiveValue(null);
                        mUploadMessage = null;
                    }
                }

            } else if (requestCode == TYPE_GALLERY) {
                // The array callback always receives parseResult(resultCode, intent), while the
                // single callback gets the intent's data only when resultCode is RESULT_OK and the
                // intent exists; for example a cancel with a null intent delivers null.
                if (null != mUploadCallbackAboveL) {
                    mUploadCallbackAboveL.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, intent));
                    mUploadCallbackAboveL = null;
                } else if (null != mUploadMessage) {
                    Uri result = intent == null || resultCode != Activity.RESULT_OK ? null
                            : intent.getData();
                    mUploadMessage.onReceiveValue(result);
                    mUploadMessage = null;
                }

            } else if (requestCode == SELECT_FILE) {
                if (intent != null) {

                    // A direct Uri is preferred; if it is absent, the PictureSelector list is
                    // tried and its first compressed path is wrapped with Uri.fromFile.
                    Uri imageUri = intent.getData();
                    LogUtils.e("imageUri:::" + imageUri);
                    if (imageUri == null) {
                        List<LocalMedia> selectList;
                        // 图片选择结果回调
                        selectList = PictureSelector.obtainMultipleResult(intent);
                        if (selectList != null && !selectList.isEmpty()) {
                            LocalMedia media = selectList.get(0);
                            File file = new File(media.getCompressPath());
                            imageUri = Uri.fromFile(file);
                        } else {
                            onMyCancel();
                            return;
                        }
                    }
                    // If neither callback is pending, the Uri is dropped.
                    if (null != mUploadCallbackAboveL) {
                        Uri[] results = new Uri[]{imageUri};
                        mUploadCallbackAboveL.onReceiveValue(results);
                        mUploadCallbackAboveL = null;
                    } else if (null != mUploadMessage) {
                        mUploadMessage.onReceiveValue(imageUri);
                        mUploadMessage = null;
                    }

                } else {
                    onMyCancel();
                }
            }
        } catch (Exception e) {
            // Exceptions are logged and swallowed, so any callback not yet answered stays set.
            Log.e("//", "" + e);
        }
    }
}
