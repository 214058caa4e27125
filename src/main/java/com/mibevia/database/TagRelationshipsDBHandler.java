package com.mibevia.database;

/**
 * Links tags to sessions, notes and media, in table tag_relationships_v2.
 */
public class TagRelationshipsDBHandler extends RelationshipsDBHandler {

	public TagRelationshipsDBHandler() {
		super(CommonDB.TAG_RELATIONSHIPS_TABLE, CommonDB.COL_TAG_ID, TagsV2DBHandler.TABLE_NAME);
	}

	public int deleteByTagId(String tagId) {
		return deleteByTaggerId(tagId);
	}
}
