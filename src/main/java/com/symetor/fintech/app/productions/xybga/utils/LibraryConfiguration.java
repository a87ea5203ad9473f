/*
 * Sets up app-wide modules once at application start. It builds the ordered list of checks run
 * before a matter opens and hands it to ServiceLoadUtil1, then tells ZczqUrls whether this is a
 * debug build.
 */
package com.symetor.fintech.app.productions.xybga.utils;

import android.app.Application;

import com.symetor.fintech.app.productions.xybga.BuildConfig;
import com.symetor.fintech.app.productions.xybga.http.constants.ZczqUrls;
import com.symetor.fintech.app.productions.xybga.utils.matters.LoadServicePresenter1;
import com.symetor.fintech.app.productions.xybga.utils.matters.ServiceLoadUtil1;
import com.symetor.fintech.app.productions.xybga.utils.service_load.LoadServiceCheckFacePresenter;
import com.symetor.fintech.app.productions.xybga.utils.service_load.LoadServiceCheckLoginPresenter;
import com.symetor.fintech.app.productions.xybga.utils.service_load.LoadServiceCheckUserPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 应用启动时（MyApplication.onCreate）配置各模块
 */
public class LibraryConfiguration {

    public static void initializationConfiguration(Application application) {
        // 办事项跳转的拦截链：依次检查登录、法人账号办个人事项、实人认证；
        // 实人认证一环在不需认证或认证通过后打开事项页
        List<LoadServicePresenter1> presenters = new ArrayList<>();
        presenters.add(new LoadServiceCheckLoginPresenter());
        presenters.add(new LoadServiceCheckUserPresenter());
        presenters.add(new LoadServiceCheckFacePresenter());
        // The ArrayList keeps insertion order, so a new check is added by inserting its presenter
        // at the wanted place above.
        ServiceLoadUtil1.init(presenters);

        // 政策直达接口的地址
        ZczqUrls.init(BuildConfig.DEBUG);
    }
}
