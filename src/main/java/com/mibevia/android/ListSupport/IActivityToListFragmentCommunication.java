/*
 * Interface the list activity uses to pass activity results and refresh requests to its list
 * fragments.
 */
package com.mibevia.android.ListSupport;

import android.content.Intent;

public interface IActivityToListFragmentCommunication
{
    boolean processActivityResult(final int requestCode, final int resultCode, final Intent data);
    void refreshState();
    void setListManager( final ActivityToListFragmentCommunication.ActivityList activityList );
}
