/*
 * Operations a list fragment offers for reloading, clearing, and applying a deleted or changed
 * item.
 */
package com.mibevia.android.ListSupport;

import com.mibevia.entities.Interfaces.IBasicProperties;

public interface IListFragment
{
    void refreshListState();
    void nullifyListState ();

    boolean itemDeleted(final IBasicProperties item);
    boolean notifyItem(final IBasicProperties item);
}
