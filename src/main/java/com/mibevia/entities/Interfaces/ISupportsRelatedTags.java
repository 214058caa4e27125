package com.mibevia.entities.Interfaces;

/**
 * This interface represents any of the objects that supports tag relationships
 */
public interface ISupportsRelatedTags
{
    /**
     * Replaces the whole related tag collection rather than adding single entries.
     */
    void setRelatedTags(final IRelatedItems<ITag> pRelatedTagReferences);

    IRelatedItems<ITag> getRelatedTags();

}
