/*
 * Declares a view presenter's current item, its setter and a delete call.
 */
package com.mibevia.android.Base;

public interface IViewPresenter<T> {
    T getCurrent();

    void setCurrent(T item);

    void delete();
}
