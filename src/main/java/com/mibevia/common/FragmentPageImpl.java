/*
 * Pairs a fragment with its title for the page interface; the private constructor leaves the
 * static factory as the only way to build one, and both values stay as passed.
 */
package com.mibevia.common;

import android.support.v4.app.Fragment;

public class FragmentPageImpl implements IFragmentPage
{
    private Fragment mFragment = null;
    private String mTitle = "";

    public static IFragmentPage getInstance(Fragment fragment, String title) {
        return new FragmentPageImpl(fragment, title);
    }

    private FragmentPageImpl(Fragment fragment, String title) {
        mFragment = fragment;
        mTitle = title;
    }


    @Override
    public Fragment getFragment() {
        return mFragment;
    }

    @Override
    public String getTitle() {
        return mTitle;
    }
}
