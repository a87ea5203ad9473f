/*
 * Runs a search screen with typed or spoken input, a paged list of hot words and three result
 * lists. An IME search, a tapped hot word or confirmed voice text all pass through initSearch,
 * which sends request 205. baseRequestOnHttpSuccess then sorts the response groups into service,
 * guide and news lists and refreshes their adapters. Hot words from onHotSearchSuccess go into
 * localityHotLists, and huanHotSearch shows them four at a time with hotIndex as the page. Once
 * the permissions in perms are granted, setVoicInit ties the hold-to-talk button to ChatUtils, and
 * onResult joins recognised fragments in lastText until the last one arrives.
 */
package com.symetor.fintech.app.productions.xybga.ui.home.search;

import android.Manifest;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.symetor.fintech.app.commons.ga.http.bean.request.GspYypthl10007RequestBean;
import com.symetor.fintech.app.commons.ga.http.bean.response.GspFsx03010ResponseBean;
import com.symetor.fintech.app.commons.ga.http.bean.response.GspFsx11005ResponseBean;
import com.symetor.fintech.app.commons.ga.http.memory.MemoryData;
import com.symetor.fintech.app.productions.xybga.http.presenter.HotSearchPresenter;
import com.symetor.fintech.app.commons.ga.http.viewinterface.IHotSearchView;
import com.symetor.fintech.app.commons.ga.http.viewinterface.NewsDetailView;
import com.symetor.fintech.app.productions.xybga.R;
import com.symetor.fintech.app.productions.xybga.http.bean.response.GspYypthl10007ResponseBean;
import com.symetor.fintech.app.productions.xybga.http.presenter.BaseMinePresenter;
import com.symetor.fintech.app.productions.xybga.http.viewinterface.IViewInterface;
import com.symetor.fintech.app.productions.xybga.ui.base.XianBaseActivity;
import com.symetor.fintech.app.productions.xybga.ui.home.adapter.HotSearchAdapter1;
import com.symetor.fintech.app.productions.xybga.utils.SharedPreferencesUtils;
import com.symetor.fintech.app.productions.xybga.utils.ViewSetValueUtil;
import com.symetor.fintech.app.productions.xybga.utils.yuyin.ChatUtils;
import com.symetor.fintech.app.productions.xybga.utils.yuyin.MySpeechError;

import essclib.pingan.ai.request.biap.net.LogUtils;

import io.reactivex.disposables.Disposable;

import java.util.LinkedList;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

public class XaMySearchActivity extends XianBaseActivity implements ChatUtils.ChatRecognizerListener, View.OnClickListener, IHotSearchView, NewsDetailView, IViewInterface {
    EditText editText;
    /**
     * Overwritten with each volume reported by onVolumeChanged.
     */
    private int max_vol = 0;
    /**
     * Cleared to false on every end, error, wake-up, confirmation or empty result of a recognition
     * session.
     */
    private boolean isStart = true;
    /**
     * Joins the cleaned fragments of one utterance; emptied after a non-empty final result, so the
     * next press starts fresh.
     */
    private String lastText = "";
    /**
     * Most recent cleaned fragment; noVoice writes it into the box, so it can hold an earlier
     * session's text, or null before any result.
     */
    private String text;
    /**
     * Voice text offered for confirmation; btn_off_voice searches with it, and it stays null until
     * onResult or noVoice sets it.
     */
    private String mtext;
    private String type;
    /**
     * Static, so the last search term is shared by all instances and outlives this screen.
     */
    public static String keyword = "";
    TextView smtext, smtext2, smtext1, bigtext;
    ImageView voicepic;
    Button btn_off_voice;
    Button bule_micp;
    private ChatUtils chatUtils;
    private boolean isHavePermission = false;
    private ImageView ivDelete;
    /**
     * Backgrounds of the hold-to-talk button while held and at rest.
     */
    private int voiceClicking, voiceDefault;
    RelativeLayout mLlVoice;

