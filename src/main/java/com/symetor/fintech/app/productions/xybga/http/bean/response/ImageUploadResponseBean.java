/*
 * Keeps result as a list of strings in the order received. The list is null until set.
 */
package com.symetor.fintech.app.productions.xybga.http.bean.response;

import java.util.List;

/** Paths of the uploaded files. */
public class ImageUploadResponseBean {
    private List<String> result;

    public List<String> getResult() {
        return result;
    }

    public void setResult(List<String> result) {
        this.result = result;
    }
}
