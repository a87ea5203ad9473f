/*
 * Pages through a fixed list of BaseViewFragment. It records whichever page the pager makes
 * primary, so callers can reach the fragment that is on screen.
 */
package com.symetor.fintech.app.productions.xybga.ui.mine.adapter;

import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import com.symetor.fintech.app.productions.xybga.ui.base.BaseViewFragment;

import java.util.List;

public class AffairPagerAdapter extends FragmentPagerAdapter {

	private List<BaseViewFragment> mFrags;
	private BaseViewFragment mCurrentFragment;

	public AffairPagerAdapter(FragmentManager fm, List<BaseViewFragment> frags) {
		super(fm);
		mFrags = frags;
	}

	@Override
	public Fragment getItem(int position) {
		return mFrags.get(position);
	}

	@Override
	public int getCount() {
		// A null list gives zero pages instead of throwing.
		return mFrags==null?0:mFrags.size();
	}

	@Override
	public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
		// The object must be a BaseViewFragment; the field holds the newest primary page and stays
		// null until the pager first calls this method.
		mCurrentFragment = (BaseViewFragment) object;
		super.setPrimaryItem(container, position, object);
	}

	public BaseViewFragment getCurrentFragment() {
		return mCurrentFragment;
	}

}