    private List<String> hotLists = new LinkedList<>();//热门搜索列表
    private List<String> historyLists = new LinkedList<>();//搜索历史列表
    /**
     * The result adapters are built on these same list objects, so responses must clear and refill
     * them in place rather than assign new lists.
     */
    private List<GspYypthl10007ResponseBean.Lists.Info_list> serviceLists = new LinkedList<>();//服务列表
    private List<GspYypthl10007ResponseBean.Lists.Info_list> newsLists = new LinkedList<>();//新闻列表
    private List<GspYypthl10007ResponseBean.Lists.Info_list> zhiNanLists = new LinkedList<>();//指南列表
    /**
     * The four permissions that the microphone button and the "voice" start type ask for.
     */
    private String[] perms = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO, Manifest.permission.CALL_PHONE};
    private BaseMinePresenter xianMinePresenter;
    private HotSearchPresenter mHotSearchPresenter;
    private boolean isMore = false;
    /**
     * All hot words received, repeats included; never cleared, so a later response appends to it.
     */
    private List<String> localityHotLists = new LinkedList<>();
    private Disposable disposable;
    /**
     * Zero-based page of four hot words.
     */
    private int hotIndex = 0;//当前的热词索引
    private LinearLayout llParent;
    private RecyclerView recyclerViewHistory, recyclerViewHot, recyclerViewService, recyclerViewZhiNan;

    @Override
    protected int getLayout() {
        return R.layout.activity_my_search2;
    }

    @Override
    public boolean needLogin() {
        return false;
    }

    @Override
    protected void initView() {
        initListData();
        voicepic = findViewById(R.id.voicepic);
        if (SharedPreferencesUtils.getAgedTag(this) == 0) {
            voiceDefault = R.mipmap.icon_default_back;
            voiceClicking = R.mipmap.icon_default_back;
            Glide.with(this).load(R.mipmap.icon_default_back).into(voicepic);
        } else {
            voiceDefault = R.mipmap.icon_default_back;
            voiceClicking = R.mipmap.icon_default_back;
            Glide.with(this).load(R.mipmap.icon_default_back).into(voicepic);
        }

        ivDelete = findViewById(R.id.iv_search_delete);
        ivDelete.setOnClickListener(this);

        editText = findViewById(R.id.search_tv);
        editText.setHint("请输入您搜索的内容");
        btn_off_voice = findViewById(R.id.btn_off_voice);
        btn_off_voice.setOnClickListener(this);
        findViewById(R.id.button_cancel).setOnClickListener(this);
        findViewById(R.id.micophone).setOnClickListener(this);
        smtext1 = findViewById(R.id.smtext1);
        smtext2 = findViewById(R.id.smtext2);
        smtext = findViewById(R.id.smtext);
        bigtext = findViewById(R.id.bigtext);
        bule_micp = findViewById(R.id.bule_micp);
        mLlVoice = findViewById(R.id.rl_voice);

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The delete icon is shown only while the box holds text.
                String content = editText.getText().toString();
                if (!TextUtils.isEmpty(content)) {
                    ivDelete.setVisibility(View.VISIBLE);
                } else {
                    ivDelete.setVisibility(View.GONE);
                }
            }
        });

        // If all four permissions are already held, voice is wired now; otherwise that waits for
        // authorizationSuccessful.
        openPermiss();
        if (getIntent() != null) {
            type = getIntent().getStringExtra("type");
            if (type != null) {
                // A "voice" start type asks for permissions at once; type is also sent with every
                // search.
                if (type.equals("voice")) {
                    accessPermissionsApply("", 0, perms, "0", "语音权限申请说明", "实现语音识别功能");
                }
            }
        }

        mHotSearchPresenter = new HotSearchPresenter(this);
        xianMinePresenter = new BaseMinePresenter(this);
        // The presenters must exist before the hot-word request below and before any search, since
        // initSearch uses xianMinePresenter.
        inputGetData();
        getHotHosData();
        getHotSearch();
    }


    /**
     * 获取热搜
     */
    private void getHotSearch() {
        // onHotSearchSuccess is where the returned words are paged into view.
        mHotSearchPresenter.getYNHotSearchHome(1, 100);
    }

    private void initListData() {
        llParent = findViewById(R.id.ll_search_data);
        recyclerViewHot = findViewById(R.id.rcy_search_hot);
        recyclerViewHot.setLayoutManager(new LinearLayoutManager(this));
        // Tapping a hot word fills the box and searches it; the change action moves to the next
        // page, and huanHotSearch wraps it back to 0 past the end.
        recyclerViewHot.setAdapter(new HotSearchAdapter1(this, hotLists, new HotSearchAdapter1.HotSearchAdapter1CallBack() {
            @Override
            public void hotSearchAdapterClickCallBack(String history, int position) {
                editText.setText(history);
                initSearch(history);
            }

            @Override
            public void hotSearchAdapterHuanClick(String history, int position) {
                hotIndex++;
                huanHotSearch();
            }
        }));
        recyclerViewService = resultList(R.id.rcy_search_service_xa, serviceLists);
        recyclerViewZhiNan = resultList(R.id.rcy_search_zhinan_xa, zhiNanLists);
        // The news list's view is not kept; baseRequestOnHttpSuccess finds it again by id to
        // refresh it.
        resultList(R.id.rcy_search_news_xa, newsLists);
    }

    /**
     * 搜索结果列表，每条显示标题
     */
    private RecyclerView resultList(int id, List<GspYypthl10007ResponseBean.Lists.Info_list> list) {
        // Each row shows only the item's title, and no item click listener is set here.
        RecyclerView recyclerView = findViewById(id);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new BaseQuickAdapter<GspYypthl10007ResponseBean.Lists.Info_list, BaseViewHolder>(R.layout.item_search_result_zhinan, list) {
            @Override
            protected void convert(BaseViewHolder helper, GspYypthl10007ResponseBean.Lists.Info_list item) {
                helper.setText(R.id.tv_item_search_result_zhinan, item.getTitle());
            }
        });
        return recyclerView;
    }


    @Override
    protected void initVariables() {
        super.initVariables();

    }

    /**
     * 语音初始化
     */
    private void setVoicInit() {

        // The ChatUtils instance from getInstance calls back into this screen until onDestroy
        // clears the listener.
        chatUtils = ChatUtils.getInstance();
        chatUtils.setChatRecognizerListener(this);

        bule_micp.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    // Each press starts a new session: the recognizer is initialised, the button
                    // grows and listening starts; release or cancel stops listening and shrinks
                    // the button.
                    case MotionEvent.ACTION_DOWN:
                        //按下
                        voicepic.setVisibility(View.VISIBLE);
                        smtext.setVisibility(View.GONE);
                        smtext1.setVisibility(View.GONE);
                        smtext2.setVisibility(View.GONE);
                        btn_off_voice.setVisibility(View.GONE);
                        bigtext.setText("您说，我在听...");

                        // Init runs before start on every press, not once per screen.
                        chatUtils.ChatSpeechRecognizerInit(XaMySearchActivity.this);
                        bule_micp.setBackgroundResource(voiceClicking);
                        setVoiceButonStyte(true);
                        chatUtils.ChatSpeechRecognizerStart();
                        break;
                    case MotionEvent.ACTION_UP:
                        //松开
                        bule_micp.setBackgroundResource(voiceDefault);
                        setVoiceButonStyte(false);
                        chatUtils.RecognizerStopListening();
                        break;
                    case MotionEvent.ACTION_CANCEL:
                        //取消
                        LogUtils.e("quxiao", "3");
                        bule_micp.setBackgroundResource(voiceDefault);
                        setVoiceButonStyte(false);
                        chatUtils.RecognizerStopListening();
                        break;
                    default:
                        break;
                }

                // Returning false leaves the event unconsumed, so the button's own touch handling
                // still runs.
                return false;
            }
        });
    }

    private void getHotHosData() {
        initSaveClearHistory(0);
    }

    private void initSaveClearHistory(int type) {
    }


    /**
     * EditText输入框获取事件
     */
    private void inputGetData() {

        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // 3 is EditorInfo.IME_ACTION_SEARCH; other editor actions are ignored, and
                // returning false keeps the default handling.
                if (actionId == 3) {
                    hideSoftKeyboard();
                    // Only checks length; initSearch itself rejects text made of spaces.
                    if (editText.getText().toString().length() > 0) {
                        keyword = editText.getText().toString();
                        initSearch(keyword);
                    } else {
                        showToast("搜索内容不能为空");
                    }
                }
                return false;
            }
        });
    }

    /**
     * @param searchKey 搜索关键字
     */
    private void initSearch(String searchKey) {
        // Removes only plain spaces: "  " becomes "" and shows the toast, while tabs or full-width
        // spaces pass through.
        if (TextUtils.isEmpty(searchKey) || TextUtils.isEmpty(searchKey.replaceAll(" ", ""))) {
            showToast("请输入搜索信息");
            return;
        }
        keyword = searchKey;//赋值搜索词条
        initSaveClearHistory(1);
        // Switches to the results panel before any response arrives.
        setisVoiceShow(false);
        GspYypthl10007RequestBean gspYypthl10007RequestBean = new GspYypthl10007RequestBean();
        gspYypthl10007RequestBean.setHandleWay("1");
        gspYypthl10007RequestBean.setKeyword(keyword);
        gspYypthl10007RequestBean.setType(type == null ? "" : type);//调用方给的搜索类型
        // Falls back to a fixed default code when the stored region code is null or empty.
        gspYypthl10007RequestBean.setRegnCode(MemoryData.getInstance().getRegionCode() == null || "".equals(MemoryData.getInstance().getRegionCode()) ? "530000000000" : MemoryData.getInstance().getRegionCode()); //地区编码
        // Request code 205 is the only one baseRequestOnHttpSuccess handles.
        xianMinePresenter.gspYypthl10007Home(205, gspYypthl10007RequestBean);
    }


    /**
     * 设置显示哪个布局,true显示语音布局,false显示搜索结果布局
     *
     * @param isShow true显示语音布局,false显示搜索结果布局
     */
    private void setisVoiceShow(boolean isShow) {
        // The voice panel and the results panel are never both shown.
        if (isShow) {
            ViewSetValueUtil.setVisibility(llParent, View.GONE);
            ViewSetValueUtil.setVisibility(mLlVoice, View.VISIBLE);
        } else {
            ViewSetValueUtil.setVisibility(llParent, View.VISIBLE);
            ViewSetValueUtil.setVisibility(mLlVoice, View.GONE);
        }
    }

    /**
     * All four permissions must be held; one missing permission leaves voice unwired and
     * isHavePermission false.
     */
    private boolean openPermiss() {
        boolean hasPermission = false;

        String[] perms = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO, Manifest.permission.CALL_PHONE};
        if (EasyPermissions.hasPermissions(this, perms)) {
            // Already have permission, do the thing
            setVoicInit();
            isHavePermission = true;
            hasPermission = true;
        }
        return hasPermission;
    }


    @Override
    protected void authorizationSuccessful(int permissionsrequestCode) {
        super.authorizationSuccessful(permissionsrequestCode);
        // Code 0 shows the voice panel, wires the recognizer and marks permission as granted;
        // other codes do nothing here.
        switch (permissionsrequestCode) {
            case 0:
                setisVoiceShow(true);
                setVoicInit();
                isHavePermission = true;
                break;
            default:
                break;
        }
    }

    @Override
    public void onBeginOfSpeech() {
    }

    @Override
    public void onError(MySpeechError error) {
        if (error != null) {
            LogUtils.e("AIPSDKDemo", "[" + Thread.currentThread().getName() + "]" +
                    "[" +
                    "]" +
                    "[onError]" +
                    "  error:" + error
            );
            // Matches the whole error text; any other error is only logged.
            if ("网络连接发生异常.(错误码:10114)".equals(error.toString())) {//网络错误
                showToast("网络连接发生异常");
            }
        }
        // Runs for every error, null included, so the button is reset and the confirm button
        // hidden.
        isStart = false;
        bule_micp.setBackgroundResource(voiceDefault);
        LogUtils.e("SDK:", "听写失败,错误码：" + error);
        btn_off_voice.setVisibility(View.GONE);
    }

    @Override
    public void onEndOfSpeech() {

        isStart = false;
    }

    @Override
    public void onResult(String results, boolean isLast) {
        // Listening is stopped on every result, partial ones included.
        chatUtils.RecognizerStopListening();
        // An empty final result shows the no-input prompt; an empty partial result is ignored.
        if (TextUtils.isEmpty(results)) {
            if (isLast) {
                noVoice();
            }
        } else {
            LogUtils.e("AIPSDKDemo", "RESULT:::" + results + isLast);
            // Takes the "result" field and strips 。 ? ! and commas, so the fragments "查询" then
            // "社保。" end up as "查询社保".
            text = JSON.parseObject(results).getString("result");
            text = text.replace("。", "");
            text = text.replace("?", "");
            text = text.replace("!", "");
            text = text.replace(",", "");
            if (isLast) {
                // The final fragment is appended, and the full text is offered for confirmation
                // and copied into mtext.
                lastText = lastText + text;

                if (!lastText.equals("")) {
                    editText.setText(lastText);
                    editText.setSelection(editText.length());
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
                // Partial fragments are only appended; the input box is updated only when the last
                // one arrives.
                if (text != null && !text.equals("")) {
                    bigtext.setText("检测到您的语音输入内容为：");
                    lastText = lastText + text;
                }
            }
        }
    }

    private void noVoice() {
        // Puts the last parsed fragment into the box, which may be stale or null, and makes it the
        // confirmable text too.
        editText.setText(text);
        smtext.setVisibility(View.VISIBLE);
        // The confirm button is hidden, so mtext set here can be searched only by other means.
        btn_off_voice.setVisibility(View.GONE);
        voicepic.setVisibility(View.GONE);
        smtext2.setVisibility(View.VISIBLE);
        bule_micp.setBackgroundResource(voiceDefault);
        bigtext.setText("未检测到有语音输入：");

        smtext.setText("");
        mtext = text;
        isStart = false;
        chatUtils.RecognizerStopListening();
    }

    @Override
    public void onVolumeChanged(int volume, byte[] data) {
        //聲浪大小
        if (volume > max_vol + 5 || volume >= max_vol - 5) {

        }
        max_vol = volume;


    }

    @Override
    public void onEvent(int eventType, int arg1, int arg2, Bundle eventBundle) {

    }

    @Override
    public void onWakeUp(final String wakeUpWord, final int code) {
        isStart = false;
        // The toast is posted to the main thread, so it works whichever thread delivers the
        // callback.
        runOnUiThread(new Runnable() {

            @Override
            public void run() {

                // A code of 0 shows nothing; any other code shows the wake word.
                if (0 != code) {
                    showToast(wakeUpWord);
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

    public void hideSoftKeyboard() {
        // With no focused view there is no window token, so nothing is hidden.
        if (getCurrentFocus() != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_off_voice:
                // Does nothing until a recognition result has set mtext.
                if (mtext != null) {
                    isStart = false;
                    initSearch(mtext);
                }

                break;
            case R.id.button_cancel:
                // Cancel first leaves the voice panel; only from the results panel does it close
                // the screen.
                if (mLlVoice != null && mLlVoice.getVisibility() == View.VISIBLE)
                    setisVoiceShow(false);
                else {
                    finish();
                }
                break;
            case R.id.iv_search_delete:
                editText.setText("");
                break;
            case R.id.micophone:
                // Without permission the tap asks for it, and authorizationSuccessful opens the
                // panel once granted.
                if (isHavePermission) {
                    setisVoiceShow(true);
                } else {
                    accessPermissionsApply("", 0, perms, "0", "语音权限申请说明", "实现语音识别功能");
                }

                break;
        }
    }

    @Override
    public void baseRequestOnHttpSuccess(int requestCode, Object objResult) {
        // Ignores every other request code and empty results.
        if (requestCode != 205 || objResult == null) {
            return;
        }
        // Lists are emptied first so results from an earlier search never stay on screen.
        serviceLists.clear();
        zhiNanLists.clear();
        newsLists.clear();
        GspYypthl10007ResponseBean bean = JSON.parseObject(objResult.toString(), GspYypthl10007ResponseBean.class);
        for (int i = 0; bean.getLists() != null && i < bean.getLists().size(); i++) {
            GspYypthl10007ResponseBean.Lists group = bean.getLists().get(i);
            // 按类型分到办事指南、资讯、服务三个列表
            List<GspYypthl10007ResponseBean.Lists.Info_list> list = "bsznapp".equals(group.getType()) ? zhiNanLists
                    : "xwzxapp".equals(group.getType()) ? newsLists : serviceLists;
            if (group.getInfo_list() != null) {
                list.addAll(group.getInfo_list());
            }
        }
        // All three adapters are notified because any of the lists may have changed.
        recyclerViewService.getAdapter().notifyDataSetChanged();
        recyclerViewZhiNan.getAdapter().notifyDataSetChanged();
        ((RecyclerView) findViewById(R.id.rcy_search_news_xa)).getAdapter().notifyDataSetChanged();
    }

    @Override
    public void baseRequestOnHttpFail(int requestCode, String message) {
    }

    @Override
    public void onHotSearchSuccess(GspFsx03010ResponseBean gspFsx03010ResponseBean) {
        if (gspFsx03010ResponseBean == null || gspFsx03010ResponseBean.getList() == null || gspFsx03010ResponseBean.getList().size() <= 0) {
            return;
        }
        List<String> resultList = gspFsx03010ResponseBean.getList();
        if (resultList == null || resultList.size() <= 0)
            return;
        // Lists of five or more words are stored four times, shorter ones three times: 3 words
        // become 9 entries, 5 words become 20, which is five pages of four.
        if (resultList.size() >= 5) {
            localityHotLists.addAll(resultList);
        }
        localityHotLists.addAll(resultList);
        localityHotLists.addAll(resultList);
        localityHotLists.addAll(resultList);
        // Shows the page at the current hotIndex, which is 0 on the first response.
        huanHotSearch();
    }

    @Override
    public void newsDetailSuccess(GspFsx11005ResponseBean gspFsx11005ResponseBean) {

    }

    private void huanHotSearch() {
        // 每次显示 4 个热词，翻过末尾回到第一页
        if ((hotIndex + 1) * 4 > localityHotLists.size()) {
            hotIndex = 0;
        }
        hotLists.clear();
        hotLists.addAll(localityHotLists.subList(hotIndex * 4, Math.min((hotIndex + 1) * 4, localityHotLists.size())));
        recyclerViewHot.getAdapter().notifyDataSetChanged();
    }


    /**
     * 设置语音按钮大小样式
     *
     * @param isPress 是否是按下的状态
     */
    private void setVoiceButonStyte(boolean isPress) {
        if (isPress) {
            ViewGroup.LayoutParams layoutParams = bule_micp.getLayoutParams();
            // 107 dp pressed versus 69 dp at rest, turned into pixels by screen density; at
            // density 2.0 that is 214 px versus 138 px.
            layoutParams.width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 107, getResources().getDisplayMetrics());
            layoutParams.height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 107, getResources().getDisplayMetrics());
            bule_micp.setLayoutParams(layoutParams);
        } else {
            ViewGroup.LayoutParams layoutParams = bule_micp.getLayoutParams();
            layoutParams.width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 69, getResources().getDisplayMetrics());
            layoutParams.height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 69, getResources().getDisplayMetrics());
            bule_micp.setLayoutParams(layoutParams);
        }
    }

    @Override
    protected void onDestroy() {
        if (chatUtils != null) {
            // Detaches this screen from ChatUtils before destruction, so later speech callbacks
            // don't reach a finished activity.
            chatUtils.setChatRecognizerListener(null);
        }
        super.onDestroy();
    }
}
