/*
 * Supplies the note-entry tab of the main screen to the shared ListFragment base, which gets its
 * list, comparator and adapter from here. The data and sort order come from the presenter of the
 * hosting activity. A click opens the note's view screen through the activity's handleViewIntent,
 * and update and delete notifications reach the base only when they concern a note entry.
 */
package com.mibevia.android.MainActivitySupport.ViewPagerLists.NoteEntries;

import android.content.Intent;
import android.view.View;

import com.mibevia.android.Base.IViewIntent;
import com.mibevia.android.ListSupport.ItemClickListener;
import com.mibevia.android.ListSupport.ListFragment;
import com.mibevia.android.MainActivitySupport.IMainActivityPresenter;
import com.mibevia.android.MainActivitySupport.IPresenterActivity;
import com.mibevia.android.NoteEntry.UI.ViewActivity;
import com.mibevia.entities.Interfaces.IBasicProperties;
import com.mibevia.entities.Interfaces.INoteEntry;

import java.util.Comparator;
import java.util.List;

public class NoteEntriesListFragment extends ListFragment<INoteEntry, ListAdapter, ItemClickListener> {
    public static NoteEntriesListFragment getInstance() {
        return new NoteEntriesListFragment();
    }

    @Override
    public List<INoteEntry> getList() {
        return getMainActivityPresenter().getAllNotes();
    }

    @Override
    public ListAdapter getAdapter() {
        return new ListAdapter();
    }

    @Override
    public Comparator<? super INoteEntry> getComparator() {
        return getMainActivityPresenter().getComparator();
    }

    @Override
    public Intent getViewIntent(IBasicProperties item) {
        return null;
    }

    @Override
    public void listItemClicked(View view, INoteEntry item) {
        // The hosting activity must implement IViewIntent, which decides how the intent is
        // launched; otherwise this cast throws.
        Intent intent = ViewActivity.getCallingIntent(getActivity(), item);
        ((IViewIntent) getActivity()).handleViewIntent(intent);
    }

    @Override
    public void notifyChildListModified(INoteEntry item) {
        //Fill In here if the item needs to be registered internally
    }

    @Override
    public boolean itemDeleted(IBasicProperties updatedItem) {
        // Null and non-note items return false without reaching the base, so session updates leave
        // this tab untouched.
        return (updatedItem != null
                && updatedItem instanceof INoteEntry)
                && super.itemDeleted(updatedItem);
    }

    @Override
    public boolean notifyItem(IBasicProperties updatedItem) {
        return (updatedItem != null
                && updatedItem instanceof INoteEntry)
                && super.notifyItem(updatedItem);
    }

    //region PRIVATE
    private IMainActivityPresenter getMainActivityPresenter() {
        // Throws ClassCastException if the host is not an IPresenterActivity, and fails if called
        // while detached, when getActivity returns null.
        return ((IPresenterActivity)getActivity()).getPresenter();
    }
    //endregion
}
