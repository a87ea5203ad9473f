/*
 * Binds a NewsDetailView to the shared presenter base, adding no request.
 */
package com.symetor.fintech.app.commons.ga.http.presenter;

import com.symetor.fintech.app.commons.ga.http.viewinterface.NewsDetailView;

/**
 * 资讯详情
 */
public class NewsDetailPresenter extends GAHttpPresenter<NewsDetailView> {

    public NewsDetailPresenter(NewsDetailView view) {
        super(view);
    }
}
