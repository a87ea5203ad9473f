/*
 * A vlayout section with exactly one item that shows a TabLayout with one custom tab per category
 * name. Each bind rebuilds the tabs from the list and forwards tab selections to
 * MyOnTabSelectedListener. It also registers a callback with the host NewMoreActivity so the
 * activity can move the tab indicator as content scrolls. The context passed in must be a
 * NewMoreActivity, or the cast in onBindViewHolder throws.
 */
package com.symetor.fintech.app.productions.xybga.ui.home.activity.qrqm;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.symetor.fintech.app.productions.xybga.R;

import java.util.ArrayList;

public class NewMoreTapAdapter extends DelegateAdapter.Adapter {
    private Context context;
    private LayoutHelper helper;
    private ArrayList<String> list;
    private MyOnTabSelectedListener listener;


    public NewMoreTapAdapter(Context context, LayoutHelper helper, ArrayList<String> list) {
        this.context = context;
        this.helper = helper;
        this.list = list;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return helper;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position uses view type 4, so this section's holders are not confused with the
        // other sections' type 1.
        return 4;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.more_category_tablayout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final MyViewHolder myViewHolder = (MyViewHolder) holder;
        // 防止tabLayout重复出现
        myViewHolder.tabLayout.removeAllTabs();
        // Without clearing, each rebind would add another listener and one selection would notify
        // the host several times.
        myViewHolder.tabLayout.clearOnTabSelectedListeners();


        // Tabs follow list order: ["A","B","C"] gives three tabs, and an empty list gives none.
        // The list must not be null, since size() is called on it.
        for (int i = 0; i < list.size(); i++) {
            View tab_item = LayoutInflater.from(context).inflate(R.layout.widget_choose_icon_tab, null);
            TextView tv = tab_item.findViewById(R.id.choose_icon_tab_tv);
            tv.setText(list.get(i));
            myViewHolder.tabLayout.addTab(myViewHolder.tabLayout.newTab().setCustomView(tab_item));
        }

        // The listener is attached after the tabs are added, so the automatic selection of the
        // first added tab does not reach the host.
        myViewHolder.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (listener != null) {
                    listener.onTabSelected(tab, myViewHolder.tabLayout);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // Each bind replaces the activity's callback with one bound to the current holder's
        // TabLayout.
        NewMoreActivity context1 = (NewMoreActivity) context;
        context1.setMyTabLayoutPosition(new NewMoreActivity.MyTabLayoutPosition() {
            @Override
            public void onTabSelected(int position, float positionOffset, boolean updateSelectedText) {
                // Moves the indicator without selecting a tab. For example, position 2 with offset
                // 0.5 places it halfway between the third and fourth tabs.
                myViewHolder.tabLayout.setScrollPosition(position, positionOffset, updateSelectedText);
            }
        });

    }

    @Override
    public int getItemCount() {
        return 1;
    }

    public void setMyScrollPosition(int position, float positionOffset, boolean updateSelectedText) {

    }

    /**
     * notifyDataSetChanged rebinds the single item, which clears the old tabs and builds new ones
     * from this list.
     */
    public void setData(ArrayList<String> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public void setAddOnTabSelectedListener(MyOnTabSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * Gets the selected tab together with its TabLayout so the host can read the tab's index or
     * other state.
     */
    public interface MyOnTabSelectedListener {
        void onTabSelected(TabLayout.Tab tab, TabLayout tabLayout);
    }

    /**
     * Holds the TabLayout found in more_category_tablayout.
     */
    private class MyViewHolder extends RecyclerView.ViewHolder {
        private TabLayout tabLayout;

        public MyViewHolder(View itemView) {
            super(itemView);
            tabLayout = itemView.findViewById(R.id.tabLayout);
        }
    }
}
