/*
 * Carries an update's version name, which is null until set.
 */
package com.symetor.fintech.app.productions.xybga.utils.update;

public class UpdateBean {
    private String versionName;

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }
}
