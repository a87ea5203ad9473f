/*
 * An immutable speech-recognition error holding a code and a description. There are no getters, so
 * toString is the only way to read them.
 */
package com.symetor.fintech.app.productions.xybga.utils.yuyin;

/**
 * 语音识别错误：错误码和说明
 */
public class MySpeechError {

    private final int errorCode;
    private final String errorDescription;

    public MySpeechError(int errorCode, String errorDescription) {
        this.errorCode = errorCode;
        this.errorDescription = errorDescription;
    }

    /**
     * 如 "语音识别不可用.(错误码:20006)"
     */
    @Override
    public String toString() {
        return errorDescription + ".(错误码:" + errorCode + ")";
    }
}
