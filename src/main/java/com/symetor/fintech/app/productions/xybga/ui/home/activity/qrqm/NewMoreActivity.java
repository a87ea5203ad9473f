/*
 * Shows a scrollable "more services" screen built from vlayout sub-adapters, and lets the user
 * edit and save the set of services they have chosen. The screen has four sections in order: the
 * chosen services, a recommended list, a sticky strip of category tabs, and the category lists.
 * init reads the chosen list from MoreData, builds the sections in setVLayoutAdapter, then fires
 * two requests. Their callbacks fill recommonList, tabLayoutString and categoryAllData and push
 * each list to its section adapter. The edit button switches to edit mode, where add buttons copy
 * entries into selData and every status flag is recomputed against selData; saving posts the
 * relRecIds of selData and, on success, broadcasts a Refresh event and closes with RESULT_OK.
 */
package com.symetor.fintech.app.productions.xybga.ui.home.activity.qrqm;

import android.content.Context;
import android.os.Build;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.FixLayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.alibaba.android.vlayout.layout.StickyLayoutHelper;
import com.symetor.fintech.app.commons.ga.http.bean.request.AppsMatterRedactMatterRequestBean;
import com.symetor.fintech.app.commons.ga.http.bean.request.GspYypthl10001RequestBean;
import com.symetor.fintech.app.productions.xybga.http.bean.response.GspFsx11002ResponseBean1;
import com.symetor.fintech.app.commons.ga.http.constant.MoreData;
import com.symetor.fintech.app.commons.ga.http.presenter.AppsRedactMatterPresenter;
import com.symetor.fintech.app.commons.ga.http.presenter.NewAffairListPresenter;
import com.symetor.fintech.app.commons.ga.http.viewinterface.IPersonaliseListIsLocationDataView;
import com.symetor.fintech.app.commons.ga.http.viewinterface.IRedactMatterView;
import com.symetor.fintech.app.commons.router.core.CCBRouter;
import com.symetor.fintech.app.commons.storage.memory.ActivityMapData;
import com.symetor.fintech.app.productions.xybga.R;
import com.symetor.fintech.app.productions.xybga.http.bean.MattersInfoChildBean;
import com.symetor.fintech.app.productions.xybga.http.bean.MattersInfoParentBean;
import com.symetor.fintech.app.productions.xybga.http.bean.response.GspYypthl10001ResponseBean1;
import com.symetor.fintech.app.productions.xybga.ui.base.XianBaseActivity;
import com.symetor.fintech.app.productions.xybga.utils.MaiDianUtils;
import com.symetor.fintech.app.productions.xybga.utils.NormalDataUtil;
import com.symetor.fintech.app.productions.xybga.utils.matters.ServiceLoadUtil1;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Acts as the view for several presenters' callbacks. All shared lists and the edit flag are
 * fields, so the listeners created in setVLayoutAdapter see whatever the latest response or click
 * stored there.
 */
