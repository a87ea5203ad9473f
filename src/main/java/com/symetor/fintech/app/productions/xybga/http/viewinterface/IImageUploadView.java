/*
 * Image upload callbacks: the parsed upload response bean on success, an error tag string on
 * failure.
 */
package com.symetor.fintech.app.productions.xybga.http.viewinterface;

import com.symetor.fintech.app.productions.xybga.http.bean.response.ImageUploadResponseBean;

public interface IImageUploadView extends IHttpUiView {

    void imageUploadOnHttpSuccess(ImageUploadResponseBean responseBean);


    void imageUploadOnHttpFailure(String tag);

}
