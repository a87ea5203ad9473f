/*
 * Runs a search screen where a query comes from typing, voice, or a tap on a hot word, history
 * entry, live suggestion or recommendation. Each route sets the static keyword and calls
 * SearchInfo, which first sends a sensitive-word check. Its answer reaches
 * ComprehensiveClassificationHttpSuccess, which then runs the logged-in or anonymous search. That
 * search's answer is split by source into four result lists shown in their own RecyclerViews.
 * While isMachat is true, typing also fetches live suggestions. Server history and hot words load
 * at start, and the flags isMachat, editTextLimit and noFirstHuan carry state across the text
 * watcher, the voice callbacks and the presenter callbacks.
 */
package com.symetor.fintech.app.productions.xybga.ui.aged;

import android.Manifest;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.symetor.fintech.app.commons.base.widget.dialog.YesOrNoDialog;
import com.symetor.fintech.app.commons.ga.http.bean.request.GARequestBean;
import com.symetor.fintech.app.commons.ga.http.bean.response.GspFsx03010ResponseBean;
import com.symetor.fintech.app.commons.ga.http.bean.response.GspFsx11005ResponseBean;
import com.symetor.fintech.app.productions.xybga.http.bean.response.GspYypthl10007ResponseBean;
import com.symetor.fintech.app.productions.xybga.http.presenter.HotSearchPresenter;
import com.symetor.fintech.app.productions.xybga.http.presenter.NewAllSearchPresenter;
import com.symetor.fintech.app.commons.ga.http.presenter.NewsDetailPresenter;
import com.symetor.fintech.app.commons.ga.http.utils.user.UserInfoUtil;
import com.symetor.fintech.app.commons.ga.http.viewinterface.IHotSearchView;
import com.symetor.fintech.app.productions.xybga.http.presenter.INewAllSearchView;
import com.symetor.fintech.app.commons.ga.http.viewinterface.NewsDetailView;
import com.symetor.fintech.app.productions.xybga.R;
import com.symetor.fintech.app.productions.xybga.http.bean.request.Tyss00001RequestBean;
import com.symetor.fintech.app.productions.xybga.http.bean.request.Tyss00002RequestBean;
import com.symetor.fintech.app.productions.xybga.http.bean.request.Tyss00003RequestBean;
import com.symetor.fintech.app.productions.xybga.http.bean.response.HistoryRecordResponseBean;
import com.symetor.fintech.app.productions.xybga.http.bean.response.HotforwordsRequestBean;
import com.symetor.fintech.app.productions.xybga.http.bean.response.HotforwordsResponseBean;
import com.symetor.fintech.app.productions.xybga.http.bean.response.RealmatchingstatisticalRequestBean;
import com.symetor.fintech.app.productions.xybga.http.bean.response.RealmatchingstatisticalResponseBean;
import com.symetor.fintech.app.productions.xybga.http.bean.response.SensitiveRequestBean;
import com.symetor.fintech.app.productions.xybga.http.bean.response.SensitiveResponseBean;
import com.symetor.fintech.app.productions.xybga.http.bean.response.SimilarmatchingstatisticalResponseBean;
import com.symetor.fintech.app.productions.xybga.http.bean.response.Tyss00001ResponseBean;
import com.symetor.fintech.app.productions.xybga.http.presenter.HotforwordsPresenter;
import com.symetor.fintech.app.productions.xybga.http.presenter.SearchComprehensiveClassificationPresenter;
import com.symetor.fintech.app.productions.xybga.http.presenter.SearchhistoricalPresenter;
import com.symetor.fintech.app.productions.xybga.http.viewinterface.ComprehensiveClassificationView;
import com.symetor.fintech.app.productions.xybga.http.viewinterface.HotforwordsView;
import com.symetor.fintech.app.productions.xybga.http.viewinterface.RealmatchingstatisticalView;
import com.symetor.fintech.app.productions.xybga.http.viewinterface.SearchHistoryView;
import com.symetor.fintech.app.productions.xybga.http.viewinterface.SimilarmatchingstatisticalView;
import com.symetor.fintech.app.productions.xybga.ui.base.XianBaseActivity;
import com.symetor.fintech.app.productions.xybga.ui.home.adapter.CareVersionSearchResultNewsParentAdapter;
import com.symetor.fintech.app.productions.xybga.ui.home.adapter.CareVersionSearchResultServiceParentAdapter;
import com.symetor.fintech.app.productions.xybga.ui.home.adapter.CareVersionSearchResultZhenCeParentAdapter;
import com.symetor.fintech.app.productions.xybga.ui.home.adapter.CareVersionSearchResultZhiNanParentAdapter;
import com.symetor.fintech.app.productions.xybga.ui.home.adapter.HistorySearchAdapter1;
import com.symetor.fintech.app.productions.xybga.ui.home.adapter.HotSearchAdapter1;
import com.symetor.fintech.app.productions.xybga.ui.home.adapter.RealmatchingstatisticalPresenter;
import com.symetor.fintech.app.productions.xybga.ui.home.adapter.SearchResultOnlineAdapter;
import com.symetor.fintech.app.productions.xybga.ui.home.adapter.SearchResultTuiJianAdapter;
import com.symetor.fintech.app.productions.xybga.ui.home.adapter.SearchResultTuiJianParentAdapter;
import com.symetor.fintech.app.productions.xybga.ui.home.adapter.SearchResultZhenCeAdapter;
import com.symetor.fintech.app.productions.xybga.ui.home.adapter.SearchResultZhiNanAdapter;
import com.symetor.fintech.app.productions.xybga.ui.home.search.RecordsDao;
import com.symetor.fintech.app.productions.xybga.utils.MaiDianUtils;
import com.symetor.fintech.app.productions.xybga.utils.ToastUtils;
import com.symetor.fintech.app.productions.xybga.utils.ViewSetValueUtil;
import com.symetor.fintech.app.productions.xybga.utils.yuyin.ChatUtils;
import com.symetor.fintech.app.productions.xybga.utils.yuyin.MySpeechError;

import essclib.pingan.ai.request.biap.net.LogUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Presenters and adapters call back into this activity through the implemented interfaces, so one
 * instance is the view for every presenter created in initView and the click target for every
 * adapter built in initListData.
 */
public class CareSearchActivity extends XianBaseActivity implements ChatUtils.ChatRecognizerListener,
View.OnClickListener, INewAllSearchView, IHotSearchView, NewsDetailView, HotSearchAdapter1.HotSearchAdapter1CallBack,
HistorySearchAdapter1.HistorySearchAdapterCallBack, SearchResultZhiNanAdapter.SearchResultZhiNanAdapterCallBack,
        SearchResultOnlineAdapter.SearchResultOnlineAdapterCallBack,RealmatchingstatisticalView,
