/*
 * Same singleton jump dispatcher as ServiceLoadMatterUtil, but loadService calls recordService
 * before the chain runs. init(list) must set the presenter list first; an unset list becomes an
 * empty one, so no presenter is tried. of() overwrites the shared weak references to the activity
 * and starter and returns the single instance. Presenters are tried in list order, and the first
 * one whose isFit returns true handles the bean.
 */
package com.symetor.fintech.app.productions.xybga.utils.matters;

import android.content.Context;
import android.support.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.symetor.fintech.app.commons.base.ui.BaseActivity;
import com.symetor.fintech.app.commons.base.ui.IActivityStarter;
import com.symetor.fintech.app.commons.core.utils.log.LogUtils;
import com.symetor.fintech.app.commons.ga.http.presenter.SearchRecordAddPresenter;
import com.symetor.fintech.app.productions.xybga.http.bean.MattersInfoParentBean;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 办事项跳转工具类
 */
public class ServiceLoadUtil1 {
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

    private SearchRecordAddPresenter searchRecordAddPresenter;

    /**
     * 单例类
     */
    private static class UtilHolder {
        /**
         * Built lazily on first access to UtilHolder; class loading makes this thread-safe.
         */
        private final static ServiceLoadUtil1 INSTANCE = new ServiceLoadUtil1();
    }

    /**
     * 懒加载
     */
    private ServiceLoadUtil1() {
    }

    /**
     * 初始化
     */
    public static void init(List<LoadServicePresenter1> loadServicePresenterList) {
        // Stores the given list itself, so later changes to it by the caller show up in dispatch.
        UtilHolder.INSTANCE.setLoadServicePresenterList(loadServicePresenterList);
    }

    /**
     * 静态方法获得实例
     */
    public static ServiceLoadUtil1 init() {
        return ServiceLoadUtil1.UtilHolder.INSTANCE;
    }

    /**
     * 获得当前activity，完整版
     */
    public static ServiceLoadUtil1 of(@NonNull BaseActivity baseActivity,
                                      @NonNull IActivityStarter activityStarter) {
        // The most recent call wins for every caller that shares the instance.
        UtilHolder.INSTANCE.setWeakBaseActivity(new WeakReference<>(baseActivity));
        UtilHolder.INSTANCE.setWeakActivityStarter(new WeakReference<>(activityStarter));
        return UtilHolder.INSTANCE;
    }

    /**
     * 获得当前activity，精简版
     */
    public static ServiceLoadUtil1 of(@NonNull BaseActivity baseActivity) {
        // The activity serves both roles.
        return of(baseActivity, baseActivity);
    }

    /**
     * 解析信息，记录点击并跳转
     *
     * @param bean 办事项信息
     */
    public void loadService(MattersInfoParentBean bean, BaseActivity baseActivity) {
        // The whole bean is serialized to JSON just for the log line.
        LogUtils.e("办事项跳转：" + JSON.toJSONString(bean));

        // 记录点击
        recordService(bean, baseActivity);

        // 选择下游，做跳转
        new ServicePresenterChain(getLoadServicePresenterList(), 0, bean)
                .proceed(baseActivity);
    }

    /**
     * 记录点击，当前为空实现
     */
    public void recordService(MattersInfoParentBean bean, Context context) {
    }

    /**
     * An empty list means ServicePresenterChain.proceed returns at once.
     */
    public List<LoadServicePresenter1> getLoadServicePresenterList() {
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
