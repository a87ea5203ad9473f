// Stand-in for the speech recognition (语音听写) SDK: this build has no recognizer, so starting to
// listen reports at once through onError that voice input is unavailable; no text is ever recognised.
package com.symetor.fintech.app.productions.xybga.utils.yuyin;

import android.content.Context;
import android.os.Bundle;

/**
 * 语音输入
 */
public class ChatUtils {

    /**
     * 没有可用的语音识别时的错误码
     */
    private static final int ERROR_UNAVAILABLE = 20006;

    private static final ChatUtils INSTANCE = new ChatUtils();

    private ChatRecognizerListener mListener;

    private ChatUtils() {
    }

    public static ChatUtils getInstance() {
        return INSTANCE;
    }

    public void setChatRecognizerListener(ChatRecognizerListener listener) {
        mListener = listener;
    }

    /**
     * 初始化识别器：没有识别器，回调初始化失败
     */
    public void ChatSpeechRecognizerInit(Context context) {
        if (mListener != null) {
            mListener.InitError(ERROR_UNAVAILABLE);
        }
    }

    /**
     * 开始听写：没有识别器，直接回调错误
     */
    public void ChatSpeechRecognizerStart() {
        if (mListener != null) {
            mListener.onError(new MySpeechError(ERROR_UNAVAILABLE, "语音识别不可用"));
        }
    }

    /**
     * 停止听写（从未开始，无事可做）
     */
    public void RecognizerStopListening() {
    }

    public interface ChatRecognizerListener {
        void onBeginOfSpeech();

        void onError(MySpeechError error);

        void onEndOfSpeech();

        void onResult(String results, boolean isLast);

        void onVolumeChanged(int volume, byte[] data);

        void onEvent(int eventType, int arg1, int arg2, Bundle obj);

        /**
         * 唤醒结果，code 非 0 时 str 为错误说明
         */
        void onWakeUp(String str, int code);

        /**
         * 识别器初始化成功
         */
        void Init(int result);

        /**
         * 识别器初始化失败
         */
        void InitError(int result);
    }
}
