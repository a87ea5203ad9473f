/*
 * Lists certificate types as cards. Each card shows the name, a bound or unbound state and an
 * image loaded with Glide. Taps go to the BindCardAdapter1CallBack: the row area asks for details
 * and the inner layout asks to bind.
 */
package com.symetor.fintech.app.productions.xybga.ui.mine.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.symetor.fintech.app.productions.xybga.R;
import com.symetor.fintech.app.productions.xybga.http.bean.response.MyCardListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class AllCardAdapter extends BaseQuickAdapter<MyCardListBean.CertificateDictList, BaseViewHolder> {

    /**
     * Given by the caller and used on every tap; it must not be null, because the click handlers
     * call it without a check.
     */
    private BindCardAdapter1CallBack bindCardAdapter1CallBack;
    /**
     * Keeps its own reference to the list handed to the base class; getItemCount counts from this
     * reference.
     */
    private List<MyCardListBean.CertificateDictList> datas;

    public AllCardAdapter(@Nullable List<MyCardListBean.CertificateDictList> data, BindCardAdapter1CallBack bindCardAdapter1CallBack) {
        super(R.layout.item_all_card, data);
        this.datas = data;
        this.bindCardAdapter1CallBack = bindCardAdapter1CallBack;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final MyCardListBean.CertificateDictList item) {
        ImageView imgCenter = helper.getView(R.id.img_all_cardt_item);
        ImageView icon = helper.getView(R.id.icon_all_card_item);
        helper.setText(R.id.txt_all_card_content_item, item.getCertificateName());
        final LinearLayout ll = helper.getView(R.id.ll_all_card_item);
        final View ll_item = helper.getView(R.id.ll_item);
        TextView txtCardButton = helper.getView(R.id.txt_all_card_tag_item);
        // The outer row opens details, and the inner ll layout below starts binding; both pass the
        // item id and the holder's position at tap time.
        ll_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int position = helper.getPosition();
                int layoutPosition = helper.getLayoutPosition();
                bindCardAdapter1CallBack.messageAdapterDetaiItemClickCallBack(item.getId(), helper.getPosition());
            }
        });
        ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int position = helper.getPosition();
                int layoutPosition = helper.getLayoutPosition();
                bindCardAdapter1CallBack.messageAdapterBindItemClickCallBack(item.getId(), helper.getPosition());
            }
        });
        // isBind "1" counts as bound; any other value, including an empty string, counts as
        // unbound. The value must not be null, since equals is called on it.
        if (item.getIsBind().equals("1")) {
            icon.setVisibility(View.VISIBLE);
            txtCardButton.setVisibility(View.VISIBLE);
            txtCardButton.setText("已领取");
            txtCardButton.setTextColor(mContext.getResources().getColor(R.color.black));
            // The background is replaced in both branches, so a recycled row never keeps the style
            // from its earlier item.
            ll.setBackground(mContext.getDrawable(R.drawable.shape_card_get));
        } else {
            icon.setVisibility(View.GONE);
            txtCardButton.setText("验证并领取");
            txtCardButton.setTextColor(mContext.getResources().getColor(R.color.color_all_card));
            ll.setBackground(mContext.getDrawable(R.drawable.shape_card_noget));
        }

        RequestOptions options=new RequestOptions();
        // The options object is empty, so Glide loads the picture URL with its default settings.
        Glide.with(mContext).load(item.getPicUrl()).apply(options).into(imgCenter);
    }


    @Override
    public int getItemCount() {
        // The result is always the list size, because a size is never negative; the list must not
        // be null.
        return datas.size() > 0 ? datas.size() : 0;
    }

    public interface BindCardAdapter1CallBack {
        void messageAdapterDetaiItemClickCallBack(Object entity, int pos);//跳详情

        void messageAdapterBindItemClickCallBack(Object entity, int pos);//领取绑定
    }
}
