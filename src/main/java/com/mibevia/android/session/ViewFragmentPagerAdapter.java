/*
 * Supplies the three tabs of the session view screen: details, description and related media, with
 * their titles taken from string resources. Each call to getItem builds a new fragment.
 * getFragmentToUpdate instead returns the one the superclass has registered for a position, for
 * callers that need the page already in place rather than a new one.
 */
package com.mibevia.android.session;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.ViewGroup;

import com.mibevia.android.R;
import com.mibevia.android.MainActivitySupport.SmartFragmentStatePagerAdapter;
import com.mibevia.android.Media.RelatedMedia.ListMedia.Fragments.ViewRelatedMediaFragment;
import com.mibevia.android.SimpleNameDescription.DescriptionFragment;

public class ViewFragmentPagerAdapter extends SmartFragmentStatePagerAdapter {

    /**
     * getItem and getPageTitle handle positions 0 to 2, so this count must stay in step with both
     * switches.
     */
    public static final int PAGE_COUNT = 3;
    /**
     * Kept only to resolve the tab title strings.
     */
    private Context mContext;

    public ViewFragmentPagerAdapter(FragmentManager fragmentManager, Context context) {
        super(fragmentManager);
        mContext = context;
    }

    @Override
    public int getCount() {
        return PAGE_COUNT;
    }

    // Returns the fragment for each page
    @Override
    public Fragment getItem(int position) {
        Fragment fragment;
        switch (position) {
            case 0:
                fragment = ViewDetailsFragment.getInstance();
                break;
            case 1:
                fragment = DescriptionFragment.getViewInstance();
                break;
            case 2:
                fragment = ViewRelatedMediaFragment.getInstance();
                break;
            default:
                // Positions outside 0 to 2 yield null; getCount keeps the pager from asking for
                // them.
                fragment = null;
                break;
        }
        return fragment;
    }

    // sneak in and get a reference to the fragment that will be updated.
    public Fragment getFragmentToUpdate(int position) {
        // Unlike getItem, this creates nothing; it returns whatever the superclass has registered
        // for the position.
        return getRegisteredFragment(position);
    }

    // Returns the page title for each page
    @Override
    public CharSequence getPageTitle(int position) {
        String pageTitle;
        switch (position) {
            case 0:
                pageTitle = mContext.getString(R.string.tab_details_title);
                break;
            case 1:
                pageTitle = mContext.getString(R.string.tab_description_title);
                break;
            case 2:
                pageTitle = mContext.getString(R.string.tab_media_title);
                break;
            default:
                // An unknown position gets an empty title rather than null.
                pageTitle = "";
                break;
        }
        return pageTitle;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object ) {
        super.destroyItem(container, position, object);
    }

}
