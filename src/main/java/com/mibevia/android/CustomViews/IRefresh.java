/*
 * Declares one call that asks a custom view to render itself again from its data.
 */
package com.mibevia.android.CustomViews;

public interface IRefresh {
    void refresh();
}
