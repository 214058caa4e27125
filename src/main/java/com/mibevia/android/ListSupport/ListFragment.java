/*
 * Base for a fragment that shows a sorted list of IBasicProperties items in a RecyclerView and
 * keeps it in step with edits made elsewhere. setupList builds the sorted list, a ListManager over
 * it and the adapter, filling only what is still null, and it runs from both onCreate and
 * onCreateView. notifyItem and itemDeleted ask the ListManager where the item ended up, then send
 * the matching adapter notifications. refreshListState reloads the list, rebuilds the manager and
 * hands the new list to the adapter.
 */
package com.mibevia.android.ListSupport;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.mibevia.android.Base.BaseFragmentV2;
import com.mibevia.android.R;
import com.mibevia.common.Common;
import com.mibevia.entities.Interfaces.IBasicProperties;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * T is the item type, E the adapter, and L the listener type the adapter takes; setupList passes
 * this fragment as L through an unchecked cast.
 */
public abstract class ListFragment<T extends IBasicProperties, E extends RecylerViewAdapter, L> extends BaseFragmentV2 implements IListFragment, ItemClickListener
{
    @Bind(R.id.list)
    RecyclerView recyclerView;

    protected List<T> mList;
    protected ListManager<T> mListMgr;
    protected E mAdapter;



    @Override
    public void onCreate(final Bundle savedInstanceState)
    {
        Log.d(Common.APP_TAG, "onCreate in " + this.getClass().getName() );

        super.onCreate(savedInstanceState);

        setupList();
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState)
    {
        View fragmentView = inflater.inflate(getLayoutToInflate(), container, false);
        ButterKnife.bind(this, fragmentView);

        // The fields may have been cleared by nullifyListState; if onCreate already filled them,
        // this does nothing.
        setupList();

        recyclerView.setAdapter( mAdapter );
        recyclerView.setLayoutManager( new LinearLayoutManager(getActivity()) );
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setHasFixedSize(true);
        return fragmentView;
    }


    public int getLayoutToInflate()
    {
        return R.layout.fragment_list_base_props;
    }

    /**
     * Asks the ListManager to insert or re-place the item, then scrolls to it with a 20-pixel
     * offset and notifies the adapter. Example: an edit that moves an item from index 2 to 5 gives
     * ITEM_UPDATED with oldIndex 2 and newIndex 5, so row 2 is refreshed and then moved to 5. Any
     * other status leaves the adapter untouched.
     */
    protected void checkIfItemUpdated(final T item)
    {
        ListManager.OldNewIndexWrapper ret = mListMgr.addOrUpdateItem(item);
        if (ret.status.equals(ListManager.ITEM_ADDED))
        {
            ((LinearLayoutManager)recyclerView.getLayoutManager()).scrollToPositionWithOffset( ret.newIndex, 20);
            mAdapter.notifyItemInserted( ret.newIndex );

        } else if (ret.status.equals(ListManager.ITEM_UPDATED))
        {
            ((LinearLayoutManager)recyclerView.getLayoutManager()).scrollToPositionWithOffset( ret.newIndex, 20);

            // could have move the item up/down in the list.
            if( ret.oldIndex == ret.newIndex )
            {
                mAdapter.notifyItemChanged( ret.newIndex);
            }
            else
            {
                // just update old location
                mAdapter.notifyItemChanged( ret.oldIndex );
                mAdapter.notifyItemMoved(ret.oldIndex, ret.newIndex);
            }

            // Called only for updates; an insertion does not reach the subclass here.
            notifyChildListModified( item );

        }
    }


    /**
     * Because the list is sorted with getComparator before the manager is built, the manager gets
     * a list already in its comparator's order.
     */
    private void setupList()
    {
        // insure our list is there
        if ( mList == null )
        {
            mList = getList();

            // sort the list so its ready.
            Collections.sort( mList, getComparator());
        }

        // insure our list manager is there.
        if ( mListMgr == null )
        {
            mListMgr = ListManager.getInstance( mList, getComparator(), getBruteForceFind() );
        }

        // insure our adapter is there.
        if ( mAdapter == null )
        {
            mAdapter = getAdapter();
            mAdapter.setList(mList);
            setAdapterListener( (L)this);
        }
    }

    public void setAdapterListener( final L listener)
    {
        mAdapter.setListener(listener);
    }


    public abstract Comparator<? super T> getComparator();
    public abstract List<T> getList();
    public abstract E getAdapter();


    @Override
    public void onItemClick(final View v, final Object obj)
    {
        listItemClicked(v, (T) obj);
    }

    @Override
    public void onPlayButtonClicked(final View v, final Object object)
    {
        Log.d(Common.APP_TAG, "onPlayButtonClicked in " + this.getClass().getName() );
    }


    @Override
    public boolean itemDeleted(final IBasicProperties item)
    {
        // NOT_FOUND means the item was not in this list, so the adapter is left alone.
        int indexDeleted = mListMgr.deleteItem((T) item);
        if ( indexDeleted != ListManager.NOT_FOUND)
        {
            mAdapter.notifyItemRemoved(indexDeleted);
        }

        // Returns true even when nothing was removed, so this fragment always counts as having
        // handled the delete.
        return true;
    }


    public abstract  Intent getViewIntent( final IBasicProperties obj);

    public abstract void notifyChildListModified(final T item);

    public abstract void listItemClicked(final View v, final T item);


    @Override
    public boolean notifyItem(final IBasicProperties item)
    {
        checkIfItemUpdated((T)item);
        return true;
    }

    @Override
    public void nullifyListState()
    {
        mList = null;
        mListMgr = null;
        mAdapter.setListener(null);
        mAdapter.setList(null);
        mAdapter = null;
    }

    @Override
    public void refreshListState()
    {
        mList = null;
        mListMgr = null;

        // reload and sort the list so its ready.
        mList = getList();
        Collections.sort( mList, getComparator());

        // rebuild the list manager for the new list.
        mListMgr = ListManager.getInstance( mList, getComparator(), getBruteForceFind() );

        // hand the new list to the adapter.
        mAdapter.setList(mList);

        // The whole list may differ, so all rows are rebound instead of being notified one at a
        // time.
        mAdapter.notifyDataSetChanged();
    }


    /**
     * Override this method if you want to use a different brute force find for ListItem.
     */
    public ListManager.IBruteForceFind<T> getBruteForceFind()
    {
        return new BruteForceFind<T>();
    }




}
