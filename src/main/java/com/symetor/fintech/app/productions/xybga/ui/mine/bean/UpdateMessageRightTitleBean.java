package com.symetor.fintech.app.productions.xybga.ui.mine.bean;

/** Posted to set the right title of the message screen. */
public class UpdateMessageRightTitleBean {
    private String title;

    public UpdateMessageRightTitleBean() {
    }

    public UpdateMessageRightTitleBean(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
