/*
 * Process-wide singleton holding whether the navigation drawer is open, false until set.
 * getInstance creates it lazily without locking, so calls belong on one thread.
 */
package com.mibevia.android;

public class ActionBarHelper {

    private boolean mIsDrawerOpen = false;
    private static ActionBarHelper mInstance = null;

    public boolean getIsDrawerOpen() {
        return mIsDrawerOpen;
    }

    public void setIsDrawerOpen(boolean isDrawerOpen) {
        this.mIsDrawerOpen = isDrawerOpen;
    }

    public static ActionBarHelper getInstance() {
        if(mInstance == null) {
            mInstance = new ActionBarHelper();
        }
        return mInstance;
    }


}
