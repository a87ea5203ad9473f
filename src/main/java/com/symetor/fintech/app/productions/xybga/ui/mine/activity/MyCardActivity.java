/*
 * Shows the user's bound certificates in a horizontal list and every certificate type in a
 * vertical list, and lets the user search, bind, unbind and view them. The bound list comes from
 * the in-memory user info and is written back there after each bind or unbind. The type list is
 * loaded from the presenter and kept in a snapshot so that searches can filter it and clearing the
 * search can restore it. Viewing a card takes two requests in a row: first a token request, then
 * an image request that uses the token. Every result arrives in baseRequestOnHttpSuccess, which
 * tells the cases apart by request code and shares the `position` and `selectCardBean` fields with
 * the click handlers that set them.
 */
package com.symetor.fintech.app.productions.xybga.ui.mine.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.symetor.fintech.app.commons.ga.http.bean.response.CardBean;
import com.symetor.fintech.app.commons.ga.http.bean.response.UserInfoResponseBean;
import com.symetor.fintech.app.commons.ga.http.memory.MemoryData;
import com.symetor.fintech.app.productions.xybga.R;
import com.symetor.fintech.app.productions.xybga.http.bean.request.BODY;
import com.symetor.fintech.app.productions.xybga.http.bean.request.DzzImageRequest;
import com.symetor.fintech.app.productions.xybga.http.bean.request.DzzzTokenRequest;
import com.symetor.fintech.app.productions.xybga.http.bean.response.MyCardListBean;
import com.symetor.fintech.app.productions.xybga.http.presenter.BaseMinePresenter;
import com.symetor.fintech.app.productions.xybga.http.viewinterface.IViewInterface;
import com.symetor.fintech.app.productions.xybga.ui.base.GABaseActivity;
import com.symetor.fintech.app.productions.xybga.ui.base.GrounpBaseWebViewActivity;
import com.symetor.fintech.app.productions.xybga.ui.mine.adapter.AllCardAdapter;
import com.symetor.fintech.app.productions.xybga.ui.mine.adapter.MyCardAdapter;
import com.symetor.fintech.app.productions.xybga.utils.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as the presenter's view, so every network result comes back here, and as the callback for
 * bind and detail taps in the type list.
 */
public class MyCardActivity extends GABaseActivity implements IViewInterface,AllCardAdapter.BindCardAdapter1CallBack {
    /**
     * Request codes used to tell responses apart in baseRequestOnHttpSuccess; PERSONAL_CARD is
     * instead the result code returned to the calling screen.
     */
    private static final int REQUEST_CODE_UBINDING = 1001;
    private static final int REQUEST_CODE_BINDING = 1000;
    public static final int PERSONAL_CARD = 999;
    private static final int REQUEST_CODE_FLAG_SHIP_DATA = 1003;
    private static final int REQUEST_CODE_GET_TOKEN_DATA = 1004;

    private RecyclerView mMyCardRecyclerView,mAllCardRecyclerView;
    private MyCardAdapter myCardAdapter;
    private ImageView tv_layout_back;
    private AllCardAdapter allCardAdapter;
    private TextView txtMyCardAll,tvLayoutTitle;
    private MyCardAdapter mMyCardAdapter;
    private AllCardAdapter mAllCardAdapter;
    private EditText txt_all_card_search;
    private View ll_no_card;
    private BaseMinePresenter baseMinePresenter;
    /**
     * Type-list entry last tapped for bind or unbind; the bind and unbind success branches read
     * its type and name.
     */
    private MyCardListBean.CertificateDictList selectCardBean ;
    private List<MyCardListBean.CertificateDictList> certificateDictList = new ArrayList<>();
    /**
     * Snapshot of certificateDictList taken when the dictionary list response arrives; clearing the
     * search text restores the list from it.
     */
    private List<MyCardListBean.CertificateDictList> yuanshiDictList = new ArrayList<>();
    /**
     * Shared index whose meaning depends on the flow: in the card-view flow it is a type index
     * from 0 to 7 that picks the image type and title, and in the bind flow it is a row in
     * certificateDictList. It starts at -1.
     */
    private int position = -1;
    /**
     * The same list object is given to myCardAdapter, so adding or removing items here and then
     * notifying the adapter updates the horizontal list.
     */
    private List<CardBean> ucBindCardList;
    private String idcard;
    /**
     * Title passed to the web view; it is set by the position switch in the token branch.
     */
    private String titile ="";

    @Override
    protected int getLayout() {
        return R.layout.activity_mycard;
    }

