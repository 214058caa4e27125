/*
 * Presents a single note entry for viewing. The caller sets the entry with setCurrent, then the
 * tag and name/description views read and write its fields through this presenter. delete removes
 * it through the business layer. Every accessor dereferences mCurrent, so setCurrent must be
 * called before any of them.
 */
package com.mibevia.android.NoteEntry.Support;

import com.mibevia.android.Base.IViewPresenter;
import com.mibevia.android.CustomViews.Tags.IRelatedTagPresenter;
import com.mibevia.android.SimpleNameDescription.ISimpleNameDescriptionPresenter;
import com.mibevia.business.INoteEntryBiz;
import com.mibevia.entities.Interfaces.INoteEntry;
import com.mibevia.entities.Interfaces.IRelatedItems;
import com.mibevia.entities.Interfaces.ITag;

public class ViewPresenter implements IViewPresenter<INoteEntry>, IRelatedTagPresenter, ISimpleNameDescriptionPresenter {

    /**
     * Null until setCurrent is called; all other methods depend on it.
     */
    private INoteEntry mCurrent = null;
    private INoteEntryBiz mBiz;

    public ViewPresenter(INoteEntryBiz biz) {
        mBiz = biz;
    }

    @Override
    public INoteEntry getCurrent() {
        return mCurrent;
    }

    @Override
    public void setCurrent(INoteEntry current) {
        mCurrent = current;
    }

    @Override
    public void delete()
    {
        // Deletes in storage first, then flags the in-memory entry as deleted, so code still
        // holding it can tell.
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

    @Override
    public IRelatedItems<ITag> getRelatedTags() {
        return mCurrent.getRelatedTags();
    }

    @Override
    public void setRelatedTags(IRelatedItems<ITag> relatedTags) {
        mCurrent.setRelatedTags(relatedTags);
    }

    @Override
    public String getParentId() {
        // The note's own id is used as the parent id for its related tags.
        return mCurrent.getId();
    }
}
