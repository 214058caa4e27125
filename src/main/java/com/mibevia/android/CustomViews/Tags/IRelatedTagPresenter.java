/*
 * Supplies tag views with the parent item's id and its related-tag collection, which can be read
 * or replaced.
 */
package com.mibevia.android.CustomViews.Tags;

import com.mibevia.entities.Interfaces.IRelatedItems;
import com.mibevia.entities.Interfaces.ITag;

public interface IRelatedTagPresenter {
    String getParentId();

    IRelatedItems<ITag> getRelatedTags();

    void setRelatedTags(IRelatedItems<ITag> related);
}
