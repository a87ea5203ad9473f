/*
 * Builds image download URLs on the OSS base host. getNoTokenUrl picks the public or private
 * bucket and app-id pair, joins the download path to the base with exactly one slash, and fills
 * the query template. getTokenUrl appends a dynamic-password query parameter whose value comes
 * from the router's "/GASPD/getToken" path.
 */
package com.symetor.fintech.app.productions.xybga.utils;

import com.symetor.fintech.app.commons.ga.http.constant.Hosts;
import com.symetor.fintech.app.commons.router.core.CCBRouter;

public class PictureAddressUtils {

    /**
     * 无需token的地址
     *
     * @param isPublic     是否是公共的
     * @param pictureHashs 图片地址
     * @return
     */
    public static String getNoTokenUrl(boolean isPublic, String pictureHashs) {
        String bucketId = "GSP_PRIVATE";
        String cappid = "GSP_APP_001";
        if (isPublic) {
            bucketId = "GSP_PUBLIC";
            cappid = "GSP_APP_002";
        }
        String baseUrl = Hosts.getInstance().getBaseIpOfOSS();
        if (baseUrl.endsWith("/")) {
            baseUrl = baseUrl + "image-service/downloadImage?";
        } else {
            baseUrl = baseUrl + "/image-service/downloadImage?";
        }
        // For isPublic true and hash abc this yields the base followed by
        // image-service/downloadImage?bucketId=GSP_PUBLIC&C-App-Id=GSP_APP_002&ObjNm=abc.
        return String.format(baseUrl.concat(downloadUrlTemplate), bucketId, cappid, pictureHashs);
    }

    /**
     * 需token的地址
     *
     * @param isPublic     是否是公共的
     * @param pictureHashs 图片地址
     * @return
     */
    public static String getTokenUrl(boolean isPublic, String pictureHashs) {
        String regnCode = (String) CCBRouter.getInstance().build("/GASPD/getToken").value();

        return String.format(getNoTokenUrl(isPublic, pictureHashs).concat(tokenTemplate), regnCode);
    }

    private static final String downloadUrlTemplate = "bucketId=%s&C-App-Id=%s&ObjNm=%s";

    private static final String tokenTemplate = "&C-Dynamic-Password-Foruser=%s";
}
