/*
 * Holds the database file name and schema version used by BaseDBHandler, plus table and column
 * names as string constants, so queries and ContentValues keys share one spelling.
 */
package com.mibevia.database;

public final class CommonDB {
	/**
	 * Passed to SQLiteOpenHelper; a stored version below this triggers onUpgrade, whose switch has
	 * cases for versions 0 through 4.
	 */
	public static final int DATABASE_VERSION = 5;
	/**
	 * A -1 value for callers; it equals the row id that insert reports on error.
	 */
	public static final int INVALID_RETURN = -1;
	
	/**
	 * Protected, so only code in this package can read the file name; changing it makes the helper
	 * open a fresh database and run every script.
	 */
	protected static final String DATABASE_NAME = "db_mibevia";

	public static final String TABLE_POSITIONS = "positions";
	
	public static final String TABLE_TAGS = "tags";

	public static final String TABLE_TECHNIQUES = "techniques";
	
	public static final String TABLE_TECHNIQUES_TAGS = "techniques_tags";

	public static final String TECH_COL_ID = "id";
	public static final String TECH_COL_POSITION = "positionId";
	public static final String TECH_COL_RATING = "rating";
    public static final String TECH_COL_NAME = "name";
    public static final String TECH_COL_TECHNIQUE_DATE = "technique_date";
    public static final String TECH_COL_INSTRUCTOR = "instructor";
    public static final String TECH_COL_ACADEMY = "academy";
    public static final String TECH_COL_TYPE = "type";
    public static final String TECH_COL_CAPTION = "caption";
    public static final String TECH_COL_DESCRIPTION = "description";
    public static final String TECH_COL_VIDEO_PATH = "video_path";
    public static final String TECH_COL_THUMBNAIL_ID = "thumbnail_id";
    public static final String TECH_COL_UNIFORM_TYPE = "uniform_type";
    public static final String TECH_COL_TIME_ADDED = "time_added_to_library";
    
    // Tags columns
    public static final String TAGS_COL_ID = "id";
    public static final String TAGS_COL_NAME = "name";


    // Things that can be cross-referenced w/Tags tables
    public static final String COL_ID = "id";
    public static final String COL_NAME = "name";
    public static final String COL_DESCRIPTION = "description";
    public static final String COL_URI = "uri";
    public static final String COL_DATE_CREATED = "date_created";
    public static final String COL_DATE_MODIFIED = "date_modified";
    public static final String COL_FILEPATH = "filepath";

    // techniques_tags relationship table
    public static final String TT_COL_TECHNIQUE_ID = "technique_id";
    public static final String TT_COL_TAG_ID = "tag_id";
    

    // Consolidated tags table
    public static final String TAG_RELATIONSHIPS_TABLE = "tag_relationships_v2";
    public static final String COL_TAG_ID = "tag_id";
    public static final String COL_TAG_ID_NAME = "tag_id_name";
    public static final String COL_TAGGED_ID = "tagged_id";
	
}
