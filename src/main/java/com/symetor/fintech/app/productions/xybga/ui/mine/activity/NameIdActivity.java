/*
 * Shows the name and ID screen with a bold toolbar title, and when the confirm text is tapped
 * opens a two-button dialog carrying the biometric identification notice.
 */
package com.symetor.fintech.app.productions.xybga.ui.mine.activity;

import android.view.View;
import android.widget.TextView;

import com.symetor.fintech.app.commons.base.widget.topbar.CommonToolBar;
import com.symetor.fintech.app.productions.xybga.R;
import com.symetor.fintech.app.productions.xybga.ui.base.GABaseActivity;
import com.symetor.fintech.app.productions.xybga.ui.dialog.TwoButtonHintDialog;

public class NameIdActivity extends GABaseActivity {
    private TextView mTxtSure;
    private CommonToolBar titleBar;

    @Override
    protected int getLayout() {
        return R.layout.activity_name_id;
    }

    @Override
    protected void initView() {
        mTxtSure = findViewById(R.id.txt_name_id_sure);
        mTxtSure.setOnClickListener(this);
        titleBar = findViewById(R.id.toolbar_setting);
        titleBar.setTitleBoldText();
    }

    @Override
    public void onClick(View v) {
        // No view id is checked after the base handling, so any click delivered to this method
        // opens the dialog.
        super.onClick(v);
        TwoButtonHintDialog twoButtonHintDialog = new TwoButtonHintDialog(this, new TwoButtonHintDialog.TwoButtonHintDialogCallBack() {
            @Override
            public void twoButtonHintDialogCallBack(Object o) {

            }
        });
        // Title and content are set after show(), so the dialog must accept text updates while it
        // is already visible.
        twoButtonHintDialog.show();
        twoButtonHintDialog.setMyTitle("生物识别须知");
        twoButtonHintDialog.setMyContent("  目的：为保障使用者个人信息安全，需进行本人生物身份信息核实。\n" +
                "方式：为保障使用者个人信息安全，需进行本人生物身份" +
                "信息核实。\n范围：为保障使用者个人信息安全，需" +
                "进行本人生物身份信息核实。为保障使用者个人信" +
                "息安全，需进行本人生物身份信息核实。\n为保障" +
                "使用者个人信息安全，需进行本人生物身份信息核实。");
    }
}
