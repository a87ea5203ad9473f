/*
 * Shows a care-mode search screen with the search box prefilled from the "Intent_care_search_type"
 * extra and a vertical list of two fixed entries, each an icon and a title. Tapping an entry's row
 * view shows its title as a toast, and the back view finishes the screen. init writes into views
 * found in initView, so those lookups must already have run.
 */
package com.symetor.fintech.app.productions.xybga.ui.aged;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.symetor.fintech.app.productions.xybga.R;
import com.symetor.fintech.app.productions.xybga.ui.ServiceSector.adapter.CareSearchAdapter;
import com.symetor.fintech.app.productions.xybga.ui.ServiceSector.entiy.CareSearchBean;
import com.symetor.fintech.app.productions.xybga.ui.base.GrounpBaseActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class CareToSearchActivity extends GrounpBaseActivity {

    private RecyclerView mSearchRv;
    private CareSearchAdapter mCareSearchAdapter;
    /**
     * The adapter is built on this same list, so a click position indexes it directly and any edit
     * to it must be followed by an adapter notify.
     */
    private List<CareSearchBean> mCareSearchItems = new ArrayList<>();
    private EditText mCareSearch;
    private String mSearch;

    @Override
    public boolean needLogin() {
        return false;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_care_to_search;
    }

    @Override
    protected void initView() {
        findViewById(R.id.tv_layout_back).setOnClickListener(this);
        mCareSearch = findViewById(R.id.et_caresearch);
        mSearchRv = findViewById(R.id.rv_search);

        mSearchRv.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected void init() {
        mSearch = getIntent().getStringExtra("Intent_care_search_type");
        mCareSearch.setText(mSearch);
        // The entries are fixed in code rather than fetched or filtered, so the prefilled search
        // text has no effect on what is listed.
        mCareSearchItems.add(new CareSearchBean(R.mipmap.icon_care_search_list_1,"社保卡领取基本养老金"));
        mCareSearchItems.add(new CareSearchBean(R.mipmap.icon_care_search_list_2,"机关失业单位退休人员领取养老金资格认证"));

        mCareSearchAdapter = new CareSearchAdapter(mCareSearchItems);
        mSearchRv.setAdapter(mCareSearchAdapter);
        mCareSearchAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Position 1, for example, maps to the second entry added in init, because the
                // adapter and this handler read the same list.
                CareSearchBean bean = mCareSearchItems.get(position);
                switch (view.getId()) {
                    case R.id.ll_care_search:
                        showToast(bean.getTitle());
                        break;
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_layout_back:
                finish();
                break;
        }
    }
}
