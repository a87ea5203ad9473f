/*
 * Shows a fixed menu of five service cells, each with an icon, a title and a subtitle taken from
 * three parallel lists filled in the constructor. The count and content come from those lists, not
 * from the dataLists argument. A tap is dispatched by the cell's title: two titles go through
 * getToken to AppGlobalUtils.getTempToken with a page address, one goes to
 * AppGlobalUtils.jumpQiYeSuQiu, and "法人办事" opens PersonalServiceMoreActivity with fixed extras.
 */
package com.symetor.fintech.app.productions.xybga.ui.home.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.symetor.fintech.app.productions.xybga.R;
import com.symetor.fintech.app.productions.xybga.ui.ServiceSector.PersonalServiceMoreActivity;
import com.symetor.fintech.app.productions.xybga.utils.AppGlobalUtils;

import java.util.LinkedList;
import java.util.List;

public class HomeQyfwzqAdapter extends RecyclerView.Adapter<HomeQyfwzqAdapter.MyViewHoder> {

    private List<Object> dataLists;
    /**
     * The three lists run in parallel: index i of imageList, textList and texDectList describes
     * the same cell, so an entry must be added to all three at the same index.
     */
    private List<Integer> imageList = new LinkedList<>();
    private List<String> textList = new LinkedList<>();
    private List<String> texDectList = new LinkedList<>();
    private Context mContext;
    private HomeQyfwzqAdapterCallBack mCallBack;
    private String jumpUrl = "";

    public HomeQyfwzqAdapter(Context context, List<Object> dataLists, HomeQyfwzqAdapterCallBack callBack) {
        mContext = context;
        mCallBack = callBack;
        this.dataLists = dataLists;
        // The order of these titles sets the display order, and the titles are also the click
        // switch keys, so renaming one here changes what its tap does.
        textList.add("政策兑现");
        textList.add("营商地图");
        textList.add("金融服务");
        textList.add("企业诉求");
        textList.add("法人办事");

        texDectList.add("补贴在线领");
        texDectList.add("身在湖南 营商不难");
        texDectList.add("一站式融资服务");
        texDectList.add("一站式融资服务");
        texDectList.add("法人行政审批事项");

        imageList.add(R.mipmap.icon_home_zcdx);
        imageList.add(R.mipmap.icon_home_ysdt);
        imageList.add(R.mipmap.icon_home_jrfw);
        imageList.add(R.mipmap.icon_home_qysq);
        imageList.add(R.mipmap.icon_home_frbs);

    }

    @Override
    public MyViewHoder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHoder(LayoutInflater.from(mContext).inflate(R.layout.item_home_qyfwzq, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHoder holder, @SuppressLint("RecyclerView") int position) {
        // Only imageList is bounds-checked; textList and texDectList are read at the same
        // position, which works only while all three lists have the same size.
        if (imageList != null && imageList.size() > position) {
            holder.iv.setImageResource(imageList.get(position));
            holder.tv_name.setText(textList.get(position));
            holder.tv_dec.setText(texDectList.get(position));
            holder.ll_parent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The title is looked up when the tap happens, using the captured position.
                    // For example, position 3 gives "企业诉求", which calls getToken(2).
                    String itemName = textList.get(position);
                    switch (itemName) {
                        case "政策兑现":
                            getToken(0);
                            break;
                        case "营商地图":
                            getToken(1);
                            break;
                        case "金融服务":
                            break;
                        case "企业诉求":
                          getToken(2);
                            break;
                        case "法人办事":
                            Intent intentPersonalService = new Intent(mContext, PersonalServiceMoreActivity.class);
                            // Both extras are constants, so this cell always opens
                            // PersonalServiceMoreActivity with type 1 and rvPosition 0.
                            intentPersonalService.putExtra("type", 1);
                            intentPersonalService.putExtra("rvPosition", 0);
                            mContext.startActivity(intentPersonalService);
                            break;
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // The count comes from textList, so it is always 5 for the lists built in the constructor.
        return textList.size();
    }

    /**
     * Maps a small code to a page address. The codes are not list positions: code 0 is position 0,
     * code 1 is position 1, and code 2 is position 3. Codes 0 and 1 go through getTempToken, code
     * 2 goes through jumpQiYeSuQiu with true, and any other code does nothing.
     */
    private void getToken(int type) {
        switch (type) {
            case 0:
                AppGlobalUtils.getTempToken(mContext, "http://203.0.113.10:18088/zccfapp/#/policyKitchenZL");
                break;
            case 1:
                AppGlobalUtils.getTempToken(mContext, "http://203.0.113.10:18088/ysdt/");
                break;
            case 2:
                AppGlobalUtils.jumpQiYeSuQiu(mContext, "http://203.0.113.10:18088/h5webs/#/reqSubmit", true);
                break;
            default:
                break;
        }

    }

    public interface HomeQyfwzqAdapterCallBack {
        void homeQyfwzqAdapterCallBack(Object object, int position);
    }

    public class MyViewHoder extends RecyclerView.ViewHolder {
        private ImageView iv;
        private TextView tv_name;
        private TextView tv_dec;
        private LinearLayout ll_parent;

        public MyViewHoder(View itemView) {
            super(itemView);
            iv = itemView.findViewById(R.id.iv_icon);
            tv_name = itemView.findViewById(R.id.tv_icon_title);
            tv_dec = itemView.findViewById(R.id.tv_home_qyfwzq_dec);
            ll_parent = itemView.findViewById(R.id.ll_home_qrqm_parent);
        }
    }
}
