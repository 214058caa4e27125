/*
 * Edits one technique that BaseEditPresenter holds as a current object and an original, and saves
 * it through the business layer. save calls update when Commons.isIdValid accepts the current id
 * and add otherwise. It then replaces the original with a copy of the current. The id, name and
 * description accessors read and write the current technique directly.
 */
package com.mibevia.android.Techniques.Support;

import com.mibevia.android.Base.BaseEditPresenter;
import com.mibevia.android.Base.IEditPresenterV2;
import com.mibevia.android.SimpleNameDescription.ISimpleNameDescriptionPresenter;
import com.mibevia.business.ICRUDBiz;
import com.mibevia.business.SaveResult;
import com.mibevia.entities.Commons;
import com.mibevia.entities.Interfaces.ITechnique;

public class EditPresenter extends BaseEditPresenter<ITechnique> implements IEditPresenterV2<ITechnique>,
        ISimpleNameDescriptionPresenter {

    /**
     * Only the biz constructor sets this. Instances made by getInstance or the other constructors
     * have it null, so they cannot save.
     */
    private ICRUDBiz<ITechnique> mBiz;

    public static EditPresenter getInstance(ITechnique current, ITechnique original) {
        return new EditPresenter(current, original);
    }

    public EditPresenter(ICRUDBiz<ITechnique> biz)
    {
        mBiz = biz;
    }

    public EditPresenter() {
    }

    public EditPresenter(ITechnique current, ITechnique original) {
        super(current, original);
    }

    @Override
    public SaveResult save() {
        if (Commons.isIdValid(mCurrent.getId())) {
            mBiz.update(mCurrent);
        } else {
            mBiz.add(mCurrent);
        }

        // The original now mirrors what was just written, so later comparisons start from the
        // saved state.
        mOriginal = (ITechnique) mCurrent.copy();
        // The result is always true with an empty message, whatever the add or update call did.
        return new SaveResult(true,"");
    }

    @Override
    public void reset() {
        super.reset();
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
