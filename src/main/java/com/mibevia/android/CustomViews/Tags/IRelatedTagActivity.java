/*
 * Implemented by activities that host tag views; the views cast their context to it.
 */
package com.mibevia.android.CustomViews.Tags;

public interface IRelatedTagActivity {
    IRelatedTagPresenter getPresenter();
}
