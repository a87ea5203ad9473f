/*
 * Gives activities two ways to open a matter: loadService_ hands the bean to ServiceLoadUtil1 for
 * its checks, and loadService_matter opens the matter's affair URL in the activity registered as
 * defaultWebview. It also forwards permission requests to the parent class's accessPermissions.
 */
package com.symetor.fintech.app.productions.xybga.ui.base;

import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.symetor.fintech.app.commons.storage.memory.ActivityMapData;
import com.symetor.fintech.app.productions.xybga.http.bean.MattersInfoParentBean;
import com.symetor.fintech.app.productions.xybga.utils.matters.ServiceLoadUtil1;

/**
 * 描述：基类activity（办事项跳转、权限申请）
 */
public abstract class GrounpBaseActivity extends GABaseActivity {

    /**
     * 加载当前点击的事项的服务：经过登录、法人、实人认证等拦截后再打开
     */
    public void loadService_(MattersInfoParentBean bean) {
        // A null bean is ignored.
        if (bean != null) {
            ServiceLoadUtil1.of(this).loadService(bean, this);
        }
    }

    /**
     * 显示办事项信息页：拦截都已通过，用默认的网页页面打开事项的办事链接
     */
    public void loadService_matter(MattersInfoParentBean bean) {
        if (bean == null) {
            return;
        }
        String url = bean.generateAffairUrl();
        // An empty or null URL shows a toast and opens nothing.
        if (TextUtils.isEmpty(url)) {
            showToast("该事项暂不支持线上办理");
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        // Prefers matterName and falls back to matter_name when matterName is empty.
        bundle.putString("title", TextUtils.isEmpty(bean.getMatterName()) ? bean.getMatter_name() : bean.getMatterName());
        bundle.putBoolean("Intent_title", true);
        // 网页通过 getMatterAuthResult 取回的事项信息
        bundle.putString("Intent_Matter_Info", JSON.toJSONString(bean));
        // Looks up the web page activity class under the key defaultWebview in ActivityMapData, so
        // that key must be registered before this runs.
        startActivity((Class) ActivityMapData.getInstance().get("defaultWebview"), bundle);
    }

    //申请权限dialog
    public void accessPermissionsApply(String title, int permissionsrequestCode, String[] permissions, String... message) {
        // Passes all arguments unchanged to accessPermissions.
        super.accessPermissions(title, permissionsrequestCode, permissions, message);
    }
}
