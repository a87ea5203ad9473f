/*
 * Builds image download URLs by appending bucketId, C-App-Id and ObjNm query parameters to a fixed
 * path; each getInstance call makes a new object.
 */
package com.symetor.fintech.app.commons.ga.http.utils;

/**
 * 生成图片下载地址：下载路径 + bucketId、C-App-Id、ObjNm 参数
 */
public class ImageDownloadUrlGenerateUtils {

    private final String downloadPath;

    private ImageDownloadUrlGenerateUtils(String downloadPath) {
        this.downloadPath = downloadPath == null ? "" : downloadPath;
    }

    /**
     * @param downloadPath 以 ? 或 & 结尾的下载路径，如 .../image-service/downloadImage?
     */
    public static ImageDownloadUrlGenerateUtils getInstance(String downloadPath) {
        return new ImageDownloadUrlGenerateUtils(downloadPath);
    }

    public String generateDownloadUrl(String bucketId, String appId, String imgKey) {
        // Values are appended without encoding and a null key becomes empty, e.g. path "a?" with
        // "b", "c", null gives "a?bucketId=b&C-App-Id=c&ObjNm=".
        return downloadPath + "bucketId=" + bucketId + "&C-App-Id=" + appId + "&ObjNm=" + (imgKey == null ? "" : imgKey);
    }
}
