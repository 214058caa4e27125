/*
 * Supplies video storage paths for platforms before Lollipop: just the app folder under the public
 * Movies directory, or an empty list when that folder is unavailable.
 */
package com.mibevia.android.VideoFolder;

import java.util.ArrayList;
import java.util.List;

public class OtherVersionsVideoFolderImpl implements IVideoFolder {

	@Override
	public List<String> getAvailablePaths() {
		List<String> availableFolders = new ArrayList<String>();
		
		String externalDirectoryPath = VideoFolderUtils.getPathFromPublicMoviesDir();
		
		if (externalDirectoryPath != null) {
			availableFolders.add(externalDirectoryPath);
		}
		
		return availableFolders;
	}

}
