// Stand-in for PictureSelector 2.x's PictureConfig: request codes the app uses (values as in the
// library: the app switches on the literals 188 and 909) and the multiple selection mode.
package com.luck.picture.lib.config;

public final class PictureConfig {
    public static final int CHOOSE_REQUEST = 188;
    public static final int REQUEST_CAMERA = 909;
    public static final int MULTIPLE = 2;
}
