/*
 * Lets the user bind or unbind an Alipay account from a single row. Which action runs is decided
 * at click time from the cached user info's Alipay id. An unbind asks for the login password and
 * sends it encrypted. A bind first runs Alipay authorization through ZFBUtils and sends the
 * returned auth code. Both go through BindOrUnBindingPresenter, and on success the Alipay id in
 * the user info is updated and stored back in MemoryData, so the next click picks the other
 * action.
 */
package com.symetor.fintech.app.productions.xybga.ui.mine.thirdbind;

import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.symetor.fintech.app.commons.base.widget.dialog.DialogFactory;
import com.symetor.fintech.app.commons.base.widget.dialog.YesOrNoDialog;
import com.symetor.fintech.app.commons.ga.http.bean.response.UserInfoResponseBean;
import com.symetor.fintech.app.commons.ga.http.memory.MemoryData;
import com.symetor.fintech.app.productions.xybga.R;
import com.symetor.fintech.app.productions.xybga.ui.base.GABaseActivity;
import com.symetor.fintech.app.productions.xybga.utils.AESUtils_hn;

/**
 * 账号绑定管理
 */
public class BindingActivity extends GABaseActivity implements IBindgView {

    private ConstraintLayout csla_binding_ali;
    private BindOrUnBindingPresenter mBindOrUnBindingPresenter;
    /**
     * Read once in init. onClick reads its Alipay id to choose bind or unbind, and
     * onBindingSuccess rewrites that id and stores the object back in MemoryData.
     */
    private UserInfoResponseBean mUserInfoResponseBean;
    private ImageView tv_layout_back;
    private TextView tvLayoutTitle;

    @Override
    public boolean needLogin() {
        return false;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_binding;
    }

    @Override
    protected void initView() {
        csla_binding_ali = findViewById(R.id.csla_binding_ali);
        csla_binding_ali.setOnClickListener(this);

        tv_layout_back = findViewById(R.id.tv_layout_back);
        tvLayoutTitle = findViewById(R.id.tv_layout_title);
        tvLayoutTitle.setText("账号绑定管理");
        tv_layout_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void init() {
        super.init();
        mBindOrUnBindingPresenter = new BindOrUnBindingPresenter(this);
        mUserInfoResponseBean = MemoryData.getInstance().getUserInfo();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.csla_binding_ali:
                boolean isBindAlipay = false;
                // A non-empty Alipay id counts as bound; a null or empty one counts as unbound.
                if (!TextUtils.isEmpty(mUserInfoResponseBean.getAlipayId())) {
                    isBindAlipay = true;
                }
                // The flag is reassigned above, so it is copied into an effectively final local
                // that the anonymous listener and lambda are allowed to read.
                boolean finalIsBindAlipay = isBindAlipay;

                DialogFactory.getYesOrNoDialog(this, "温馨提示",
                        finalIsBindAlipay ? "您正在进行解绑支付宝操作，是否继续？" : "您正在进行绑定支付宝操作，是否继续？",
                        0, new YesOrNoDialog.OnYesOrNoClickListener() {
                    @Override
                    public void onDialogButtonClick(int requestCode, boolean isPositive) {
                        if (isPositive) {
                            if (finalIsBindAlipay) {
                                DialogFactory.getTextEditDialog(mActivity, "请输入登录密码", "请输入...",
                                        (requestCode1, isPositive1, input) -> {
                                            if (isPositive1) {
                                                // An unbind sends the stored Alipay id, the entered
                                                // login password (encrypted like every password) and
                                                // operType "1", using request code 10081.
                                                GspUc06078RequestBean bean = new GspUc06078RequestBean("AU05", mUserInfoResponseBean.getAlipayId(), AESUtils_hn.encrypt(input), "1");
                                                mBindOrUnBindingPresenter.bingOrUnbing(bean, 10081);
                                            }
                                        }).show();
                            } else {
                                // In the bind path, Alipay authorization must succeed before any
                                // server call. On failure, nothing is sent and no message is
                                // shown.
                                ZFBUtils.openAuthScheme(mActivity, new ZFBUtils.OnZFBResultListener() {
                                    @Override
                                    public void onZFBResultSuccess(String result) {
                                        MemoryData.getInstance().getUserInfo();
                                        // A bind sends the auth code as thirdId, an empty password
                                        // and operType "0", using request code 10082.
                                        GspUc06078RequestBean bean = new GspUc06078RequestBean("AU05", result, "", "0");
                                        mBindOrUnBindingPresenter.bingOrUnbing(bean, 10082);
                                    }

                                    @Override
                                    public void onZFBResultFail() {

                                    }
                                });
                            }
                        }
                    }
                }).show();
                break;
            default:
                break;
        }
    }

    @Override
    public void onBindingSuccess(GspUc06078ResponseBean msg) {
        // 已绑定时成功的是解绑；记下新的绑定状态，下次点击据此选择绑定或解绑
        boolean unbound = !TextUtils.isEmpty(mUserInfoResponseBean.getAlipayId());
        // The new id is taken from the response. A null response stores an empty id, which the
        // next click reads as unbound.
        mUserInfoResponseBean.setAlipayId(msg == null ? "" : msg.getAlipayId());
        MemoryData.getInstance().setUserInfo(mUserInfoResponseBean);
        showToast(unbound ? "解绑成功" : "绑定成功");
    }

    @Override
    public void onFail(String tip) {
        // Shows the presenter's failure message as given; the cached user info stays unchanged.
        showToast(tip);
    }
}
