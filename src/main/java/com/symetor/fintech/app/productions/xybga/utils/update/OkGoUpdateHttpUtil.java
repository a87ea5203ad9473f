/*
 * Adapts the update library's HttpManager to the app's request layer. asyncPost ignores the url
 * and params it receives and sends a version query through Yypthl16019Presenter. The view
 * callbacks forward the reply or failure to the stored library callback. Downloads go straight
 * through OkGo to a file, with start, progress, success and error mapped onto the library's
 * FileCallback. asyncGet and the loading and toast hooks do nothing.
 */
package com.symetor.fintech.app.productions.xybga.utils.update;

import android.content.Context;
import android.support.annotation.NonNull;

import com.symetor.fintech.app.commons.ga.http.bean.request.GspFsx05003RequestBean;
import com.symetor.fintech.app.commons.ga.http.viewinterface.VersionQueryView;
import com.symetor.fintech.app.productions.xybga.http.presenter.Yypthl16019Presenter;
import com.symetor.fintech.app.productions.xybga.http.viewinterface.XiAnViewInterface;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.vector.update_app.HttpManager;

import java.io.File;
import java.util.Map;

/**
 * 使用OkGo的请求实现类
 *
 */

public class OkGoUpdateHttpUtil implements HttpManager,
        VersionQueryView,
        XiAnViewInterface {
    private Context mContext;
    /**
     * Assigned in asyncPost. versionQuerySuccess and versionQueryFail use it without a null check,
     * so they rely on asyncPost having run first.
     */
    private HttpManager.Callback mCallBack;
    private Yypthl16019Presenter yypthl16019Presenter;
    /**
     * Supplies the local version sent as APP_VERSION; when null, the query goes out without a
     * version.
     */
    private UpdateBean bean;

    /**
     * Creates no presenter, so only download is usable on an instance built this way.
     */
    public OkGoUpdateHttpUtil(Context context) {
        mContext = context;
    }

    /**
     * The int argument is unused. This builds the presenter but no UpdateBean, so queries carry no
     * APP_VERSION.
     */
    public OkGoUpdateHttpUtil(Context context, int i)
    {
        mContext = context;
        yypthl16019Presenter = new Yypthl16019Presenter(this);
    }

    public OkGoUpdateHttpUtil(Context mContext, UpdateBean bean) {
        this.mContext = mContext;
        this.bean = bean;
        yypthl16019Presenter = new Yypthl16019Presenter(this);
    }

    /**
     * 异步get
     *
     * @param url      url
     * @param params   参数
     * @param callBack 执行回调
     */
    @Override
    public void asyncGet(@NonNull String url, @NonNull Map<String, String> params, @NonNull HttpManager.Callback callBack) {

    }

    /**
     * 异步请求
     *
     * @param url      url
     * @param params   参数
     * @param callBack 执行回调
     */
    @Override
    public void asyncPost(@NonNull String url, @NonNull Map<String, String> params, @NonNull HttpManager.Callback callBack) {

        mCallBack = callBack;
        GspFsx05003RequestBean requestBean=new GspFsx05003RequestBean();
        // Fixed operating-system code "00" sent with every version query.
        requestBean.setOPERATION_SYSTEM("00");
        if(bean!=null){
            requestBean.setAPP_VERSION(bean.getVersionName());
        }
        // The reply is expected through the view callbacks below, each of which forwards to
        // mCallBack.
        yypthl16019Presenter.versionQuery(requestBean);
    }

    /**
     * 下载
     *
     * @param url      下载链接
     * @param path     文件路径
     * @param fileName 文件名称
     */
    @Override
    public void download(@NonNull String url, @NonNull String path, @NonNull String fileName, @NonNull final FileCallback callback) {
        // OkGo's FileCallback writes the response body to path/fileName and reports progress while
        // it downloads.
        OkGo.get(url).execute(new com.lzy.okgo.callback.FileCallback(path,fileName) {
            @Override
            public void onSuccess(com.lzy.okgo.model.Response<File> response) {
                callback.onResponse(response.body());
            }

            @Override
            public void onStart(Request<File, ? extends Request> request) {
                super.onStart(request);
                callback.onBefore();
            }

            @Override
            public void onError(Response<File> response) {
                super.onError(response);
                // Every download failure reaches the caller as the same fixed text, without OkGo's
                // error detail.
                callback.onError("异常");
            }

            @Override
            public void downloadProgress(Progress progress) {
                super.downloadProgress(progress);
                // fraction runs from 0 to 1; AppUpdateUtils multiplies it by 100 for its progress
                // dialog.
                callback.onProgress(progress.fraction, progress.totalSize);
            }
        });
    }

    @Override
    public void setNetworkStackTag(int networkStackTag) {

    }

    @Override
    public void onHttpLoadingDialogShow() {

    }

    @Override
    public void onHttpLoadingDialogDismiss() {

    }

    @Override
    public void showToast(String msg) {

    }

    @Override
    public void versionQuerySuccess(Object response) {
        // The response is cast to String, so it must be the raw JSON text that
        // AppUpdateUtils.parseJson reads.
        mCallBack.onResponse((String) response);
    }

    @Override
    public void versionQueryFail(String msg) {
        mCallBack.onError(msg);
    }

    @Override
    public void baseRequestOnHttpSuccess(int reqCode, Object response) {
            if (mCallBack != null) {
                mCallBack.onResponse((String) response);
            }
    }

    @Override
    public void baseRequestOnHttpFail(int reqCode, String msg) {
        if (mCallBack != null) {
            // Replaces the presenter's message with a fixed text, unlike versionQueryFail, which
            // passes msg through.
            mCallBack.onError("请求失败");
        }
    }
}
