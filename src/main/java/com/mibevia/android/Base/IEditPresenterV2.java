/*
 * Declares an edit presenter's current and original items, a change check, a reset and a save
 * returning SaveResult.
 */
package com.mibevia.android.Base;

import com.mibevia.business.SaveResult;
import com.mibevia.entities.Interfaces.ICopy;

public interface IEditPresenterV2<T extends ICopy<Object>> {
    boolean isChanged();

    void reset();

    T getCurrent();

    T getOriginal();

    void setCurrent(T item);

    void setOriginal(T item);

    SaveResult save();
}