SearchResultZhenCeAdapter.SearchResultZhenCeAdapterCallBack,ComprehensiveClassificationView,
SearchHistoryView , SimilarmatchingstatisticalView, HotforwordsView,SearchResultTuiJianAdapter.SearchResultTuiJianAdapterCallBack{
    /**
     * Scroll container for all list views, hidden while the voice panel is shown and restored by
     * setisVoiceShow(false).
     */
    private ScrollView llParent;
    private RecyclerView recyclerViewHot, recyclerViewHistory, recyclerViewService, recyclerViewZhiNan, recyclerViewNews,
            recyclerViewOnline, recyclerViewZwgk, recyclerViewTuiJian;
    // 搜索热词适配器
    private HotSearchAdapter1 hotSearchAdapter;
    // 搜索历史适配器
    private HistorySearchAdapter1 historySearchAdapter;
    //服务预约父类适配器
    private CareVersionSearchResultServiceParentAdapter serviceParentAdapter;
    //政务知识适配器
    private CareVersionSearchResultZhiNanParentAdapter zhiNanAdapter;
    //资讯父类适配器
    private CareVersionSearchResultNewsParentAdapter newsAdapter;
    //推荐适配器
    private SearchResultTuiJianParentAdapter tuijianAdapter;
    //政策文件适配器
    private CareVersionSearchResultZhenCeParentAdapter zxAdapter;
    /**
     * Adapter for live suggestions fetched while typing; realmatchingstatisticalHttpSuccess fills
     * onLineLists for it.
     */
    private SearchResultOnlineAdapter onlineAdapter;
    private NewsDetailPresenter newsDetailPresenter;
    //搜索的presenter
    private NewAllSearchPresenter mSearchPresenter;
    //搜索热词的presenter
    private HotSearchPresenter mHotSearchPresenter;
    //线上相识匹配的presenter
    private RealmatchingstatisticalPresenter mRealmatchingstatisticalPresenter;
    //搜索的接口
    private SearchComprehensiveClassificationPresenter mComprehensiveClassification;
    /**
     * Loads and deletes server-side search history; its results arrive in SearchHistoryHttpSuccess
     * keyed by HiSTORY_RECORD or HiSTORY_CLEAR.
     */
    private SearchhistoricalPresenter mSearchhistoricalPresenter;
    //搜索热词的接口
    private HotforwordsPresenter mHotforwordsPresenter;
    /**
     * Recognized voice text waiting for the confirm button; onResult stores the joined final text
     * here and noVoice stores the last fragment.
     */
    private String mtext;
    TextView smtext,smtext1,smtext2,bigtext;
    ImageView  voicepic;
    private TextView hold_down_talk_tv;
    Button bule_micp,btn_off_voice;
    private  ImageView micophone;
    private int index = 1;
    private String defaultsearch;
    /**
     * Holds the volume from the most recent onVolumeChanged call.
     */
    private int max_vol = 0;
    private boolean isStart = true;
    /**
     * Collects recognition fragments until the final result arrives, then is reset to empty so the
     * next utterance starts fresh.
     */
    private String lastText = "";
    private  TextView tvLayoutTitle;
    private LinearLayout mLlNoData,mLlVoice,mLlTuijian;
    private ImageView tvLayoutBack;
    private ImageView mivSearchNoData;
    private TextView mtvSearchNoData;
    private TextView tv_search;
    private TextView tv_search_tuijian;
    /**
     * Latest recognition fragment after punctuation removal in onResult.
     */
    private String text;
    //语音识别工具类
    private ChatUtils chatUtils;
    private String regionCode="430000000000";
    /**
     * Each list below is handed to its adapter in initListData and afterwards changed only in
     * place (clear/addAll) followed by notifyDataSetChanged.
     */
    private List<String> hotLists = new LinkedList<>();
    /**
     * Text shown in the history list, where words over 15 characters are cut by goOperationKey; it
     * runs parallel by index to historyListsAll when filled from the server.
     */
    private List<String> historyLists = new LinkedList<>();
    /**
     * Full history words at the same positions as historyLists, read by historySearchClickCallBack
     * so a cut display entry still searches the whole word.
     */
    private List<String> historyListsAll = new LinkedList<>();
    private List<Tyss00001ResponseBean.Lists> zhiNanLists = new LinkedList<>();
    private List<Tyss00001ResponseBean.Lists> serviceLists = new LinkedList<>();
    private List<Tyss00001ResponseBean.Lists> newsLists = new LinkedList<>();
    private List<String> TuiJianLists = new LinkedList<>();
    private List<Tyss00001ResponseBean.Lists> zhenCeLists = new LinkedList<>();
    private List<String> onLineLists = new LinkedList<>();
    /**
     * Clear-text button, shown in place of the microphone icon whenever the field holds text
     * outside voice mode.
     */
    private ImageView ivDelete;
    /**
     * Query currently being searched; every entry point sets it before SearchInfo, and the
     * sensitive-word callback reads it to run the real search, so it must be set first.
     */
    public static String keyword = "";
    /**
     * Drawable ids for the hold-to-talk button in its idle and pressed states.
     */
    private int voiceDefault;
    private int voiceClicking;
    EditText editText;
    /**
     * Gates live suggestions in afterTextChanged. SearchInfo clears it so the setText that follows
     * a tapped keyword does not fire a suggestion request; it is set again once results, hot words
     * or the text field take over.
     */
    private boolean isMachat = false;
    /**
     * Subscription from the latest initSaveClearHistory call.
     */
    private Disposable disposable;
    /**
     * Request codes passed with each search request and handed back to
     * ComprehensiveClassificationHttpSuccess to tell which request answered: 1 anonymous search, 2
     * logged-in search, 3 sensitive-word check.
     */
    private int ComprehensiveClassification_LOGIN = 2;
    private int ComprehensiveClassification_NOLOGIN = 1;
    private  int ComprehensiveClassification_sensitiveword = 3;
    /**
     * Local history store, created lazily on the io thread inside initSaveClearHistory and reused
     * afterwards.
     */
    private RecordsDao recordsDao;
    /**
     * Request codes for loading and clearing server history, checked in SearchHistoryHttpSuccess.
     */
    private int HiSTORY_RECORD = 3;
    private  int HiSTORY_CLEAR = 4;
    /**
     * Last parsed search response from ComprehensiveClassificationHttpSuccess.
     */
    private Tyss00001ResponseBean reponse;
    /**
     * When true, afterTextChanged cuts input to 15 characters. Callers clear it just before a
     * programmatic setText of a longer keyword; the watcher's else branch sets it back to true, so
     * only that one change escapes the limit.
     */
    private boolean editTextLimit = true;
    /**
     * Page size for paging through localityHotLists in huanHotSearch.
     */
    private int hotRecInPage = 4;
    private boolean isMore = false;
    @Override
    protected int getLayout() {
        return R.layout.activity_care_search;
    }

    /**
     * Open without login; login state only picks the search request type and whether server
     * history loads.
     */
    @Override
    public boolean needLogin() {
        return false;
    }

    /**
     * Becomes true once the first hot word has been put in the hint. It keeps later hot-word
     * refreshes from replacing the hint and lets an empty field search the hint.
     */
    private boolean noFirstHuan;

    /**
     * Views and listeners are wired first, then the permission check, then presenters. The
     * presenters must exist before getHotHosData and getHotSearch send their first requests at the
     * end.
     */
    @Override
    protected void initView() {
        tvLayoutBack = findViewById(R.id.tv_layout_back);
        tvLayoutTitle = findViewById(R.id.tv_layout_title);
        tvLayoutTitle.setText("您说我找");
        tvLayoutBack.setOnClickListener(this);
        initListData();
        voicepic = findViewById(R.id.voicepic);
        voiceDefault = R.mipmap.icon_search_voice_default_aged;
        voiceClicking = R.mipmap.icon_search_voice_clicking_aged;
        ivDelete=findViewById(R.id.iv_search_delete);
        ivDelete.setOnClickListener(this);
        editText = findViewById(R.id.search_tv);
        editText.setHint("请输入关键词");
        btn_off_voice = findViewById(R.id.btn_off_voice);
        btn_off_voice.setOnClickListener(this);
        findViewById(R.id.button_cancel).setOnClickListener(this);
        micophone = findViewById(R.id.micophone);
        mivSearchNoData=findViewById(R.id.iv_nodata);
        mtvSearchNoData=findViewById(R.id.tv_nodata);
        micophone.setOnClickListener(this);
        smtext1 = findViewById(R.id.smtext1);
        smtext2 = findViewById(R.id.smtext2);
        smtext = findViewById(R.id.smtext);
        bigtext=findViewById(R.id.bigtext);
        bule_micp = findViewById(R.id.bule_micp);
        hold_down_talk_tv = findViewById(R.id.hold_down_talk_tv);
        mLlVoice = findViewById(R.id.rl_voice);
        mLlNoData = findViewById(R.id.ll_search_no_data);
        tv_search = findViewById(R.id.tv_search);
        tv_search_tuijian = findViewById(R.id.tv_search_tuijian);
        mLlTuijian = findViewById(R.id.ll_tuijian);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {


            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Example: pasting 18 characters keeps the first 15 and moves the cursor to the
                // end; the inner setText re-enters this watcher with 15 characters and takes the
                // else branch.
                String s1=editText.getText().toString();
                if (editTextLimit && s1.length() > 15) {
                    ToastUtils.showToast("输入框不可输入超过15个字");
                    editText.setText(s.toString().substring(0, 15));
                    editText.setSelection(15);
                }else {
                    editTextLimit=true;
                    if (!TextUtils.isEmpty(s1)) {
                        // Input made only of spaces, e.g. "   ", trims to empty and the field is
                        // set empty, which re-enters the watcher through the empty-field branch
                        // below.
                        String words = s.toString().trim();
                        words.replaceAll(" ", "");
                        if (TextUtils.isEmpty(words)) {
                            editText.setText(words);
                            return;
                        }
                        // The delete icon replaces the microphone only in text mode; while the
                        // voice panel is up the icons are left alone.
                        if(mLlVoice.getVisibility()==View.GONE){
                            ivDelete.setVisibility(View.VISIBLE);
                            micophone.setVisibility(View.GONE);
                        }
                        if(isMachat){
                            //线上实时查询
                            realmatchingstatistical(s.toString().trim());
                        }
                        findViewById(R.id.search_icon).setVisibility(View.GONE);
                    } else {
                        ivDelete.setVisibility(View.GONE);
                        micophone.setVisibility(View.VISIBLE);
                        findViewById(R.id.search_icon).setVisibility(View.VISIBLE);
                        boolean shixiangStatus = recyclerViewService.getVisibility() == View.VISIBLE;
                        boolean yjsStatus=recyclerViewZhiNan.getVisibility() == View.VISIBLE;
                        boolean newsStatus=recyclerViewNews.getVisibility() == View.VISIBLE;
                        boolean zxStatus=recyclerViewZwgk.getVisibility() == View.VISIBLE;
                        if (shixiangStatus||yjsStatus||newsStatus||zxStatus){

                        }else {
                            showHistoryAndHot();
                        }
                    }
                }
            }
        });
        // Touching the field while the voice panel is up switches back to text input and turns
        // live suggestions on; returning false lets the EditText still take focus and place the
        // cursor.
        editText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (mLlVoice.getVisibility() == View.VISIBLE) {
                    //当点击输入框的时候直接将语音视图给屏蔽掉并开始查询
                    setisVoiceShow(false);
                    isMachat = true;
                }
                return false;
            }
        });
        // With permissions already granted, this wires the recognizer and hold-to-talk button up
        // front.
        openPermiss();
        // Opened with type "voice": request permissions with code 0, which authorizationSuccessful
        // handles by opening the voice panel.
        if (getIntent() != null) {
            type = getIntent().getStringExtra("type");
            if (type != null && type.equals("voice")) {
                accessPermissionsApply("", 0, perms, "0", "语音权限申请说明", "实现语音识别功能");
            }
        }
        // Each presenter receives this activity as its view, so its results come back through the
        // interface methods below.
        mHotSearchPresenter = new HotSearchPresenter(this);
        mHotforwordsPresenter=new HotforwordsPresenter(this);
        mSearchPresenter = new NewAllSearchPresenter(this);
        mRealmatchingstatisticalPresenter = new RealmatchingstatisticalPresenter(this);
        mComprehensiveClassification = new SearchComprehensiveClassificationPresenter(this);
        mSearchhistoricalPresenter = new SearchhistoricalPresenter(this);
        inputGetData();
        getHotHosData();
        getHotSearch();
        showSoftKeyboard(editText);

    }
    /**
     * 线上实时查询
     */
    private void realmatchingstatistical(String word){
        word.replaceAll(" ","");
        if (!TextUtils.isEmpty(word)){
            micophone.setVisibility(View.GONE);
            RealmatchingstatisticalRequestBean realMatch=new RealmatchingstatisticalRequestBean();
            realMatch.setChannels("02");
            realMatch.setSearchNumber("10");
            realMatch.setWord(word);
            realMatch.settRecInPage("5");
            GARequestBean.RequestCommonBean txnCommCom=new GARequestBean.RequestCommonBean();
            txnCommCom.settPageJump("1");
            txnCommCom.settRecInPage("5");
            mRealmatchingstatisticalPresenter.getData(realMatch,txnCommCom);
        }
    }
    /**
     * Fetches hot words without a loading indicator; the answer lands in hotforwordsHttpSuccess.
     * Called at start and on each "change batch" tap.
     */
    private void getHotSearch(){
        HotforwordsRequestBean requestBean=new HotforwordsRequestBean();
        mHotforwordsPresenter.setShowLoading(false);
        mHotforwordsPresenter.getHotforwords(requestBean);
    }

    /**
     * Every RecyclerView gets its own vertical LinearLayoutManager because RecyclerView rejects a
     * layout manager already attached to another one. Each adapter receives one of the shared list
     * fields.
     */
    private void initListData() {
        llParent = findViewById(R.id.ll_search_data);
        recyclerViewHot = findViewById(R.id.rcy_search_hot);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerViewHot.setLayoutManager(layoutManager);
        hotSearchAdapter = new HotSearchAdapter1(this, hotLists, this);
        recyclerViewHot.setAdapter(hotSearchAdapter);
        //历史搜索
        recyclerViewHistory = findViewById(R.id.rcy_search_history);
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerViewHistory.setLayoutManager(layoutManager);
        historySearchAdapter = new HistorySearchAdapter1(this, historyLists, this);
        recyclerViewHistory.setAdapter(historySearchAdapter);
        //服务预约
        recyclerViewService = findViewById(R.id.rcy_search_service_xa);
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerViewService.setLayoutManager(layoutManager);
        serviceParentAdapter = new CareVersionSearchResultServiceParentAdapter(this, serviceLists);
        recyclerViewService.setAdapter(serviceParentAdapter);
        //政务知识
        recyclerViewZhiNan = findViewById(R.id.rcy_search_zhinan_xa);
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerViewZhiNan.setLayoutManager(layoutManager);
        zhiNanAdapter = new CareVersionSearchResultZhiNanParentAdapter(this,  zhiNanLists, this);
        recyclerViewZhiNan.setAdapter(zhiNanAdapter);
        //推荐
        recyclerViewTuiJian = findViewById(R.id.rcy_search_tuijian_xa);
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerViewTuiJian.setLayoutManager(layoutManager);
        tuijianAdapter = new SearchResultTuiJianParentAdapter(this, TuiJianLists, this);
        recyclerViewTuiJian.setAdapter(tuijianAdapter);
        //相关资讯
        recyclerViewNews = findViewById(R.id.rcy_search_news_xa);
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerViewNews.setLayoutManager(layoutManager);
        newsAdapter = new CareVersionSearchResultNewsParentAdapter(this, newsLists);
        recyclerViewNews.setAdapter(newsAdapter);
        //政策文件
        recyclerViewZwgk = findViewById(R.id.rcy_search_zwgk_xa);
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerViewZwgk.setLayoutManager(layoutManager);
        zxAdapter = new CareVersionSearchResultZhenCeParentAdapter(this, zhenCeLists, this);
        recyclerViewZwgk.setAdapter(zxAdapter);
        //线上实时查询
        recyclerViewOnline = findViewById(R.id.rcy_search_online_xa);
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerViewOnline.setLayoutManager(layoutManager);
        onlineAdapter = new SearchResultOnlineAdapter(this,onLineLists,this);
        recyclerViewOnline.setAdapter(onlineAdapter);
    }

    @Override
    protected void initVariables() {
        super.initVariables();
    }

    /**
     * Hold-to-talk: pressing starts a fresh recognition session, lifting or a cancelled gesture
     * stops it, and results come back through the ChatRecognizerListener methods below. Each call
     * re-registers the listener and replaces the touch listener.
     */
    private void setVoicInit() {
        chatUtils = ChatUtils.getInstance();
        chatUtils.setChatRecognizerListener(this);
        bule_micp.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getAction();
                if (action == MotionEvent.ACTION_DOWN) {
                    voicepic.setVisibility(View.VISIBLE);
                    smtext.setVisibility(View.INVISIBLE);
                    smtext1.setVisibility(View.GONE);
                    smtext2.setVisibility(View.GONE);
                    btn_off_voice.setVisibility(View.INVISIBLE);
                    bigtext.setText("仔细聆听中…");
                    // The recognizer is initialized before every start, so each press begins from
                    // a fresh session.
                    chatUtils.ChatSpeechRecognizerInit(CareSearchActivity.this);
                    bule_micp.setBackgroundResource(voiceClicking);
                    hold_down_talk_tv.setVisibility(View.INVISIBLE);
                        chatUtils.ChatSpeechRecognizerStart();
                }
                else if (action==MotionEvent.ACTION_UP){
                    bule_micp.setBackgroundResource(voiceDefault);
                    hold_down_talk_tv.setVisibility(View.VISIBLE);
                    chatUtils.RecognizerStopListening();
                }
                else if (action == MotionEvent.ACTION_CANCEL) {
                    LogUtils.e("quxiao","3");
                    bule_micp.setBackgroundResource(voiceDefault);
                    hold_down_talk_tv.setVisibility(View.VISIBLE);
                    chatUtils.RecognizerStopListening();
                }
                return false;
            }
        });
    }

    /**
     * 请求历史记录
     */
    private void getHotHosData() {
        if (UserInfoUtil.isLogin()){
            GARequestBean.RequestCommonBean beanCommon = new GARequestBean.RequestCommonBean();
            beanCommon.settPageJump("1");
            beanCommon.settRecInPage("10");
            Tyss00003RequestBean requestBean = new Tyss00003RequestBean();
            mSearchhistoricalPresenter.historicalrecord(beanCommon, requestBean, HiSTORY_RECORD);
        }else {
            recyclerViewHistory.setVisibility(View.VISIBLE);
        }

    }
    /**
     * 初始化保存和清空历史搜索
     *
     * @param type 0:读取文件,1:历史搜索(保存),2:清空历史搜索
     */
    private void initSaveClearHistory(final int type) {
        disposable = Observable.create(new ObservableOnSubscribe<RecordsDao>() {
            @Override
            public void subscribe(ObservableEmitter<RecordsDao> e) throws Exception {
                if (recordsDao == null) {
                    recordsDao = new RecordsDao(CareSearchActivity.this);
                }
                e.onNext(recordsDao);
                e.onComplete();
            }
        }).map(new Function<RecordsDao, List<String>>() {
            @Override
            public List<String> apply(RecordsDao recordsDao) throws Exception {
                List<String> temp = new ArrayList<>();
                // Locking on the shared store keeps concurrent calls, each on its own io thread,
                // from reading and writing it at the same time.
                synchronized (recordsDao) {
                    switch (type) {
                        case 0:
                            if (recordsDao.getRecordsList() != null) {
                                temp.addAll(recordsDao.getRecordsList());
                            }
                            break;
                        case 1:
                            recordsDao.addRecords(keyword);
                            break;
                        case 2:
                            recordsDao.deleteAllRecords();
                            break;
                        default:
                            break;
                    }
                    return temp;
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<String>>() {
                    @Override
                    public void accept(List<String> temp) throws Exception {
                        switch (type) {
                            case 0:
                                historyLists.clear();
                                historyListsAll.clear();
                                if (!temp.isEmpty()) {
                                    // Keeps the newest 10 and puts the latest first: with 13
                                    // stored records, subList(3, 13) takes records 3..12 and the
                                    // reverse puts record 12 on top.
                                    historyLists.addAll(temp.size() >= 10 ?
                                            temp.subList(temp.size() - 10, temp.size()) :
                                            temp);
                                    Collections.reverse(historyLists);
                                    // The loaded history is shown only when no result or
                                    // suggestion list is on screen.
                                    boolean serviceStatus = recyclerViewService.getVisibility() == View.VISIBLE;
                                    boolean zhinanStatus=recyclerViewZhiNan.getVisibility() == View.VISIBLE;
                                    boolean newsStatus=recyclerViewNews.getVisibility() == View.VISIBLE;
                                    boolean zxStatus=recyclerViewZwgk.getVisibility() == View.VISIBLE;
                                    boolean onlinetStatus=recyclerViewOnline.getVisibility() == View.VISIBLE;
                                    if (serviceStatus||zhinanStatus||newsStatus||zxStatus||onlinetStatus){
                                        recyclerViewHistory.setVisibility(View.GONE);
                                    }else {
                                        recyclerViewHistory.setVisibility(View.VISIBLE);
                                    }
                                } else {
                                    recyclerViewHistory.setVisibility(View.GONE);
                                }
                                historySearchAdapter.notifyDataSetChanged();
                                break;
                            case 1:
                                LogUtils.e("niu", "保存搜索成功");
                                break;
                            case 2:
                                // After deletion, reload the now empty list and clear the field,
                                // which also brings back the default views through the text
                                // watcher.
                                initSaveClearHistory(0);
                                editText.setText("");
                                break;
                            default:
                                break;
                        }
                    }
                });
    }
    /**
     * Registers the keyboard search action; the keyboard is hidden before any branch runs,
     * including the empty-input toast.
     */
    private void inputGetData(){
        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // With an empty field, the hint is searched instead. Once hot words have loaded,
                // the hint is the first hot word. The toast appears while no hot word has become
                // the hint. Returning false leaves the key event to default handling.
                switch (actionId){
                    case EditorInfo.IME_ACTION_SEARCH:
                        hideSoftKeyboard();
                        if (editText.getText().toString().length() > 0){
                            keyword = editText.getText().toString();
                            SearchInfo(keyword);//进行查询
                        } else if (noFirstHuan && editText.getHint().toString().length() > 0){
                            keyword = editText.getHint().toString();
                            SearchInfo(keyword);
                        } else {
                            showToast("搜索内容不能为空");
                        }
                    break;
                }
                return false;
            }
        });
    }

    /**
     * 先进行敏感词查询
     * @param keyword
     */
    private void SearchInfo(final String keyword){
        isMachat=false;
        SensitiveRequestBean info=new SensitiveRequestBean();
        info.setWord(keyword);
        mComprehensiveClassification.sensitiveword(ComprehensiveClassification_sensitiveword, info);
    }

    /**
     * 没有登录的状态下的
     */
    private void getNoLoginAllInfo(String keyword) {
        if (!TextUtils.isEmpty(keyword) && !TextUtils.isEmpty(keyword.replaceAll(" ", ""))) {
            this.keyword = keyword;
            MaiDianUtils.submiSearch(this, keyword);//关键词搜索
            Tyss00001RequestBean info = new Tyss00001RequestBean();
            info.setChannels("02");
            info.setCorflag("00");
            info.setWord(keyword);
            mComprehensiveClassification.searchResultUnLogin(ComprehensiveClassification_NOLOGIN,1,100,info);
        } else {
            showToast("请输入搜索信息");
        }

    }
    private String type;
    /**
     * 已登录状态下的搜索
     */
    private void initSearch(String keyword) {
        if (!TextUtils.isEmpty(keyword) && !TextUtils.isEmpty(keyword.replaceAll(" ", ""))) {
            this.keyword = keyword;
            MaiDianUtils.submiSearch(this, keyword);//关键词搜索
            Tyss00002RequestBean requsetBean = new Tyss00002RequestBean();
            requsetBean.setChannels("02");
            requsetBean.setCorflag("00");
            requsetBean.setWord(keyword);
            mComprehensiveClassification.searchResultLogined(ComprehensiveClassification_LOGIN,1,100,requsetBean);
        } else {
            showToast("请输入搜索信息");
        }
    }
    /**
     *
     * @param isShow 是否显示语音（true：显示语音，false：不显示语音）
     */
    private void setisVoiceShow( boolean isShow) {
        if (isShow) {
            ViewSetValueUtil.setVisibility(llParent, View.GONE);
            ViewSetValueUtil.setVisibility(micophone, View.GONE);
            ViewSetValueUtil.setVisibility(mLlVoice, View.VISIBLE);
            //初始化语音视图
            initVoiceShow();
        } else {
            editText.setCursorVisible(true);
            String word = editText.getText().toString().trim();
            if (!TextUtils.isEmpty(word)) {
                ivDelete.setVisibility(View.VISIBLE);
            }
            // The microphone and delete icons are mutually exclusive: the microphone shows only
            // while the delete icon is hidden.
            boolean del = ivDelete.getVisibility() == View.VISIBLE ? true : false;
            ViewSetValueUtil.setVisibility(micophone, del ? View.GONE : View.VISIBLE);
            ViewSetValueUtil.setVisibility(llParent, View.VISIBLE);
            ViewSetValueUtil.setVisibility(mLlVoice, View.GONE);
        }
    }

    /**
     * 初始化语音UI视图
     */
    private void initVoiceShow() {
        editText.setCursorVisible(false);
        bigtext.setText("按下麦克风说出您想搜索的内容");
        bigtext.setVisibility(View.VISIBLE);
        smtext.setText("您可以说：");
        smtext.setVisibility(View.VISIBLE);
        smtext1.setText("“职工养老保险”\n\n   “公积金查询”\n\n “附近的图书馆”");
        smtext1.setVisibility(View.GONE);
        smtext2.setText("点击麦克风重新输入");
        smtext2.setVisibility(View.GONE);
        btn_off_voice.setVisibility(View.INVISIBLE);
        bule_micp.setVisibility(View.VISIBLE);
        voicepic.setVisibility(View.INVISIBLE);
    }
    /**
     * 需要进行检测的权限：
     * 语音
     */
    private String[] perms = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.CALL_PHONE
    };
    /**
     * Set once every permission is granted; the microphone click checks it to decide between
     * opening the voice panel and asking for permissions.
     */
    private boolean isHavePermiss = false;
    /**
     * Returns whether the permissions are already held, wiring the recognizer as a side effect
     * when they are.
     */
    private boolean openPermiss() {
        if (EasyPermissions.hasPermissions(this, perms)) { //语音权限
            setVoicInit();
            isHavePermiss = true;
            return true;
        }
        return false;
    }
    @Override
    protected void authorizationSuccessful(int permissionsrequestCode) {
        super.authorizationSuccessful(permissionsrequestCode);
        switch (permissionsrequestCode) {
            case 0:
                setisVoiceShow(true);
                setVoicInit();
                isHavePermiss = true;
                break;
        }
    }
    @Override
    public void onBeginOfSpeech() {

    }

    @Override
    public void onError(MySpeechError error) {
        if (error != null) {
            LogUtils.e("AIPSDKDemo", "[" + Thread.currentThread().getName() + "][" + "][" + "onError" + "]  " + "error:" + error);
        }
        if (error != null && "网络连接发生异常.(错误码:10114)".equals(error.toString())) {
            showToast("网络连接发生异常");
        }
        isStart = false;
        bule_micp.setBackgroundResource(voiceDefault);
        hold_down_talk_tv.setVisibility(View.VISIBLE);
        LogUtils.e("SDK:", "听写失败,错误码："+error);
        btn_off_voice.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onEndOfSpeech() {
        isStart = false;
    }

    @Override
    public void onResult(String results, boolean isLast) {
        chatUtils.RecognizerStopListening();
        if (!TextUtils.isEmpty(results)) {
            LogUtils.e("AIPSDKDemo", "RESULT:::" + results + isLast);
            text = JSON.parseObject(results).getString("result");
            text = text.replace("。", "");
            text = text.replace("?", "");
            text = text.replace("!", "");
            text = text.replace(",", "");
            if (isLast) {
                lastText = lastText + text;
                // A final result that leaves the collected text empty is reported as no voice
                // input.
                if (!lastText.equals("")) {
                    if(isMachat){
                        isMachat = false;
                    }
                    smtext.setVisibility(View.VISIBLE);
                    btn_off_voice.setVisibility(View.VISIBLE);
                    voicepic.setVisibility(View.INVISIBLE);
                    smtext2.setVisibility(View.GONE);
                    smtext1.setVisibility(View.GONE);
                    bule_micp.setBackgroundResource(voiceDefault);
                    hold_down_talk_tv.setVisibility(View.VISIBLE);
                    bigtext.setText("检测到您的语音输入内容为：");
                    smtext.setText("“" + lastText + "”");
                    mtext = lastText;
                    isStart = false;
                    lastText = "";

                } else {
                    noVoice();
                }
            } else {
                if (!(text == null || text.equals(""))) {
                    bigtext.setText("检测到您的语音输入内容为：");
                    lastText = lastText + text;
                }
            }
        } else {
            if (isLast) {
                noVoice();
            }
        }
    }

    /**
     * Shows the "no voice input" state with the confirm button hidden; mtext takes the last
     * fragment, so it may be empty.
     */
    private void noVoice() {
        if(isMachat){
            isMachat = false;
        }
        smtext.setVisibility(View.VISIBLE);
        btn_off_voice.setVisibility(View.INVISIBLE);
        voicepic.setVisibility(View.INVISIBLE);
        smtext2.setVisibility(View.GONE);
        bule_micp.setBackgroundResource(voiceDefault);
        hold_down_talk_tv.setVisibility(View.VISIBLE);
        bigtext.setText("未检测到有语音输入");
        smtext.setText("");
        mtext = text;
        isStart = false;
        chatUtils.RecognizerStopListening();
    }

    @Override
    public void onVolumeChanged(int volume, byte[] data) {
        if ((volume > max_vol + 5 || volume >= max_vol - 5)) {
        }
        max_vol = volume;
    }
    @Override
    public void onEvent(int eventType, int arg1, int arg2, Bundle obj) {

    }
    @Override
    public void onWakeUp(final String str, final int code) {
        isStart = false;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (code != 0) {
                    showToast(str);
                }
            }
        });
    }
    @Override
    public void Init(int result) {

    }
    @Override
    public void InitError(int result) {
    }
    /**
     * The window token comes from the focused view, so nothing happens when no view has focus.
     */
    public void hideSoftKeyboard() {
        if (getCurrentFocus() != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
    }

    /**
     * 显示软件盘
     * @param editText
     */
    public void showSoftKeyboard(EditText editText) {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        imm.toggleSoftInput(0, InputMethodManager.SHOW_FORCED);
    }
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_off_voice:
                if (mtext != null) {
                    isStart = false;
                    String str = editText.getText().toString().trim();
                    // Cleared before setText so recognized text longer than 15 characters is not
                    // cut by the text watcher.
                    editTextLimit=false;
                    if (TextUtils.isEmpty(str)) {
                        editText.setText(mtext);
                        editText.setSelection(mtext.length());
                    }
                    keyword = mtext;
                    SearchInfo(mtext);
                }
                break;
            case R.id.button_cancel:
                hideSoftKeyboard();
                editText.setText("");
                showHistoryAndHot();
                break;
            case R.id.iv_search_delete:
                editText.setText("");
                showHistoryAndHot();
                break;
            case R.id.micophone:
                if (isHavePermiss){
                    setisVoiceShow(true);
                }else {
                    accessPermissionsApply("", 0, perms, "0", "语音权限申请说明", "实现语音识别功能");
                }
                break;
            case R.id.tv_layout_back:
                finish();
                break;
        }
    }

    /**
     * Reloads history (server history only when logged in) and swaps every result, suggestion,
     * no-data and recommendation view out for history and hot words.
     */
    private void showHistoryAndHot() {
        getHotHosData();
        recyclerViewHistory.setVisibility(View.VISIBLE);
        recyclerViewHot.setVisibility(View.VISIBLE);
        micophone.setVisibility(View.VISIBLE);
        recyclerViewOnline.setVisibility(View.GONE);
        recyclerViewService.setVisibility(View.GONE);
        recyclerViewZhiNan.setVisibility(View.GONE);
        recyclerViewNews.setVisibility(View.GONE);
        recyclerViewZwgk.setVisibility(View.GONE);
        ViewSetValueUtil.setVisibility(mLlNoData, View.GONE);
        ViewSetValueUtil.setVisibility(mLlTuijian, View.GONE);
    }

    @Override
    public void onAllSearchSuccess(GspYypthl10007ResponseBean gspYypthl10007ResponseBean, int loadType) {
        serviceLists.clear();
        newsLists.clear();
        zhenCeLists.clear();
        zhiNanLists.clear();
        isMachat = true;
        recyclerViewHistory.setVisibility(View.GONE);
        recyclerViewHot.setVisibility(View.GONE);
        recyclerViewService.setVisibility(View.VISIBLE);
        recyclerViewZhiNan.setVisibility(View.VISIBLE);
        recyclerViewNews.setVisibility(View.VISIBLE);
        recyclerViewOnline.setVisibility(View.GONE);
        String kEdit = editText.getText().toString();
        String hEdit = editText.getHint().toString();
        if (!TextUtils.isEmpty(kEdit)) {
            hEdit = kEdit;
        }
        serviceParentAdapter.setKeyWord(hEdit);
        serviceParentAdapter.notifyDataSetChanged();
        zhiNanAdapter.setKeyWord(hEdit);
        zhiNanAdapter.notifyDataSetChanged();
        newsAdapter.setKeyWord(hEdit);
        newsAdapter.notifyDataSetChanged();
    }

    @Override
    public void fail() {

    }

    @Override
    public void onHotSearchSuccess(GspFsx03010ResponseBean gspFsx03010ResponseBean) {
        recyclerViewHot.setVisibility(View.VISIBLE);
        if (gspFsx03010ResponseBean != null) {
            if (gspFsx03010ResponseBean.getList() != null) {
                if (gspFsx03010ResponseBean.getList().size() > 0) {
                    List<String> list = gspFsx03010ResponseBean.getList();
                    if (list != null && list.size() > 0) {
                        if (list.size()<5){
                            hotLists.clear();
                            hotLists.addAll(list);
                            if (!noFirstHuan) {
                                defaultsearch = hotLists.get(0);
                                editText.setHint(defaultsearch);
                                noFirstHuan = true;
                                isMachat = true;
                            }
                            hotSearchAdapter.notifyDataSetChanged();
                        }else {
                            localityHotLists.addAll(list);
                            localityHotLists.addAll(list);
                            localityHotLists.addAll(list);
                            localityHotLists.addAll(list);
                            huanHotSearch();
                        }

                    }
                }
            }
        }
    }

    @Override
    public void newsDetailSuccess(GspFsx11005ResponseBean responseBean) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("GspFsx11005ResponseBean",responseBean);
        bundle.putString("title", "资讯详情");
        bundle.putString("type", "1");
        bundle.putString("regionCode", "1");
        bundle.putString("locationType", "1");
    }

    @Override
    public void hotSearchAdapterClickCallBack(String key, int position) {
        keyword =key;
        editTextLimit = false;
        SearchInfo(keyword);
        editText.setText(key);
        editText.setSelection(key.length());
        editText.clearFocus();
    }
    /**
     * Paging pool built by onHotSearchSuccess from repeated copies of the hot-word list.
     */
    private List<String> localityHotLists=new LinkedList<>();
    /**
     * Current hot-word page; huanHotSearch wraps it back to 0 past the last full page.
     */
    private int hotIndex =0;
    @Override
    public void hotSearchAdapterHuanClick(String o, int position) {
        hotIndex++;
        getHotSearch();
    }

    @Override
    public void historySearchAdapterDelete1CallBack() {
        new YesOrNoDialog(this, "温馨提示", "您确定要删除历史记录吗？", 0, new YesOrNoDialog.OnYesOrNoClickListener() {
            @Override
            public void onDialogButtonClick(int requestCode, boolean isPositive) {
                if (isPositive) {
                    Tyss00003RequestBean requestBean = new Tyss00003RequestBean();
                    mSearchhistoricalPresenter.deletedata(requestBean, HiSTORY_CLEAR);
                }
            }
        }).show();
    }

    @Override
    public void historySearchClickCallBack(String key, int position) {
        String mKey = historyListsAll.get(position);
        editTextLimit=false;
        keyword =mKey;
        SearchInfo(mKey);
        editText.setText(mKey);
        editText.setSelection(mKey.length());
        editText.clearFocus();
    }


    @Override
    public void searchResultZhiNanAdapterCallBack(Object object, int position) {

    }

    /**
     * Shows one page of hotRecInPage words from localityHotLists. With 24 entries, hotIndex 6
     * reaches 24 / 4 = 6 and wraps to 0, giving entries 0..3; hotIndex 2 gives entries 8..11. An
     * empty pool leaves the shown words unchanged.
     */
    private void huanHotSearch() {
        try {
            if(localityHotLists==null||localityHotLists.size()==0)return;
            if (hotIndex >= localityHotLists.size() / hotRecInPage) {
                hotIndex = 0;
            } else if ((hotIndex + 1) * hotRecInPage > localityHotLists.size()) {
                hotIndex = 0;
            }
            List<String> list = localityHotLists.subList(hotIndex * hotRecInPage, (hotIndex + 1) * hotRecInPage);
            if (list != null && list.size() > 0) {
                hotLists.clear();
                hotLists.addAll(list);
                // The first page shown also supplies the hint, once, as in hotforwordsHttpSuccess.
                if (!noFirstHuan) {
                    defaultsearch = hotLists.get(0);
                    editText.setHint(defaultsearch);
                    noFirstHuan = true;
                    isMachat = true;
                }
                hotSearchAdapter.notifyDataSetChanged();
            }
        }catch (Exception e){

        }

    }

    @Override
    public void searchResultOnlineAdapterCallBack(String key, int position) {
        editTextLimit=false;
        keyword =key;
        SearchInfo(key);
        editText.setText(key);
        editText.setSelection(key.length());
        editText.clearFocus();
    }

    /**
     * 线上实时更新查询业务
     * @param data
     */
    @Override
    public void realmatchingstatisticalHttpSuccess(RealmatchingstatisticalResponseBean data) {
        if (!TextUtils.isEmpty(editText.getText().toString())) {
            List<String> realmatch = data.getSearchList();
            onLineLists.clear();
            if (realmatch != null && realmatch.size() > 0) {
                onLineLists.addAll(realmatch);
                onlineAdapter.setMatching(editText.getText().toString());
                ViewSetValueUtil.setVisibility(mLlNoData, View.GONE);
                ViewSetValueUtil.setVisibility(mLlTuijian, View.GONE);
            } else {
                mivSearchNoData.setVisibility(View.GONE);
                mtvSearchNoData.setVisibility(View.GONE);
                ViewSetValueUtil.setVisibility(mLlNoData, View.VISIBLE);
            }
            onlineAdapter.notifyDataSetChanged();
            recyclerViewOnline.setVisibility(View.VISIBLE);
            recyclerViewHistory.setVisibility(View.GONE);
            recyclerViewHot.setVisibility(View.GONE);
            recyclerViewNews.setVisibility(View.GONE);
            recyclerViewService.setVisibility(View.GONE);
            recyclerViewZhiNan.setVisibility(View.GONE);
            recyclerViewZwgk.setVisibility(View.GONE);
        }
    }

    @Override
    public void realmatchingstatisticalHttpFailure(String type) {
        ToastUtils.showToast(type);
    }

    @Override
    public void searchResultZhenCeAdapterCallBack(Object object, int position) {

    }

    /**
     * 关键词截取
     */
    private String goOperationKey(String keyword){
        String operationKey;
        if (keyword.length()>15){
            operationKey = keyword.substring(0,15)+"...";
            return operationKey;
        }else {
            return keyword;
        }
    }

    /**
     * 综合搜索业务:
     * 逻辑轮询step1.敏感词查询
     * 是否登录step2.综合搜索
     * @param requestCode
     * @param data
     */
    @Override
    public void ComprehensiveClassificationHttpSuccess(int requestCode, Object data) {
        // Search results, from either login state: leave voice mode and rebuild all four lists
        // from this response alone.
        if(requestCode != ComprehensiveClassification_sensitiveword){
            setisVoiceShow(false);
        serviceLists.clear();
        newsLists.clear();
        zhenCeLists.clear();
        zhiNanLists.clear();
        isMachat = true;
        if (data != null) {
            String dataString=(String)data;
            reponse = JSONObject.parseObject(dataString, Tyss00001ResponseBean.class);
            if (reponse != null) {
                if (reponse.getResultlist() != null) {
                    if (reponse.getResultlist().size() > 0) {
                        List<Tyss00001ResponseBean.Resultlist> list = reponse.getResultlist();
                        // Groups by source: "bsznapp" feeds the guide list, "zcxxapp" policy
                        // files, "xwzxapp" news and "fwyyapp" services. Several groups with the
                        // same source add up, and groups with other or empty sources are dropped.
                        for (int i = 0; i < list.size(); i++) {
                            if (!TextUtils.isEmpty(list.get(i).getSource())) {
                                String type = list.get(i).getSource();
                                if (type.equals("bsznapp")) {
                                    zhiNanLists.addAll(list.get(i).getList());
                                } else if (type.equals("zcxxapp")) {
                                    //政策文件
                                    zhenCeLists.addAll(list.get(i).getList());
                                } else if (type.equals("xwzxapp")) {
                                    //资讯
                                    newsLists.addAll(list.get(i).getList());
                                } else if (type.equals("fwyyapp")) {
                                    //服务预约
                                    serviceLists.addAll(list.get(i).getList());
                                }
                            }
                        }
                    }
                }
            }
        }
        recyclerViewHistory.setVisibility(View.GONE);
        recyclerViewHot.setVisibility(View.GONE);
        // Each result list is visible only when it received at least one entry.
        recyclerViewService.setVisibility(serviceLists.size()>0?View.VISIBLE:View.GONE);
        recyclerViewZhiNan.setVisibility(zhiNanLists.size()>0?View.VISIBLE:View.GONE);
        recyclerViewNews.setVisibility(newsLists.size()>0?View.VISIBLE:View.GONE);
        recyclerViewZwgk.setVisibility(zhenCeLists.size()>0?View.VISIBLE:View.GONE);
        recyclerViewOnline.setVisibility(View.GONE);
        // The visibilities just set are read back to decide between the results and the no-results
        // message.
        boolean serviceStatus = recyclerViewService.getVisibility() == View.VISIBLE;
        boolean zhinanStatus=recyclerViewZhiNan.getVisibility() == View.VISIBLE;
        boolean newsStatus=recyclerViewNews.getVisibility() == View.VISIBLE;
        boolean zxStatus=recyclerViewZwgk.getVisibility() == View.VISIBLE;
        String kEdit = editText.getText().toString();
        String hEdit = editText.getHint().toString();
        if (reponse != null) {
            reponse.getCorword();
        }
        // Highlight the typed text, or the hint when the field is empty.
        String mkeyword;
        if (TextUtils.isEmpty(kEdit)){
            mkeyword = hEdit;
        }else {
            mkeyword = kEdit;
        }
        serviceParentAdapter.setKeyWord(mkeyword);
        serviceParentAdapter.notifyDataSetChanged();
        zhiNanAdapter.setKeyWord(mkeyword);
        zhiNanAdapter.notifyDataSetChanged();
        newsAdapter.setKeyWord(mkeyword);
        newsAdapter.notifyDataSetChanged();
        zxAdapter.setKeyWord(mkeyword);
        zxAdapter.notifyDataSetChanged();
        micophone.setVisibility(View.GONE);
        if (mLlTuijian.getVisibility() == View.VISIBLE) {

        }
        // With no list visible, the no-data container shows its icon and the "no results" text;
        // otherwise it and the recommendation block are hidden.
        if (serviceStatus||zhinanStatus||newsStatus||zxStatus){
            ViewSetValueUtil.setVisibility(mLlNoData, View.GONE);
            ViewSetValueUtil.setVisibility(mLlTuijian, View.GONE);
        }else {
            mivSearchNoData.setVisibility(View.VISIBLE);
            mtvSearchNoData.setVisibility(View.VISIBLE);
            mtvSearchNoData.setText("无法找到结果，请试试其他内容");
            ViewSetValueUtil.setVisibility(mLlNoData, View.VISIBLE);
        }
        }else{
            // Sensitive-word answer: the code treats res_code "01" as clean and runs the real
            // search for the static keyword, choosing the request by login state.
            if(data != null){
                String dataString=(String)data;
                SensitiveResponseBean sensitiveReponse = JSONObject.parseObject(dataString, SensitiveResponseBean.class);
                if(sensitiveReponse.getRes_code().equals("01")){
                    //执行查询
                    if(UserInfoUtil.isLogin()){
                        initSearch(keyword);
                    }else{
                        getNoLoginAllInfo(keyword);
                    }
                }else{
                    // Any other code blocks the search: leave voice mode, show the sensitive-word
                    // message and hide every list.
                    setisVoiceShow(false);
                    isMachat = true;
                    mivSearchNoData.setVisibility(View.VISIBLE);
                    mtvSearchNoData.setVisibility(View.VISIBLE);
                    mtvSearchNoData.setText("抱歉，您所输入的内容中包含敏感词，请重新输入！");
                    ViewSetValueUtil.setVisibility(mLlNoData, View.VISIBLE);
                    recyclerViewOnline.setVisibility(View.GONE);
                    recyclerViewHistory.setVisibility(View.GONE);
                    recyclerViewHot.setVisibility(View.GONE);
                    recyclerViewNews.setVisibility(View.GONE);
                    recyclerViewService.setVisibility(View.GONE);
                    recyclerViewZhiNan.setVisibility(View.GONE);
                    recyclerViewZwgk.setVisibility(View.GONE);
                }
            }
        }

    }

    @Override
    public void ComprehensiveClassificationHttpFailure(String type) {
        ToastUtils.showToast(type);
    }

    /**
     * 历史搜索查询业务
     * @param requestCode
     * @param data
     */
    @Override
    public void SearchHistoryHttpSuccess(int requestCode, Object data) {
        if (requestCode==HiSTORY_RECORD){
            historyLists.clear();
            historyListsAll.clear();
            String temp=(String)data;
            HistoryRecordResponseBean bean = JSONObject.parseObject(temp,HistoryRecordResponseBean.class);
            List<HistoryRecordResponseBean.Resultlist>hisList=bean.getResultlist();
            if (hisList!=null&&hisList.size()>0){
                for (int i=0;i<hisList.size();i++){
                    String word=goOperationKey(hisList.get(i).getWord());
                    historyLists.add(word);
                    historyListsAll.add(hisList.get(i).getWord());
                }
                historySearchAdapter.notifyDataSetChanged();
                recyclerViewHistory.setVisibility(View.VISIBLE);
            }else {
                historySearchAdapter.notifyDataSetChanged();
                recyclerViewHistory.setVisibility(View.VISIBLE);
            }
        }else if(requestCode==HiSTORY_CLEAR){
            historyLists.clear();
            historyListsAll.clear();
            historySearchAdapter.notifyDataSetChanged();
            recyclerViewHistory.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void SearchHistoryHttpFailure(String type) {
        ToastUtils.showToast(type);
    }

    @Override
    public void SimilarmatchingstatisticalHttpSuccess(int requestCode, SimilarmatchingstatisticalResponseBean data) {
        TuiJianLists.clear();
        mLlTuijian.setVisibility(View.VISIBLE);
        if (data!=null){
            if (data.getSearchList().size()>0){
                TuiJianLists.addAll(data.getSearchList());
                tuijianAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void SimilarmatchingstatisticalHttpFailure(String type) {
        ToastUtils.showToast(type);
    }

    @Override
    public void hotforwordsHttpSuccess(HotforwordsResponseBean data) {
        recyclerViewHot.setVisibility(View.VISIBLE);
        if (data!=null){
            if (data.getList().size()>0){
                int startIndex = hotIndex * hotRecInPage;
                hotLists.clear();
                hotLists.addAll(data.getList());
                if (!noFirstHuan) {
                    defaultsearch = hotLists.get(0);
                    editText.setHint(defaultsearch);
                    noFirstHuan = true;
                    isMachat = true;
                }
                hotSearchAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void searchResultTuiJianAdapterCallBack(String s) {
        // editTextLimit is cleared before setText so a long recommendation keeps its full text.
        isMachat = false;
        keyword = s;
        SearchInfo(s);
        editTextLimit=false;
        editText.setText(s);
        editText.setSelection(s.length());
        editText.clearFocus();
    }

    @Override
    protected void onDestroy() {
        if (chatUtils != null) {
            chatUtils.setChatRecognizerListener(null);
        }
        super.onDestroy();
    }
}
