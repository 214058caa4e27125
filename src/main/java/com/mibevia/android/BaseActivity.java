package com.mibevia.android;

import android.app.ActionBar;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.util.Log;

import com.mibevia.android.ApplicationContext.MyApplicationBase;
import com.mibevia.android.Base.BaseFragmentInterface;
import com.mibevia.android.mediator.IComponent;
import com.mibevia.android.mediator.IMediator;
import com.mibevia.android.messages.IMessage;
import com.mibevia.android.messages.NavigateBack;
import com.mibevia.android.messages.NavigateToFragment;
import com.mibevia.android.messages.SetDrawerIndicatorMessage;
import com.mibevia.android.messages.SetTitleRequestMessage;
import com.mibevia.android.messages.ShowFragmentMessageNoBackStack;
import com.mibevia.android.messages.ShowFragmentMessageYesBackStack;
import com.mibevia.android.messages.StartActivityMessage;
import com.mibevia.common.AndroidHelper;
import com.mibevia.common.Common;

/**
 * Base for screens that receive navigation, title and start-activity messages from the application
 * mediator.
 */
public class BaseActivity extends FragmentActivity implements IComponent {

    /**
     * Used to keep track of the title that we may set while using this activity
     */
    protected CharSequence mTitle;

    //region system overrides
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Log.d(Common.APP_TAG, "onCreate in " + this.getClass().getName());
        super.onCreate(savedInstanceState);

        // Registering here, and not only in onResume, lets subclasses broadcast navigation
        // messages from their own onCreate.
        MyApplicationBase.getMediatorInstance().register(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.d(Common.APP_TAG, "onResume in " + this.getClass().getName());

        // Registers again after each onPause removal.
        MyApplicationBase.getMediatorInstance().register(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        Log.d(Common.APP_TAG, "onPause in " + this.getClass().getName());

        // While paused, this activity is removed from the mediator.
        MyApplicationBase.getMediatorInstance().remove(this);
    }

    @Override
    public void onBackPressed() {
        // The back key is routed through the current fragment instead of the default handling.
        navigateBackward();
    }

    /**
     * A BaseFragmentInterface fragment can stop the back move by returning false from
     * processBackPressedEvent. Any other fragment, or none, goes straight to goBack.
     */
    public void navigateBackward() {

        Fragment currFragment = getSupportFragmentManager().findFragmentById(R.id.id_container);

        if ((currFragment != null) && (currFragment instanceof BaseFragmentInterface)) {
            BaseFragmentInterface myLayout = (BaseFragmentInterface) currFragment;
            if (myLayout.processBackPressedEvent()) {
                goBack();
            }
        } else {
            goBack();
        }
    }

    private void goBack() {

        // The keyboard is hidden before leaving so it does not stay open over the previous screen.
        AndroidHelper.hideKeyboard(this);
        MyApplicationBase.getNavigationInstance().navigateBackToPrevious(this);
    }//endregion

    /**
     * The outgoing mediator hooks do nothing; this activity only receives messages.
     */
    @Override
    public void setMediator(IMediator mediator) {
        // do nothing
    }

    @Override
    public void broadcast(IMessage item) {
        // do nothing
    }

    @Override
    public void notify(IMessage item) {
        handleComponentNotification(item);
    }

    /**
     * Is called whenever the mediator somebody to notify the home activity with a message.
     */
    protected void handleComponentNotification(IMessage notifiedMessage) {

        // In this instanceof chain the first matching type wins. If message classes ever share a
        // hierarchy, subtypes must be tested before their supertypes.
        if(notifiedMessage instanceof ShowFragmentMessageYesBackStack) {

            // NOTE - even though the message is of type ShowFragment, it does not necessarily mean
            // that the user clicked on one of the itemGroups in the navigation menu, this is just
            // the type of message that is broadcast by the navigation component.  So it could be
            // that we are more correct to use the text "navigate to".

            // Navigate to the selected fragment and add to back stack
            ShowFragmentMessageYesBackStack receivedMessage = (ShowFragmentMessageYesBackStack) notifiedMessage;

            Fragment currFragment = getSupportFragmentManager().findFragmentById(R.id.id_container);
            Fragment newFragment = receivedMessage.getMessage();
            boolean hasBackStack = true;

            MyApplicationBase.getNavigationInstance().navigateToNewFragment(this, currFragment, newFragment, hasBackStack);

        } else if(notifiedMessage instanceof ShowFragmentMessageNoBackStack) {

            // Navigate to the selected fragment without adding to back stack
            ShowFragmentMessageNoBackStack receivedMessage = (ShowFragmentMessageNoBackStack) notifiedMessage;

            Fragment currFragment = getSupportFragmentManager().findFragmentById(R.id.id_container);
            Fragment newFragment = receivedMessage.getMessage();
            boolean hasBackStack = false;

            MyApplicationBase.getNavigationInstance().navigateToNewFragment(this, currFragment, newFragment, hasBackStack);
        }
        else if(notifiedMessage instanceof NavigateToFragment) {

            NavigateToFragment receivedMessage = (NavigateToFragment) notifiedMessage;

            Fragment currFragment = getSupportFragmentManager().findFragmentById(R.id.id_container);
            Fragment newFragment = receivedMessage.getMessage();
            // Plain navigate messages never add to the back stack, because getAddToBackStackFlag
            // returns false in every case.
            boolean hasBackStack = getAddToBackStackFlag(newFragment, currFragment);

            MyApplicationBase.getNavigationInstance().navigateToNewFragment(this, currFragment, newFragment, hasBackStack);
        }
        else if (notifiedMessage instanceof NavigateBack) {

            // Cause the app to navigate to the previous fragment
            MyApplicationBase.getNavigationInstance().navigateBackToPrevious(this);
        }
        else if(notifiedMessage instanceof SetTitleRequestMessage) {

            SetTitleRequestMessage theMessage = (SetTitleRequestMessage) notifiedMessage;
            String title = theMessage.getMessage();
            // This calls the String overload below, not Activity.setTitle(CharSequence), so the
            // action bar logo settings are applied too.
            setTitle(title);

        } else if(notifiedMessage instanceof SetDrawerIndicatorMessage) {

            // ignore for the moment

        } else if(notifiedMessage instanceof StartActivityMessage) {
            StartActivityMessage startActivityMsg = (StartActivityMessage) notifiedMessage;
            Intent intent = startActivityMsg.getMessage();
            int requestCode = startActivityMsg.getRequestCode();
            // The request code travels in the message, so the result comes back to this activity's
            // onActivityResult.
            startActivityForResult(intent, requestCode);
        }
    }

    /**
     * Based on the curr fragment, set the title of the action bar
     * @param title
     */
    protected void setTitle(String title) {
        mTitle = title;
        // Requires a theme that provides an action bar, since getActionBar() is used without a
        // null check.
        ActionBar actionBar = getActionBar();
        actionBar.setTitle(title);
        actionBar.setDisplayUseLogoEnabled(true);
        actionBar.setLogo(R.drawable.ic_navigation_drawer);
    }

    /**
     * All branches return false. The null check runs first, so getClass() is never called on a
     * null currFragment.
     */
    private boolean getAddToBackStackFlag(Fragment newFragment, Fragment currFragment) {

        boolean flag;

        if(currFragment == null) {
            // no current fragment is set
            flag = false;
        } else if(newFragment.getClass().equals(currFragment.getClass())) {
            // if this next fragment is trying to navigate to the same fragment type that we are
            // currently on, just replace it, do not add to back stack.
            flag = false;
        } else {
            // fragments are never added to the back stack from here
            flag = false;
        }
        return flag;
    }
}
