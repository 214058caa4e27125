/*
 * Holds one technique for display, exposes its id, name and description, and deletes it through
 * the business layer. Different constructors set different parts of its state. getInstance and the
 * technique constructor set the current item but no business object. The biz constructor sets the
 * business object and leaves the current item null until setCurrent is called.
 */
package com.mibevia.android.Techniques.Support;

import com.mibevia.android.Base.IViewPresenter;
import com.mibevia.android.SimpleNameDescription.ISimpleNameDescriptionPresenter;
import com.mibevia.business.ICRUDBiz;
import com.mibevia.entities.Interfaces.ITechnique;

public class ViewPresenter implements IViewPresenter<ITechnique>, ISimpleNameDescriptionPresenter {

    private ICRUDBiz<ITechnique> mBiz;
    private ITechnique mCurrent = null;

    public static ViewPresenter getInstance(ITechnique current) {
        return new ViewPresenter(current);
    }

    public ViewPresenter(ICRUDBiz<ITechnique> biz) {
        mBiz = biz;
    }

    public ViewPresenter(ITechnique current) {
        mCurrent = current;
    }

    public ViewPresenter() {
    }


    @Override
    public ITechnique getCurrent() {
        return mCurrent;
    }

    @Override
    public void setCurrent(ITechnique current) {
        mCurrent = current;
    }

    @Override
    public void delete() {
        // This needs both a business object and a current technique. The id is removed in storage
        // first, and then the object itself is flagged deleted.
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
