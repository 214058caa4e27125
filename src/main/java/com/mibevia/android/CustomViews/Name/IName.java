/*
 * Declares setting and getting the name text shown by a name view.
 */
package com.mibevia.android.CustomViews.Name;

public interface IName {
    void setName(String name);

    String getName();
}
