/*
 * Eagerly created singleton holding one boolean flag, false until setCheckFace is called.
 */
package com.symetor.fintech.app.productions.xybga.utils;

/**
 * 是否有需要刷脸校验的事项（MainActivity 查询后设置）
 */
public class FaceCheckSingleton {

    private static final FaceCheckSingleton INSTANCE = new FaceCheckSingleton();

    private boolean checkFace;

    private FaceCheckSingleton() {
    }

    public static FaceCheckSingleton getInstance() {
        return INSTANCE;
    }

    public void setCheckFace(boolean checkFace) {
        this.checkFace = checkFace;
    }
}
