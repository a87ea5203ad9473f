/*
 * Renders one row holding a horizontal card strip. The strip shows the user's bound cards,
 * filtered by account type and capped before a final "更多" entry. Cards come from flesh, or from
 * the bound item's card list whenever convert gets a non-null item, which replaces the current
 * contents. getItemCount is fixed at 1, so the single row is bound even when the base adapter
 * holds no data.
 */
package com.symetor.fintech.app.productions.xybga.ui.mine.adapter;

import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.alibaba.android.vlayout.LayoutHelper;
import com.symetor.fintech.app.commons.base.ui.BaseActivity;
import com.symetor.fintech.app.commons.ga.http.bean.response.CardBean;
import com.symetor.fintech.app.commons.ga.http.bean.response.GspUc10003ResponseBean;
import com.symetor.fintech.app.commons.storage.sp.SharedPreferencesData;
import com.symetor.fintech.app.productions.xybga.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class MyCardItemAdapter extends BaseQuickAdapter<GspUc10003ResponseBean, BaseViewHolder> {
    private BaseActivity mContext;
    protected LayoutInflater mInflater;
    private Fragment fragment;
    private List<CardBean> mCardData;
    private LayoutHelper mLayoutHelper;

    /**
     * Uses licence_home_layout_1 for the one row and starts with an empty card list.
     */
    public MyCardItemAdapter(BaseActivity context, Fragment fragment) {
        super(R.layout.licence_home_layout_1);
        this.mContext = context;
        mCardData = new ArrayList<>();
    }

    /**
     * Keeps the given list itself and rebinds. When a non-null item is bound, convert clears and
     * refills mCardData, so the list passed here can be changed in place.
     */
    public void flesh(List<CardBean> bean){
        mCardData=bean;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(final BaseViewHolder helper, GspUc10003ResponseBean item) {
        RecyclerView mRecycleView = helper.getView(R.id.mRecycleView);
        // Registers a listener that does nothing, which makes the whole row clickable with no
        // action.
        helper.getView(R.id.rl_all).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        if(item!=null) {
            // Cards are replaced, not merged, each time a non-null item is bound; with a null item
            // the list from flesh is used.
            mCardData.clear();
            mCardData.addAll(item.getUserInfo().getUcBindCardList());
        }
        // With no cards nothing is set, and the inner RecyclerView keeps whatever adapter it had.
        if (mCardData != null && mCardData.size() > 0) {
            LinearLayoutManager manager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
            mRecycleView.setLayoutManager(manager);

            List<CardBean> data = new ArrayList<>();
            for(int i=0;i<mCardData.size();i++){
                CardBean bean = mCardData.get(i);
                // Account type "10" keeps cards whose name contains any of eight listed names.
                // Type "20" keeps show type D, or show type E with a non-empty card number. Any
                // other type keeps every card.
                if (SharedPreferencesData.getAccountType().equals("10")) {
                    if (bean.getCardName().contains("结婚证") ||
                            bean.getCardName().contains("电子行驶证")||
                            bean.getCardName().contains("建设项目环境影响")||
                            bean.getCardName().contains("企业投资项目备案证")||
                            bean.getCardName().contains("律师事务所执业证书")||
                            bean.getCardName().contains("电子社保卡")||
                            bean.getCardName().contains("电子驾驶证")||
                            bean.getCardName().contains("住房公积金")
                            ) {
                        data.add(bean);
                    }
                } else if (SharedPreferencesData.getAccountType().equals("20")) {
                    if ("D".equals(bean.getShowType()) || ("E".equals(bean.getShowType()) && !TextUtils.isEmpty(bean.getCardNo()))) {
                        data.add(bean);
                    }
                }else{
                    data.add(bean);
                }
                // at most five cards are shown before the "more" entry
                if(data.size()==5){
                    break;
                }
            }
            // A card named "更多" is always appended after the loop, so the strip holds at most six
            // entries; for example, eight cards that all pass give the first five plus this one.
            CardBean bean = new CardBean();
            bean.setCardName("更多");
            data.add(bean);
            mRecycleView.setAdapter(new MyCardAdapter(data));
        }
    }

    @Override
    public int getItemCount() {
        // Fixed at one row whatever the data size.
        return 1;
    }


}
