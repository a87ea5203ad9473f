/*
 * Shows a city choice screen: a title bar with a back button, a refreshable list, and a line
 * naming the located city supplied by the caller. The city name and code are read from the
 * starting intent under the keys city and citycode, and a missing or empty city shows a failure
 * text instead. The list adapter always reports a single row and binds nothing to it, so that row
 * shows whatever its layout defines.
 */
package com.symetor.fintech.app.productions.xybga.ui.onecode;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.symetor.fintech.app.commons.base.widget.button.common.CommonButton;
import com.symetor.fintech.app.productions.xybga.R;
import com.symetor.fintech.app.productions.xybga.ui.base.XianBaseActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ChoiceCityCardActivity extends XianBaseActivity {
    private TextView titleView;
    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private RecycleViewAdapter adapter;
    private TextView locationTv;

    private String city;//当前定位城市
    private String cityCode;//当前定位城市编码

    @Override
    protected int getLayout() {
        return R.layout.activity_choice_buscard;
    }

    @Override
    public boolean needLogin() {
        return false;
    }

    @Override
    protected void initView() {
        super.initView();
        refreshLayout = findViewById(R.id.refresh_layout);
        recyclerView = findViewById(R.id.recyclerView);
        locationTv=findViewById(R.id.location_tv);
        titleView = findViewById(R.id.tv_layout_title);
        titleView.setText("一码通");
        findViewById(R.id.tv_layout_back).setOnClickListener(v->finish());
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new RecycleViewAdapter();
        recyclerView.setAdapter(adapter);
        Intent intent=getIntent();
        city=intent.getStringExtra("city");
        cityCode=intent.getStringExtra("citycode");
        // TextUtils.isEmpty treats null and "" alike, so an intent without the city extra also
        // falls through to the failure text.
        if (!TextUtils.isEmpty(city)){
            locationTv.setText("(当前定位城市:"+city+")");
        }else {
            locationTv.setText("(定位失败)");
        }
    }

    /**
     * Single-row adapter: getItemCount is fixed at 1, and onBindViewHolder leaves the inflated row
     * exactly as its layout draws it.
     */
    private class RecycleViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            // Inflates against the parent for layout parameters but without attaching, since
            // RecyclerView adds the row itself.
            return new ItemViewHolder(LayoutInflater.from(ChoiceCityCardActivity.this).inflate(R.layout.item_choice_buscard, viewGroup, false));
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {

        }

        @Override
        public int getItemCount() {
            return 1;
        }

        class ItemViewHolder extends RecyclerView.ViewHolder {
            private ImageView imageView;
            private TextView textView;
            private CommonButton btn;

            /**
             * Looks up the row's image, text and button once when the holder is created, so later
             * binding can use the stored references.
             */
            public ItemViewHolder(@NonNull View itemView) {
                super(itemView);
                imageView = itemView.findViewById(R.id.city_iv);
                textView = itemView.findViewById(R.id.city_tv);
                btn = itemView.findViewById(R.id.item_btn);
            }
        }

    }
}
