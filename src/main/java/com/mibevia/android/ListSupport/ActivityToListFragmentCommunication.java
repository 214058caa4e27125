/*
 * Passes results that return to a list activity on to the list fragments it hosts.
 * processActivityResult accepts only an OK VIEW or ADD result that carries an IBasicProperties
 * extra with a valid id. For ADD it asks the host to display the record. For VIEW it gives the
 * item to the fragments as a delete or an update, and tells the host if no fragment took it.
 * refreshState has each fragment reload its list. All fragment calls go through
 * notifyFragmentTags, and mActivityList supplies the fragments and takes the callbacks.
 */
package com.mibevia.android.ListSupport;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcelable;

import com.mibevia.common.IntentValues;
import com.mibevia.entities.Commons;
import com.mibevia.entities.Interfaces.IBasicProperties;

import java.util.List;

import org.acra.ACRA;

public class ActivityToListFragmentCommunication implements IActivityToListFragmentCommunication
{
    /**
     * Host callbacks: supplies the current list fragments, opens a record, and gets told when no
     * fragment accepted a returned record.
     */
    public interface ActivityList
    {
        List<IListFragment> getFragments();
        void displayRecord(final IBasicProperties item);
        void couldNotUpdateFragmentListEvent( IBasicProperties item );
    }


    /**
     * Dereferenced on every call, so it must be non-null; setListManager replaces it.
     */
    private ActivityList mActivityList;

    public ActivityToListFragmentCommunication( ActivityList activityList)
    {
        mActivityList = activityList;
    }

    @Override
    public void setListManager(final ActivityList activityList)
    {
        mActivityList = activityList;
    }

    @Override
    public void refreshState()
    {
        // Each fragment returns true, and the combined result is ignored, so a refresh never
        // triggers the could-not-update callback.
        notifyFragmentTags( new IExecuteDelegate()
        {
            @Override
            public boolean execute(IListFragment fragment)
            {
                fragment.refreshListState();
                return true;
            }
        });
    }


    @Override
    public boolean processActivityResult(final int requestCode, final int resultCode, final Intent data)
    {
        // VIEW: returned from viewing a record, ADD: returned from adding one
        if (requestCode != IntentValues.VIEW && requestCode != IntentValues.ADD)
        {
            return false;
        }

        // If nothing returned, nothing to process
        if (resultCode != Activity.RESULT_OK || data == null || !data.hasExtra(IntentValues.INTENT_RETURN_VALUE))
        {
            return false;
        }

        Parcelable parcelable = data.getParcelableExtra(IntentValues.INTENT_RETURN_VALUE);

        if (parcelable == null)
        {
            return false;
        }

        // An exception from the host or a fragment is reported silently and the method returns
        // false.
        try
        {
            // A parcelable of another type, or an item with an invalid id, falls through and still
            // returns true.
            if (parcelable instanceof IBasicProperties)
            {
                final IBasicProperties item = (IBasicProperties) parcelable;

                if (Commons.isIdValid(item.getId()))
                {
                    // When we add a new item we go and display it
                    if( requestCode == IntentValues.ADD )
                    {
                        mActivityList.displayRecord( item );
                    }

                    // returned from viewing an item, update the lists
                    else if (requestCode == IntentValues.VIEW)
                    {

                        if(item.isDeleted() )
                        {
                            // if no fragment handled the delete we could not find a list to update
                            if ( !notifyFragmentTags(new IExecuteDelegate()
                            {
                                @Override
                                public boolean execute(final IListFragment fragment)
                                {
                                    return fragment.itemDeleted(item);
                                }
                            } ))
                            {
                                // problem updating list, let the activity handle it
                                mActivityList.couldNotUpdateFragmentListEvent( item );

                            }
                        }
                        else
                        {
                            if ( !notifyFragmentTags(new IExecuteDelegate()
                            {
                                @Override
                                public boolean execute(final IListFragment fragment)
                                {
                                    return fragment.notifyItem(item);
                                }
                            } ))
                            {
                                // problem updating list, let the activity handle it
                                mActivityList.couldNotUpdateFragmentListEvent( item );

                            }
                        }


                    }


                }
            }

        }
        catch (Exception ex)
        {
            ACRA.getErrorReporter().handleSilentException(ex);
            return false;
        }

        // True means the result was consumed, even when no list changed.
        return true;
    }


    /**
     * Runs the delegate on each fragment from getFragments, in list order, and returns true if at
     * least one call returned true; an empty list gives false. An exception from one fragment is
     * reported and skipped, so later fragments still run. Example: fragments answering false,
     * throwing, then true give true.
     */
    private boolean notifyFragmentTags(IExecuteDelegate item)
    {
        List<IListFragment> fragments = mActivityList.getFragments();
        boolean executed = false;

        int size = fragments.size();
        for (int i = 0; i < size; i++)
        {
            IListFragment fragment = fragments.get(i);

            try
            {
                if (item.execute( fragment ))
                {
                    executed = true;
                }

            } catch (Exception ex)
            {
                ACRA.getErrorReporter().handleSilentException(ex);
            }


        }

        return executed;
    }




}
