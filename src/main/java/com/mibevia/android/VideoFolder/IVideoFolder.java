package com.mibevia.android.VideoFolder;

import java.util.List;

/**
 * Chooses storage folders for videos. VideoFolderFactory picks the implementation by SDK level.
 */
public interface IVideoFolder {

	/**
	 * Get a list of available paths where videos can be stored
	 */
	public List<String> getAvailablePaths();
}
