/*
 * Implemented by an activity that exposes its main-screen presenter to holders of that activity.
 */
package com.mibevia.android.MainActivitySupport;

public interface IPresenterActivity {
    IMainActivityPresenter getPresenter();
}
