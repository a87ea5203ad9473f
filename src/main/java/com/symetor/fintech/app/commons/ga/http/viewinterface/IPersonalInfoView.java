/*
 * Callbacks for the personal info page. PersonalInfoPresenter calls uploadPortrait with the built
 * download URL and modifyUrlSuccess with the URL it saved.
 */
package com.symetor.fintech.app.commons.ga.http.viewinterface;

import com.symetor.fintech.app.commons.ga.http.presenter.PersonalInfoPresenter;
import com.symetor.fintech.app.productions.xybga.http.viewinterface.IGAHttpView;

/**
 * 个人信息：头像上传与修改、绑定
 */
public interface IPersonalInfoView extends IGAHttpView {

    /**
     * Lets the view receive the presenter it should call.
     */
    void setPresenter(PersonalInfoPresenter presenter);

    void bindSuccess(String msg);

    void unBindSuccess(String msg);

    /**
     * 头像已上传
     *
     * @param url 头像下载地址
     */
    void uploadPortrait(String url);

    /**
     * 头像地址已保存
     */
    void modifyUrlSuccess(String url);
}
