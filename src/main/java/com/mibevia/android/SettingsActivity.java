/*
 * Shows the settings screen by loading the generic container layout and broadcasting a
 * navigate-to-fragment message that carries the SettingsFragment from getInstance through the
 * application mediator. There is no direct fragment transaction. Each resume sets the action bar's
 * up arrow, drawer logo and settings title. The up item calls navigateBackward, and other menu
 * items go to the superclass.
 */
package com.mibevia.android;

import android.app.ActionBar;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.MenuItem;

import com.mibevia.android.ApplicationContext.MyApplicationBase;
import com.mibevia.android.messages.IMessage;
import com.mibevia.android.messages.MessageFactory;
import com.mibevia.android.settings.SettingsFragment;
import com.mibevia.common.Common;

public class SettingsActivity extends BaseActivity {

    public static Intent getCallingIntent(Context context){
        return  new Intent(context, SettingsActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Log.d(Common.APP_TAG, "onCreate in " + this.getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_container);
        // Must follow setContentView so the container layout exists before the fragment message is
        // broadcast.
        addFragment();
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.d(Common.APP_TAG, "onResume in " + this.getClass().getName());
        ActionBar ab = this.getActionBar();
        ab.setDisplayHomeAsUpEnabled(true);
        ab.setLogo(R.drawable.ic_navigation_drawer);
        ab.setTitle(this.getString(R.string.title_Settings));
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result = false;
        int id = item.getItemId();
        // android.R.id.home is the up arrow enabled in onResume. Returning true marks the click as
        // handled.
        if (id == android.R.id.home) {
            navigateBackward();
            result = true;
        }
        else {
            result = super.onOptionsItemSelected(item);
        }
        return result;
    }
    private void addFragment(){
        // Uses getInstance rather than a new constructor call, and the result is passed as-is to
        // the navigate message.
        SettingsFragment fragment = SettingsFragment.getInstance();
        IMessage<Fragment> message = MessageFactory.getNavigateToFragmentMessage();
        message.setMessage(fragment);
        MyApplicationBase.getMediatorInstance().broadcast(message);
    }
}
