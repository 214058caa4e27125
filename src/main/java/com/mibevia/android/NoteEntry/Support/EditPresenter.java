/*
 * Edits a note entry held by the base class as a working current copy and an original snapshot. It
 * exposes the entry's id, name, description and tags to the shared name/description and tag views.
 * save() persists through the business layer and then takes a new snapshot. Only the constructor
 * taking INoteEntryBiz sets mBiz, so save() needs an instance built that way.
 */
package com.mibevia.android.NoteEntry.Support;

import com.mibevia.android.Base.BaseEditPresenter;
import com.mibevia.android.Base.IEditPresenterV2;
import com.mibevia.android.CustomViews.Tags.IRelatedTagPresenter;
import com.mibevia.android.SimpleNameDescription.ISimpleNameDescriptionPresenter;
import com.mibevia.business.INoteEntryBiz;
import com.mibevia.business.SaveResult;
import com.mibevia.entities.Commons;
import com.mibevia.entities.Interfaces.INoteEntry;
import com.mibevia.entities.Interfaces.IRelatedItems;
import com.mibevia.entities.Interfaces.ITag;

public class EditPresenter extends BaseEditPresenter<INoteEntry>
        implements IEditPresenterV2<INoteEntry>, IRelatedTagPresenter, ISimpleNameDescriptionPresenter {

    /**
     * Set only by the single-argument constructor; the others leave it null.
     */
    private INoteEntryBiz mBiz;

    public static EditPresenter getInstance(INoteEntry current, INoteEntry original){
        return new EditPresenter(current, original);
    }

    public EditPresenter(INoteEntryBiz biz) {
        mBiz = biz;
    }

    public EditPresenter() {}

    public EditPresenter(INoteEntry current, INoteEntry original){
        super(current, original);
    }

    @Override
    public SaveResult save()
    {
        // A valid id means the entry already exists and is updated; otherwise it is added as new.
        if (Commons.isIdValid(mCurrent.getId())) {
            mBiz.update(mCurrent);
        } else {
            mBiz.add(mCurrent);
        }

        // The snapshot is taken after persisting, so the just-saved state becomes the new
        // original.
        mOriginal = (INoteEntry) mCurrent.copy();
        // Returns success with an empty message. Exceptions from mBiz propagate to the caller
        // instead of producing a failed result.
        return new SaveResult(true, "");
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

    @Override
    public String getParentId() {
        // The note's own id is used as the parent id for its related tags.
        return mCurrent.getId();
    }

    @Override
    public IRelatedItems<ITag> getRelatedTags() {
        return mCurrent.getRelatedTags();
    }

    @Override
    public void setRelatedTags(IRelatedItems<ITag> relatedTags) {
        mCurrent.setRelatedTags(relatedTags);
    }
}
