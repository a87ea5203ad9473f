/*
 * Called with the button that was clicked.
 */
package com.symetor.fintech.app.productions.xybga.widget.zhiwen;

/**
 * 提示框按钮的点击回调
 */
public interface PromptButtonListener {
    void onClick(PromptButton button);
}
