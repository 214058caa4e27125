/*
 * Holds one tag as the current item, exposes its id, name and description for reading and editing,
 * and deletes it through the business layer. The current tag starts null, so setCurrent must be
 * called before getId, getName, getDescription, their setters or delete, since each of these
 * dereferences it.
 */
package com.mibevia.android.Tags;

import com.mibevia.android.Base.IViewPresenter;
import com.mibevia.android.SimpleNameDescription.ISimpleNameDescriptionPresenter;
import com.mibevia.business.ICRUDBiz;
import com.mibevia.entities.Interfaces.ITag;

public class ViewPresenter implements IViewPresenter<ITag>,ISimpleNameDescriptionPresenter {

    private ICRUDBiz<ITag> mBiz;
    private ITag mCurrent = null;

    public ViewPresenter(ICRUDBiz<ITag> biz) {
        mBiz = biz;
    }

    @Override
    public ITag getCurrent() {
        return mCurrent;
    }

    @Override
    public void setCurrent(ITag current) {
        mCurrent = current;
    }

    @Override
    public void delete() {
        // The business layer deletes by id first, and then the in-memory tag is flagged deleted so
        // that anyone still holding the object can see it.
        mBiz.delete(mCurrent.getId());
        mCurrent.setDeleted(true);
    }

    @Override
    public String getId() {
        return mCurrent.getId();
    }

    @Override
    public String getName() {
        return mCurrent.getName();
    }

    @Override
    public String getDescription() {
        return mCurrent.getDescription();
    }

    @Override
    public void setId(String id) {
        mCurrent.setId(id);
    }

    @Override
    public void setName(String name) {
        mCurrent.setName(name);
    }

    @Override
    public void setDescription(String description) {
        mCurrent.setDescription(description);
    }
}
