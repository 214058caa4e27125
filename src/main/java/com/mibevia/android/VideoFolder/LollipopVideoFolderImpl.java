package com.mibevia.android.VideoFolder;

import android.os.Environment;

import com.mibevia.android.ApplicationContext.MyApplicationBase;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Offers the public Movies subfolder first, then each mounted media directory the app context
 * reports.
 */
public class LollipopVideoFolderImpl implements IVideoFolder {

	@Override
	public List<String> getAvailablePaths() {
		List<String> availableFolders = new ArrayList<String>();
		
		String externalDirectoryPath = VideoFolderUtils.getPathFromPublicMoviesDir();
		
		// A null path means external storage is not mounted or the Movies subfolder could not be
		// created.
		if (externalDirectoryPath != null) {
			availableFolders.add(externalDirectoryPath);
		}
		
		for (File file : MyApplicationBase.getInstance().getApplicationContext()
				.getExternalMediaDirs()) {
			// Filter null values
			if (file == null) {
				continue;
			}

			// Filter non available storage
			String state = Environment.getExternalStorageState(file);
			if (!Environment.MEDIA_MOUNTED.equals(state)) {
				continue;
			}

			// Create the directory if it does not exist yet
			if (!file.exists()) {
				// The mkdirs result is ignored. The exists check below decides whether the path is
				// kept.
				file.mkdirs();
			}

			// Only add directories that exist
			if (file.exists()) {
				availableFolders.add(file.getPath());	
			}
		}
		
		return availableFolders;
	}

}
