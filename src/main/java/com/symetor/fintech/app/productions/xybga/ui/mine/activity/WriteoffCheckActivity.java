/*
 * Shows the cancellation notice. The back arrow closes the screen, and the next button always
 * opens WriteOffCauseActivity, whatever the user type is.
 */
package com.symetor.fintech.app.productions.xybga.ui.mine.activity;

import android.view.View;
import android.widget.TextView;

import com.symetor.fintech.app.commons.ga.http.memory.MemoryData;
import com.symetor.fintech.app.productions.xybga.R;
import com.symetor.fintech.app.productions.xybga.ui.base.XianBaseActivity;

public class WriteoffCheckActivity extends XianBaseActivity {

    @Override
    protected int getLayout() {
        return R.layout.activity_write_off_notice;
    }

    @Override
    protected void initView() {

        ((TextView) findViewById(R.id.tv_layout_title)).setText("注销");
        findViewById(R.id.tv_layout_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        findViewById(R.id.write_off_check_next).setOnClickListener(v -> {
            //注销
            String isJBR= MemoryData.getInstance().getUserInfo().getUser_Type()+"";
            if("1".equals(isJBR)){

            }
            startActivity(WriteOffCauseActivity.class);


        });

    }
}
