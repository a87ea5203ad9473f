/*
 * Describes one file with name, URL and type strings. None of them is checked or derived from
 * another, so the type need not match the name's extension.
 */
package com.symetor.fintech.app.productions.xybga.http.bean.response;

public class H5FileDownloadBean {
    private String fileName;
    private String fileUrl;
    private String fileType;

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public String getFileType() {
        return fileType;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }
}
