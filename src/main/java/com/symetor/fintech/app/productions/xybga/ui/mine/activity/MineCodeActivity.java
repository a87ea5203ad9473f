/*
 * Shows a QR-code promotion screen titled 二维码推广, with a back button that finishes the activity and
 * two text actions whose clicks are sent to onClick.
 */
package com.symetor.fintech.app.productions.xybga.ui.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.symetor.fintech.app.productions.xybga.R;
import com.symetor.fintech.app.productions.xybga.ui.base.GABaseActivity;

public class MineCodeActivity extends GABaseActivity {

    private TextView tvLayoutTitle;
    private ImageView tv_layout_back;
    private ImageView img_code;
    private TextView txt_extension;
    private TextView txt_save_local;

    @Override
    protected int getLayout() {
        return R.layout.activity_mine_code;
    }

    @Override
    protected void initView() {
        img_code = findViewById(R.id.img_mine_code_code);
        txt_extension = findViewById(R.id.txt_mine_code_extension);
        txt_save_local = findViewById(R.id.txt_mine_code_save_local);

        // Both text views send their clicks to this activity's onClick, so the base class must act
        // as a View.OnClickListener.
        txt_save_local.setOnClickListener(this);
        txt_extension.setOnClickListener(this);

        tv_layout_back = findViewById(R.id.tv_layout_back);
        tvLayoutTitle = findViewById(R.id.tv_layout_title);
        tvLayoutTitle.setText("二维码推广");


        tv_layout_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void onClick(View v) {
        // The base class handler runs first for every click, before the switch on the view id.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.txt_mine_code_save_local:
                break;
            case R.id.txt_mine_code_extension:
                break;
        }
    }
}
