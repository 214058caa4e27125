/*
 * Declares the tag-filter state and queries that FilteringHelper implements: setting filters and
 * the table, building filtered SQL, and validating each row.
 */
package com.mibevia.database;

import android.database.Cursor;

import com.mibevia.entities.Interfaces.ITag;

import java.util.List;

/**
 * Methods for filter logic.
 */

public interface IFilteringHelper {
	
	boolean isFilteringEnabled();
	
	void setTagFilters(List<ITag> tagFilters);
	
	void setMainTableName(String tableName);
	
    void clearTagFilters();
    
    String getFilteredSQL();
    
    boolean isRecordValid(Cursor cursor);
}
