/*
 * Shows the help and feedback screen by loading a generic container layout and then broadcasting a
 * navigate-to-fragment message that carries a new MainHelpFeedbackFragment through the application
 * mediator. There is no direct fragment transaction. Each resume sets the action bar's up arrow,
 * logo and title. Selecting that up item calls navigateBackward, and any other menu item goes to
 * the superclass.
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
import com.mibevia.android.HelpFeedback.MainHelpFeedbackFragment;
import com.mibevia.android.messages.IMessage;
import com.mibevia.android.messages.MessageFactory;
import com.mibevia.common.Common;

public class HelpFeedbackActivity extends BaseActivity {

    public static Intent getCallingIntent(Context context) {
        return new Intent(context, HelpFeedbackActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Log.d(Common.APP_TAG, "onCreate in " + this.getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_container);
        // Runs after setContentView so the container layout already exists when the fragment
        // message goes out.
        addFragment();
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.d(Common.APP_TAG, "onResume in " + this.getClass().getName());
        ActionBar ab = this.getActionBar();
        ab.setDisplayHomeAsUpEnabled(true);
        ab.setLogo(R.drawable.help_feedback);
        ab.setTitle(this.getString(R.string.helpFeedback));
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result = false;
        int id = item.getItemId();
        // android.R.id.home is the up arrow enabled in onResume. It is consumed here, and true
        // stops further handling.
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
        MainHelpFeedbackFragment fragment = MainHelpFeedbackFragment.newInstance();
        IMessage<Fragment> message = MessageFactory.getNavigateToFragmentMessage();
        message.setMessage(fragment);
        // The fragment is never attached here. Placing it is left to whatever receives the
        // mediator broadcast.
        MyApplicationBase.getMediatorInstance().broadcast(message);
    }
}
