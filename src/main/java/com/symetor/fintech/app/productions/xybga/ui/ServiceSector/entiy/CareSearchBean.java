/*
 * Plain data holder pairing an int image value with a title, with a no-argument constructor plus
 * getters and setters for filling it field by field.
 */
package com.symetor.fintech.app.productions.xybga.ui.ServiceSector.entiy;

public class CareSearchBean {
    private int img;
    private String title;

    public CareSearchBean() {
    }

    public CareSearchBean(int img, String title) {
        this.img = img;
        this.title = title;
    }

    public int getImg() {
        return img;
    }

    public void setImg(int img) {
        this.img = img;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
