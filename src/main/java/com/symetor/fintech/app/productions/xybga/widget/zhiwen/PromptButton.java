/*
 * Holds one option of a prompt sheet: the id, label and text color that a renderer reads, and the
 * listener it calls on click.
 */
package com.symetor.fintech.app.productions.xybga.widget.zhiwen;

import android.graphics.Color;

/**
 * 提示框（底部选项单）里的一个按钮：id、文字、文字颜色和点击回调
 */
public class PromptButton {

    private int id;
    private String text;
    /**
     * Used unless setTextColor replaces it.
     */
    private int textColor = Color.parseColor("#333333");
    private PromptButtonListener listener;

    public PromptButton(String text, PromptButtonListener listener) {
        // Buttons made without an id all get 0, so ids are not unique unless set.
        this(0, text, listener);
    }

    public PromptButton(int id, String text, PromptButtonListener listener) {
        this.id = id;
        this.text = text;
        this.listener = listener;
    }

    public int getId() {
        return id;
    }

    public String getText() {
        return text;
    }

    public int getTextColor() {
        return textColor;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public PromptButtonListener getListener() {
        return listener;
    }
}
