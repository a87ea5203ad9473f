/*
 * Process-wide singleton that sends a matter bean through the registered presenter chain.
 * init(list) stores the caller's list by reference rather than copying it, and should run before
 * loadService. Otherwise the lazily created empty list makes every jump do nothing. of() records
 * the current activity and starter in weak references on the shared instance, and returns that
 * instance.
 */
package com.symetor.fintech.app.productions.xybga.utils.matters;

import android.support.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.symetor.fintech.app.commons.base.ui.BaseActivity;
import com.symetor.fintech.app.commons.base.ui.IActivityStarter;
import com.symetor.fintech.app.commons.core.utils.log.LogUtils;
import com.symetor.fintech.app.productions.xybga.http.bean.MattersInfoParentBean;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class ServiceLoadMatterUtil {
    /**
     * 弱引用，可回收，避免oom
     */
    private WeakReference<BaseActivity> weakBaseActivity;

    /**
     * 弱引用，activity的跳转，既包括自定义的BaseActivity跳转，也有普通的activity跳转
     */
    private WeakReference<IActivityStarter> weakActivityStarter;

    /**
     * 服务的监听对象
     */
    private List<LoadServicePresenter1> loadServicePresenterList;

    /**
     * 单例类
     */
    private static class UtilHolder {
        /**
         * Holder idiom: INSTANCE is created the first time UtilHolder is touched, and the JVM's
         * class initialisation makes that creation thread-safe.
         */
        private final static ServiceLoadMatterUtil INSTANCE = new ServiceLoadMatterUtil();
    }

    /**
     * 懒加载
     */
    private ServiceLoadMatterUtil() {
    }

    /**
     * 初始化
     */
    public static void init(List<LoadServicePresenter1> loadServicePresenterList) {
        // Replaces any earlier list, so a second call overrides the first.
        UtilHolder.INSTANCE.setLoadServicePresenterList(loadServicePresenterList);
    }

    /**
     * 静态方法获得实例
     */
    public static ServiceLoadMatterUtil init() {
        return UtilHolder.INSTANCE;
    }

    /**
     * 获得当前activity，完整版
     */
    public static ServiceLoadMatterUtil of(@NonNull BaseActivity baseActivity,
                                           @NonNull IActivityStarter activityStarter) {
        // Each call overwrites the shared references, so only the activity passed most recently is
        // kept.
        UtilHolder.INSTANCE.setWeakBaseActivity(new WeakReference<>(baseActivity));
        UtilHolder.INSTANCE.setWeakActivityStarter(new WeakReference<>(activityStarter));
        return UtilHolder.INSTANCE;
    }

    /**
     * 获得当前activity，精简版
     */
    public static ServiceLoadMatterUtil of(@NonNull BaseActivity baseActivity) {
        // BaseActivity is passed as its own starter, which compiles only because it is an
        // IActivityStarter.
        return of(baseActivity, baseActivity);
    }

    /**
     * 解析信息并跳转
     *
     * @param bean 办事项信息
     */
    public void loadService(MattersInfoParentBean bean, BaseActivity baseActivity) {
        LogUtils.e("办事项跳转：" + JSON.toJSONString(bean));
        // The chain starts at index 0 and uses the activity argument, not the weak references.
        new ServicePresenterChain(getLoadServicePresenterList(), 0, bean)
                .proceed(baseActivity);
    }

    public List<LoadServicePresenter1> getLoadServicePresenterList() {
        // The list is created lazily so loadService never meets a null list.
        if (loadServicePresenterList == null) {
            loadServicePresenterList = new ArrayList<>();
        }
        return loadServicePresenterList;
    }

    public void setWeakBaseActivity(WeakReference<BaseActivity> weakBaseActivity) {
        this.weakBaseActivity = weakBaseActivity;
    }

    public void setWeakActivityStarter(WeakReference<IActivityStarter> weakActivityStarter) {
        this.weakActivityStarter = weakActivityStarter;
    }

    public void setLoadServicePresenterList(List<LoadServicePresenter1> loadServicePresenterList) {
        this.loadServicePresenterList = loadServicePresenterList;
    }
}
