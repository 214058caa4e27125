/*
 * Supplies the three pages of the session edit screen to a pager: details at position 0,
 * description at 1 and related media at 2, each built by a static factory on its fragment class.
 * getPageTitle maps the same positions to localized titles through the context passed at
 * construction. Both switches and PAGE_COUNT must change together when a page is added. Fragments
 * the pager has created can be fetched back by position through the parent adapter's registry.
 */
package com.mibevia.android.session;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.ViewGroup;

import com.mibevia.android.MainActivitySupport.SmartFragmentStatePagerAdapter;
import com.mibevia.android.Media.RelatedMedia.ListMedia.Fragments.EditRelatedMediaFragment;
import com.mibevia.android.R;
import com.mibevia.android.SimpleNameDescription.DescriptionFragment;

public class EditFragmentPagerAdapter extends SmartFragmentStatePagerAdapter {

    private Context mContext;
    /**
     * Fixed page count; getItem and getPageTitle handle exactly positions 0 to 2.
     */
    public final static int PAGE_COUNT = 3;

    public EditFragmentPagerAdapter(FragmentManager fragmentManager, Context context) {
        super(fragmentManager);
        this.mContext = context;
    }

    @Override
    public int getCount() {
        return PAGE_COUNT;
    }

    @Override
    public Fragment getItem(int position) {

        // Positions outside 0 to 2 return null.
        Fragment fragment = null;
        switch (position) {
            case 0:
                fragment = EditDetailsFragment.getInstance();
                break;
            case 1:
                fragment = DescriptionFragment.getEditInstance();
                break;
            case 2:
                fragment = EditRelatedMediaFragment.getInstance();
            default:
                break;
        }
        return fragment;
    }


    /**
     * Returns the fragment the parent adapter has recorded for this position, for callers that
     * need to push updates into a live page.
     */
    public Fragment getFragmentToUpdate(int position) {
        return getRegisteredFragment(position);
    }

    @Override
    public CharSequence getPageTitle (int position){
        // Unknown positions yield an empty title rather than null.
        String tabTitle = "";
        switch (position) {
            case 0:
                tabTitle = mContext.getString(R.string.details_page_title);
                break;
            case 1:
                tabTitle = mContext.getString(R.string.description_page_title);
                break;
            case 2:
                tabTitle = mContext.getString(R.string.media_page_title);
                break;
        }

        return tabTitle;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {

        super.destroyItem(container, position, object);
    }
}
