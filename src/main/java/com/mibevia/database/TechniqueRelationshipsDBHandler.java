/*
 * Points the shared link logic at technique_relationships_v2, keyed by technique id and named from
 * techniques_v2; deleteByTechniqueId drops every link of one technique.
 */
package com.mibevia.database;

/**
 * Links techniques to sessions, in table technique_relationships_v2.
 */
public class TechniqueRelationshipsDBHandler extends RelationshipsDBHandler {

	public static final String TABLE = "technique_relationships_v2";

	public TechniqueRelationshipsDBHandler() {
		super(TABLE, CommonDB.TT_COL_TECHNIQUE_ID, TechniqueV2DBHandler.TABLE_NAME);
	}

	public int deleteByTechniqueId(String techniqueId) {
		return deleteByTaggerId(techniqueId);
	}
}
