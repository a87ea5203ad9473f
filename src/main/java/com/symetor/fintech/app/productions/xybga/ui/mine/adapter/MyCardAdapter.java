/*
 * Binds each CardBean into an item_my_card row for the horizontal strip that MyCardItemAdapter
 * fills.
 */
package com.symetor.fintech.app.productions.xybga.ui.mine.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.request.RequestOptions;
import com.symetor.fintech.app.commons.ga.http.bean.response.CardBean;
import com.symetor.fintech.app.productions.xybga.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MyCardAdapter extends BaseQuickAdapter<CardBean, BaseViewHolder> {

    public MyCardAdapter(@Nullable List<CardBean> data) {
        super(R.layout.item_my_card, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CardBean item) {
        ImageView img = helper.getView(R.id.img_my_card_item);
        // The title comes from the card name, so the trailing "更多" entry added by
        // MyCardItemAdapter shows like any other card.
        helper.setText(R.id.txt_my_card_item_title, item.getCardName());
        RequestOptions options = new RequestOptions();
    }
}
