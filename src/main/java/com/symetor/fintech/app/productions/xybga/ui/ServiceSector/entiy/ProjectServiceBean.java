/*
 * Plain data holder for one title string, set through the constructor or the setter.
 */
package com.symetor.fintech.app.productions.xybga.ui.ServiceSector.entiy;

public class ProjectServiceBean {
    private String title;

    public ProjectServiceBean() {
    }

    public ProjectServiceBean(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
