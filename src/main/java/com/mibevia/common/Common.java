/*
 * Shared string keys, activity request codes and small enums used as mode flags across the app.
 */
package com.mibevia.common;

public class Common
{

	/**
	 * Only the string values are compared when keys are looked up, so changing a value breaks any
	 * data already stored under the old one.
	 */
	public static final String EXCEPTION_MSG = "exception";
	public static final String TITLE_KEY = "Title";
	public static final String TECHNIQUE_KEY = "Technique";
	public static final String ALL_TECHNIQUES   = "AllTechniques";
	public static final String ORIGINAL_TECHNIQUE_KEY ="OrigininalTechnique";
	public static final String CURRENT_TECHNIQUE = "currentTechnique";
	public static final String TECHNIQUE_TYPE_KEY = "TechniqueType";
	public static final String VIDEO_TIMESTAMP_KEY = "VideoTimeStamp";
	public static final String ORIGINAL_KEY = "OriginalWorkoutKey";
	public static final String CURRENT_KEY = "WorkoutKey";
	public static final String DATA_PROVIDER_KEY = "DataProvider";
	public static final String INTENT_EXTRA_KEY_SELECTED_DIRECTORY = "SELECTED_DIRECTORY";
	public static final String APP_TAG = "MyBJJ";

	/**
	 * Request codes are all distinct, so a returned result can be matched to the request that
	 * started it.
	 */
	public static final int INTENT_CODE_DIRECTORY_PICKER = 255;
	public static final int INTENT_CODE_REQUEST_ACCOUNT_PICKER = 2;
	public static final int INTENT_CODE_REQUEST_ACCOUNT_AUTHORIZATION = 3;
	public static final int INTENT_CODE_OPEN_DOC_TREE = 333;






	/**
	 * Each enum below is a fixed set of states; adding a constant affects any switch written over
	 * it.
	 */
	public enum RowVisibility {
		VISIBLE, GONE
	}

	public enum AdminMode {
		YES, NO
	}

	public enum EditMode {
		ADD, UPDATE, DELETE
	}
	public enum BUILD_TYPE {
		PROD, DEBUG


	}
}
