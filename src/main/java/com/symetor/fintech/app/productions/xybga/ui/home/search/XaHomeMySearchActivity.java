/*
 * Runs a search screen that takes a query from typing, voice input or a tap on a hot word, history
 * entry, suggestion or recommendation, and shows categorised results. Every query goes through
 * SearchInfo, which first sends a sensitive-word check. ComprehensiveClassificationHttpSuccess
 * then receives that reply (request code 3) and, when allowed, starts the logged-in or anonymous
 * search, whose later reply fills four category lists. While isMachat is true, each edit of the
 * input sends a real-time match request whose reply replaces the result lists with a suggestion
 * list. The visibility of the RecyclerViews doubles as screen state: the TextWatcher and the
 * history loader check it to decide whether history and hot words may reappear.
 */
package com.symetor.fintech.app.productions.xybga.ui.home.search;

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
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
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
import com.symetor.fintech.app.productions.xybga.ui.home.adapter.HistorySearchAdapter1;
import com.symetor.fintech.app.productions.xybga.ui.home.adapter.HotSearchAdapter1;
import com.symetor.fintech.app.productions.xybga.ui.home.adapter.RealmatchingstatisticalPresenter;
import com.symetor.fintech.app.productions.xybga.ui.home.adapter.SearchResultNewsParentAdapter;
import com.symetor.fintech.app.productions.xybga.ui.home.adapter.SearchResultOnlineAdapter;
import com.symetor.fintech.app.productions.xybga.ui.home.adapter.SearchResultServiceParentAdapter;
import com.symetor.fintech.app.productions.xybga.ui.home.adapter.SearchResultTuiJianAdapter;
import com.symetor.fintech.app.productions.xybga.ui.home.adapter.SearchResultTuiJianParentAdapter;
import com.symetor.fintech.app.productions.xybga.ui.home.adapter.SearchResultZhenCeAdapter;
import com.symetor.fintech.app.productions.xybga.ui.home.adapter.SearchResultZhenCeParentAdapter;
import com.symetor.fintech.app.productions.xybga.ui.home.adapter.SearchResultZhiNanAdapter;
import com.symetor.fintech.app.productions.xybga.ui.home.adapter.SearchResultZhiNanParentAdapter;
import com.symetor.fintech.app.productions.xybga.utils.MaiDianUtils;
import com.symetor.fintech.app.productions.xybga.utils.SharedPreferencesUtils;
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
 * Presenters are built with this activity as their view, so each reply arrives through one of the
 * implemented view interfaces, and adapter taps come back through the adapter callback interfaces.
 */
public class XaHomeMySearchActivity extends XianBaseActivity implements ChatUtils.ChatRecognizerListener, View.OnClickListener, INewAllSearchView, IHotSearchView, NewsDetailView, HotSearchAdapter1.HotSearchAdapter1CallBack, HistorySearchAdapter1.HistorySearchAdapterCallBack, SearchResultZhiNanAdapter.SearchResultZhiNanAdapterCallBack, SearchResultOnlineAdapter.SearchResultOnlineAdapterCallBack, RealmatchingstatisticalView, SearchResultZhenCeAdapter.SearchResultZhenCeAdapterCallBack, ComprehensiveClassificationView, SearchHistoryView, SimilarmatchingstatisticalView, HotforwordsView, SearchResultTuiJianAdapter.SearchResultTuiJianAdapterCallBack {
    private ScrollView llParent;
    private int index = 1;
    private ImageView tvLayoutBack;
    private TextView tvLayoutTitle;
    private RecyclerView recyclerViewHot;
    private RecyclerView recyclerViewHistory;
    private RecyclerView recyclerViewZhiNan;
    private RecyclerView recyclerViewService;
    private RecyclerView recyclerViewNews;
    private RecyclerView recyclerViewZwgk;
    private RecyclerView recyclerViewTuiJian;
    private TextView tv_search,tv_search_tuijian;
    private LinearLayout mLlNoData, mLlTuijian;
    private RecyclerView recyclerViewOnline;
    private SearchResultNewsParentAdapter newsAdapter;
    private HistorySearchAdapter1 historySearchAdapter;
    private HotSearchAdapter1 hotSearchAdapter;
    private SearchResultServiceParentAdapter serviceParentAdapter;
    private SearchResultZhiNanParentAdapter zhiNanAdapter;
    private SearchResultZhenCeParentAdapter zxAdapter;
    private SearchResultOnlineAdapter onlineAdapter;
    private SearchResultTuiJianParentAdapter tuijianAdapter;
    private NewsDetailPresenter newsDetailPresenter;
    /**
     * Animated listening image, loaded with Glide in initView and shown only while the voice
     * button is held.
     */
    ImageView voicepic;

    /**
     * Background resource for the hold-to-talk button when idle; initView picks the resource pair
     * from the stored aged tag.
     */
    private int voiceDefault;
    /**
     * Background resource for the hold-to-talk button while it is pressed.
     */
    private int voiceClicking;
    /**
     * Holds the latest volume reported by the recogniser.
     */
    private int max_vol = 0;
    private boolean isStart = true;
    /**
     * Latest recognised segment after punctuation is stripped; noVoice copies it into mtext.
     */
    private String text;
    /**
     * Collects partial recognition results until the final one arrives, then is reset to "" so the
     * next utterance starts empty.
     */
    private String lastText = "";
    //地区编码
    private String regionCode = "430000000000";
    Button bule_micp;
    /**
     * Current search term. The tap callbacks set it, and the sensitive-word reply reads it again
     * to run the real search. Being static, it is shared by every instance of the activity and
     * outlives it.
     */
    public static String keyword = "";
    /**
     * First hot word, shown as the input's hint after the first hot-word reply.
     */
    private String defaultsearch;
    /**
     * Turns true once the first hot word has become the hint. After that the hint is not replaced
     * again, and the search key may search the hint when the input is empty.
     */
    private boolean noFirstHuan;
    private NewAllSearchPresenter mSearchPresenter;
    /**
     * Phrase confirmed by the last voice session; the confirm button searches this value.
     */
    private String mtext;
    Button btn_off_voice;
    RelativeLayout mLlVoice;
    EditText editText;
    private ChatUtils chatUtils;
    private ImageView mivSearchNoData;
    private TextView mtvSearchNoData;
    private ImageView micophone;
    private ImageView ivDelete;//删除按钮
    TextView smtext1;
    TextView smtext2;
    TextView smtext;
    TextView bigtext;
    private HotSearchPresenter mHotSearchPresenter;
    private RealmatchingstatisticalPresenter mRealmatchingstatisticalPresenter;
    private SearchComprehensiveClassificationPresenter mComprehensiveClassification;
    private SearchhistoricalPresenter mSearchhistoricalPresenter;
    private HotforwordsPresenter mHotforwordsPresenter;

