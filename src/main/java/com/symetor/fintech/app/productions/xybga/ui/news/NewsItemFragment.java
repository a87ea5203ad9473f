/*
 * Shows one news tab page as a grouped list: sample groups are built in memory, flattened into
 * header and content rows, and handed to a sectioned quick adapter. init reads the page index
 * stored by newInstance, then runs initData, refreshView and getData in that order, because
 * getData fills the adapter that refreshView creates. Both click handlers index the flattened
 * list, which matches the adapter rows because that same list is passed to setNewData.
 */
package com.symetor.fintech.app.productions.xybga.ui.news;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Toast;

import com.symetor.fintech.app.productions.xybga.R;
import com.symetor.fintech.app.productions.xybga.ui.base.GrounpBaseFragment;
import com.symetor.fintech.app.productions.xybga.ui.news.Entity.SectionTestEntity;
import com.symetor.fintech.app.productions.xybga.ui.news.Entity.TestEntity;
import com.symetor.fintech.app.productions.xybga.ui.news.RvAdapter.NewsItemAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class NewsItemFragment extends GrounpBaseFragment {
    private RecyclerView mNewsItemView;
    private int mPosition;//当前页下标
    private NewsItemAdapter mAdapter;
    private ArrayList<TestEntity.ResultBean> mResult = new ArrayList<>();
    /**
     * Flattened header and content rows shown by the adapter; null until getData runs.
     */
    private ArrayList<SectionTestEntity> sectionTestEntity;


    /**
     * Stores the page index in the arguments bundle, which Android keeps across fragment
     * re-creation; init reads it back under the same "position" key.
     */
    public static NewsItemFragment newInstance(int position) {
        NewsItemFragment itemFragment = new NewsItemFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        itemFragment.setArguments(bundle);
        return itemFragment;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_news_item;
    }

    @Override
    protected void initView(View view) {
        mNewsItemView = view.findViewById(R.id.rv_news_item);
    }

    @Override
    protected void init() {
        mPosition = getArguments().getInt("position");
        initData();
        refreshView();
        getData();
    }

    /**
     * 展示分组列表
     */
    private void refreshView() {
        // The adapter is created with no data (null) and the two row layouts; the rows arrive
        // later through setNewData in getData.
        mNewsItemView.setLayoutManager(new LinearLayoutManager(mActivity));
        //注册Adapter
        mAdapter = new NewsItemAdapter(R.layout.news_item_list_content, R.layout.news_item_list_title, null);
        mNewsItemView.setAdapter(mAdapter);
        //item点击事件
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position is the adapter row, which indexes the same flattened list: with 5
                // groups of 3 entries the headers sit at rows 0, 4, 8, 12 and 16, and every other
                // row holds an entry.
                SectionTestEntity section = sectionTestEntity.get(position);
                    if (section.isHeader) {
                        Toast.makeText(mActivity, "点击了第" + position + section.header, Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(mActivity, "点击了第" + position + section.t.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                }
        });
        //item中子控件的点击事件
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                SectionTestEntity section = sectionTestEntity.get(position);
                // Only clicks on the more_tv child show a toast, built from that row's header
                // text.
                if (view.getId() == R.id.more_tv) {
                    Toast.makeText(mActivity, "点击了-->>" + section.header +" 头部", Toast.LENGTH_LONG).show();
                }

            }
        });
    }

    /**
     * 处理数据 将最外层和最内层的数据都拆成单独的数据，方便能填充到adapter中，true是头部，false是底部item
     */
    private void getData() {
        // Each group adds one header row with its title and then one row per list entry, so 5
        // groups of 3 entries give 20 rows. A new list is built on every call and replaces what
        // the adapter was showing.
        sectionTestEntity = new ArrayList<>();
        for (int i = 0; i < mResult.size(); i++) {
            SectionTestEntity sectionHeader = new SectionTestEntity(true, mResult.get(i).getTitle(), true);
            sectionTestEntity.add(sectionHeader);
            for (int f = 0; f < mResult.get(i).getList().size(); f++) {
                SectionTestEntity sectionContent = new SectionTestEntity(mResult.get(i).getList().get(f));
                sectionTestEntity.add(sectionContent);
            }
        }
        mAdapter.setNewData(sectionTestEntity);
    }

    /**
     * 初始化数据
     */
    private void initData() {
        // Builds 5 sample groups of 3 entries each; the group index is appended to each title, and
        // the entry index to each entry's message and time text.
        for (int i = 0; i < 5; i++) {
            TestEntity.ResultBean resultBean = new TestEntity.ResultBean();
            resultBean.setTitle("时政资讯" + i);
            List<TestEntity.ResultBean.ListBean> list = new ArrayList<>();
            for (int i1 = 0; i1 < 3; i1++) {
                TestEntity.ResultBean.ListBean listBean = new TestEntity.ResultBean.ListBean();
                listBean.setMessage("党的二十大主席团举行第二次会议，习近平主持会议" + i1);
                listBean.setTime("2022年10月14日 16:30" + i1);
                list.add(listBean);
            }
            resultBean.setList(list);
            mResult.add(resultBean);
        }
    }
}
