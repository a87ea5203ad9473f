/*
 * Changes the user's portrait in two requests, told apart by their request codes. uploadPortrait
 * sends the local image file, and the upload reply is turned into a download URL for the view.
 * modifyPath then writes a URL into the personal info and, on success, reports that same URL back.
 * The portraitUrl field carries the URL from modifyPath to its reply.
 */
package com.symetor.fintech.app.commons.ga.http.presenter;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.symetor.fintech.app.commons.ga.http.helper.AppsApiHelper;
import com.symetor.fintech.app.commons.ga.http.helper.GspUcApiHelper;
import com.symetor.fintech.app.commons.ga.http.viewinterface.IPersonalInfoView;
import com.symetor.fintech.app.productions.xybga.utils.UserInfoShowUtils;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * 更换头像：先上传图片得到下载地址，再把地址写入个人信息
 */
public class PersonalInfoPresenter extends GAHttpPresenter<IPersonalInfoView> {

    private static final int REQUEST_CODE_UPLOAD = 1;
    private static final int REQUEST_CODE_MODIFY = 2;

    /**
     * 正在保存的头像地址
     */
    private String portraitUrl;

    public PersonalInfoPresenter(IPersonalInfoView view) {
        super(view);
    }

    /**
     * @param path 本地图片路径
     */
    public void uploadPortrait(String path) {
        // The file is sent under REQUEST_CODE_UPLOAD, so onHttpSuccess parses the reply as a key
        // array rather than treating it as a modify result.
        AppsApiHelper.getInstance().storageImageUpload(REQUEST_CODE_UPLOAD, this, new File(path));
    }

    /**
     * @param url 头像下载地址
     */
    public void modifyPath(String url) {
        // Stored so the modify reply can report the URL; a second modifyPath before the first
        // reply overwrites it, so both replies then report the later URL.
        portraitUrl = url;
        Map<String, String> map = new HashMap<>();
        map.put("picPath", url);
        GspUcApiHelper.getInstance().gspUc10005(REQUEST_CODE_MODIFY, this, map);
    }

    @Override
    public void onHttpSuccess(int requestCode, Object result) {
        super.onHttpSuccess(requestCode, result);
        switch (requestCode) {
            case REQUEST_CODE_UPLOAD:
                // 上传结果 {result:[图片标识]}，取第一张转成带桶参数的下载地址
                JSONArray keys = JSON.parseObject((String) result).getJSONArray("result");
                // Only the first key is used; with an empty array or no result field this line
                // throws instead of calling the view.
                mView.uploadPortrait(UserInfoShowUtils.getImageUrl(keys.getString(0)));
                break;
            case REQUEST_CODE_MODIFY:
                mView.modifyUrlSuccess(portraitUrl);
                break;
            // Replies with any other request code are ignored after the base handling.
            default:
                break;
        }
    }
}
