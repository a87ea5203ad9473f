/*
 * Shows the two password fields of the legal-entity registration flow. initView binds the fields,
 * their underline views and the back control, and it also reads the request bean passed in the
 * Intent. init then attaches focus listeners, so it relies on those lookups having been done
 * first. While a field has focus its underline takes colorPrimary, and when focus leaves the
 * underline returns to a fixed color.
 */
package com.symetor.fintech.app.productions.xybga.ui.user.register.activity;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.symetor.fintech.app.commons.base.widget.textview.BaseEditText;
import com.symetor.fintech.app.productions.xybga.R;
import com.symetor.fintech.app.productions.xybga.http.bean.request.GspUc10017RequestBean;
import com.symetor.fintech.app.productions.xybga.http.viewinterface.IViewInterface;
import com.symetor.fintech.app.productions.xybga.ui.base.GrounpBaseActivity;
import com.symetor.fintech.app.productions.xybga.widget.XianBaseEditText;

public class RegisterLegalSetPaswdActivity extends GrounpBaseActivity implements View.OnClickListener, IViewInterface {
    private XianBaseEditText betNewPassword, betConfirmNewPassword;
    private View vLineNewPassword, vLineConfirmNewPassword;
    private ImageView tv_layout_back;
    private TextView tvLayoutTitle;
    /**
     * Request bean received from the previous screen under the "Intent_Data" extra; it is null if
     * that extra is absent.
     */
    private GspUc10017RequestBean gspUc10017RequestBean;

    @Override
    protected void initVariables() {
        super.initVariables();
    }

    @Override
    public boolean needLogin() {
        return false;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_register_user_set_pswd;
    }

    @Override
    protected void initView() {
        betNewPassword = findViewById(R.id.bet_new_password);
        betConfirmNewPassword = findViewById(R.id.bet_confirm_new_password);
        vLineNewPassword = findViewById(R.id.v_line_new_password);
        vLineConfirmNewPassword = findViewById(R.id.v_line_confirm_new_password);
        // The bean is read here in initView rather than in initVariables, so it is only available
        // once the views have been looked up.
        gspUc10017RequestBean=(GspUc10017RequestBean) getIntent().getSerializableExtra("Intent_Data");
        tv_layout_back = findViewById(R.id.tv_layout_back);
        tvLayoutTitle = findViewById(R.id.tv_layout_title);
        // Back finishes only this activity, which returns the user to whichever screen is below it
        // in the task's back stack.
        tv_layout_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    protected void init() {
        super.init();
        // The new-password field and the confirm field each recolor their own underline view, so
        // focus moving between them swaps which of the two lines is highlighted.
        betNewPassword.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    vLineNewPassword.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                } else {
                    vLineNewPassword.setBackgroundColor(Color.parseColor("#e1e1e1"));
                }
            }
        });
        betConfirmNewPassword.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    vLineConfirmNewPassword.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                } else {
                    vLineConfirmNewPassword.setBackgroundColor(Color.parseColor("#e1e1e1"));
                }
            }
        });
        betConfirmNewPassword.setOnEditTextChangeListener(new BaseEditText.OnEditTextChangeListener() {
            @Override
            public void onEditTextChange(String currentContent) {
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        }
    }

    @Override
    public void baseRequestOnHttpSuccess(int requestCode, Object o) {
    }

    @Override
    public void baseRequestOnHttpFail(int requestCode, String s) {

    }
}
