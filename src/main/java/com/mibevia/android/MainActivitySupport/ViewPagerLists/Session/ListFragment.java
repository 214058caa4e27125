/*
 * Supplies the session tab of the main screen to the shared ListFragment base, with sessions and
 * sort order taken from the hosting activity's presenter. A click builds the session view intent
 * and hands it to the activity's handleViewIntent. Update and delete notifications reach the base
 * only when the item is an ISession.
 */
package com.mibevia.android.MainActivitySupport.ViewPagerLists.Session;

import android.content.Intent;
import android.view.View;

import com.mibevia.android.Base.IViewIntent;
import com.mibevia.android.ListSupport.ItemClickListener;
import com.mibevia.android.MainActivitySupport.IMainActivityPresenter;
import com.mibevia.android.MainActivitySupport.IPresenterActivity;
import com.mibevia.android.session.ViewActivity;
import com.mibevia.entities.Interfaces.IBasicProperties;
import com.mibevia.entities.Interfaces.ISession;

import java.util.Comparator;
import java.util.List;

/**
 * The simple name matches the base class, so the base is referred to by its full name.
 */
public class ListFragment extends com.mibevia.android.ListSupport.ListFragment<ISession, ListAdapter, ItemClickListener> {
    public static ListFragment getInstance() {
        return new ListFragment();
    }

    @Override
    public List<ISession> getList() {
        return getMainActivityPresenter().getAllSessions();
    }

    @Override
    public ListAdapter getAdapter() {
        return new ListAdapter();
    }

    @Override
    public Comparator<? super ISession> getComparator() {
        return getMainActivityPresenter().getComparator();
    }

    @Override
    public Intent getViewIntent(IBasicProperties item) {
        return null;
    }

    @Override
    public void listItemClicked(View view, ISession item) {
        // The host activity must implement IViewIntent or this cast throws.
        Intent intent = ViewActivity.getCallingIntent(getActivity(), item);
        ((IViewIntent) getActivity()).handleViewIntent(intent);
    }

    @Override
    public void notifyChildListModified(ISession item) {
        //Fill In here if the item needs to be registered internally
    }

    @Override
    public boolean itemDeleted(IBasicProperties updatedItem) {
        // Returns false for null and non-session items, so note updates do not touch this list.
        return (updatedItem != null
                && updatedItem instanceof ISession)
                && super.itemDeleted(updatedItem);
    }

    @Override
    public boolean notifyItem(IBasicProperties updatedItem) {
        return (updatedItem != null
                && updatedItem instanceof ISession)
                && super.notifyItem(updatedItem);
    }

    //region PRIVATE
    private IMainActivityPresenter getMainActivityPresenter() {
        // Needs an attached host implementing IPresenterActivity; getActivity returns null when
        // detached.
        return ((IPresenterActivity) getActivity()).getPresenter();
    }
    //endregion
}
