/*
 * Shows one of the logged-in user's electronic certificates in a web view by chaining two requests
 * through the presenter. It first asks for a token built from the stored user name and ID card
 * number. When that answer arrives, the success callback combines the token with the card index
 * from the launching intent to request the card image, tagged with REQUEST_CODE_FLAG_SHIP_DATA.
 * The second answer's image info is then loaded into the web view, and the title changes to match
 * the chosen card.
 */
package com.symetor.fintech.app.productions.xybga.ui.mine.activity;

import android.net.http.SslError;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.symetor.fintech.app.commons.ga.http.memory.MemoryData;
import com.symetor.fintech.app.productions.xybga.R;
import com.symetor.fintech.app.productions.xybga.http.bean.request.BODY;
import com.symetor.fintech.app.productions.xybga.http.bean.request.DzzImageRequest;
import com.symetor.fintech.app.productions.xybga.http.bean.request.DzzzTokenRequest;
import com.symetor.fintech.app.productions.xybga.http.presenter.BaseMinePresenter;
import com.symetor.fintech.app.productions.xybga.http.viewinterface.IViewInterface;
import com.symetor.fintech.app.productions.xybga.ui.base.XianBaseActivity;
import com.symetor.fintech.app.productions.xybga.ui.base.webactivity.BaseWebView;

public class MyMoreCardDetailActivity extends XianBaseActivity implements IViewInterface {
    private TextView tvLayoutTitle;
    protected BaseWebView baseWebView;
    private ImageView iv_home_jgq_bg;
    /**
     * Index of the card to show, read from the "position" intent extra with 0 as default; it picks
     * both the title and the image type once the token arrives.
     */
    private int position;
    private BaseMinePresenter baseMinePresenter;
    /**
     * Tags the image request so its answer can be told apart from the token answer, which is sent
     * with code 0.
     */
    private static final int REQUEST_CODE_FLAG_SHIP_DATA = 1000;

    @Override
    public boolean needLogin() {
        return false;
    }

    @Override
    protected void initVariables() {
        super.initVariables();

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_mycard_detail;
    }

    @Override
    protected void initView() {
        baseMinePresenter = new BaseMinePresenter(this);

        // The card holder is the logged-in user
        DzzzTokenRequest.BODY body = new DzzzTokenRequest.BODY(MemoryData.getInstance().getUserInfo().getUserName(), MemoryData.getInstance().getUserInfo().getIdcard());
        DzzzTokenRequest requestBean = new DzzzTokenRequest(body);
        // Sent with code 0, so its success falls into the else branch of baseRequestOnHttpSuccess,
        // which handles every code other than REQUEST_CODE_FLAG_SHIP_DATA as a token answer.
        baseMinePresenter.getGspuchndzzz00009(0,requestBean);

        tvLayoutTitle = findViewById(R.id.tv_layout_title);
        findViewById(R.id.tv_layout_back).setOnClickListener(this);


        baseWebView = findViewById(R.id.mywebview);
        // Default title, kept when position falls outside 0 to 7, because the success callback
        // only replaces it for those indexes.
        tvLayoutTitle.setText("我的证照");
        iv_home_jgq_bg = findViewById(R.id.iv_home_jgq_bg);

        baseWebView.setWebViewClient(new MyWebViewClient());
    }

    @Override
    protected void init() {
        position = getIntent().getIntExtra("position", 0);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.tv_layout_back:
                finish();
                break;
        }
    }

    @Override
    public void baseRequestOnHttpSuccess(int requestCode, Object result) {
        if (requestCode == REQUEST_CODE_FLAG_SHIP_DATA) {
            // The result is cast to String, so the presenter must deliver the raw response body; a
            // missing data object or imginfo field leaves an empty string, which is still passed
            // to loadUrl.
            JSONObject jsonObj = JSON.parseObject((String) result);
            String imginfo = "";
            if (jsonObj != null){
                JSONObject obj = jsonObj.getJSONObject("data");
                if (obj != null) imginfo = obj.getString("imginfo");
            }
            loadUrl(imginfo);

        } else {
            // Token response: request the card image for the selected card type
            JSONObject jsonObj = JSON.parseObject((String) result);
            String data = "";
            if (jsonObj != null){
                // The whole data field is used as the token; if the body parses to null the token
                // stays empty, while a missing data key makes getString return null.
                data = jsonObj.getString("data");
            }

            DzzImageRequest dzzImageRequest = new DzzImageRequest();
            BODY body = new BODY();
            body.setToken(data);
            dzzImageRequest.setBody(body);
            dzzImageRequest.setMatter_id("2");

            // Each index from 0 to 7 sets a card title and its type code together; any other index
            // sends the request with no type set and leaves the title unchanged.
            switch (position) {
                case 0:
                    tvLayoutTitle.setText("电子驾驶证");
                    dzzImageRequest.setType("dzzz00005");
                    break;
                case 1:
                    tvLayoutTitle.setText("电子身份证");
                    dzzImageRequest.setType("dzzz00008");
                    break;
                case 2:
                    tvLayoutTitle.setText("电子护照");
                    dzzImageRequest.setType("dzzz00001");
                    break;
                case 3:
                    tvLayoutTitle.setText("电子行驶证");
                    dzzImageRequest.setType("dzzz00006");
                    break;
                case 4:
                    tvLayoutTitle.setText("电子港澳通行证");
                    dzzImageRequest.setType("dzzz00002");
                    break;
                case 5:
                    tvLayoutTitle.setText("电子台湾通行证");
                    dzzImageRequest.setType("dzzz00003");
                    break;
                case 6:
                    tvLayoutTitle.setText("电子居住证");
                    dzzImageRequest.setType("dzzz00004");
                    break;
                case 7:
                    tvLayoutTitle.setText("电子户口本");
                    dzzImageRequest.setType("dzzz00007");
                    break;
            }

            // Sending with REQUEST_CODE_FLAG_SHIP_DATA routes the answer to the first branch
            // above, which loads the image.
            baseMinePresenter.getGsphndzzzType(REQUEST_CODE_FLAG_SHIP_DATA, dzzImageRequest);
        }
    }

    protected void loadUrl(String url) {
        baseWebView.loadUrl(url);
    }

    @Override
    public void baseRequestOnHttpFail(int requestCode, String type) {

    }

    public class MyWebViewClient extends WebViewClient {

        /**
         * Rejects pages whose certificate fails validation.
         */
        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            handler.cancel();
        }

    }
}
