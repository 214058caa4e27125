/*
 * Supplies the four pages of the main screen's pager: sessions, notes, local videos and YouTube
 * videos. Each page is built by its fragment's getInstance and titled from string resources.
 * Positions 0 to 3 must stay aligned across getItem, getPageTitle and PAGE_COUNT. Live pages are
 * looked up through the superclass's getRegisteredFragment, so the activity can reach a page to
 * update it and destroyItem can clear that page's list state.
 */
package com.mibevia.android.MainActivitySupport;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.ViewGroup;

import com.mibevia.android.R;
import com.mibevia.android.ListSupport.IListFragment;
import com.mibevia.android.MainActivitySupport.ViewPagerLists.LocalVideos.LocalVideosListFragment;
import com.mibevia.android.MainActivitySupport.ViewPagerLists.NoteEntries.NoteEntriesListFragment;
import com.mibevia.android.MainActivitySupport.ViewPagerLists.YouTube.YouTubeListFragment;

public class ListFragmentPagerAdapter extends SmartFragmentStatePagerAdapter {
    /**
     * Used only to resolve page title strings.
     */
    private Context mContext;
    /**
     * Must equal the number of cases in getItem and getPageTitle; raising it without adding a case
     * makes getItem return null for the new position.
     */
    public static final int PAGE_COUNT = 4;

    public ListFragmentPagerAdapter(FragmentManager fm, Context context) {
        super(fm);
        mContext = context;
    }

    // ============================================================
    // implemented abstract methods
    // ============================================================
    @Override
    public int getCount() {
        return PAGE_COUNT;
    }

    @Override
    public Fragment getItem(int position) {
        Fragment f = null;
        // A position outside 0..3 matches no case and leaves f null.
        switch (position){
            case 0:
                f = com.mibevia.android.MainActivitySupport.ViewPagerLists.Session.ListFragment.getInstance();
                break;
            case 1:
                f = NoteEntriesListFragment.getInstance();
                break;
            case 2:
                f = LocalVideosListFragment.getInstance();
                break;
            case 3:
                f = YouTubeListFragment.getInstance();
        }
        return f;
    }

    /**
     * Returns the fragment already registered for a page, without creating one as getItem does.
     */
    public Fragment getFragmentToUpdate(int position) {
        return getRegisteredFragment(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        switch (position) {
            case 0:
                return mContext.getString(R.string.sessions);
            case 1:
                return mContext.getString(R.string.notes);
            case 2:
                return mContext.getString(R.string.local_videos);
            case 3:
                return mContext.getString(R.string.youtube_videos);
        }
        // A position without a page gets an empty title rather than null.
        return "";
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The fragment is fetched and told to drop its list state before the superclass removes
        // the page. The cast means every page fragment must implement IListFragment.
        Fragment f = getRegisteredFragment(position);
        if (f != null) {
            ((IListFragment)f).nullifyListState();
        }
        super.destroyItem(container, position, object);

    }
}