    @Override
    protected void initView() {
        mMyCardRecyclerView = findViewById(R.id.recycler_my_card);
        tv_layout_back = findViewById(R.id.tv_layout_back);
        mAllCardRecyclerView = findViewById(R.id.recycler_all_card);
        tvLayoutTitle =findViewById(R.id.tv_layout_title);
        tvLayoutTitle.setText("我的证照");
        txtMyCardAll = findViewById(R.id.txt_my_card_all);
        txt_all_card_search = findViewById(R.id.txt_all_card_search);
        ll_no_card= findViewById(R.id.ll_no_card);
        LinearLayoutManager linearLayoutManager =new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        UserInfoResponseBean userInfo = MemoryData.getInstance().getUserInfo();
        ucBindCardList = userInfo.getUcBindCardList();
        idcard = userInfo.getIdcard();
        tv_layout_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // Back returns PERSONAL_CARD with an empty intent, as a long key press does.
                setResult(PERSONAL_CARD,intent);
                finish();
            }
        });

        // The adapter holds ucBindCardList itself, so it must not be swapped for a new list object
        // later.
        myCardAdapter = new MyCardAdapter(ucBindCardList);
        mMyCardRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL,false));
        mMyCardRecyclerView.setAdapter(myCardAdapter);

        // The adapter holds certificateDictList itself, so search and load change its contents in
        // place and never replace it.
        allCardAdapter = new AllCardAdapter(certificateDictList, this);
        mAllCardRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAllCardRecyclerView.setAdapter(allCardAdapter);
        myCardAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Turns a bound card's type code into the type index used by the image switch, for
                // example "06" gives 3. A code not listed leaves position as it was.
                String certificateType = ucBindCardList.get(position).getCardType();
                switch (certificateType) {
                    case "01":
                        MyCardActivity.this.position = 2; // 护照
                        break;
                    case "02":
                        MyCardActivity.this.position = 4; // 港澳通行证
                        break;
                    case "03":
                        MyCardActivity.this.position = 5; // 台湾通行证
                        break;
                    case "04":
                        MyCardActivity.this.position = 6; // 居住证
                        break;
                    case "05":
                        MyCardActivity.this.position = 0; // 电子驾驶证
                        break;
                    case "06":
                        MyCardActivity.this.position = 3; // 行驶证
                        break;
                    case "07":
                        MyCardActivity.this.position = 7; // 户口簿
                        break;
                    case "08":
                        MyCardActivity.this.position = 1; // 电子身份证
                        break;
                }
                DzzzTokenRequest.BODY body = new DzzzTokenRequest.BODY(MemoryData.getInstance().getUserInfo().getUserName(),MemoryData.getInstance().getUserInfo().getIdcard());
                DzzzTokenRequest requestBean = new DzzzTokenRequest(body);
                // Starts the view flow; its answer comes back under REQUEST_CODE_GET_TOKEN_DATA.
                baseMinePresenter.getGspuchndzzz00009(REQUEST_CODE_GET_TOKEN_DATA,requestBean);
            }
        });

        if (ucBindCardList.size()==0 ){
            ll_no_card.setVisibility(View.VISIBLE);
            mMyCardRecyclerView.setVisibility(View.GONE);
        }else{
            mMyCardRecyclerView.setVisibility(View.VISIBLE);
            ll_no_card.setVisibility(View.GONE);
        }
        txt_all_card_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only an empty or all-blank search restores the full list; typing other text
                // changes nothing until a search action is sent.
                if (TextUtils.isEmpty(s.toString().trim())){
                    certificateDictList.clear();
                    certificateDictList.addAll(yuanshiDictList);
                    allCardAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        txt_all_card_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // 0 is EditorInfo.IME_NULL and 3 is IME_ACTION_SEARCH. Returning false for any
                // other action, or when no key event comes with it, leaves the editor's default
                // handling in place.
                if (actionId == 0 || actionId == 3) {
                    if (event != null) {
                        String trim = txt_all_card_search.getText().toString().trim();
                        List<MyCardListBean.CertificateDictList> dictListArrayList = new ArrayList<>();
                        // Filters the snapshot, so each search starts from the full list.
                        for (int i=0 ;i<yuanshiDictList.size();i++){
                            String certificateName = yuanshiDictList.get(i).getCertificateName();
                            // This is a plain substring match. An empty trimmed query matches
                            // every name, so the full list comes back; "证" keeps every name
                            // containing that character.
                            boolean contains = certificateName.contains(trim);
                            if (contains ){
                                dictListArrayList.add(yuanshiDictList.get(i));
                            }
                        }
                        certificateDictList.clear();
                        certificateDictList.addAll(dictListArrayList);
                        allCardAdapter.notifyDataSetChanged();
                        return true;
                    }
                }
                return false;
            }
        });

        if (ucBindCardList.size()==0 ){
            ll_no_card.setVisibility(View.VISIBLE);
            mMyCardRecyclerView.setVisibility(View.GONE);
        }

        txtMyCardAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens MyMoreCardActivity; this screen stays on the back stack.
                startActivity(MyMoreCardActivity.class);
            }
        });
        // The presenter is created after the click listeners are set, which works because they
        // read the field only when a click happens.
        baseMinePresenter = new BaseMinePresenter(this);
        Map map = new HashMap<>();
        map.put("handleWay", "1");
        map.put("mark", "0");
        map.put("serviceObject", "00");
        map.put("id", "");
        // Requests the certificate list with fixed parameters; the only success branch that
        // handles a MyCardListBean is the final else below.
        baseMinePresenter.getGspuc06057(map);
    }

    @Override
    public void baseRequestOnHttpSuccess(int requestCode, Object result) {

        if (requestCode==REQUEST_CODE_GET_TOKEN_DATA){
            // Reads the token from the "data" field; if the body does not parse, the token stays
            // an empty string and is sent that way.
            JSONObject jsonObj = JSON.parseObject((String) result);
             String data ="";
            if (jsonObj != null) {
                data = jsonObj.getString("data");
            }
            DzzImageRequest dzzImageRequest = new DzzImageRequest();
            BODY body = new BODY();
            body.setToken(data);
            dzzImageRequest.setBody(body);
            dzzImageRequest.setMatter_id("2");
            // Picks the image type and web-view title from the type index set by the last card
            // tap. A position outside 0 to 7 sets no type and keeps the previous title.
            switch (position){
                case 0:
                    titile="电子驾驶证";
                     dzzImageRequest.setType("dzzz00005");
                    break;
                case 1:
                    titile="电子身份证";
                    dzzImageRequest.setType("dzzz00008");
                    break;

                case 2:
                    titile="电子护照";
                    dzzImageRequest.setType("dzzz00001");
                    break;
                case 3:
                    titile="电子行驶证";
                    dzzImageRequest.setType("dzzz00006");
                    break;
                case 4:
                    titile="电子港澳通行证";
                    dzzImageRequest.setType("dzzz00002");
                    break;
                case 5:
                    titile="电子台湾通行证";
                    dzzImageRequest.setType("dzzz00003");
                    break;
                case 6:
                    titile="电子居住证";
                     dzzImageRequest.setType("dzzz00004");
                    break;

                case 7:
                    titile="电子户口本";
                    dzzImageRequest.setType("dzzz00007");
                    break;

            }
            // Second step of the view flow; the image answer comes back under
            // REQUEST_CODE_FLAG_SHIP_DATA.
            baseMinePresenter.getGsphndzzzType(REQUEST_CODE_FLAG_SHIP_DATA, dzzImageRequest);
        }else if (requestCode==REQUEST_CODE_FLAG_SHIP_DATA){
            JSONObject jsonObj = JSON.parseObject((String) result);
            if (jsonObj != null) {
                String msg = jsonObj.getString("msg");
                JSONObject obj = jsonObj.getJSONObject("data");
                if (obj!=null){
                    String imginfo = obj.getString("imginfo");
                    // An empty or missing imginfo shows the server's msg instead of opening
                    // anything.
                    if (TextUtils.isEmpty(imginfo)){
                        ToastUtils.showToast(msg);
                    }else{
                        // Starts the detail screen with the type index and then the web view
                        // showing imginfo, so the web view is on top and the detail screen lies
                        // under it.
                        startActivity(new Intent(this, MyMoreCardDetailActivity.class).putExtra("position", position));
                        Intent intent = new Intent(MyCardActivity.this, GrounpBaseWebViewActivity.class);
                        intent.putExtra("url", imginfo);
                        intent.putExtra("title",titile);
                        startActivity(intent);

                    }
                }else{
                    ToastUtils.showToast(msg);
                }
            }

        } else if (requestCode==REQUEST_CODE_BINDING){
            // The new binding's id comes from the "iD" field and stays empty if the body does not
            // parse; the unbind request later sends it as "ID".
            JSONObject jsonObj = JSON.parseObject((String) result);
            String iD = "";
            if (jsonObj != null) {
                iD = jsonObj.getString("iD");
            }
            ToastUtils.showToast("绑定成功");
            CardBean cardBean = new CardBean();
            cardBean.setCardName(selectCardBean.getCertificateName());
            cardBean.setiD(iD);
            cardBean.setCardType(selectCardBean.getCertificateType());
            cardBean.setIsBind("1");
            // Adds the card to the shared bound list, writes it back to the user info, and marks
            // the tapped type row as bound using the list index that the bind tap stored in
            // position.
            ucBindCardList.add(cardBean);
            MemoryData.getInstance().getUserInfo().setUcBindCardList(ucBindCardList);
            certificateDictList.get(position).setIsBind("1");
            certificateDictList.get(position).setiD(iD);
            System.out.println(iD+"55555555555555");
        }else if (requestCode==REQUEST_CODE_UBINDING){
            ToastUtils.showToast("解绑成功");
            // Removes only the first bound card whose type matches the selected one, then marks
            // the tapped type row as unbound.
            for (int i=0;i<ucBindCardList.size();i++){
                if (ucBindCardList.get(i).getCardType().equals(selectCardBean.getCertificateType())){
                    ucBindCardList.remove(ucBindCardList.get(i));
                    break;
                }
            }
            MemoryData.getInstance().getUserInfo().setUcBindCardList(ucBindCardList);
            certificateDictList.get(position).setIsBind("0");
        } else {
            // Any request code not matched above is taken to carry a MyCardListBean, and only the
            // first entry's certificate list is used.
            MyCardListBean myCardListBean = (MyCardListBean) result;

            List<MyCardListBean.ListDTO> list = myCardListBean.getList();
            // The new entries are appended to what the list already holds.
            certificateDictList.addAll(list.get(0).getCertificateDictList());
            if (ucBindCardList.size() == 0) {
                for (int i = 0; i < ucBindCardList.size(); i++) {
                    ucBindCardList.get(i).setIsBind("0");
                }
            } else{
                // Each type row takes the bind state and id of the first bound card with the same
                // type. Example: a row of type "06" with bound types ["01","06"] is set to "0" at
                // j=0, then to "1" with that card's id at j=1.
                for (int i=0; i<certificateDictList.size(); i++){
                    for (int j=0;j<ucBindCardList.size();j++){
                        if (certificateDictList.get(i).getCertificateType().equals(ucBindCardList.get(j).getCardType())){
                            certificateDictList.get(i).setIsBind("1");
                            certificateDictList.get(i).setiD(ucBindCardList.get(j).getiD());
                            break;
                        }else{
                            certificateDictList.get(i).setIsBind("0");
                        }
                    }
                }

            }
            // The snapshot is the full dictionary list as loaded.
            yuanshiDictList.clear();
            // The snapshot copies element references, so bind-state changes later made through
            // certificateDictList show in the snapshot and survive a search reset.
            yuanshiDictList.addAll(certificateDictList);
        }
        // Recomputed after every response because bind and unbind change the size of the bound
        // list.
        if (ucBindCardList.size()==0 ){
            ll_no_card.setVisibility(View.VISIBLE);
            mMyCardRecyclerView.setVisibility(View.GONE);
        }else{
            mMyCardRecyclerView.setVisibility(View.VISIBLE);
            ll_no_card.setVisibility(View.GONE);
        }
        myCardAdapter.notifyDataSetChanged();
        allCardAdapter.notifyDataSetChanged();
    }

    /**
     * Failures are ignored: nothing is shown, and position and selectCardBean keep their values.
     */
    @Override
    public void baseRequestOnHttpFail(int requestCode, String type) {

    }

    @Override
    public void messageAdapterBindItemClickCallBack(Object item, int position) {
        Map map = new HashMap<>();
        selectCardBean = certificateDictList.get(position);
        this.position=position;
        if (selectCardBean.getIsBind().equals("0")){
            //未绑卡
            map.put("operateType", "binding");
            map.put("cardType", selectCardBean.getCertificateType());
            map.put("cardNo", idcard);
            map.put("cardName", selectCardBean.getCertificateName());
            baseMinePresenter.getGsppuc06061(map,REQUEST_CODE_BINDING);
        }else{
            //已经绑卡
            map.put("operateType", "unBinding");
            map.put("cardType", selectCardBean.getCertificateType());
            map.put("cardNo", idcard);
            map.put("ID", selectCardBean.getiD());
            baseMinePresenter.getGsppuc06061(map,REQUEST_CODE_UBINDING);
        }
    }

    @Override
    public void messageAdapterDetaiItemClickCallBack(Object item, int position) {
        // The tapped type as the type index of the bound-card click above ("05" gives 0, "08" 1, ...)
        this.position = java.util.Arrays.asList("05", "08", "01", "06", "02", "03", "04", "07").indexOf(certificateDictList.get(position).getCertificateType());
        DzzzTokenRequest.BODY body = new DzzzTokenRequest.BODY(MemoryData.getInstance().getUserInfo().getUserName(), MemoryData.getInstance().getUserInfo().getIdcard());
        DzzzTokenRequest requestBean = new DzzzTokenRequest(body);
        baseMinePresenter.getGspuchndzzz00009(REQUEST_CODE_GET_TOKEN_DATA,requestBean);
    }
    /*
    长按按键时返回结果并关闭页面
     */
    @Override
    public boolean onKeyLongPress(int keyCode, KeyEvent event) {
        // Any long key press ends the screen with the same result as the back button.
        Intent intent = new Intent();
        setResult(PERSONAL_CARD,intent);
        finish();
        return super.onKeyLongPress(keyCode, event);
    }

}
