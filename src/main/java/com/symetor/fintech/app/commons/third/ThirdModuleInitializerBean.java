/*
 * Configuration holder with app ids and keys for QQ, WeChat, Weibo and Umeng, plus the default
 * share title, content and icon. The platform fields have setters only. The three share fields
 * have both getters and setters, and ThirdModuleInitializer.initialize reads exactly those three
 * into ShareResBean.
 */
package com.symetor.fintech.app.commons.third;

/**
 * 三方模块（QQ、微信、微博、友盟分享）的配置
 */
public class ThirdModuleInitializerBean {

    /**
     * The field names keep their mixed casing exactly as written, and each setter name follows its
     * field.
     */
    private String QQAppid;
    private String QQAppkey;
    private String WXAppId;
    private String WXAppSecret;
    private String WBappkey;
    private String WBappsecret;
    private String UMAppkey;
    /**
     * The share_ prefix with underscores is part of the accessor names that ThirdModuleInitializer
     * calls, so renaming a field means renaming those calls too.
     */
    private String share_title;
    private String share_content;
    /**
     * The icon is a primitive int, so a bean whose icon was never set passes 0 into ShareResBean.
     */
    private int share_icon;

    public void setQQAppid(String QQAppid) {
        this.QQAppid = QQAppid;
    }

    public void setQQAppkey(String QQAppkey) {
        this.QQAppkey = QQAppkey;
    }

    public void setWXAppId(String WXAppId) {
        this.WXAppId = WXAppId;
    }

    public void setWXAppSecret(String WXAppSecret) {
        this.WXAppSecret = WXAppSecret;
    }

    public void setWBappkey(String WBappkey) {
        this.WBappkey = WBappkey;
    }

    public void setWBappsecret(String WBappsecret) {
        this.WBappsecret = WBappsecret;
    }

    public void setUMAppkey(String UMAppkey) {
        this.UMAppkey = UMAppkey;
    }

    public String getShare_title() {
        return share_title;
    }

    public void setShare_title(String share_title) {
        this.share_title = share_title;
    }

    public String getShare_content() {
        return share_content;
    }

    public void setShare_content(String share_content) {
        this.share_content = share_content;
    }

    public int getShare_icon() {
        return share_icon;
    }

    public void setShare_icon(int share_icon) {
        this.share_icon = share_icon;
    }
}
