package com.mibevia.entities.Interfaces;

/**
 * This interface represents any of the objects that supports technique relationships
 */
public interface ISupportsRelatedTechniques
{
    /**
     * Replaces the whole related technique collection rather than adding single entries.
     */
    void setRelatedTechniques(final IRelatedItems<ITechnique> relatedTechniqueReferences);

    IRelatedItems<ITechnique> getRelatedTechniques();

}
