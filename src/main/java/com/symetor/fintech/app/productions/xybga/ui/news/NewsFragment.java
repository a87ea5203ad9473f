/*
 * Builds the news screen: a top banner cycling three images with a line indicator bound to it, and
 * a collapsing toolbar above a sliding tab strip whose pages are child fragments. initView finds
 * the views, fills the title list, builds one page fragment per title and then wires the pager to
 * the tab strip. init registers this class for the toolbar's scrim changes, using the toolbar that
 * initView looked up, so it relies on initView having run first; the scrim callback then pauses or
 * resumes the banner.
 */
package com.symetor.fintech.app.productions.xybga.ui.news;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.symetor.fintech.app.productions.xybga.R;
import com.symetor.fintech.app.productions.xybga.ui.base.GrounpBaseFragment;
import com.symetor.fintech.app.productions.xybga.ui.news.view.NewsViewPagerIndicator;
import com.flyco.tablayout.SlidingTabLayout;
import com.youth.banner.Banner;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class NewsFragment extends GrounpBaseFragment implements XCollapsingToolbarLayout.OnScrimsListener {

    private Banner mNewsBanner;
    private NewsViewPagerIndicator mIndicator;
    private XCollapsingToolbarLayout mCollapsingToolbarLayout;
    private SlidingTabLayout mNewsTab;
    private NestedViewPager mViewPager;
    private List<String> mTitle;
    private List<Fragment> mFragments;

    @Override
    protected int getLayout() {
        return R.layout.fragment_news;
    }

    @Override
    protected void initView(View view) {
        mNewsBanner = view.findViewById(R.id.news_banner);
        mIndicator = view.findViewById(R.id.indicator_line);
        //设置图片加载器
        mNewsBanner.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                // The path passed in is ignored and every banner slot loads the same mipmap
                // drawable, so the image list only decides how many banner pages there are.
                Glide.with(context).load(R.mipmap.news_top_test_bg).into(imageView);
            }
        });
        //设置图片集合
        List<Integer> images = new ArrayList<>();
        images.add(R.mipmap.news_top_test_bg);
        images.add(R.mipmap.news_top_test_bg);
        images.add(R.mipmap.news_top_test_bg);
        mNewsBanner.setImages(images);
        //设置轮播时间
        mNewsBanner.setDelayTime(3000);
        //banner设置方法全部调用完毕时最后调用
        mNewsBanner.start();
        // Passes the size of the banner's image list, 3 here, so the indicator is given the same
        // page count the banner was started with.
        mIndicator.bindBanner(mNewsBanner, images.size(), false);
        mCollapsingToolbarLayout = view.findViewById(R.id.ctl_news_bar);
        mNewsTab = view.findViewById(R.id.news_tab);
        mViewPager = view.findViewById(R.id.vp_news_pager);
        mTitle = new ArrayList<>();
        mTitle.clear();
        mTitle.add("推荐");
        mTitle.add("省长");
        mTitle.add("政策");
        mTitle.add("人事");
        mTitle.add("通知");
        mTitle.add("通知");
        mTitle.add("通知");
        mTitle.add("通知");
        mTitle.add("通知");
        mTitle.add("通知");
        mFragments = new ArrayList<>();
        mFragments.clear();
        // One page fragment per title, each given its own index, so page count and page titles
        // stay aligned: 10 titles give pages 0 to 9.
        for (int i = 0; i < mTitle.size(); i++) {
            mFragments.add(NewsItemFragment.newInstance(i));
        }
        // The child fragment manager is used because the pages live inside this fragment;
        // setViewPager comes after setAdapter because the tab strip reads its tab titles from the
        // adapter.
        mViewPager.setAdapter(new TabPagerAdapter(getChildFragmentManager()));
        mNewsTab.setViewPager(mViewPager);
    }

    @Override
    protected void init() {
        mCollapsingToolbarLayout.setOnScrimsListener(this);
    }

    @Override
    public void onScrimsStateChange(XCollapsingToolbarLayout layout, boolean shown) {
        // When the scrim is shown the banner's auto-play is paused, and it resumes as soon as the
        // scrim is hidden again.
        if (shown) {
            mNewsBanner.stopAutoPlay();
        } else {
            mNewsBanner.startAutoPlay();
        }
    }

    @Override
    public void onDestroy() {
        // Detaches the page adapter and stops the banner's auto-play as the fragment is destroyed,
        // so the carousel no longer advances afterwards.
        super.onDestroy();
        //移除ViewPager的适配器
        mViewPager.setAdapter(null);
        //停止轮播
        mNewsBanner.stopAutoPlay();
    }


    /**
     * State-based adapter over the two parallel lists; getCount comes from the fragment list, so
     * the title list must have an entry at every page position for getPageTitle to succeed.
     */
    class TabPagerAdapter extends FragmentStatePagerAdapter {

        public TabPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitle.get(position);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }
    }
}
