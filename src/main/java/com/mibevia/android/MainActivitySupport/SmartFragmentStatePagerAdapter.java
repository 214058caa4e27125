/*
 * Keeps a position-to-fragment map of the pages the ViewPager currently holds. Entries are added
 * when a page is instantiated and removed when it is destroyed, so the host can reach live
 * fragments by position or all together.
 */
package com.mibevia.android.MainActivitySupport;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.util.SparseArray;
import android.view.ViewGroup;

import com.mibevia.android.Base.ISaveToModel;

import java.util.ArrayList;
import java.util.List;

//Allows parent activitity to save fragments in ViewPager
public abstract class SmartFragmentStatePagerAdapter extends FragmentStatePagerAdapter {

    private SparseArray<Fragment> mRegisteredFragments = new SparseArray<Fragment>();

    public SmartFragmentStatePagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        Fragment fragment = (Fragment) super.instantiateItem(container, position);

        mRegisteredFragments.put(position, fragment);

        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {

        // The save runs before super.destroyItem, so a fragment implementing ISaveToModel writes
        // its view contents back to the model while still in hand.
        Fragment fragment = mRegisteredFragments.get(position, null);

        if (fragment != null && fragment instanceof ISaveToModel) {

            ((ISaveToModel) fragment).saveViewToModel();
        }
        mRegisteredFragments.remove(position);

        super.destroyItem(container, position, object);
    }

    /**
     * Returns null when the page at that position is not currently instantiated.
     */
    public Fragment getRegisteredFragment(int position) {
        return mRegisteredFragments.get(position, null);
    }

    public List<Fragment> getAllFragments() {

        // SparseArray keeps its keys sorted, so the list comes out in ascending position order,
        // e.g. pages 2, 3, 4 when only those are live.
        int numFragments = mRegisteredFragments.size();
        List<Fragment> fragments = new ArrayList<>(numFragments);

        for (int i = 0; i < numFragments; i++) {

            int key = mRegisteredFragments.keyAt(i);

            fragments.add(mRegisteredFragments.get(key));
        }

        return fragments;
    }
}
