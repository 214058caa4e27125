package com.mibevia.database;

import com.mibevia.entities.Interfaces.ITag;

import java.util.List;

/**
 * Methods needed to support tag filtering in database handlers.
 */

public interface IFiltering {
	
	void setTagFilters(List<ITag> tagFilters);
    
    void clearTagFilters();    
    
    /**
     * This is separate from setTagFilters, so setting filters and applying them are two steps.
     */
    void applyFilters();
}
