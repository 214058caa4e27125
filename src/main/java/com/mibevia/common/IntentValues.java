package com.mibevia.common;

/**
 * Class to hold the values used as intent values for consistency across use cases where 
 * the same values are used in multiple places.   
 *
 */
public class IntentValues 
{
	/**
	 * MIME pattern matching any video subtype, not one fixed format.
	 */
	public static final String VIDEO = "video/*";
	/**
	 * The int codes here are all different from one another, so one result handler can tell them
	 * apart. Keep new codes distinct.
	 */
	public static final int PICK_VIDEO = 1;
	public static final int PICK_MEDIA_FROM_EXISTING = 2;
	public static final int PICK_TAG_FILTERS = 3;
	
	public static final int EDIT = 1234;
	public static final int ADD  = 1235;
	public static final int VIEW  = 1236;
	public static final int VIEW_LIST  = 1237;
	
	public static final int YOUTUBE = 2222;
	public static final int FULLSCREEN = 3333;
	
	public static final int VIEW_VIDEO_IN_STANDALONE = 44444;
	
	// Intent Extra Keys 
	
	// pass back return value key
	public static final String INTENT_RETURN_VALUE = "KEY_RETURN_VALUE";
	// current/selected tag filters
	public static final String KEY_TAG_FILTERS = "KEY_TAG_FILTERS";
	// deleted
	public static final String KEY_DELETED = "KEY_DELETED";
	
}
