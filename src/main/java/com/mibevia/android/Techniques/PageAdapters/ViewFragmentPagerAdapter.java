/*
 * Supplies the two tabs of the technique view screen, mirroring the edit adapter but with
 * read-only pages. Position 0 inflates the name and description fragment from the view layout, and
 * position 1 is the related-media view fragment. getFragmentToUpdate returns the fragment the base
 * adapter has registered at a position, and tab titles are read from string resources through the
 * stored context.
 */
package com.mibevia.android.Techniques.PageAdapters;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.ViewGroup;

import com.mibevia.android.R;
import com.mibevia.android.MainActivitySupport.SmartFragmentStatePagerAdapter;
import com.mibevia.android.Media.RelatedMedia.ListMedia.Fragments.ViewRelatedMediaFragment;
import com.mibevia.android.SimpleNameDescription.SimpleNameDescriptionFragment;

public class ViewFragmentPagerAdapter extends SmartFragmentStatePagerAdapter {
    /**
     * This is kept equal to the number of cases in getItem and getPageTitle. For example, position
     * 2 would fall through both switches and yield null and "".
     */
    public static final int PAGE_COUNT = 2;
    private Context mContext;

    public ViewFragmentPagerAdapter(FragmentManager fm, Context context) {
        super(fm);
        mContext = context;
    }

    @Override
    public int getCount() {
        return PAGE_COUNT;
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = null;
        switch (position) {
            case 0:
                fragment = SimpleNameDescriptionFragment.getInstance(R.layout.simplenamedescriptionviewfragment);
                break;
            case 1:
                fragment = ViewRelatedMediaFragment.getInstance();
                break;
        }
        return fragment;
    }

    public Fragment getFragmentToUpdate(int position) {
        // The result can be null when the base adapter holds no fragment for that position, so
        // callers must check before using it.
        return getRegisteredFragment(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        String title = "";
        switch (position) {
            case 0:
                title = mContext.getString(R.string.title_fragment_desc);
                break;
            case 1:
                title = mContext.getString(R.string.title_fragment_video);
                break;
        }
        return title;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
    }
}
