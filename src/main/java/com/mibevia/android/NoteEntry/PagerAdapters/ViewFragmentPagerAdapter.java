/*
 * Supplies the three tabs of the note-entry view screen: read-only details, description and
 * related media. Each is created as a fragment and titled from a string resource. Positions 0 to 2
 * must match across getItem, getPageTitle and PAGE_COUNT, so adding or reordering a tab means
 * changing all three together. getFragmentToUpdate returns the fragment the base adapter has
 * registered for a position, so a caller can refresh a page already on screen.
 */
package com.mibevia.android.NoteEntry.PagerAdapters;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.ViewGroup;

import com.mibevia.android.MainActivitySupport.SmartFragmentStatePagerAdapter;
import com.mibevia.android.Media.RelatedMedia.ListMedia.Fragments.ViewRelatedMediaFragment;
import com.mibevia.android.NoteEntry.UI.ViewDetailsFragment;
import com.mibevia.android.R;
import com.mibevia.android.SimpleNameDescription.DescriptionFragment;

public class ViewFragmentPagerAdapter extends SmartFragmentStatePagerAdapter {
    public static final int PAGE_COUNT = 3;
    /**
     * Used only to resolve tab titles from resources.
     */
    private Context mContext;

    public ViewFragmentPagerAdapter(FragmentManager fm, Context context) {
        super(fm);
        mContext = context;
    }

    @Override
    public int getCount()
    {
        return PAGE_COUNT;
    }

    @Override
    public Fragment getItem(int position) {
        // Positions outside 0 to 2 fall through and return null. getCount keeps the pager within
        // that range.
        Fragment result = null;

        switch (position) {
            case 0:
                result = ViewDetailsFragment.getInstance();
                break;
            case 1:
                result = DescriptionFragment.getViewInstance();
                break;
            case 2:
                result = ViewRelatedMediaFragment.getInstance();
                break;
        }

        return result;
    }

    public Fragment getFragmentToUpdate(int destroyPosition) {
        // Delegates to the base adapter's registry of created fragments.
        return getRegisteredFragment(destroyPosition);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Out-of-range positions get an empty title rather than null.
        String result = "";

        switch (position) {
            case 0:
                result = mContext.getString(R.string.tab_edit_details_header);
                break;
            case 1:
                result = mContext.getString(R.string.tab_simple_description_header);
                break;
            case 2:
                result = mContext.getString(R.string.tab_edit_related_media_header);
                break;
        }

        return result;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
    }
}
