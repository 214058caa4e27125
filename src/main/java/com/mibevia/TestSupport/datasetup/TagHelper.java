/*
 * Takes one snapshot of all tags from the TagsV2BizImpl singleton when constructed, then finds
 * tags by name within that snapshot, so tags added later are not seen.
 */
package com.mibevia.TestSupport.datasetup;

import com.mibevia.business.TagsV2BizImpl;
import com.mibevia.entities.Interfaces.ITag;

import java.util.Iterator;
import java.util.List;

public class TagHelper {

    private List<ITag> mAllTags;

    public TagHelper(){
        getAllTags();
    }

    private void getAllTags(){
        mAllTags = TagsV2BizImpl.getInstance().getAll();
    }

    /**
     * Case-sensitive exact match: the first match wins, and null comes back when no tag matches or
     * tagName is null.
     */
    public ITag getTag(String tagName) {
        ITag theTag = null;
        Iterator<ITag> iterator = mAllTags.iterator();
        while(iterator.hasNext()){
            ITag currTag = iterator.next();
            if(currTag.getName().equals(tagName)) {
                theTag = currTag;
                break;
            }
        }
        return theTag;
    }
}
