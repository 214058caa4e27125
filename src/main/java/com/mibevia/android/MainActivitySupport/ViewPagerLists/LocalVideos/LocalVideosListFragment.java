/*
 * Shows the host activity's local videos as a list page, taking both the list and its sort order
 * from the main-activity presenter. A row tap builds the media view Intent and hands it to the
 * activity. A play tap builds a stand-alone playback Intent through a media Presenter. The host
 * activity must implement IPresenterActivity, IViewIntent and IHandleSelectVideoIntent, since each
 * is reached by casting getActivity().
 */
package com.mibevia.android.MainActivitySupport.ViewPagerLists.LocalVideos;

import android.content.Intent;
import android.view.View;

import com.mibevia.android.Base.IViewIntent;
import com.mibevia.android.FileUtilities.FileUtilitiesImpl;
import com.mibevia.android.ListSupport.ItemClickListener;
import com.mibevia.android.ListSupport.ListFragment;
import com.mibevia.android.MainActivitySupport.IMainActivityPresenter;
import com.mibevia.android.MainActivitySupport.IPresenterActivity;
import com.mibevia.android.Media.IHandleSelectVideoIntent;
import com.mibevia.android.Media.Presenter;
import com.mibevia.android.Media.ViewActivity;
import com.mibevia.android.Media.ViewMediaIntent;
import com.mibevia.entities.Interfaces.IBasicProperties;
import com.mibevia.entities.Media.LocalVideoV3;

import java.util.Comparator;
import java.util.List;

public class LocalVideosListFragment extends ListFragment<LocalVideoV3, ListAdapter, ItemClickListener> {

    public static LocalVideosListFragment getInstance() {

        return new LocalVideosListFragment();
    }

    @Override
    public List<LocalVideoV3> getList() {

        return getMainActivityPresenter().getAllLocalVideos();
    }

    @Override
    public ListAdapter getAdapter() {

        return new ListAdapter();
    }

    @Override
    public Comparator<? super LocalVideoV3> getComparator() {

        return getMainActivityPresenter().getComparator();
    }

    @Override
    public Intent getViewIntent(IBasicProperties item) {

        return null;
    }

    @Override
    public void listItemClicked(View view, final LocalVideoV3 item) {

        Intent intent = ViewActivity.getCallingIntent(getActivity(), item);

        ((IViewIntent) getActivity()).handleViewIntent(intent);
    }

    /**
     * getActivity() is null when the fragment is detached, so this call fails at that point.
     */
    private IMainActivityPresenter getMainActivityPresenter() {

        return ((IPresenterActivity) getActivity()).getPresenter();
    }

    @Override
    public void onPlayButtonClicked(View view, Object item) {

        // The item arrives untyped from the row tag, so anything other than a LocalVideoV3 is
        // ignored.
        if (item instanceof LocalVideoV3) {

            FileUtilitiesImpl fileUtilities = new FileUtilitiesImpl();

            ViewMediaIntent mediaIntent = new ViewMediaIntent(fileUtilities);

            // A new Presenter is built on each tap with the video set as current. Nothing is
            // opened when it yields no Intent.
            Presenter presenter = new Presenter(null, fileUtilities, mediaIntent);

            presenter.setCurrent((LocalVideoV3) item);

            Intent intent = presenter.getViewLocalVideoIntent();

            if (intent != null) {

                ((IHandleSelectVideoIntent) getActivity()).openVideoInStandAlonePlayer(intent);
            }
        }
    }

    @Override
    public boolean itemDeleted(IBasicProperties obj) {

        // Delete and change notices for other entity types are refused with false, so only local
        // videos reach the base list logic.
        if(obj != null && obj instanceof LocalVideoV3) {

            return super.itemDeleted(obj);
        }

        return false;
    }

    @Override
    public boolean notifyItem(IBasicProperties obj) {

        if(obj != null && obj instanceof LocalVideoV3) {

            return super.notifyItem(obj);
        }

        return false;
    }

    @Override
    public void notifyChildListModified(LocalVideoV3 item) {
    }
}
