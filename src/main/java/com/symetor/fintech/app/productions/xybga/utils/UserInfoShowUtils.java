/*
 * Reads the logged-in user held in MemoryData and turns it into display strings, auth-level flags,
 * icons and a JSON payload for H5 pages. It also offers static masking helpers for names, ID
 * numbers and phone numbers. Other methods build image download URLs from the configured host,
 * write session values after login through CCBRouter paths, and clear them on logout together with
 * the fingerprint login setting. Every method is static and keeps no state of its own, so results
 * depend on MemoryData and UserInfoUtil.isLogin at call time.
 */
package com.symetor.fintech.app.productions.xybga.utils;

import android.app.Activity;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.symetor.fintech.app.commons.ga.http.bean.response.UserInfoResponseBean;
import com.symetor.fintech.app.commons.ga.http.constant.Hosts;
import com.symetor.fintech.app.commons.ga.http.memory.MemoryData;
import com.symetor.fintech.app.commons.ga.http.utils.ImageDownloadUrlGenerateUtils;
import com.symetor.fintech.app.commons.ga.http.utils.user.UserInfoUtil;
import com.symetor.fintech.app.commons.router.core.CCBRouter;
import com.symetor.fintech.app.productions.xybga.R;
import com.symetor.fintech.app.productions.xybga.http.bean.UpdateMineInfo;
import com.symetor.fintech.app.productions.xybga.utils.fingerprint.FingerprintLoginUtils;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class UserInfoShowUtils {

    /**
     * 获取用户名称，姓名仅显示最后一位，其余用*号屏蔽
     *
     * @return
     */
    public static String getName() {
        // Returns "" when logged out or when MemoryData holds no user info.
        if (!UserInfoUtil.isLogin() || MemoryData.getInstance() == null || MemoryData.getInstance().getUserInfo() == null) {
            return "";
        }
        UserInfoResponseBean userInfoBean = MemoryData.getInstance().getUserInfo();

        final String name = userInfoBean.getName();
        if (!TextUtils.isEmpty(name)) {
            // Spaces are removed before masking, and all but the last character are starred: "AB
            // C" becomes "**C". A one-character name is shown as is. With no name, the nickname
            // and then the login number are returned unmasked.
            String newNowName = name.replaceAll(" ", "");
            if (newNowName.length() < 2) {
                return newNowName;
            } else {
                //-------添加*号处理
                StringBuffer stringBuffer = new StringBuffer();
                for (int i = 0; i < newNowName.length() - 1; i++) {
                    stringBuffer.append("*");
                }
                return stringBuffer.toString() + newNowName.substring(newNowName.length() - 1, newNowName.length());//后边*号拼接
            }
        } else if (!TextUtils.isEmpty(userInfoBean.getNickname())) {
            return userInfoBean.getNickname();
        } else if (!TextUtils.isEmpty(userInfoBean.getLoginNo())) {
            return userInfoBean.getLoginNo();
        } else {
            return "";
        }
    }


    /**
     * 单独对后 几位脱敏
     *
     * @param name
     * @param num
     * @return
     */
    public static String getSecrecyText(String name, int num) {
        // Keeps the last num characters and stars the rest; null, empty, or text no longer than
        // num comes back unchanged, so null stays null.
        String reuslt = name;
        if (!TextUtils.isEmpty(name)) {
            if (name.length() > num) {
                StringBuffer stringBuffer = new StringBuffer();
                for (int i = 0; i < name.length() - num; i++) {
                    stringBuffer.append("*");
                }
                reuslt = stringBuffer.toString() + name.substring(name.length() - num, name.length());//后边*号拼接
            }
        }
        return reuslt;
    }


    /**
     * 格式化显示证件号
     *
     * @param IDNumber
     * @return
     */
    public static String formatIDNumber(String IDNumber) {
        if (!TextUtils.isEmpty(IDNumber)) {
            if (IDNumber.length() == 15) {
                // The greedy middle \w* leaves exactly the last two characters for the second
                // group, so the first 6 and last 2 survive. Other lengths are returned unchanged,
                // and null or empty input becomes "".
                IDNumber = IDNumber.replaceAll("(\\w{6})\\w*(\\w{2})", "$1******$2");//15位证件号，脱敏
            }
            if (IDNumber.length() == 18) {
                IDNumber = IDNumber.replaceAll("(\\w{6})\\w*(\\w{2})", "$1*********$2");//18位证件号，脱敏
            }
        } else {
            IDNumber = "";
        }
        return IDNumber;
    }

    /**
     * //脱敏
     *
     * @param phoneNum
     * @return
     */
    public static String formatPhoneNumber(String phoneNum) {
        // Input that is not 11 characters yields "", unlike formatPhoneNumber1, which returns it
        // unchanged.
        if (TextUtils.isEmpty(phoneNum) || phoneNum.length() != 11) {
            return "";
        }
        return phoneNum.substring(0, 3) + "****" + phoneNum.substring(7);
    }

    /**
     * //脱敏，封装正则
     *
     * @param phoneNum
     * @return
     */
    public static String formatPhoneNumber1(String phoneNum) {
        if (!TextUtils.isEmpty(phoneNum) && phoneNum.length() == 11) {
            // The pattern needs 11 consecutive digits, so an 11-character string with any
            // non-digit is returned as is.
            return phoneNum.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
        } else {
            return phoneNum;
        }
    }

    /**
     * 获取认证标志
     *
     * @return
     */
    public static int getAuthState() {
        String authState = MemoryData.getInstance().getUserInfo().getUserRealLvl();//认证状态
        switch (authState) {
            case "RC04":
            case "RC05":
                return R.mipmap.icon_default_matter;

            default:
                return R.mipmap.icon_default_matter;
        }
    }

    /**
     * 获取认证标志
     *
     * @return
     */
    public static int getAuthAgedState() {
        String authState = MemoryData.getInstance().getUserInfo().getUserRealLvl();//认证状态
        switch (authState) {
            case "RC04":
            case "RC05":
                return R.mipmap.icon_default_matter;

            default:
                return R.mipmap.icon_default_matter;
        }
    }

    /**
     * 获取认证等级文字
     *
     * @return
     */
    public static String getAuthStateText() {
        String authState = MemoryData.getInstance().getUserInfo().getUserRealLvl();//认证状态
        String text = "";
        // RC04 and RC05 give "四级认证"; every other value, including unknown ones, gives "三级认证".
        switch (authState) {
            case "RC04":
            case "RC05":
                text = "四级认证";
                break;

            default:
                text = "三级认证";
                break;

        }
        return text;
    }

    /**
     * 获取图片地址
     *
     * @return
     */
    public static String getImageUrl(String imgKey) {
        String downloadPath = Hosts.getInstance().getImageDownloadPath();
        // Joins the base with exactly one '/': a base ending in '/' gets
        // "image-service/downloadImage?", any other gets "/image-service/downloadImage?".
        // getPublicImageUrl builds the same prefix and differs only in the two constants passed to
        // generateDownloadUrl.
        if (downloadPath.endsWith("/")) {
            downloadPath += "image-service/downloadImage?";
        } else {
            downloadPath += "/image-service/downloadImage?";
        }
        return ImageDownloadUrlGenerateUtils.getInstance(downloadPath).generateDownloadUrl("GSP_PRIVATE", "GSP_APP_001", imgKey);
    }
    public static String getPublicImageUrl(String imgKey) {
        String downloadPath = Hosts.getInstance().getImageDownloadPath();
        if (downloadPath.endsWith("/")) {
            downloadPath += "image-service/downloadImage?";
        } else {
            downloadPath += "/image-service/downloadImage?";
        }
        return ImageDownloadUrlGenerateUtils.getInstance(downloadPath).generateDownloadUrl("GSP_PUBLIC", "GSP_APP_002", imgKey);
    }

    public static String getToH5UserInfo() {
        String jsonString = "";

        if (UserInfoUtil.isLogin()) {
            final UserInfoResponseBean beans = MemoryData.getInstance().getUserInfo();
            // An anonymous HashMap subclass fills itself in its instance initializer, and beans is
            // final so the initializer can read it. The token is fetched through the router path
            // "/GASPD/getToken" while the map is being built.
            HashMap<String, String> map = new HashMap<String, String>() {
                {
                    put("isLogin", "1");//已登录
                    put("authType", beans.getAuthType());//认证等级
                    put("userRealLvl", beans.getUserRealLvl());//认证状态
                    put("acctType", beans.getAcctType());//账户类型
                    put("userName", beans.getName());//名字
                    put("userCard", beans.getIdcard());//身份证号
                    put("userMobile", beans.getPhone());//手机号
                    String cookie = (String) CCBRouter.getInstance().build("/GASPD/getToken").value();//token
                    put("userToken", cookie);//token
                    put("companyName", beans.getCorpName());//企业名称
                    put("certificateSno", beans.getCertificateSno());//证件号
                }
            };
            jsonString = JSON.toJSONString(map);
        } else {//未登录
            // Logged-out callers get only {"isLogin":"0"}.
            HashMap<String, String> map = new HashMap<String, String>() {
                {
                    put("isLogin", "0");//未登录
                }
            };
            jsonString = JSON.toJSONString(map);
        }
        return jsonString;
    }

    /**
     * 注销登录
     * @param context
     */
    public static void userLogout(Activity context) {
        // User data is cleared first, then the fingerprint login setting is reset through
        // FingerprintLoginUtils.
        UserInfoUtil.cleanUser();
        FingerprintLoginUtils.setLoginSetFingerprint(context);//设置指纹登录转态为默认
    }

    /**
     * 注销登录
     * @param context
     */
    public static void userLogoutUpdateMine(Activity context) {
        UserInfoUtil.cleanUser();
        FingerprintLoginUtils.setLoginSetFingerprint(context);//设置指纹登录转态为默认
        // Unlike userLogout, this also posts UpdateMineInfo on the default EventBus so its
        // subscribers can refresh.
        EventBus.getDefault().post(new UpdateMineInfo());//登录去更新
    }

    /**
     * 判断是否是四级认证
     * @return
     */
    public static boolean  isGjAuth() {

        boolean isGj = false;

        // Any exception while reading user info, such as missing MemoryData or user info, is
        // caught and gives false; only RC04 and RC05 give true.
        try {

            UserInfoResponseBean userInfoBean = MemoryData.getInstance().getUserInfo();
            String authState = userInfoBean.getUserRealLvl();//认证状态
            switch (authState) {
                case "RC04":
                case "RC05":
                    isGj = true;
                    break;
                default:
                    isGj = false;
                    break;

            }
        } catch (Exception e) {

            return isGj;
        }

        return isGj;

    }

    /**
     * 保存用户信息
     * @param token
     * @param userInfoBean
     * @param accessToken
     * @param uuId
     */
    public static void saveUser(String token, UserInfoResponseBean userInfoBean, String accessToken, String uuId) {
        // Each value goes to its own router path with go(). loginNo is written both as the login
        // number and the account, and acctType both as user type and account type. userInfoBean
        // must be non-null because its getters are called directly.
        CCBRouter.getInstance().build("/GASPD/setToken").withString("token", token).go();//登录成功后设置
        CCBRouter.getInstance().build("/GASPD/setAccessToken").withString("accessToken", accessToken).go();//登录成功后设置
        CCBRouter.getInstance().build("/GASPD/setUuid").withString("uuid", uuId).go();//登录成功后设置
        CCBRouter.getInstance().build("/GASPD/setLoginNo").withString("loginNo", userInfoBean.getLoginNo()).go();//登录成功后设置
        CCBRouter.getInstance().build("/GASPD/setLoginAccountId").withString("loginAccountId", userInfoBean.getLoginAccountId()).go();
        CCBRouter.getInstance().build("/GASPD/setAccount").withString("account", userInfoBean.getLoginNo()).go();
        CCBRouter.getInstance().build("/GASPD/setUserType").withString("userType", userInfoBean.getAcctType()).go();
        CCBRouter.getInstance().build("/GASPD/setAccountType").withString("accountType",userInfoBean.getAcctType()).go();
    }

    /**
     * 用户是否是已认证状态
     * @return
     */
    public static boolean  isAlreadyAuth() {
        boolean isAlready = false;
        // Follows the same rule as isGjAuth: only RC04 and RC05 count, and any exception yields
        // false.
        try {

            UserInfoResponseBean userInfoBean = MemoryData.getInstance().getUserInfo();
            String authState = userInfoBean.getUserRealLvl();//认证状态
            switch (authState) {
                case "RC04":
                case "RC05":
                    isAlready = true;
                    break;

                default:
                    isAlready = false;
                    break;

            }
        } catch (Exception e) {

            return isAlready;
        }

        return isAlready;
    }

}
