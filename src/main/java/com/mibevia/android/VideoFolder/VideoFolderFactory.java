/*
 * Picks the path source by API level; each call returns a new instance, and Lollipop and later
 * also list external media dirs.
 */
package com.mibevia.android.VideoFolder;

import android.os.Build;

public class VideoFolderFactory {
	
	public static IVideoFolder getInstance() {
		int sdk = Build.VERSION.SDK_INT;
		if (sdk >= Build.VERSION_CODES.LOLLIPOP) {
			return new LollipopVideoFolderImpl();
		}
		else {
			return new OtherVersionsVideoFolderImpl();
		}
	}
	
}
