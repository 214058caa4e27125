/*
 * Holds a list of tag filters and a main table name, and uses them in two steps. First it builds
 * SQL that joins that table to tag_relationships_v2 and keeps rows tagged with any of the filter
 * tags. Then it checks each returned row's tag-id text for every filter. setMainTableName and
 * setTagFilters (or clearTagFilters) must run before getFilteredSQL or isRecordValid, because
 * those two read both fields without checking them.
 */
package com.mibevia.database;

import android.database.Cursor;

import com.mibevia.entities.Interfaces.ITag;

import java.util.ArrayList;
import java.util.List;

public class FilteringHelper implements IFilteringHelper {

	/**
	 * Null until setTagFilters or clearTagFilters runs; isFilteringEnabled treats null as no
	 * filtering, while the other methods call size() on it directly.
	 */
	private List<ITag> mTagFilters;
	private String mTableName;

	
	@Override
	public boolean isFilteringEnabled() {
		// True only for a non-empty list, so clearTagFilters turns filtering off by assigning an
		// empty list rather than null.
		return !(mTagFilters == null || mTagFilters.size() == 0);		
	}

	@Override
	public void setTagFilters(List<ITag> tagFilters) {
		this.mTagFilters = tagFilters;
	}
	
	
	@Override
	public void setMainTableName(String tableName) {
		mTableName = tableName;
	}


	@Override
	public void clearTagFilters() {
		mTagFilters = new ArrayList<ITag>();
	}


	@Override
	public String getFilteredSQL() {
		
		// With table sessions and tag ids a and b this gives "SELECT  distinct(tr.tagged_id),
		// sessions.* FROM tag_relationships_v2 tr  inner join sessions on sessions.id =
		// tr.tagged_id where tag_id in ( 'a', 'b' )", matching records with any one tag, which
		// isRecordValid then narrows to all tags.
		return "SELECT  distinct(tr.tagged_id), " + mTableName + ".* FROM tag_relationships_v2 tr  inner join " 
				+ mTableName + " on " + mTableName + ".id = tr.tagged_id where tag_id in ( "  
				+ getTagsAsSQLString() + " )"; 
	}
					

	@Override
	public boolean isRecordValid(Cursor cursor) {
	
		// No tags found for the record, record is not valid.
		if (cursor.isNull(cursor.getColumnIndex(CommonDB.COL_TAG_ID_NAME))) {
			return false;
		}
		
		// does cursor contain a tag id for each tag filter?		
		String recordTags = cursor.getString(cursor.getColumnIndex(CommonDB.COL_TAG_ID_NAME));
		int size = mTagFilters.size();
		for (int i = 0; i < size; i++) {
			// This is a substring test on the row's tag-id text, so a record passes only if every
			// filter id appears somewhere in that text; one missing id rejects it.
			if (!recordTags.contains(mTagFilters.get(i).getId())){
				return false;
			}
		}
		return true;
		
	}
	
	
	private String getTagsAsSQLString() {
        
        // Separators are added before every id except the first, so ids a and O'b become 'a',
        // 'O''b' with no trailing comma.
        StringBuilder tags = new StringBuilder(25);
        int size = mTagFilters.size();
        for (int i = 0; i < size; i++) {
        	if (tags.length() > 0){
        		tags.append(", ");
        	}
        	// quotes inside the id are doubled so they stay within the SQL literal
        	tags.append("'" + String.valueOf(mTagFilters.get(i).getId()).replace("'", "''") + "'");
        }
        
        return tags.toString();
    }    			
}
