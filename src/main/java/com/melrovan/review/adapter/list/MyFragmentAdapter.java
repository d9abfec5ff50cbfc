/*
 * A pager adapter that serves fragments from a list by position. Any position past the end falls
 * back to the first fragment.
 */
package com.melrovan.review.adapter.list;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;

public class MyFragmentAdapter extends FragmentPagerAdapter {
	private ArrayList<Fragment> pagerItemList = new ArrayList<Fragment>();

	public MyFragmentAdapter(FragmentManager fm, ArrayList<Fragment> pagerItemList) {
		super(fm);
		this.pagerItemList = pagerItemList;
	}

	/**
	 * With this constructor the list stays empty, so getCount returns 0.
	 */
	public MyFragmentAdapter(FragmentManager fm) {
		super(fm);
	}

	@Override
	public int getCount() {
		return pagerItemList.size();
	}

	@Override
	public Fragment getItem(int position) {
		// Out-of-range positions get item 0, e.g. with 3 fragments position 5 yields the first
		// one. An empty list has no item 0.
		if (position < pagerItemList.size()) {
			return pagerItemList.get(position);
		} else {
			return pagerItemList.get(0);
		}

	}
}
