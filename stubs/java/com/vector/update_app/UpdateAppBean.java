// Stand-in for update_app's UpdateAppBean: what the app's parseJson found out about a new version.
package com.vector.update_app;

import java.io.Serializable;

/**
 * This stub keeps only four of the library bean's fields; setters such as setNewVersion,
 * setTargetSize and setNewMd5 are absent.
 */
public class UpdateAppBean implements Serializable {

    private String update;
    private boolean constraint;
    private String updateLog;
    private String apkFileUrl;

    /** "Yes" means a newer version exists. */
    public boolean isUpdate() {
        return "Yes".equals(update);
    }

    public UpdateAppBean setUpdate(String update) {
        this.update = update;
        return this;
    }

    public boolean isConstraint() {
        return constraint;
    }

    public UpdateAppBean setConstraint(boolean constraint) {
        this.constraint = constraint;
        return this;
    }

    public String getUpdateLog() {
        return updateLog;
    }

    public UpdateAppBean setUpdateLog(String updateLog) {
        this.updateLog = updateLog;
        return this;
    }

    public String getApkFileUrl() {
        return apkFileUrl;
    }

    public UpdateAppBean setApkFileUrl(String apkFileUrl) {
        this.apkFileUrl = apkFileUrl;
        return this;
    }
}
