/*
 * Abstracts starting pages by Intent; BaseActivity satisfies it with its inherited methods.
 */
package com.symetor.fintech.app.commons.base.ui;

import android.content.Intent;

/**
 * 页面跳转的发起者（BaseActivity 自身即是）
 */
public interface IActivityStarter {

    void startActivity(Intent intent);

    void startActivityForResult(Intent intent, int requestCode);
}