    private List<String> hotLists = new LinkedList<>();
    private List<String> historyLists = new LinkedList<>();
    /**
     * Full history words, parallel by position to historyLists, which may hold shortened copies;
     * history taps read from this list so the full word is searched.
     */
    private List<String> historyListsAll = new LinkedList<>();
    private List<Tyss00001ResponseBean.Lists> zhiNanLists = new LinkedList<>();
    private List<Tyss00001ResponseBean.Lists> serviceLists = new LinkedList<>();
    private List<Tyss00001ResponseBean.Lists> newsLists = new LinkedList<>();
    private List<String> TuiJianLists = new LinkedList<>();
    private List<Tyss00001ResponseBean.Lists> zhenCeLists = new LinkedList<>();
    private List<String> onLineLists = new LinkedList<>();
    /**
     * Last parsed search-result reply.
     */
    private Tyss00001ResponseBean reponse;
    /**
     * When true, every non-blank edit of the input sends a real-time match request. It is turned
     * on after results, after the hint is first set, or when the input is touched with the voice
     * panel open. SearchInfo turns it off.
     */
    private boolean isMachat = false;
    //综合分类请求方式登录
    private int ComprehensiveClassification_LOGIN = 2;
    //综合分类请求方式未登录
    private int ComprehensiveClassification_NOLOGIN = 1;
    //敏感词汇
    private int ComprehensiveClassification_sensitiveword = 3;
    //历史记录
    private int HiSTORY_RECORD = 3;
    //历史清除
    private int HiSTORY_CLEAR = 4;
    /**
     * Intent extra; the value "voice" makes the screen request microphone permissions as soon as
     * it opens.
     */
    private String type;
    /**
     * When false, the next afterTextChanged skips the 15-character cap once and then sets it back
     * to true, so a long word set from code is kept whole.
     */
    private boolean editTextLimit = true;
    /**
     * Page size used by huanHotSearch when rotating hot words.
     */
    private int hotRecInPage = 4;
    private boolean isMore = false;
    /**
     * True once every entry in perms is granted; the microphone icon then opens the voice panel
     * instead of asking again.
     */
    private boolean isHavePermiss = false;
    /**
     * Permissions requested together with request code 0; voice input is enabled only when all of
     * them are granted.
     */
    private String[] perms = {Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO,
            Manifest.permission.CALL_PHONE};
    /**
     * Local copy of the hot words, appended four times, which huanHotSearch pages through.
     */
    private List<String> localityHotLists = new LinkedList<>();
    /**
     * Page number for huanHotSearch; the refresh tap increments it and huanHotSearch wraps it back
     * to 0.
     */
    private int hotIndex = 0;
    /**
     * Subscription from the latest initSaveClearHistory call.
     */
    private Disposable disposable;
    /**
     * Created lazily on the io thread by initSaveClearHistory and then reused.
     */
    private RecordsDao recordsDao;


    @Override
    protected int getLayout() {
        return R.layout.activity_xa_home_my_search;
    }

    /**
     * The screen opens without a login; each search picks the logged-in or anonymous request when
     * it runs.
     */
    @Override
    public boolean needLogin() {
        return false;
    }

