/*
 * Hosts two message pages in a ViewPager, the personal list first and the system list second, with
 * a MagicIndicator strip and two separate label TextViews that both switch pages. One index ties
 * mTitles, mFrags and the labels together, and setDeleteSatate restyles the labels and shows or
 * hides the right header button as that index changes. The right button toggles a batch-delete
 * mode on the first fragment only, and an UpdateMessageRightTitleBean event can also replace its
 * text. The activity registers with EventBus in initView and unregisters in onDestroy. When the
 * aged tag reads 0, both the layout and the label sizes switch to their aged variants.
 */
package com.symetor.fintech.app.productions.xybga.ui.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.symetor.fintech.app.commons.core.utils.log.LogUtils;
import com.symetor.fintech.app.productions.xybga.R;
import com.symetor.fintech.app.productions.xybga.ui.base.BaseViewFragment;
import com.symetor.fintech.app.productions.xybga.ui.base.XianBaseActivity;
import com.symetor.fintech.app.productions.xybga.ui.login.fragment.MessageFragment1;
import com.symetor.fintech.app.productions.xybga.ui.login.fragment.MessageFragment2;
import com.symetor.fintech.app.productions.xybga.ui.mine.adapter.AffairPagerAdapter;
import com.symetor.fintech.app.productions.xybga.ui.mine.adapter.CommonNavigatorAdapter;
import com.symetor.fintech.app.productions.xybga.ui.mine.bean.UpdateMessageRightTitleBean;
import com.symetor.fintech.app.productions.xybga.utils.SharedPreferencesUtils;
import com.symetor.fintech.app.productions.xybga.widget.CommonNavigator;
import com.symetor.fintech.app.productions.xybga.widget.IPagerIndicator;
import com.symetor.fintech.app.productions.xybga.widget.IPagerTitleView;
import com.symetor.fintech.app.productions.xybga.widget.LinePagerIndicator;
import com.symetor.fintech.app.productions.xybga.widget.MagicIndicator;
import com.symetor.fintech.app.productions.xybga.widget.ScaleTransitionPagerTitleView;
import com.symetor.fintech.app.productions.xybga.widget.SimplePagerTitleView;
import com.symetor.fintech.app.productions.xybga.widget.ViewPagerHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyMessageActivity extends XianBaseActivity implements View.OnClickListener {

    private TextView tvLayoutRight, tvLayoutTitle;
    private ImageView tvLayoutBack;
    private MagicIndicator magicIndicator;
    /**
     * Indicator titles by page index; the order must match mFrags, since a tap on title index i is
     * passed straight to setCurrentItem(i).
     */
    private final String[] mTitles = {
            "我的消息",
            "系统消息"
    };
    private ViewPager vpMyDemand;
    private AffairPagerAdapter mAdapter;
    /**
     * Label for page 1; clicking it selects that page, and setDeleteSatate restyles it as the page
     * changes.
     */
    private TextView tvXtMessage;
    /**
     * Label for page 0, always styled opposite to tvXtMessage.
     */
    private TextView tvMyMessage;

    /**
     * Kept as a field because the header button calls showDeleteLayout and dismissDeleteLayout on
     * it; the second fragment gets no such calls.
     */
    private MessageFragment1 messageFragment1;
    private MessageFragment2 messageFragment2;
    /**
     * Page list handed to the adapter; list index equals pager position and title index.
     */
    private List<BaseViewFragment> mFrags = new ArrayList<>();

    @Override
    protected int getLayout() {
        // A tag value of 0 picks the aged layout; setDeleteSatate tests the same value, so label
        // sizes match the layout in use.
        return SharedPreferencesUtils.getAgedTag(this) == 0 ? R.layout.activity_my_message_aged: R.layout.activity_my_message;
    }

    @Override
    protected void initView() {
        // Registered before any view is looked up so events can reach UpdateMessageRightTitle; the
        // matching unregister is in onDestroy.
        EventBus.getDefault().register(this);

        tvLayoutBack = findViewById(R.id.tv_layout_back);
        tvLayoutTitle = findViewById(R.id.tv_layout_title);
        // The header's save view serves as the batch-delete toggle; onClick keys on
        // R.id.tv_layout_save for it.
        tvLayoutRight = findViewById(R.id.tv_layout_save);
        tvLayoutRight.setOnClickListener(this);
        tvLayoutBack.setOnClickListener(this);
        tvLayoutTitle.setText("我的消息");

        // The initial text must be exactly the string onClick compares against, or the first tap
        // does nothing; the button stays hidden until setDeleteSatate runs with index 0.
        tvLayoutRight.setText("批量删除");
        tvLayoutRight.setVisibility(View.GONE);

        magicIndicator = findViewById(R.id.mi_my_message);
        vpMyDemand = findViewById(R.id.vp_my_message);
        tvXtMessage = findViewById(R.id.tv_my_message_xt);
        tvMyMessage = findViewById(R.id.tv_my_message_my);
        tvXtMessage.setOnClickListener(this);
        tvMyMessage.setOnClickListener(this);

        vpMyDemand.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // ViewPager reports the leftmost visible page here, so restyling tracks drags:
                // halfway through a swipe from page 0 to 1, position is still 0 and page 0 keeps
                // the emphasis until the swipe settles on 1.
                setDeleteSatate(position);
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // The adapter is set on the pager before the indicator is built and bound to it.
        initData();
        initMagicIndicator();
    }

    private void initData() {
        messageFragment1 = new MessageFragment1();
        messageFragment2 = new MessageFragment2();

        // Clearing first keeps the list at exactly two pages if initData runs again.
        mFrags.clear();
        mFrags.add(messageFragment1);
        mFrags.add(messageFragment2);

        mAdapter = new AffairPagerAdapter(getSupportFragmentManager(), mFrags);
        vpMyDemand.setAdapter(mAdapter);
    }

    @Override
    public boolean needLogin() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void UpdateMessageRightTitle(UpdateMessageRightTitleBean bean) {
        String rightTitle = bean.getTitle();
        LogUtils.e("要删除的消息:" + rightTitle);
        tvLayoutRight.setText(rightTitle);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.tv_layout_back:
                finish();
                break;
            case R.id.tv_layout_save:
                // The label itself is the toggle state: "批量删除" switches to "完成" and opens the
                // delete layout on the first fragment, "完成" switches back and closes it, and empty
                // or any other text is ignored.
                String s = tvLayoutRight.getText().toString();
                if (!TextUtils.isEmpty(s)) {
                    if (s.equals("批量删除")) {
                        tvLayoutRight.setText("完成");
                        if (messageFragment1 != null) {
                            messageFragment1.showDeleteLayout();
                        }
                    } else if (s.equals("完成")) {
                        tvLayoutRight.setText("批量删除");
                        if (messageFragment1 != null) {
                            messageFragment1.dismissDeleteLayout();
                        }
                    }
                }
                break;
            // These labels only move the pager; no restyling happens here, it comes from the
            // page-change listener as the pager scrolls.
            case R.id.tv_my_message_my:
                vpMyDemand.setCurrentItem(0);
                break;
            case R.id.tv_my_message_xt:
                vpMyDemand.setCurrentItem(1);
                break;
        }
    }

    private void initMagicIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(mActivity);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // mTitles is final and initialised, so this yields 2.
                return mTitles == null ? 0 : mTitles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // A new tab view is built for each index, and its text size is set in pixels from
                // the x40 dimension.
                SimplePagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context);
                simplePagerTitleView.setText(mTitles[index]);
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.x40));
                simplePagerTitleView.setNormalColor(ContextCompat.getColor(MyMessageActivity.this, R.color.tongyong6));
                simplePagerTitleView.setSelectedColor(ContextCompat.getColor(MyMessageActivity.this, R.color.c_333333));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Restyles the labels at once, before the pager starts scrolling to the
                        // tapped page.
                        setDeleteSatate(index);
                        vpMyDemand.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(1);
                indicator.setColors(ContextCompat.getColor(MyMessageActivity.this, R.color.c_02B388));
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Binding forwards pager scroll and selection to the indicator so the line and title scale
        // follow the current page.
        ViewPagerHelper.bind(magicIndicator, vpMyDemand);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    /**
     * Restyles the two tab labels. Index 0 emphasises tvMyMessage and any other index emphasises
     * tvXtMessage. Emphasis means the underline drawable, dark text, the x52 size and bold; the
     * other label gets no drawable, grey, x40 and normal. The right header button (batch delete of
     * my messages) shows on index 0 and hides on the other. The aged layout defers to setDeleteStateAged.
     */
    private void setDeleteSatate(int index) {
        // Aged mode hands off entirely to setDeleteStateAged, which differs only in text sizes.
        if (SharedPreferencesUtils.getAgedTag(this) == 0) {
            setDeleteStateAged(index);
            return;
        }
        if (index == 0) {
            tvLayoutRight.setVisibility(View.VISIBLE);
            tvMyMessage.setCompoundDrawablesWithIntrinsicBounds(null, null, null, getResources().getDrawable(R.mipmap.icon_tab_my_message));
            tvMyMessage.setTextColor(ContextCompat.getColor(this, R.color.c_333333));
            tvMyMessage.setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimension(R.dimen.x52));
            tvMyMessage.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

            tvXtMessage.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            tvXtMessage.setTextColor(ContextCompat.getColor(this, R.color.c_999999));
            tvXtMessage.setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimension(R.dimen.x40));
            tvXtMessage.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        } else {
            tvLayoutRight.setVisibility(View.GONE);
            tvXtMessage.setCompoundDrawablesWithIntrinsicBounds(null, null, null, getResources().getDrawable(R.mipmap.icon_tab_my_message));
            tvXtMessage.setTextColor(ContextCompat.getColor(this, R.color.c_333333));
            tvXtMessage.setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimension(R.dimen.x52));
            tvXtMessage.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

            tvMyMessage.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            tvMyMessage.setTextColor(ContextCompat.getColor(this, R.color.c_999999));
            tvMyMessage.setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimension(R.dimen.x40));
            tvMyMessage.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
    }

    /**
     * Mirror of setDeleteSatate for the aged layout: the emphasised label uses x63 instead of x52
     * and the other label x58 instead of x40; drawable, colour, typeface and button visibility
     * rules are identical.
     */
    private void setDeleteStateAged(int index) {
        if (index == 0) {
            tvLayoutRight.setVisibility(View.VISIBLE);
            tvMyMessage.setCompoundDrawablesWithIntrinsicBounds(null, null, null, getResources().getDrawable(R.mipmap.icon_tab_my_message));
            tvMyMessage.setTextColor(ContextCompat.getColor(this, R.color.c_333333));
            tvMyMessage.setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimension(R.dimen.x63));
            tvMyMessage.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

            tvXtMessage.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            tvXtMessage.setTextColor(ContextCompat.getColor(this, R.color.c_999999));
            tvXtMessage.setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimension(R.dimen.x58));
            tvXtMessage.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        } else {
            tvLayoutRight.setVisibility(View.GONE);
            tvXtMessage.setCompoundDrawablesWithIntrinsicBounds(null, null, null, getResources().getDrawable(R.mipmap.icon_tab_my_message));
            tvXtMessage.setTextColor(ContextCompat.getColor(this, R.color.c_333333));
            tvXtMessage.setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimension(R.dimen.x63));
            tvXtMessage.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

            tvMyMessage.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            tvMyMessage.setTextColor(ContextCompat.getColor(this, R.color.c_999999));
            tvMyMessage.setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimension(R.dimen.x58));
            tvMyMessage.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView so the bus stops delivering events to a
        // destroyed activity.
        EventBus.getDefault().unregister(this);
    }
}
