/*
 * Shows either a web page or an HTML string in the inherited web view, choosing which by the
 * bundle's "type" extra. The cases are home-screen entries, a serialized news bean, search news or
 * info results, and a default that loads a plain "url" extra. In the default case the toolbar's
 * right text opens a confirm dialog. untied then finds the bound card whose card type equals type
 * and sends an unbinding request. On a non-null response, unBindingHttpSuccess posts a refresh
 * event over EventBus and closes the screen.
 */
package com.symetor.fintech.app.productions.xybga.ui.home.search;

import android.os.Bundle;
import android.text.TextUtils;

import com.symetor.fintech.app.commons.base.widget.dialog.YesOrNoDialog;
import com.symetor.fintech.app.commons.base.widget.topbar.CommonToolBar;
import com.symetor.fintech.app.commons.ga.http.bean.request.GspUc10103RequestBean;
import com.symetor.fintech.app.commons.ga.http.bean.response.CardBean;
import com.symetor.fintech.app.commons.ga.http.bean.response.GspFsx11005ResponseBean;
import com.symetor.fintech.app.commons.ga.http.bean.response.GspUc10103ResponseBean;
import com.symetor.fintech.app.commons.ga.http.memory.MemoryData;
import com.symetor.fintech.app.commons.ga.http.presenter.UnbundlingPresenter;
import com.symetor.fintech.app.commons.ga.http.viewinterface.IUnbundlingView;
import com.symetor.fintech.app.commons.ga.http.utils.StringUtil;
import com.symetor.fintech.app.productions.xybga.R;
import com.symetor.fintech.app.productions.xybga.http.bean.BindTypeRefreshBean;
import com.symetor.fintech.app.productions.xybga.ui.base.webactivity.BaseWebView2Activity;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 新闻详情
 */

public class NewsDetailWebViewActivity extends BaseWebView2Activity implements IUnbundlingView{

    private Bundle bundle;
    /**
     * Set only in the "1" branch of init, from the serialized extra of the same name.
     */
    private GspFsx11005ResponseBean gspFsx11005ResponseBean;
    /**
     * Written only by the "1" and default branches; the other branches declare local url variables
     * that hide this field.
     */
    private String url;
    private CommonToolBar titleBar;
    //解绑
    private UnbundlingPresenter unbundlingPresenter;

    @Override
    protected void initView() {
        super.initView();
        titleBar = findViewById(R.id.toolbar);
    }

    /**
     * Stays "" when there are no extras or the home branch returns early, so no toolbar title is
     * set then.
     */
    private String title = "";

    protected void init() {
        super.init();
        bundle = getIntent().getExtras();
        // Stops the web view from offering to store passwords typed into its forms.
        baseWebView.getSettings().setSavePassword(false);
        if (bundle != null) {
            type = bundle.getString("type");
            // Home entries carry two extras: "00" loads intent_url as an address, "01" treats it
            // as HTML markup with the wide viewport off, and any other code loads nothing.
            if(!TextUtils.isEmpty(type) && type.equals("HomeFragment")) {
                String url = bundle.getString("intent_url", "");
                String intent_type_url = bundle.getString("intent_type_url", "");
                if (TextUtils.isEmpty(intent_type_url) || TextUtils.isEmpty(url)) {
                    // Returning here also skips the title handling at the end of init.
                    return;
                }
                if (intent_type_url.equals("00")) {
                    baseWebView.loadUrl(url);
                } else if (intent_type_url.equals("01")) {
                    baseWebView.getSettings().setUseWideViewPort(false);
                    baseWebView.loadDataWithBaseURL(null, url, "text/html", "utf-8", null);
                }
            }else if ("1".equals(type)) {
                gspFsx11005ResponseBean = (GspFsx11005ResponseBean) bundle.getSerializable("GspFsx11005ResponseBean");
                url = gspFsx11005ResponseBean.getDate().getGet_memo();
                // The memo HTML wins; link_url is loaded only when the memo is empty.
                if (StringUtil.isNotEmpty(url, true)) {
                    baseWebView.loadDataWithBaseURL(null, url, "text/html", "utf-8", null);
                } else {
                    baseWebView.loadUrl(gspFsx11005ResponseBean.getDate().getLink_url());
                }
            } else if (!TextUtils.isEmpty(type) && type.equals("type_search_news")) {
                // Note the key is "Intent_Url" with a capital I, unlike the home branch's
                // "intent_url"; the value is rendered as HTML only when non-empty.
                String url = bundle.getString("Intent_Url", "");
                if (!TextUtils.isEmpty(url)) {
                    baseWebView.loadDataWithBaseURL(null, url, "text/html", "utf-8", null);
                }
            } else if (!TextUtils.isEmpty(type) && type.equals("type_search_info")) {
                String url = bundle.getString("Intent_Url", "");
                // Loaded as an address with no empty check, unlike the news branch.
                baseWebView.loadUrl(url);
            } else {
                // Here type keeps whatever the bundle held; untied later uses it as the card type
                // to unbind.
                url = getIntent().getStringExtra("url");
                unbundlingPresenter = new UnbundlingPresenter(this);
                baseWebView.loadUrl(url);
                // titleBar comes from initView, so it must already be set before init reaches this
                // branch.
                titleBar.setRightMenuText("解绑");
                titleBar.setOnRightTextClickListener(v -> showYesOrNoDialog());
            }
            title = getIntent().getStringExtra("title");
        }
        if (StringUtil.isNotEmpty(title, true)) {
            setToolBarTitle(title);
        }
    }


    private void showYesOrNoDialog() {
        // Only a positive answer starts the unbind; the dialog's request code is ignored.
        YesOrNoDialog yesOrNoDialog = new YesOrNoDialog(this, "温馨提示", "确定要解除绑定？", (requestCode, isPositive) -> {
            if (isPositive) {
                untied();
            }
        });
        yesOrNoDialog.show();
    }

    /**
     * 解除绑定
     */
    private void untied() {
        // Takes the first bound card whose type equals type; if none matches, ID and cardNo stay
        // "" and the request is still sent with them.
        List<CardBean> list = MemoryData.getInstance().getUserInfo().getUcBindCardList();
        String ID = "", cardNo = "";
        for (int i = 0; i < list.size(); i++) {
            CardBean cardBean = list.get(i);
            if (type != null && type.equals(cardBean.getCardType())) {
                ID = cardBean.getiD();
                cardNo = cardBean.getCardNo();
                break;
            }
        }
        GspUc10103RequestBean gspUc10103RequestBean = new GspUc10103RequestBean();
        gspUc10103RequestBean.setCardType(type);
        gspUc10103RequestBean.setID(ID);
        gspUc10103RequestBean.setCardNo(cardNo);
        gspUc10103RequestBean.setAcctType(MemoryData.getInstance().getUserInfo().getAcctType());
        gspUc10103RequestBean.setOperateType("unBinding");
        // The 1 passed here is not checked by unBindingHttpSuccess.
        unbundlingPresenter.unbundling(gspUc10103RequestBean, 1);
    }

    @Override
    public void unBindingHttpSuccess(int requestCode, GspUc10103ResponseBean gspUc10103ResponseBean) {
        // A null response does nothing: no toast, no event, and the screen stays open.
        if (gspUc10103ResponseBean != null) {
            showToast("解绑成功");
            BindTypeRefreshBean bindTypeRefreshBean = new BindTypeRefreshBean();
            bindTypeRefreshBean.setRefresh(true);
            // Posts a refresh flag so subscribers elsewhere can reload binding state; finish runs
            // only after the post.
            EventBus.getDefault().post(bindTypeRefreshBean);
            finish();
        }
    }
}