    /**
     * initListData must run before the TextWatcher is added, because the watcher reads the result
     * RecyclerViews. The presenters must exist before inputGetData, getHotHosData and getHotSearch
     * use them.
     */
    @Override
    protected void initView() {
        tvLayoutBack = findViewById(R.id.tv_layout_back);
        tvLayoutTitle = findViewById(R.id.tv_layout_title);
        tvLayoutTitle.setText("搜索");
        tvLayoutBack.setOnClickListener(this);
        initListData();
        voicepic = findViewById(R.id.voicepic);
        // A stored aged tag of 0 selects the _aged icon pair; both branches load the same
        // listening image.
        if (SharedPreferencesUtils.getAgedTag(this) == 0) {
            voiceDefault = R.mipmap.icon_search_voice_default_aged;//语音背景音
            voiceClicking = R.mipmap.icon_search_voice_clicking_aged;//语音波纹音
            Glide.with(this).load(R.mipmap.bg_voice_search).into(voicepic);
        } else {
            voiceDefault = R.mipmap.icon_search_voice_click;//语音背景音
            voiceClicking = R.mipmap.clickbtn;//语音波纹音
            Glide.with(this).load(R.mipmap.bg_voice_search).into(voicepic);
        }
        ivDelete = findViewById(R.id.iv_search_delete);
        ivDelete.setOnClickListener(this);
        editText = findViewById(R.id.search_tv);
        editText.setHint("请输入您搜索的内容");
        btn_off_voice = findViewById(R.id.btn_off_voice);
        btn_off_voice.setOnClickListener(this);
        findViewById(R.id.button_cancel).setOnClickListener(this);
        micophone = findViewById(R.id.micophone);
        mivSearchNoData = findViewById(R.id.iv_nodata);
        mtvSearchNoData = findViewById(R.id.tv_nodata);
        micophone.setOnClickListener(this);
        smtext1 = findViewById(R.id.smtext1);
        smtext2 = findViewById(R.id.smtext2);
        smtext = findViewById(R.id.smtext);
        bigtext = findViewById(R.id.bigtext);
        bule_micp = findViewById(R.id.bule_micp);
        mLlVoice = findViewById(R.id.rl_voice);
        mLlNoData = findViewById(R.id.ll_search_no_data);
        tv_search =findViewById(R.id.tv_search);
        tv_search_tuijian = findViewById(R.id.tv_search_tuijian);
        mLlTuijian = findViewById(R.id.ll_tuijian);
        // Applies the 15-character cap, switches between the delete icon and the microphone, and
        // sends real-time match requests.
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String s1 = editText.getText().toString();
                // The cap triggers only when editTextLimit is true. For example, pasting 18
                // characters shows the toast and keeps the first 15 with the cursor at the end.
                // The setText re-enters this method with 15 characters, which takes the else
                // branch and sets the flag back to true.
                if (editTextLimit && s1.length() > 15) {
                    ToastUtils.showToast("输入框不可输入超过15个字");
                    editText.setText(s.toString().substring(0, 15));
                    editText.setSelection(15);
                } else {
                    editTextLimit = true;
                    if (!TextUtils.isEmpty(s1)) {
                        String words = s.toString().trim();
                        words.replaceAll(" ","");
                        // Input made only of spaces trims to "". Setting it re-enters the watcher
                        // with empty text, which takes the empty-input branch below.
                        if (TextUtils.isEmpty(words)) {
                            editText.setText(words);
                        } else {
                            // The delete icon replaces the microphone only while the voice panel
                            // is hidden.
                            if (mLlVoice.getVisibility() == View.GONE) {
                                ivDelete.setVisibility(View.VISIBLE);
                                micophone.setVisibility(View.GONE);
                            }
                            if (isMachat) {
                                realmatchingstatistical(s.toString().trim());
                            }
                            findViewById(R.id.search_icon).setVisibility(View.GONE);
                        }
                    } else {
                        // Empty input brings back history and hot words, but only when none of the
                        // four category result lists is showing.
                        ivDelete.setVisibility(View.GONE);
                        micophone.setVisibility(View.VISIBLE);
                        findViewById(R.id.search_icon).setVisibility(View.VISIBLE);
                        boolean shixiangStatus;
                        if (recyclerViewService.getVisibility() == View.VISIBLE) {
                            shixiangStatus = true;
                        } else {
                            shixiangStatus = false;
                        }
                        boolean yjsStatus;
                        if (recyclerViewZhiNan.getVisibility() == View.VISIBLE) {
                            yjsStatus = true;
                        } else {
                            yjsStatus = false;
                        }
                        boolean newsStatus;
                        if (recyclerViewNews.getVisibility() == View.VISIBLE) {
                            newsStatus = true;
                        } else {
                            newsStatus = false;
                        }
                        boolean zxStatus = recyclerViewZwgk.getVisibility() == View.VISIBLE;
                        if (!shixiangStatus && !yjsStatus && !newsStatus && !zxStatus) {
                            showHistoryAndHot();
                        }
                    }
                }
            }
        });
        // Touching the input while the voice panel is open closes the panel and turns on real-time
        // matching. Returning false lets the EditText still handle the touch for focus and cursor.
        editText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (mLlVoice.getVisibility() == View.VISIBLE) {
                    setisVoiceShow(false);
                    isMachat = true;
                }
                return false;
            }
        });
        // If the permissions were granted earlier, this wires the hold-to-talk button now so the
        // microphone icon works without asking.
        openPermiss();
        if (getIntent() != null) {
            type = getIntent().getStringExtra("type");
            // Request code 0 matches the case in authorizationSuccessful, which opens the voice
            // panel once the permissions are granted.
            if (type != null && type.equals("voice")) {
                accessPermissionsApply("", 0, perms, "0", "语音权限申请说明",
                        "实现语音识别功能");
            }
        }
        //初始化数据请求
        mHotSearchPresenter = new HotSearchPresenter(this);
        mHotforwordsPresenter = new HotforwordsPresenter(this);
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
     * Sends a real-time match request for the current input with fixed channel, count and page
     * values (page 1, five rows). A blank word sends nothing. Suggestions are shown in
     * realmatchingstatisticalHttpSuccess.
     */
    private void realmatchingstatistical(String word) {
        word.replaceAll(" ","");
        if (!TextUtils.isEmpty(word)) {
            micophone.setVisibility(View.GONE);
            RealmatchingstatisticalRequestBean realMatch = new RealmatchingstatisticalRequestBean();
            realMatch.setChannels("02");
            realMatch.setSearchNumber("10");
            realMatch.setWord(word);
            realMatch.settRecInPage("5");
            GARequestBean.RequestCommonBean txnCommCom = new GARequestBean.RequestCommonBean();
            txnCommCom.settPageJump("1");
            txnCommCom.settRecInPage("5");
            mRealmatchingstatisticalPresenter.getData(realMatch, txnCommCom);
        }
    }

    /**
     * Asks for hot words without a loading indicator; hotforwordsHttpSuccess shows the reply.
     */
    private void getHotSearch() {
        HotforwordsRequestBean requestBean = new HotforwordsRequestBean();
        mHotforwordsPresenter.setShowLoading(false);
        mHotforwordsPresenter.getHotforwords(requestBean);
    }

    /**
     * Gives each RecyclerView a vertical LinearLayoutManager and an adapter built on one of the
     * list fields. Those fields are only ever cleared and refilled in place, never reassigned, and
     * each refill is followed by notifyDataSetChanged on the adapter.
     */
    private void initListData() {
        llParent = findViewById(R.id.ll_search_data);
        recyclerViewHot = findViewById(R.id.rcy_search_hot);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerViewHot.setLayoutManager(layoutManager);
        hotSearchAdapter = new HotSearchAdapter1(this, hotLists, this);
        recyclerViewHot.setAdapter(hotSearchAdapter);
        recyclerViewHistory = findViewById(R.id.rcy_search_history);
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(this);
        layoutManager1.setOrientation(RecyclerView.VERTICAL);
        recyclerViewHistory.setLayoutManager(layoutManager1);
        historySearchAdapter = new HistorySearchAdapter1(this, historyLists, this);
        recyclerViewHistory.setAdapter(historySearchAdapter);

        recyclerViewService = findViewById(R.id.rcy_search_service_xa);
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(this);
        layoutManager2.setOrientation(RecyclerView.VERTICAL);
        recyclerViewService.setLayoutManager(layoutManager2);
        serviceParentAdapter = new SearchResultServiceParentAdapter(this, serviceLists);
        recyclerViewService.setAdapter(serviceParentAdapter);

        recyclerViewZhiNan = findViewById(R.id.rcy_search_zhinan_xa);
        LinearLayoutManager layoutManager3 = new LinearLayoutManager(this);
        layoutManager3.setOrientation(RecyclerView.VERTICAL);
        recyclerViewZhiNan.setLayoutManager(layoutManager3);
        zhiNanAdapter = new SearchResultZhiNanParentAdapter(this, zhiNanLists, this);
        recyclerViewZhiNan.setAdapter(zhiNanAdapter);

        //推荐模块
        recyclerViewTuiJian = findViewById(R.id.rcy_search_tuijian_xa);
        LinearLayoutManager layoutManager7 = new LinearLayoutManager(this);
        layoutManager7.setOrientation(RecyclerView.VERTICAL);
        recyclerViewTuiJian.setLayoutManager(layoutManager7);
        tuijianAdapter = new SearchResultTuiJianParentAdapter(this, TuiJianLists, this);
        recyclerViewTuiJian.setAdapter(tuijianAdapter);

        recyclerViewNews = findViewById(R.id.rcy_search_news_xa);
        LinearLayoutManager layoutManager4 = new LinearLayoutManager(this);
        layoutManager4.setOrientation(RecyclerView.VERTICAL);
        recyclerViewNews.setLayoutManager(layoutManager4);
        newsAdapter = new SearchResultNewsParentAdapter(this, newsLists);
        recyclerViewNews.setAdapter(newsAdapter);

        recyclerViewZwgk = findViewById(R.id.rcy_search_zwgk_xa);
        LinearLayoutManager layoutManager6 = new LinearLayoutManager(this);
        layoutManager6.setOrientation(RecyclerView.VERTICAL);
        recyclerViewZwgk.setLayoutManager(layoutManager6);
        zxAdapter = new SearchResultZhenCeParentAdapter(this, zhenCeLists, this);
        recyclerViewZwgk.setAdapter(zxAdapter);

        recyclerViewOnline = findViewById(R.id.rcy_search_online_xa);
        LinearLayoutManager layoutManager5 = new LinearLayoutManager(this);
        layoutManager5.setOrientation(RecyclerView.VERTICAL);
        recyclerViewOnline.setLayoutManager(layoutManager5);
        onlineAdapter = new SearchResultOnlineAdapter(this, onLineLists, this);
        recyclerViewOnline.setAdapter(onlineAdapter);
    }

    @Override
    protected void initVariables() {
        super.initVariables();
    }

    /**
     * Makes bule_micp a press-and-hold control: pressing initialises and starts the shared
     * recogniser and shows the listening image, and releasing or cancelling stops listening.
     * Results then arrive through onResult. Returning false leaves the touch to the button's own
     * handling.
     */
    private void setVoicInit() {
        chatUtils = ChatUtils.getInstance();
        chatUtils.setChatRecognizerListener(this);
        bule_micp.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getAction();
                // The recogniser is initialised again on every press, right before it starts.
                if (action == (MotionEvent.ACTION_DOWN)) {
                    voicepic.setVisibility(View.VISIBLE);
                    smtext.setVisibility(View.GONE);
                    smtext1.setVisibility(View.GONE);
                    smtext2.setVisibility(View.GONE);
                    btn_off_voice.setVisibility(View.GONE);
                    bigtext.setText("您说，我在听...");
                    chatUtils.ChatSpeechRecognizerInit(XaHomeMySearchActivity.this);
                    bule_micp.setBackgroundResource(voiceClicking);
                    chatUtils.ChatSpeechRecognizerStart();
                } else if (action == (MotionEvent.ACTION_UP)) {
                    bule_micp.setBackgroundResource(voiceDefault);
                    chatUtils.RecognizerStopListening();
                } else if (action == (MotionEvent.ACTION_CANCEL)) {
                    LogUtils.e("quxiao","3");
                    bule_micp.setBackgroundResource(voiceDefault);
                    chatUtils.RecognizerStopListening();
                }
                return false;
            }
        });
    }

    /**
     * @Description: 初始化历史记录
     */
    private void getHotHosData() {
        // A logged-in user gets history from the server (page 1, up to 10 rows), handled in
        // SearchHistoryHttpSuccess under HiSTORY_RECORD. Otherwise the history list is only made
        // visible with whatever it already holds.
        if (UserInfoUtil.isLogin()) {
            GARequestBean.RequestCommonBean beanCommon = new GARequestBean.RequestCommonBean();
            beanCommon.settPageJump("1");
            beanCommon.settRecInPage("10");
            Tyss00003RequestBean requestBean = new Tyss00003RequestBean();
            mSearchhistoricalPresenter.historicalrecord(beanCommon, requestBean, HiSTORY_RECORD);
        } else {
            recyclerViewHistory.setVisibility(View.VISIBLE);
        }
    }
    /**
     * @param type 0:表示查询；1：表示保存；2:表示清空
     */
    private void initSaveClearHistory(final int type) {
        // Runs the local record store off the main thread: 0 reads all records, 1 adds the static
        // keyword, and 2 deletes everything. The store is created on first use and locked during
        // each operation. The result is handled on the main thread.
        disposable = Observable
                .create(new ObservableOnSubscribe<RecordsDao>() {
                    @Override
                    public void subscribe(ObservableEmitter<RecordsDao> e) throws Exception {
                        if (recordsDao == null) {
                            recordsDao = new RecordsDao(XaHomeMySearchActivity.this);
                        }
                        e.onNext(recordsDao);
                        e.onComplete();
                    }
                }).map(new Function<RecordsDao, List<String>>() {
                    @Override
                    public List<String> apply(RecordsDao recordsDao) throws Exception {
                        List<String> temp = new ArrayList<>();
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
                        }
                        return temp;
                    }
                }).subscribeOn(Schedulers.io())//执行在io线程
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<String>>() {
                    @Override
                    public void accept(List<String> temp) throws Exception {
                        switch (type) {
                            case 0:
                                historyLists.clear();
                                historyListsAll.clear();
                                if (!temp.isEmpty()) {
                                    // Keeps only the last 10 records and reverses them, so the
                                    // last stored record is shown first. For example, 12 records
                                    // r1..r12 give subList(2, 12), which is r3..r12, shown as
                                    // r12..r3.
                                    historyLists.addAll(temp.size() >= 10 ? temp.subList(temp.size() - 10, temp.size()) : temp);
                                    Collections.reverse(historyLists);
                                    boolean shixiangStatus;
                                    if (recyclerViewService.getVisibility() == View.VISIBLE) {
                                        shixiangStatus = true;
                                    } else {
                                        shixiangStatus = false;
                                    }
                                    boolean yjsStatus;
                                    if (recyclerViewZhiNan.getVisibility() == View.VISIBLE) {
                                        yjsStatus = true;
                                    } else {
                                        yjsStatus = false;
                                    }
                                    boolean newsStatus;
                                    if (recyclerViewNews.getVisibility() == View.VISIBLE) {
                                        newsStatus = true;
                                    } else {
                                        newsStatus = false;
                                    }
                                    boolean zxStatus;
                                    if (recyclerViewZwgk.getVisibility() == View.VISIBLE) {
                                        zxStatus = true;
                                    } else {
                                        zxStatus = false;
                                    }
                                    boolean onlinetStatus;
                                    if (recyclerViewOnline.getVisibility() == View.VISIBLE) {
                                        onlinetStatus = true;
                                    } else {
                                        onlinetStatus = false;
                                    }
                                    // History is shown only when no result list, the online
                                    // suggestions included, is visible; otherwise it stays hidden
                                    // under the results.
                                    if (!shixiangStatus && !yjsStatus && !newsStatus && !zxStatus && !onlinetStatus) {
                                        recyclerViewHistory.setVisibility(View.VISIBLE);
                                    } else {
                                        recyclerViewHistory.setVisibility(View.GONE);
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
                                // After clearing, the store is read again so the list shows it as
                                // empty, and the input is cleared.
                                initSaveClearHistory(0);
                                editText.setText("");
                                break;
                            default:
                                break;
                        }
                    }
                });
    }


    private void inputGetData() {
        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The search key uses the typed text, or the hint when the input is empty and the
                // first hot-word reply has made the first hot word the hint. Returning false leaves
                // the key to default handling as well.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    hideSoftKeyboard();
                    if (editText.getText().toString().length() > 0) {
                        keyword = editText.getText().toString();
                        SearchInfo(keyword);
                    } else if (noFirstHuan && editText.getHint().toString().length() > 0) {
                        keyword = editText.getHint().toString();
                        SearchInfo(keyword);
                    } else {
                        showToast("搜索内容不能为空");
                    }
                }
                return false;
            }
        });
    }

    /**
     * Every search path ends here. It sends only the sensitive-word check under request code 3;
     * the actual search starts in ComprehensiveClassificationHttpSuccess. Turning off isMachat
     * first means a setText that a caller runs after this does not send a match request.
     */
    private void SearchInfo(String keyword) {
        isMachat = false;
        SensitiveRequestBean info = new SensitiveRequestBean();
        info.setWord(keyword);
        mComprehensiveClassification.sensitiveword(ComprehensiveClassification_sensitiveword, info);

    }

    /**
     * @Description: 未登录搜索接口请求
     */
    private void getNoLoginAllInfo(String keyword) {
        // A null, empty or spaces-only word shows a toast instead; for example "   " becomes ""
        // after replaceAll. Otherwise the word becomes the static keyword, is counted by
        // MaiDianUtils, and is sent under request code 1, so its reply is handled as results.
        if (!TextUtils.isEmpty(keyword) && !TextUtils.isEmpty(keyword.replaceAll(" ",""))) {
            this.keyword = keyword;
            //统计搜索个数
            MaiDianUtils.submiSearch(this,keyword);
            Tyss00001RequestBean info = new Tyss00001RequestBean();
            info.setChannels("02");
            info.setCorflag("00");
            info.setWord(keyword);
            mComprehensiveClassification.searchResultUnLogin(ComprehensiveClassification_NOLOGIN, 1, 100, info);
        } else {
            showToast("请输入搜索信息");
        }
    }

    /**
     * @Description: 已经登录搜索接口请求
     */
    private void initSearch(String keyword) {
        // Same checks and counting as the anonymous path, but sends the logged-in request under
        // request code 2.
        if (!TextUtils.isEmpty(keyword)&& !TextUtils.isEmpty(keyword.replaceAll(" ",""))) {
            this.keyword = keyword;
            //统计搜索个数
            MaiDianUtils.submiSearch(this,keyword);
            Tyss00002RequestBean requsetBean = new Tyss00002RequestBean();
            requsetBean.setChannels("02");
            requsetBean.setCorflag("00");
            requsetBean.setWord(keyword);
            mComprehensiveClassification.searchResultLogined(ComprehensiveClassification_LOGIN, 1, 100, requsetBean);
        } else {
            showToast("请输入搜索信息");
        }
    }

    /**
     * True hides the results area and microphone and shows the voice panel in its idle prompt.
     * False restores the cursor and the results area and shows the delete icon if the input has
     * non-blank text. The microphone is then shown exactly when the delete icon is hidden.
     */
    private void setisVoiceShow(boolean isShow) {
        if (isShow) {
            ViewSetValueUtil.setVisibility(llParent, View.GONE);
            ViewSetValueUtil.setVisibility(micophone, View.GONE);
            ViewSetValueUtil.setVisibility(mLlVoice, View.VISIBLE);
            initVoiceShow();
        } else {
            editText.setCursorVisible(true);
            String word = editText.getText().toString().trim();
            if (!TextUtils.isEmpty(word)) {
                ivDelete.setVisibility(View.VISIBLE);
            }
            // The delete icon is never hidden here, so a state left from earlier input still
            // decides which icon shows.
            boolean del = ivDelete.getVisibility() == View.VISIBLE;
            ViewSetValueUtil.setVisibility(micophone, del ? View.GONE : View.VISIBLE);
            ViewSetValueUtil.setVisibility(llParent, View.VISIBLE);
            ViewSetValueUtil.setVisibility(mLlVoice, View.GONE);
        }
    }

    /**
     * Resets the voice panel to its idle prompt. The retry hint, the confirm button and the
     * listening image stay hidden until a result arrives or the button is pressed.
     */
    private void initVoiceShow() {
        editText.setCursorVisible(false);
        bigtext.setText("按下麦克风说出您想搜索的内容");
        bigtext.setVisibility(View.VISIBLE);
        smtext.setText("您可以说：");
        smtext.setVisibility(View.VISIBLE);
        smtext1.setText("“职工养老保险”" + "\n\n   " + "“公积金查询”" + "\n\n " + "“附近的图书馆”");
        smtext1.setVisibility(View.VISIBLE);
        smtext2.setText("点击麦克风重新输入");
        smtext2.setVisibility(View.GONE);
        btn_off_voice.setVisibility(View.GONE);
        bule_micp.setVisibility(View.VISIBLE);
        voicepic.setVisibility(View.GONE);
    }

    /**
     * Returns whether every permission in perms is already granted, and if so wires the voice
     * button and records the grant.
     */
    private boolean openPermiss() {
        if (EasyPermissions.hasPermissions(this, perms)) {
            setVoicInit();
            isHavePermiss = true;
            return true;
        }
        return false;
    }

    /**
     * Only request code 0, the voice permission request, is handled. It opens the voice panel and
     * wires the button, in the same way as a later tap on the microphone.
     */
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

    /**
     * Only the exact network-error message shows a toast; other errors are only logged. The button
     * returns to its idle image and the confirm button is hidden.
     */
    @Override
    public void onError(MySpeechError error) {
        if (error != null) {
            LogUtils.e("AIPSDKDemo",
                    "[" + Thread.currentThread().getName()
                            + "][][onError]  error:" + error);
            if (("网络连接发生异常.(错误码:10114)").equals(error.toString())) {
                showToast("网络连接发生异常");
            }
        }
        isStart = false;
        bule_micp.setBackgroundResource(voiceDefault);
        LogUtils.e("SDK:", "听写失败,错误码：" + error);
        btn_off_voice.setVisibility(View.GONE);
    }

    @Override
    public void onEndOfSpeech() {
        isStart = false;
    }

    /**
     * Each result's text, the final one's too, is added to lastText. The final call shows the
     * accumulated phrase and stores it in mtext for the confirm button. For example, "公积金" and a
     * final "查询" give "公积金查询". If nothing was accumulated, noVoice runs instead.
     */
    @Override
    public void onResult(String results, boolean isLast) {
        // Listening is stopped on every callback, partial or final.
        chatUtils.RecognizerStopListening();
        if (!TextUtils.isEmpty(results)) {
            LogUtils.e("AIPSDKDemo", "RESULT:::" + results + isLast);
            // Reads the "result" field of the JSON reply and removes the full-width full stop and
            // ASCII ?, ! and commas. For example, "公积金查询。" becomes "公积金查询".
            text = JSON.parseObject(results).getString("result");
            text = text.replace("。", "");
            text = text.replace("?", "");
            text = text.replace("!", "");
            text = text.replace(",", "");
            if (isLast) {
                lastText = lastText + text;
                if (!lastText.equals("")) {
                    if (isMachat) {
                        isMachat = false;
                    }
                    smtext.setVisibility(View.VISIBLE);
                    btn_off_voice.setVisibility(View.VISIBLE);
                    voicepic.setVisibility(View.GONE);
                    smtext2.setVisibility(View.VISIBLE);
                    smtext1.setVisibility(View.GONE);
                    bule_micp.setBackgroundResource(voiceDefault);
                    bigtext.setText("检测到您的语音输入内容为：");
                    smtext.setText("“" + lastText + "”");
                    mtext = lastText;
                    isStart = false;
                    lastText = "";
                } else {
                    noVoice();
                }
            } else {
                // An empty partial segment leaves both the prompt and the accumulated text
                // unchanged.
                if (text != null && !text.equals("")) {
                    bigtext.setText("检测到您的语音输入内容为：");
                    lastText += text;
                }

            }
        } else {
            if (isLast) {
                noVoice();
            }
        }
    }

    /**
     * Shows the "no voice detected" state with an empty phrase line and no confirm button, and
     * stops listening. mtext takes whatever text currently holds.
     */
    private void noVoice() {
        if (isMachat) {
            isMachat = false;
        }
        smtext.setVisibility(View.VISIBLE);
        btn_off_voice.setVisibility(View.GONE);
        voicepic.setVisibility(View.GONE);
        smtext2.setVisibility(View.VISIBLE);
        bule_micp.setBackgroundResource(voiceDefault);
        bigtext.setText("未检测到有语音输入");
        smtext.setText("");
        mtext = text;
        isStart = false;
        chatUtils.RecognizerStopListening();
    }

    /**
     * Only stores the reported volume in max_vol.
     */
    @Override
    public void onVolumeChanged(int volume, byte[] data) {
        if (volume > max_vol + 5 || volume >= max_vol - 5) {
        }
        max_vol = volume;
    }

    @Override
    public void onEvent(int eventType, int arg1, int arg2, Bundle obj) {
    }

    /**
     * The toast is posted to the UI thread, so it is shown there whichever thread delivers the
     * callback. Code 0 shows nothing.
     */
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
    public void Init(int code) {
    }

    @Override
    public void InitError(int code) {

    }

    /**
     * Needs the focused view's window token; with nothing focused the keyboard is left as it is.
     */
    public void hideSoftKeyboard()
    {
        if (getCurrentFocus() != null)
        {
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
    }

    /**
     * Makes the input focusable and focused before toggling the soft keyboard. Because this
     * toggles, calling it while the keyboard is already open would close it.
     */
    public void showSoftKeyboard(EditText editText) {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);

    }

    @Override
    public void onClick(View view) {
        // Handles the confirm, back, cancel, delete and microphone taps.
        switch (view.getId()) {
            case R.id.btn_off_voice:
                // Nothing happens until a voice session has set mtext. editTextLimit is turned off
                // so a phrase over 15 characters goes in whole. Existing input is not replaced,
                // yet the search still uses the phrase. For example, input "医保" with phrase
                // "公积金查询" keeps "医保" shown but searches "公积金查询".
                if (mtext != null) {
                    isStart = false;
                    String str = editText.getText().toString().trim();
                    editTextLimit = false;
                    if (TextUtils.isEmpty(str)) {
                        editText.setText(mtext);
                        editText.setSelection(mtext.length());
                    }
                    keyword = mtext;
                    SearchInfo(mtext);
                }
                break;
            case R.id.tv_layout_back:
                finish();
                break;
            case R.id.button_cancel:
                // Cancel and delete both clear the input and bring back history and hot words;
                // only cancel also hides the keyboard.
                hideSoftKeyboard();
                editText.setText("");
                showHistoryAndHot();
                break;
            case R.id.iv_search_delete:
                editText.setText("");
                showHistoryAndHot();
                break;
            case R.id.micophone:
                // Without the permissions this asks again with request code 0, and
                // authorizationSuccessful opens the panel when they are granted.
                if (isHavePermiss) {
                    setisVoiceShow(true);
                } else {
                    accessPermissionsApply("", 0, perms, "0", "语音权限申请说明",
                            "实现语音识别功能");
                }
                break;
            default:
                break;
        }
    }

    /**
     * Reloads history, shows history, hot words and the microphone, and hides every result list
     * and the no-data and recommendation panels. The TextWatcher and the history loader read these
     * visibilities as the screen state.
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
        if (gspFsx03010ResponseBean != null && gspFsx03010ResponseBean.getList() != null && gspFsx03010ResponseBean.getList().size() > 0) {
            List<String> list = gspFsx03010ResponseBean.getList();
            if (list == null || list.size() <= 0) {
                return;
            }
            if (list.size() < 5) {
                hotLists.clear();
                hotLists.addAll(list);
                // The first reply's first word becomes the hint and enables matching; later
                // replies keep the hint.
                if (!noFirstHuan) {
                    defaultsearch = hotLists.get(0);
                    editText.setHint(defaultsearch);
                    noFirstHuan = true;
                    isMachat = true;
                }
                hotSearchAdapter.notifyDataSetChanged();
            } else {
                localityHotLists.addAll(list);
                localityHotLists.addAll(list);
                localityHotLists.addAll(list);
                localityHotLists.addAll(list);
                huanHotSearch();
            }
        }
    }

    @Override
    public void newsDetailSuccess(GspFsx11005ResponseBean responseBean) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("GspFsx11005ResponseBean", responseBean);
        bundle.putString("title", "资讯详情");
        bundle.putString("type", "1");
        bundle.putString("regionCode", "1");
        bundle.putString("locationType", "1");
    }

    /**
     * SearchInfo runs before setText, so matching is already off when the TextWatcher fires.
     * editTextLimit is turned off so a word over 15 characters is set whole. clearFocus moves
     * focus away from the input.
     */
    @Override
    public void hotSearchAdapterClickCallBack(String key, int positon) {
        keyword = key;
        editTextLimit = false;
        SearchInfo(key);
        editText.setText(key);
        editText.setSelection(key.length());
        editText.clearFocus();
    }

    /**
     * Moves to the next page number and fetches hot words again.
     */
    @Override
    public void hotSearchAdapterHuanClick(String o, int positon) {
        hotIndex ++;
        getHotSearch();
    }

    /**
     * Dialog request code 0. Only a positive answer sends the server-side delete under
     * HiSTORY_CLEAR, whose reply empties both history lists.
     */
    @Override
    public void historySearchAdapterDelete1CallBack() {
        YesOrNoDialog yesOrNoDialog = new YesOrNoDialog(this, "温馨提示", "您确定要删除历史记录吗？", 0, new YesOrNoDialog.OnYesOrNoClickListener() {
            @Override
            public void onDialogButtonClick(int requestCode, boolean isPositive) {
                if (isPositive) {
                    Tyss00003RequestBean requestBean = new Tyss00003RequestBean();
                    mSearchhistoricalPresenter.deletedata(requestBean, HiSTORY_CLEAR);
                }
            }
        });
        yesOrNoDialog.show();
    }

    @Override
    public void historySearchClickCallBack(String key, int positon) {
        String mKey = historyListsAll.get(positon);
        keyword = mKey;
        editTextLimit = false;
        SearchInfo(mKey);
        editText.setText(mKey);
        editText.setSelection(mKey.length());
        editText.clearFocus();
    }

    @Override
    public void searchResultZhiNanAdapterCallBack(Object object, int pisotion) {

    }

    /**
     * @Description: 从本地热搜列表中按页轮换取出热搜词
     */
    private void huanHotSearch() {
        // Selects page hotIndex of hotRecInPage words from localityHotLists and resets to page 0
        // once hotIndex passes the last full page. For example, 24 entries give 6 pages and
        // hotIndex 6 wraps to subList(0, 4). With 22 entries there are 5 full pages and the 2
        // extra words are never shown.
        try {
            if (localityHotLists == null || localityHotLists.size() == 0) {
                return;
            }
            if (hotIndex >= (localityHotLists.size() / hotRecInPage) || (hotIndex + 1) * hotRecInPage > localityHotLists.size()) {
                hotIndex = 0;
            }
            List<String> list = localityHotLists.subList(hotIndex * hotRecInPage, (hotIndex + 1) * hotRecInPage);
            if (list != null && list.size() > 0) {
                hotLists.clear();
                hotLists.addAll(list);
                if (!noFirstHuan) {
                    defaultsearch = hotLists.get(0);
                    editText.setHint(defaultsearch);
                    noFirstHuan = true;
                    isMachat = true;
                }
                hotSearchAdapter.notifyDataSetChanged();
            }
        } catch (Exception e) {

        }
    }

    @Override
    public void searchResultOnlineAdapterCallBack(String key, int position) {
        editTextLimit = false;
        keyword = key;
        SearchInfo(key);
        editText.setText(key);
        editText.setSelection(key.length());
        editText.clearFocus();
    }

    @Override
    public void realmatchingstatisticalHttpSuccess(RealmatchingstatisticalResponseBean data) {
        // A reply that arrives after the input was cleared is ignored, so it cannot cover the
        // history view. With matches, the no-data panel is hidden. With none, that panel is shown
        // with its icon and text hidden. In both cases only the suggestion list stays visible.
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
    public void searchResultZhenCeAdapterCallBack(Object object, int pisotion) {

    }

    /**
     * Shortens words over 15 characters to their first 15 plus "..."; for example, a 17-character
     * word becomes 15 characters followed by "...".
     */
    private String goOperationKey(String keyword) {
        if (keyword.length() > 15) {
            return keyword.substring(0, 15) + "...";
        }
        return keyword;
    }

    @Override
    public void ComprehensiveClassificationHttpSuccess(int requestCode, Object data) {
        if (requestCode != ComprehensiveClassification_sensitiveword) {
            setisVoiceShow(false);
            serviceLists.clear();
            newsLists.clear();
            zhenCeLists.clear();
            zhiNanLists.clear();
            isMachat = true;
            if (data != null) {
                reponse = JSONObject.parseObject((String) data, Tyss00001ResponseBean.class);
                if (reponse != null && reponse.getResultlist() != null && reponse.getResultlist().size() > 0) {
                    List<Tyss00001ResponseBean.Resultlist> list = reponse.getResultlist();
                    for (int i = 0; i < list.size(); i++) {
                        // Each result group goes to the list for its source tag. Groups with an
                        // empty source or an unknown tag are dropped.
                        if (!TextUtils.isEmpty(list.get(i).getSource())) {
                            String type = list.get(i).getSource();
                            if (type.equals("bsznapp")) {//办事指南
                                zhiNanLists.addAll(list.get(i).getList());
                            } else if (type.equals("zcxxapp")) {//政策信息
                                zhenCeLists.addAll(list.get(i).getList());
                            } else if (type.equals("xwzxapp")) {//新闻资讯
                                newsLists.addAll(list.get(i).getList());
                            } else if (type.equals("fwyyapp")) {//服务预约
                                serviceLists.addAll(list.get(i).getList());
                            }
                        }
                    }
                }
            }
            recyclerViewHistory.setVisibility(View.GONE);
            recyclerViewHot.setVisibility(View.GONE);
            // Each category view is visible only when its list received rows. The status flags
            // below are read back from these visibilities.
            recyclerViewService.setVisibility(serviceLists.size() > 0 ? View.VISIBLE : View.GONE);
            recyclerViewZhiNan.setVisibility(zhiNanLists.size() > 0 ? View.VISIBLE : View.GONE);
            recyclerViewNews.setVisibility(newsLists.size() > 0 ? View.VISIBLE : View.GONE);
            recyclerViewZwgk.setVisibility(zhenCeLists.size() > 0 ? View.VISIBLE : View.GONE);
            recyclerViewOnline.setVisibility(View.GONE);

            boolean serviceStatus = recyclerViewService.getVisibility() == View.VISIBLE;
            boolean zhinanStatus = recyclerViewZhiNan.getVisibility() == View.VISIBLE;
            boolean newsStatus = recyclerViewNews.getVisibility() == View.VISIBLE;
            boolean zxStatus = recyclerViewZwgk.getVisibility() == View.VISIBLE;
            String kEdit = editText.getText().toString();
            String hEdit = editText.getHint().toString();
            if (reponse != null) {
                reponse.getCorword();
            }
            String mkeyword;
            // The adapters get the typed text as keyword, or the hint when a hint search was run
            // with empty input.
            if (TextUtils.isEmpty(kEdit)) {
                mkeyword = hEdit;
            } else {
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

            // When every category came back empty, the no-data panel shows the "no results"
            // message.
            if (!serviceStatus && !zhinanStatus && !newsStatus && !zxStatus) {
                mivSearchNoData.setVisibility(View.VISIBLE);
                mtvSearchNoData.setVisibility(View.VISIBLE);
                mtvSearchNoData.setText("无法找到结果，请试试其他内容");
                ViewSetValueUtil.setVisibility(mLlNoData, View.VISIBLE);
            } else {
                ViewSetValueUtil.setVisibility(mLlNoData, View.GONE);
                ViewSetValueUtil.setVisibility(mLlTuijian, View.GONE);
            }
        } else {
            if (data != null) {
                SensitiveResponseBean sensitiveReponse = JSONObject.parseObject((String) data, SensitiveResponseBean.class);
                // Only res_code "01" lets the search go ahead, using the static keyword set before
                // the check was sent. Any other code shows the sensitive-word message and hides
                // every list.
                if (sensitiveReponse.getRes_code().equals("01")) {
                    if (UserInfoUtil.isLogin()){
                        initSearch(keyword);
                        } else {
                        getNoLoginAllInfo(keyword);
                        }
                } else {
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

    @Override
    public void SearchHistoryHttpSuccess(int requestCode, Object data) {
        if (requestCode == HiSTORY_RECORD) {
            historyLists.clear();
            historyListsAll.clear();
            HistoryRecordResponseBean bean = JSONObject.parseObject((String) data, HistoryRecordResponseBean.class);
            List<HistoryRecordResponseBean.Resultlist> hisList = bean.getResultlist();
            if (hisList != null && hisList.size() > 0) {
                for (int i = 0; i < hisList.size(); i++) {
                    String word = goOperationKey(hisList.get(i).getWord());
                    historyLists.add(word);
                    historyListsAll.add(hisList.get(i).getWord());
                }
                historySearchAdapter.notifyDataSetChanged();
                recyclerViewHistory.setVisibility(View.VISIBLE);
            } else {
                historySearchAdapter.notifyDataSetChanged();
                recyclerViewHistory.setVisibility(View.VISIBLE);
            }
        } else if (requestCode == HiSTORY_CLEAR) {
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
        if (data != null && data.getSearchList().size() > 0) {
            TuiJianLists.addAll(data.getSearchList());
            tuijianAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void SimilarmatchingstatisticalHttpFailure(String type) {
        ToastUtils.showToast(type);
    }

    @Override
    public void hotforwordsHttpSuccess(HotforwordsResponseBean data) {
        recyclerViewHot.setVisibility(View.VISIBLE);
        if (data != null && data.getList().size() > 0) {
            int i = hotIndex * hotRecInPage;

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

    @Override
    public void searchResultTuiJianAdapterCallBack(String st) {
        isMachat = false;
        keyword = st;
        SearchInfo(st);
        editTextLimit = false;
        editText.setText(st);
        editText.setSelection(st.length());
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
