/*
 * Holds the default share title, content and icon in a single instance that is created eagerly.
 * ThirdModuleInitializer.initialize writes these values through the setters. Before that call, the
 * getters return null, null and 0.
 */
package com.symetor.fintech.app.commons.third;

/**
 * 分享用的默认标题、描述和图标，由 ThirdModuleInitializer 设置
 */
public class ShareResBean {

    private static final ShareResBean INSTANCE = new ShareResBean();

    private String title;
    private String content;
    private int icon;

    /**
     * The private constructor makes getInstance the only way to reach the instance, so every
     * caller reads and writes the same three values.
     */
    private ShareResBean() {
    }

    public static ShareResBean getInstance() {
        return INSTANCE;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * 图标资源 id
     */
    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }
}
