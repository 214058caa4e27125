/*
 * Builds the admin screen the same way as the about screen. After BaseActivity registers it with
 * the app mediator and activity_base is set, a new AdminMenuFragment is broadcast as a navigate
 * message. onResume shows the up arrow and logo, and the up arrow goes through navigateBackward,
 * the same path as the back key.
 */
package com.mibevia.android;

import android.app.ActionBar;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.MenuItem;

import com.mibevia.TestSupport.fragments.AdminMenuFragment;
import com.mibevia.android.ApplicationContext.MyApplicationBase;
import com.mibevia.android.messages.IMessage;
import com.mibevia.android.messages.MessageFactory;
import com.mibevia.common.Common;

/**
 * Hosts AdminMenuFragment, under the admin title.
 */
public class AdminActivity extends BaseActivity {

    //region system overrides
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Log.d(Common.APP_TAG, "onCreate in " + this.getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base);
        // Order matters here: the broadcast relies on registration from super.onCreate and on the
        // container from setContentView.
        addFragment();
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.d(Common.APP_TAG, "onResume in " + this.getClass().getName());

        ActionBar actionBar = getActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setLogo(R.drawable.ic_navigation_drawer);
        // Uses the same string resource as AdminMenuFragment's title, so both set the same title.
        actionBar.setTitle(getString(R.string.BJJMyDietAdminHomeText));

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        boolean handled = false;

        if (item.getItemId() == android.R.id.home) {
            navigateBackward();
            handled = true;

        } else {
            // Items other than home go to the base handler, and its result is returned unchanged.
            handled = super.onOptionsItemSelected(item);
        }

        return handled;
    }//endregion

    //region static
    public static Intent getCallingIntent(Context context) {
        Intent callingIntent = new Intent(context, AdminActivity.class);
        return callingIntent;
    }//endregion

    private void addFragment() {

        AdminMenuFragment fragment = AdminMenuFragment.newInstance();

        IMessage<Fragment> message = MessageFactory.getNavigateToFragmentMessage();
        message.setMessage(fragment);

        MyApplicationBase.getMediatorInstance().broadcast(message);
    }
}
