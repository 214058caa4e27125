package com.mibevia.android.VideoFolder;

import android.os.Environment;

import com.mibevia.android.ApplicationContext.MyApplicationBase;
import com.mibevia.android.R;

import java.io.File;

public class VideoFolderUtils {

	/**
	 * Get access to the app sub folder in the public Movies folder,
	 * creating it if needed.
	 * 
	 * @return The absolute path of the folder or null if the external storage
	 * 		   is not mounted or the folder could not be created
	 */
	public static String getPathFromPublicMoviesDir() {
		String publicMoviesSubFolder = MyApplicationBase.getInstance().getApplicationContext().getString(R.string.public_movies_subfolder);
	    
	    String path = null;
		// Checks the primary external storage only. When it is not mounted, null is returned
		// without touching the file system.
		if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
	        File file = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES);
	        // Make sure the sub folder exists.
	        file = new File(file, publicMoviesSubFolder);
	        if (!file.exists()) {
	            file.mkdirs();
	        }
	        
	        // mkdirs can fail, so existence decides whether a path is returned.
	        if (file.exists()) {
	        	path = file.getAbsolutePath();
	        }
		}

	    return path;
	}
}
