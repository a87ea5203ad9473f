/*
 * Holds the fingerprint dialog's title and description, an icon and four colors, all stored as
 * resource ids, plus whether the use-password option shows. FingerprintVerifyManager fills it with
 * R.drawable and R.color ids. Unset fields stay 0, null or false.
 */
package com.symetor.fintech.app.productions.xybga.utils.fingerprint;

/** Look of the fingerprint dialog. */
public class StyleBean {
    /**
     * Drawable resource id.
     */
    private int icon;
    private String title;
    /**
     * Color resource id, not an ARGB value. The same holds for the other color fields.
     */
    private int titleColor;
    private String description;
    private int descriptionColor;
    private int usePwdTextColor;
    private int cancelTextColor;
    /**
     * False unless set.
     */
    private boolean usePwdVisible;

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getTitleColor() {
        return titleColor;
    }

    public void setTitleColor(int titleColor) {
        this.titleColor = titleColor;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getDescriptionColor() {
        return descriptionColor;
    }

    public void setDescriptionColor(int descriptionColor) {
        this.descriptionColor = descriptionColor;
    }

    public int getUsePwdTextColor() {
        return usePwdTextColor;
    }

    public void setUsePwdTextColor(int usePwdTextColor) {
        this.usePwdTextColor = usePwdTextColor;
    }

    public int getCancelTextColor() {
        return cancelTextColor;
    }

    public void setCancelTextColor(int cancelTextColor) {
        this.cancelTextColor = cancelTextColor;
    }

    public boolean isUsePwdVisible() {
        return usePwdVisible;
    }

    public void setUsePwdVisible(boolean usePwdVisible) {
        this.usePwdVisible = usePwdVisible;
    }
}
