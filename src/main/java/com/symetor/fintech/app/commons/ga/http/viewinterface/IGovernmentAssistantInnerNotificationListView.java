/*
 * Callbacks for the paged in-app notification list: success delivers the parsed page, failure a
 * text naming the failure.
 */
package com.symetor.fintech.app.commons.ga.http.viewinterface;

import com.symetor.fintech.app.commons.ga.http.bean.response.GspFsx14001ResponseBean;
import com.symetor.fintech.app.productions.xybga.http.viewinterface.IGAHttpView;

/**
 * 站内通知列表（分页）
 */
public interface IGovernmentAssistantInnerNotificationListView extends IGAHttpView {

    void listGovernmentAssistantInnerNotificationSuccess(GspFsx14001ResponseBean responseBean);

    void listGovernmentAssistantInnerNotificationFailure(String type);
}
