/*
 * Adapts a list of IFragmentPage entries to a ViewPager, reading each page's fragment and title by
 * position; the page count is the list size.
 */
package com.mibevia.common;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages a fixed list of fragments, each under its own title.
 */
public class BasicFragmentPagerAdapter extends FragmentPagerAdapter {

    private final List<IFragmentPage> mPages;

    public BasicFragmentPagerAdapter(FragmentManager fragmentManager, Context context, List<IFragmentPage> pages) {
        super(fragmentManager);
        mPages = pages;
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls getItem only when no fragment exists yet for that position,
        // so getFragment is not asked on every page change.
        return mPages.get(position).getFragment();
    }

    @Override
    public int getCount() {
        return mPages.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mPages.get(position).getTitle();
    }
}
