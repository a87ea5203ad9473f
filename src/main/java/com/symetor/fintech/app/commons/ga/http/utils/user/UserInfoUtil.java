/*
 * Keeps login state in two places: the user bean in MemoryData and the token plus account fields
 * sent through CCBRouter /GASPD/ set routes. isLogin needs both a non-empty String token from the
 * router and a non-null user in memory. saveUser and cleanUser write memory first, then make the
 * same eight router calls, so the two places change together.
 */
package com.symetor.fintech.app.commons.ga.http.utils.user;

import android.text.TextUtils;

import com.symetor.fintech.app.commons.ga.http.bean.response.UserInfoResponseBean;
import com.symetor.fintech.app.commons.ga.http.memory.MemoryData;
import com.symetor.fintech.app.commons.router.core.CCBRouter;

/**
 * 登录用户的保存、判断和清除。
 * 用户信息放在 MemoryData；令牌和账号标识交给路由 /GASPD/...（由它持久保存，
 * 应用重启后 StartPageActivity 凭令牌重新查询用户信息）。
 */
public class UserInfoUtil {

    /**
     * 已登录：有令牌且内存中有用户信息
     */
    public static boolean isLogin() {
        // value() can return any type; a null or non-String result fails the instanceof test and
        // counts as logged out.
        Object token = CCBRouter.getInstance().build("/GASPD/getToken").value();
        return token instanceof String && !TextUtils.isEmpty((String) token)
                && MemoryData.getInstance().getUserInfo() != null;
    }

    public static void saveUser(String token, UserInfoResponseBean userInfo) {
        // The short form stores the access token and unique id as empty strings.
        saveUser(token, userInfo, "", "");
    }

    public static void saveUser(String token, UserInfoResponseBean userInfo, String accessToken, String uniqueId) {
        MemoryData.getInstance().setUserInfo(userInfo);
        // A null userInfo still stores the token but writes empty account fields, and isLogin then
        // returns false because memory holds null.
        setRouterValues(token, accessToken, uniqueId,
                userInfo == null ? "" : userInfo.getLoginNo(),
                userInfo == null ? "" : userInfo.getLoginAccountId(),
                userInfo == null ? "" : userInfo.getAcctType());
    }

    /**
     * 退出登录：清除内存中的用户信息和路由里的令牌、账号标识
     */
    public static void cleanUser() {
        MemoryData.getInstance().setUserInfo(null);
        // Empty strings rather than nulls are written, so every route receives a value.
        setRouterValues("", "", "", "", "", "");
    }

    private static void setRouterValues(String token, String accessToken, String uuid, String loginNo, String loginAccountId, String acctType) {
        CCBRouter.getInstance().build("/GASPD/setToken").withString("token", nonNull(token)).go();
        CCBRouter.getInstance().build("/GASPD/setAccessToken").withString("accessToken", nonNull(accessToken)).go();
        CCBRouter.getInstance().build("/GASPD/setUuid").withString("uuid", nonNull(uuid)).go();
        CCBRouter.getInstance().build("/GASPD/setLoginNo").withString("loginNo", nonNull(loginNo)).go();
        CCBRouter.getInstance().build("/GASPD/setLoginAccountId").withString("loginAccountId", nonNull(loginAccountId)).go();
        // loginNo is written twice, as loginNo and as account; acctType likewise feeds both
        // userType and accountType.
        CCBRouter.getInstance().build("/GASPD/setAccount").withString("account", nonNull(loginNo)).go();
        CCBRouter.getInstance().build("/GASPD/setUserType").withString("userType", nonNull(acctType)).go();
        CCBRouter.getInstance().build("/GASPD/setAccountType").withString("accountType", nonNull(acctType)).go();
    }

    private static String nonNull(String value) {
        // Maps null to "" so no route is given a null string.
        return value == null ? "" : value;
    }
}
