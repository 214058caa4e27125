package com.mibevia.android.Base;

import com.mibevia.entities.Interfaces.IBasicProperties;

/**
 * Keeps the item being edited (mCurrent) and the original it started from (mOriginal).
 */
public abstract class BaseEditPresenter<T extends IBasicProperties> implements IEditPresenterV2<T> {

    protected T mCurrent;
    protected T mOriginal;

    public BaseEditPresenter() {
    }

    public BaseEditPresenter(T current, T original) {
        mCurrent = current;
        mOriginal = original;
    }

    @Override
    public T getCurrent() {
        return mCurrent;
    }

    @Override
    public void setCurrent(T item) {
        mCurrent = item;
    }

    @Override
    public T getOriginal() {
        return mOriginal;
    }

    @Override
    public void setOriginal(T item) {
        mOriginal = item;
    }

    @Override
    public boolean isChanged() {
        return !mCurrent.equals(mOriginal);
    }

    /**
     * Drops the changes: the current item becomes a copy of the original.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void reset() {
        mCurrent = (T) mOriginal.copy();
    }
}