public class NewMoreActivity extends XianBaseActivity implements INewAffairListView
        , IPersonaliseListIsLocationDataView
        , IRedactMatterView
        , INewRecommendView, IGspYypthl10001View {


    private NewMoreTapAdapter mMoreTapAdapter;
    private NewMoreCategoryAdapter NewMoreCategoryAdapter;

    /**
     * Sections passed to delegateAdapter in display order; cleared and refilled on each
     * setVLayoutAdapter call.
     */
    private ArrayList<DelegateAdapter.Adapter> adapters = new ArrayList<>();
    private VirtualLayoutManager layoutManager;
    private StickyLayoutHelper categoryNameListLayoutHelper;
    private FixLayoutHelper myServerEditeLayoutHelper;
    private DelegateAdapter delegateAdapter;
    private LinearLayout my_application;
    private LinearLayout my_application_layout;
    private RecyclerView rv_my_application;
    private RecyclerView.RecycledViewPool viewPool;
    private Context mContext;
    private NewFunctionBlockEditAdapter functionBlockEditAdapter;
    private NewMoreRecommend2YouAdapter NewMoreRecommend2YouAdapter;
    /**
     * Categories that have at least one entry, in response order. Index i here pairs with tab i in
     * tabLayoutString because onLoadSuccess appends to both together, and the status loops index
     * this list by the tab count.
     */
    private List<GspYypthl10001ResponseBean1.Children> categoryAllData = new ArrayList<>();
    /**
     * Recommended entries, at most eight. The list is reassigned rather than refilled when its
     * response arrives.
     */
    private List<GspYypthl10001ResponseBean1.Children.SematterList> recommonList = new ArrayList<>();
    private ArrayList<String> tabLayoutString = new ArrayList<>();
    /**
     * The user's chosen services: seeded from MoreData in init, appended to by both add buttons
     * and sent in full on save.
     */
    private List<MattersInfoChildBean> selData = new ArrayList<>();
    private RecyclerView rc_main;
    private ImageView tv_layout_back;
    private TextView tv_layout_save;
    private TextView tvLayoutTitle;
    private int itemType;
    /**
     * Becomes true once the edit button has removed the my-services section. It shifts every
     * category's list position by one in the scroll and tab handlers, and it turns off opening a
     * service from an item tap.
     */
    private boolean isEditStatus = false;
    /**
     * Receives the category index computed by the scroll listener; while it is null, scrolling
     * reports nothing.
     */
    private MyTabLayoutPosition listener;
    private NewMoreRecommend2YouAdapter moreMyServerEditAdapter;
    GspYypthl10001Presenter mGspYypthl10001Presenter;


    private GspYypthl10001RequestBean mRequestBean;


    @Override
    protected int getLayout() {
        return R.layout.activity_ali_home_more2;
    }

    /**
     * The screen opens without a login; only the edit button checks for a token.
     */
    @Override
    public boolean needLogin() {
        return false;
    }

    @Override
    protected void initView() {
        mContext = this;
        my_application = findViewById(R.id.my_application);
        rv_my_application = findViewById(R.id.recyclerViewExist);
        my_application_layout = findViewById(R.id.my_application);
        rc_main = findViewById(R.id.rc_main);
        tv_layout_back = findViewById(R.id.tv_layout_back);
        tv_layout_save = findViewById(R.id.tv_layout_save);
        tvLayoutTitle = findViewById(R.id.tv_layout_title);
        tvLayoutTitle.setText("常用服务");
        // The save view is visible from the start but shows empty text until edit mode labels it;
        // its click listener is attached in both modes.
        tv_layout_save.setVisibility(View.VISIBLE);
        tv_layout_save.setText("");
        tv_layout_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void init() {
        // selData must be filled before setVLayoutAdapter, which adds the my-services section only
        // when selData is non-empty. The adapters must also exist before initData, because both
        // response callbacks call setData on them and set pool sizes on viewPool.
        super.init();
        List<MattersInfoChildBean> bean = (List) MoreData.getInstance().getSelData();
        if (bean != null) {
            selData.addAll(bean);
        }
        layoutManager = new VirtualLayoutManager(this);
        rc_main.setLayoutManager(layoutManager);
        viewPool = new RecyclerView.RecycledViewPool();
        rc_main.setRecycledViewPool(viewPool);
        delegateAdapter = new DelegateAdapter(layoutManager, false);
        rc_main.setAdapter(delegateAdapter);
        setVLayoutAdapter();
        initData();
        initListener();
    }


    private void initListener() {

        tv_layout_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ArrayList<String> ids = new ArrayList<>();
                // Saving needs at least seven chosen services, while the add buttons accept a new
                // one only while fewer than seven are chosen. A list grown by adding therefore
                // reaches exactly seven before it can be saved.
                if (selData.size() < 7) {
                    showToast("至少保留7个");
                } else {
                    // Only the relRecIds are sent, in selData order, with no duplicate filtering.
                    for (int i = 0; i < selData.size(); i++) {
                        ids.add(selData.get(i).getRelRecId());
                    }
                    AppsRedactMatterPresenter appsRedactMatterPresenter = new AppsRedactMatterPresenter(NewMoreActivity.this);
                    AppsMatterRedactMatterRequestBean appsMatterRedactMatterRequestBean = new AppsMatterRedactMatterRequestBean();
                    appsMatterRedactMatterRequestBean.setHandleWay("1");
                    appsMatterRedactMatterRequestBean.setRelRecIds(ids);
                    appsMatterRedactMatterRequestBean.setTxnIttChnlCgyCode("AC02C001");
                    appsMatterRedactMatterRequestBean.setTxnIttChnlId("C001C000000001000000000");
                    // The reply arrives in onRedactMatterSuccess or onRedactMatterFail.
                    appsRedactMatterPresenter.RedactMatter(appsMatterRedactMatterRequestBean);
                }
            }
        });
        // setOnScrollChangeListener exists only from API 23, so on older devices scrolling does
        // not move the tab selection.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            rc_main.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    MyTabLayoutPosition listener = NewMoreActivity.this.listener;
                    try {
                        if (listener != null) {
                            // The handler treats category k as list position k+3 in normal mode
                            // and k+2 in edit mode, the same mapping the tab click uses. When the
                            // first visible category's bottom edge (top plus height) is within
                            // 50dp of the top, it counts as hidden under the sticky tabs and the
                            // next index is reported. Example in normal mode with 50dp = 150px:
                            // first visible position 5 with its bottom at 100px reports 5 - 2 = 3;
                            // with its bottom at 400px it reports 5 - 3 = 2.
                            if (layoutManager.findFirstVisibleItemPosition() >= (!isEditStatus ? 3 : 2)) {
                                View viewByPosition = layoutManager.findViewByPosition(layoutManager.findFirstVisibleItemPosition());
                                int height = viewByPosition.getHeight();
                                int top = viewByPosition.getTop();
                                if (height + top <= dip2px(NewMoreActivity.this, 50)) {
                                    listener.onTabSelected(layoutManager.findFirstVisibleItemPosition() - (!isEditStatus ? 2 : 1), 0, true);
                                } else {
                                    listener.onTabSelected(layoutManager.findFirstVisibleItemPosition() - (!isEditStatus ? 3 : 2), 0, true);
                                }
                            } else {
                                // Any position before the first category selects tab 0.
                                listener.onTabSelected(0, 0, true);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
        rc_main.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

            }
        });

    }

    private void initData() {
        // Request code 13 sends the reply to the recommendation branch of onNewRecommendSuccess.
        NewRecommendPresenter newRecommendPresenter = new NewRecommendPresenter(this);
        newRecommendPresenter.getRecommendHB(13);

        mGspYypthl10001Presenter = new GspYypthl10001Presenter(NewMoreActivity.this);
        mRequestBean = new GspYypthl10001RequestBean();
        mRequestBean.setClassiCodes("XYB_SYGD");
        mRequestBean.setRegnCode(NormalDataUtil.getRegnCode());
        // The reply arrives in gspYypthl10001HttpSuccess, which passes the first element's
        // children to onLoadSuccess.
        mGspYypthl10001Presenter.getHttpData(1, 1000, mRequestBean);
    }


    /**
     * Builds every section in display order and installs them with setAdapters. The listeners
     * attached here read the activity's fields when they fire, so later responses and the edit
     * flag affect them without rebuilding.
     */
    private void setVLayoutAdapter() {

        itemType = 0;

        if (adapters != null) {
            adapters.clear();
        } else {
            adapters = new ArrayList<>();
        }

        //创建我的服务列表
        if (selData.size() > 0) {
            // Lets the shared pool hold up to one recycled view of type 1 per chosen service.
            viewPool.setMaxRecycledViews(1, selData.size());
            LinearLayoutHelper myServerLayoutHelper = new LinearLayoutHelper();
            NewMoreMyServerAdapter moreMyServerAdapter = new NewMoreMyServerAdapter(this, myServerLayoutHelper, selData);
            moreMyServerAdapter.setEditOnclickListener(new NewMoreMyServerAdapter.EditOnClick() {
                @Override
                public void onClick(View view) {
                    try {
                    //加入登陆判断
                    String token = (String) CCBRouter.getInstance().build("/GASPD/getToken").value();
                    // With no token, the login activity registered in ActivityMapData is started
                    // and edit mode is not entered.
                    if (TextUtils.isEmpty(token)) {
                        //需要登进判断，未登进成弹框到登进页面
                        startActivity((Class<?>) ActivityMapData.getInstance().get("loginActivity"));
                        return;
                    }
                        //加入非空判断
                    if (!(recommonList.size() > 0 && categoryAllData.size() > 0 && tabLayoutString.size() > 0)) {
                        // Edit mode needs both responses to have arrived; if any of the three
                        // lists is still empty, the click does nothing.
                        return;
                    }
                        //判断是否选中
                for (int i = 0; i < recommonList.size(); i++) {
                        loop:
                        for (int j = 0; j < selData.size(); j++) {
                            if (recommonList.get(i).getRelRecId().equals(selData.get(j).getRelRecId())) {
                                recommonList.get(i).setStatus("1");
                                break loop;
                        } else {
                                recommonList.get(i).setStatus("0");
                        }
                    }

                    }

                // Iterates over the tab count and indexes categoryAllData with it, relying on the
                // two lists growing in step; a category whose entry list is null is skipped.
                for (int i = 0; i < tabLayoutString.size(); i++) {
                        GspYypthl10001ResponseBean1.Children childrenBean = categoryAllData.get(i);
                        //获取每个分类列表
                        List<GspYypthl10001ResponseBean1.Children.SematterList> matteres = childrenBean.getSematterList();
                        //判断是否选中
                    if (matteres != null) {
                            int size = matteres.size();
                        for (int j = 0; j < size; j++) {
                                loop:
                                for (int h = 0; h < selData.size(); h++) {
                                    if (matteres.get(j).getRelRecId().equals(selData.get(h).getRelRecId())) {
                                        matteres.get(j).setStatus("1");
                                        break loop;
                                } else {
                                        matteres.get(j).setStatus("0");
                                }
                            }
                        }
                    }
                }

                    // Shows the grid of chosen services that is edited in this mode.
                    my_application.setVisibility(View.VISIBLE);
                    functionBlockEditAdapter = new NewFunctionBlockEditAdapter(mContext, selData);
                    functionBlockEditAdapter.setOnItemRemoveListener(new NewFunctionBlockEditAdapter.OnItemRemoveListener() {
                        @Override
                    public void remove(MattersInfoChildBean item, int position) {
                            try {
                            //1.刷新推荐中的选中状态
                        String id = item.getRelRecId();
                        for (int i = 0; i < recommonList.size(); i++) {
                                if (id.equals(recommonList.get(i).getRelRecId())) {
                                    recommonList.get(i).setStatus("0");
                                break;
                            }
                        }
                            NewMoreRecommend2YouAdapter.setData(recommonList);
                        //2.刷新分类中的选中状态
                        for (int i = 0; i < tabLayoutString.size(); i++) {
                                GspYypthl10001ResponseBean1.Children childrenBean = categoryAllData.get(i);
                            List<GspYypthl10001ResponseBean1.Children.SematterList> matteres2 = childrenBean.getSematterList();

                            int size = matteres2.size();

                            for (int j = 0; j < size; j++) {
                                    if (id.equals(matteres2.get(j).getRelRecId())) {
                                        matteres2.get(j).setStatus("0");
                                    break;
                                }
                            }
                        }
                            // Resets the pool cap for view type 5 to the category count before the
                            // category section is refreshed.
                            viewPool.setMaxRecycledViews(5, categoryAllData.size());
                            NewMoreCategoryAdapter.setData(categoryAllData);

                    } catch (Exception e) {
                            e.printStackTrace();
                    }
                }
                });
                    // The grid shows four chosen services per row.
                    rv_my_application.setLayoutManager(new GridLayoutManager(mContext, 4));

                    rv_my_application.setAdapter(functionBlockEditAdapter);

                    // The callback wraps functionBlockEditAdapter, so touch gestures handled by
                    // the helper on this grid act on that adapter.
                    DefaultItemCallback callback = new DefaultItemCallback(functionBlockEditAdapter);
                    DefaultItemTouchHelper helper = new DefaultItemTouchHelper(callback);
                    helper.attachToRecyclerView(rv_my_application);

                    // Removes the normal-mode sections and installs only the recommended, tab and
                    // category sections, dropping my-services; this is why category positions
                    // shift by one in edit mode. The local list shadows the field, so the adapters
                    // field still holds the normal-mode list.
                    delegateAdapter.removeAdapters(adapters);
                    ArrayList<DelegateAdapter.Adapter> adapters = new ArrayList<>();
                    adapters.add(NewMoreRecommend2YouAdapter);
                    adapters.add(mMoreTapAdapter);
                    adapters.add(NewMoreCategoryAdapter);
                    delegateAdapter.addAdapters(adapters);
                    delegateAdapter.notifyDataSetChanged();
                    // An exception thrown before this line is caught below and leaves the flag
                    // false, so the screen stays in normal mode for positions and taps.
                    isEditStatus = true;
                    tvLayoutTitle.setText("编辑常用服务");
                    tv_layout_save.setText("完成");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                }
            });

            adapters.add(moreMyServerAdapter);
        }


        // 创建分类当中的推荐列表
        LinearLayoutHelper recommend2YouLayoutHelper = new LinearLayoutHelper();
        NewMoreRecommend2YouAdapter = new NewMoreRecommend2YouAdapter(this, recommend2YouLayoutHelper, recommonList);
        NewMoreRecommend2YouAdapter.setChildAddOnClickListener(new NewMoreRecommend2YouAdapter.AddOnClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                // Accepts a pick only while fewer than seven services are chosen; otherwise a
                // toast rejects it.
                if (selData.size() < 7) {
                    try {
                        GspYypthl10001ResponseBean1.Children.SematterList picked = recommonList.get(position);

                        // A new SematterList is filled field by field from the picked entry, so
                        // selData does not hold the recommended list's own object. Status and
                        // classiName are not among the copied fields.
                        GspYypthl10001ResponseBean1.Children.SematterList copy = new GspYypthl10001ResponseBean1.Children.SematterList();

                        copy.setJumpType(picked.getJumpType());
                        copy.setHandleAuthority(picked.getHandleAuthority());
                        copy.setBmType(picked.getBmType());
                        copy.setBasicCode(picked.getBasicCode());
                        copy.setSmallAppIcon(picked.getSmallAppIcon());
                        copy.setType(picked.getType());
                        copy.setAuthGrade(picked.getAuthGrade());
                        copy.setSematterId(picked.getSematterId());
                        copy.setAppIcon(picked.getAppIcon());
                        copy.setAppLink(picked.getAppLink());
                        copy.setOrgCode(picked.getOrgCode());
                        copy.setId(picked.getId());
                        copy.setMatterId(picked.getMatterId());
                        copy.setImplementCode(picked.getImplementCode());
                        copy.setExeLevel(picked.getExeLevel());
                        copy.setRelRecId(picked.getRelRecId());
                        copy.setRegnCode(picked.getRegnCode());
                        copy.setIsStandardMatter(picked.getIsStandardMatter());
                        copy.setRelMatterMode(picked.getRelMatterMode());
                        copy.setHandleWay(picked.getHandleWay());
                        copy.setIsNameVeri(picked.getIsNameVeri());
                        copy.setPcLink(picked.getPcLink());
                        copy.setAbbreName(picked.getAbbreName());
                        copy.setMatterName(picked.getMatterName());
                        copy.setServiceObject(picked.getServiceObject());
                        copy.setRelId(picked.getRelId());

                        selData.add(copy);

                        // Refreshes the edit grid after the append.
                        functionBlockEditAdapter.notifyDataSetChanged();
                        //刷新推荐当中的列表状态

                        for (int i = 0; i < recommonList.size(); i++) {
                            // Recomputes every recommended status against the enlarged selData
                            // using the first-match rule described for edit entry, then does the
                            // same for every category entry.
                            loop:
                            for (int j = 0; j < selData.size(); j++) {
                                if (selData.get(j).getRelRecId().equals(recommonList.get(i).getRelRecId())) {
                                    recommonList.get(i).setStatus("1");
                                    break loop;
                                } else {
                                    recommonList.get(i).setStatus("0");
                                }
                            }

                        }
                        NewMoreRecommend2YouAdapter.setData(recommonList);

                        for (int i = 0; i < tabLayoutString.size(); i++) {
                            GspYypthl10001ResponseBean1.Children childrenBean = categoryAllData.get(i);
                            //获取每个分类列表
                            List<GspYypthl10001ResponseBean1.Children.SematterList> matteres2 = childrenBean.getSematterList();
                            //判断是否选中
                            int size = matteres2.size();

                            for (int j = 0; j < size; j++) {
                                loop:
                                for (int h = 0; h < selData.size(); h++) {
                                    if (selData.get(h).getRelRecId().equals(matteres2.get(j).getRelRecId())) {
                                        matteres2.get(j).setStatus("1");
                                        break loop;
                                    } else {
                                        matteres2.get(j).setStatus("0");
                                    }
                                }
                            }
                        }

                        viewPool.setMaxRecycledViews(5, categoryAllData.size());
                        NewMoreCategoryAdapter.setData(categoryAllData);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    showToast("选中的模块不能超过7个");
                }

            }
        });

        //创建分类推荐列表的点击事件
        NewMoreRecommend2YouAdapter.setItemOnClickListener(new NewMoreRecommend2YouAdapter.ItemOnClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Outside edit mode, a tap records the entry's relRecId and matter name through
                // MaiDianUtils and opens it with ServiceLoadUtil1; in edit mode taps do nothing.
                if (!isEditStatus) {
                    if (recommonList != null && recommonList.size() > position) {
                        if (recommonList != null && recommonList.get(position) != null) {
                            MaiDianUtils.submitBanShi(NewMoreActivity.this, recommonList.get(position).getRelRecId(), recommonList.get(position).getMatter_name());
                        }
                    }
                    //办事模块
                    ServiceLoadUtil1.of(getBaseActivity()).loadService((MattersInfoParentBean) recommonList.get(position), getBaseActivity());
                }
            }
        });
        adapters.add(NewMoreRecommend2YouAdapter);

        // 创建分类名
        categoryNameListLayoutHelper = new StickyLayoutHelper();
        // The tab strip is a sticky section, so it stays pinned at the top while the categories
        // scroll beneath it; its labels come from tabLayoutString.
        mMoreTapAdapter = new NewMoreTapAdapter(this, categoryNameListLayoutHelper, tabLayoutString);

        adapters.add(mMoreTapAdapter);
        //创建滑动监听,设置监听
        mMoreTapAdapter.setAddOnTabSelectedListener(new NewMoreTapAdapter.MyOnTabSelectedListener() {

            @Override
            public void onTabSelected(TabLayout.Tab tab, TabLayout tabLayout) {
                // Maps tab k to list position k+3, or k+2 in edit mode, and scrolls it to 50dp
                // below the top to leave room for the pinned tabs. Example: tab 1 in normal mode
                // scrolls to position 4.
                layoutManager.scrollToPositionWithOffset(isEditStatus ? tab.getPosition() + 2 : tab.getPosition() + 3, dip2px(NewMoreActivity.this, 50));

            }

        });

        // 创建分类当中的分类列表
        LinearLayoutHelper categoryAdapterLayoutHelper = new LinearLayoutHelper();
        NewMoreCategoryAdapter = new NewMoreCategoryAdapter(this, categoryAdapterLayoutHelper, categoryAllData);
        NewMoreCategoryAdapter.setItemOnClickListener(new NewMoreCategoryAdapter.ItemOnClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int adapterPosition, int position) {
                // adapterPosition selects the category in categoryAllData, and position selects
                // the entry within that category's list.
                if (!isEditStatus) {
                    List<GspYypthl10001ResponseBean1.Children.SematterList> matteres = categoryAllData.get(adapterPosition).getSematterList();
                    GspYypthl10001ResponseBean1.Children.SematterList matteresBean = matteres.get(position);
                    if (matteresBean != null) {
                        MaiDianUtils.submitBanShi(NewMoreActivity.this, matteresBean.getRelRecId(), matteresBean.getMatter_name());
                    }
                    //办事模块
                    ServiceLoadUtil1.of(NewMoreActivity.this).loadService(matteresBean, NewMoreActivity.this.getBaseActivity());


                }
            }
        });
        NewMoreCategoryAdapter.setChildAddOnClickListener(new NewMoreCategoryAdapter.AddOnClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int adapterPosition, int position) {
                adapter.getItem(position);
                // Uses the same seven-item limit and field copy as the recommended add button, but
                // here the category statuses are recomputed before the recommended ones.
                if (selData.size() < 7) {
                    try {
                        List<GspYypthl10001ResponseBean1.Children.SematterList> matteres = categoryAllData.get(adapterPosition).getSematterList();
                        GspYypthl10001ResponseBean1.Children.SematterList picked = matteres.get(position);

                        GspYypthl10001ResponseBean1.Children.SematterList copy = new GspYypthl10001ResponseBean1.Children.SematterList();

                        copy.setJumpType(picked.getJumpType());
                        copy.setHandleAuthority(picked.getHandleAuthority());
                        copy.setBmType(picked.getBmType());
                        copy.setBasicCode(picked.getBasicCode());
                        copy.setSmallAppIcon(picked.getSmallAppIcon());
                        copy.setType(picked.getType());
                        copy.setAuthGrade(picked.getAuthGrade());
                        copy.setSematterId(picked.getSematterId());
                        copy.setAppIcon(picked.getAppIcon());
                        copy.setAppLink(picked.getAppLink());
                        copy.setOrgCode(picked.getOrgCode());
                        copy.setId(picked.getId());
                        copy.setMatterId(picked.getMatterId());
                        copy.setImplementCode(picked.getImplementCode());
                        copy.setExeLevel(picked.getExeLevel());
                        copy.setRelRecId(picked.getRelRecId());
                        copy.setRegnCode(picked.getRegnCode());
                        copy.setIsStandardMatter(picked.getIsStandardMatter());
                        copy.setRelMatterMode(picked.getRelMatterMode());
                        copy.setHandleWay(picked.getHandleWay());
                        copy.setIsNameVeri(picked.getIsNameVeri());
                        copy.setPcLink(picked.getPcLink());
                        copy.setAbbreName(picked.getAbbreName());
                        copy.setMatterName(picked.getMatterName());
                        copy.setServiceObject(picked.getServiceObject());
                        copy.setRelId(picked.getRelId());

                        selData.add(copy);
                        functionBlockEditAdapter.notifyDataSetChanged();

                        for (int i = 0; i < tabLayoutString.size(); i++) {
                                    GspYypthl10001ResponseBean1.Children childrenBean = categoryAllData.get(i);
                                    //获取每个分类列表
                                    List<GspYypthl10001ResponseBean1.Children.SematterList> matteres2 = childrenBean.getSematterList();
                                    //判断是否选中
                                    int size = matteres2.size();

                                    for (int j = 0; j < size; j++) {
                                        loop:
                                        for (int h = 0; h < selData.size(); h++) {
                                            if (selData.get(h).getRelRecId().equals(matteres2.get(j).getRelRecId())) {
                                                matteres2.get(j).setStatus("1");
                                                break loop;
                                            } else {
                                                matteres2.get(j).setStatus("0");
                                            }
                                        }
                                    }


                                }

                        viewPool.setMaxRecycledViews(5, categoryAllData.size());

                        NewMoreCategoryAdapter.setData(categoryAllData);


                        for (int i = 0; i < recommonList.size(); i++) {

                            loop:
                            for (int j = 0; j < selData.size(); j++) {
                                if (selData.get(j).getRelRecId().equals(recommonList.get(i).getRelRecId())) {
                                    recommonList.get(i).setStatus("1");
                                    break loop;
                                } else {
                                    recommonList.get(i).setStatus("0");
                                }
                            }

                        }
                        NewMoreRecommend2YouAdapter.setData(recommonList);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    showToast("选中的模块不能超过7个");
                }
            }
        });

        adapters.add(NewMoreCategoryAdapter);
        // setAdapters replaces whatever the delegate adapter held with this list.
        delegateAdapter.setAdapters(adapters);

    }

    /**
     * Converts dp to pixels and rounds to the nearest pixel. Example: 50dp at density 2.75 gives
     * 137.5 + 0.5 = 138; at density 3 it gives 150.5, which truncates to 150.
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Empty; the activity keeps no NewAffairListPresenter.
     */
    @Override
    public void setPresenter(NewAffairListPresenter presenter) {

    }

    /**
     * Rebuilds the category data, keeping only categories with at least one entry. Each kept
     * category adds its name to tabLayoutString, and each of its entries gets an empty status and
     * the category's name, so statuses stay blank until an edit-mode pass sets them.
     * categoryAllData is cleared on every call; tabLayoutString is not cleared here.
     */
    @Override
    public void onLoadSuccess(List<GspYypthl10001ResponseBean1.Children> childrenBeans) {
        categoryAllData.clear();

        // A null or empty response leaves categoryAllData empty, and the sections are still
        // refreshed below.
        if (childrenBeans != null && childrenBeans.size() > 0) {
            for (GspYypthl10001ResponseBean1.Children children : childrenBeans) {
                if (children.getSematterList() != null && children.getSematterList().size() > 0) {
                    String category_name = children.getClassiName();
                    tabLayoutString.add(category_name);
                    for (GspYypthl10001ResponseBean1.Children.SematterList sematterList : children.getSematterList()) {
                        sematterList.setStatus("");
                        sematterList.setClassiName(category_name);
                    }
                    categoryAllData.add(children);
                }

            }

        }

        //刷新tab
        viewPool.setMaxRecycledViews(4, tabLayoutString.size());
        mMoreTapAdapter.setData(tabLayoutString);
        //刷新分类列表
        viewPool.setMaxRecycledViews(5, categoryAllData.size());
        NewMoreCategoryAdapter.setData(categoryAllData);
    }

    @Override
    public void onIsLocationDataSuccess(GspFsx11002ResponseBean1 bean) {

    }

    @Override
    public void onIsLocationDataFail() {

    }

    /**
     * Posts a Refresh event with refresh set for EventBus subscribers, returns RESULT_OK to the
     * caller and closes the screen.
     */
    @Override
    public void onRedactMatterSuccess(String result) {
        showToast("保存成功");
        Refresh refresh = new Refresh();
        refresh.setRefresh(true);
        EventBus.getDefault().post(refresh);
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onRedactMatterFail() {
        // The screen stays in edit mode, so the user can save again.
        showToast("保存失败");
    }

    @Override
    public void onNewRecommendSuccess(int requestCode, GspYypthl10001ResponseBean1 result) {
        // Code 13 is the recommendation call from initData; code 14 carries category data and goes
        // to onLoadSuccess, the same as gspYypthl10001HttpSuccess.
        switch (requestCode) {
            case 13:
                if (result.getChildren() != null && result.getChildren().size() != 0 && result.getChildren().get(0) != null && result.getChildren().get(0).getSematterList() != null) {
                    // Keeps at most the first eight entries; for example, twelve entries become
                    // entries 0 to 7 through a subList view of the response list.
                    if (result.getChildren().get(0).getSematterList().size() > 8) {
                        recommonList = result.getChildren().get(0).getSematterList().subList(0, 8);

                    } else {
                        recommonList = result.getChildren().get(0).getSematterList();
                    }
                    // Stamps each entry with its group's name, as onLoadSuccess does for category
                    // entries.
                    for (int i = 0; i < recommonList.size(); i++) {
                        recommonList.get(i).setClassiName(result.getChildren().get(0).getClassiName());
                    }
                    viewPool.setMaxRecycledViews(3, recommonList.size());
                    // recommonList now refers to a different list, so the adapter is given it
                    // through setData.
                    NewMoreRecommend2YouAdapter.setData(recommonList);
                }

                break;
            case 14:
                onLoadSuccess(result.getChildren());
                break;
        }
    }

    @Override
    public void onNewRecommendFailure(int requestCode, String type) {

    }

    @Override
    public void gspYypthl10001HttpSuccess(List<GspYypthl10001ResponseBean1> data) {
        // Only the first element is read; a null or empty data list is ignored.
        if (data != null && !data.isEmpty()) {
            onLoadSuccess(data.get(0).getChildren());
        }
    }

    @Override
    public void gspYypthl10001HttpFailure(String type) {

    }

    /**
     * Replaces any earlier listener. Whatever shows the tabs sets it so the tabs can follow
     * scrolling.
     */
    public void setMyTabLayoutPosition(MyTabLayoutPosition listener) {
        this.listener = listener;
    }

    /**
     * Receives the category index derived from scrolling; this activity always passes an offset of
     * 0 and drag set to true.
     */
    public interface MyTabLayoutPosition {
        void onTabSelected(int position, float positionOffset, boolean drag);
    }
}
