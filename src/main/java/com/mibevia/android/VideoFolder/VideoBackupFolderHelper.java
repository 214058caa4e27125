package com.mibevia.android.VideoFolder;

import com.mibevia.android.UserPreferences.IPreferences;
import com.mibevia.android.UserPreferences.PreferencesImpl;

import java.io.File;
import java.util.List;

import org.acra.ACRA;

/**
 * Holds the chosen video backup folder and the list offered for selection. Both are null until
 * initializePaths runs.
 */
public class VideoBackupFolderHelper {
	
	private String mBackupFolderPath = null;
	private List<String> mAvailableBackupPaths = null;
	
	/**
	 * Reads the preferred backup path from preferences and the list of
	 * available backup paths.
	 */
	public void initializePaths() {
		IPreferences preferences = PreferencesImpl.getInstance();
		String preferencesPath = getPathFromPreferences(preferences);
		// The factory returns a new ArrayList, so inserting at index 0 below is allowed.
		mAvailableBackupPaths = VideoFolderFactory.getInstance().getAvailablePaths();
		
		// A saved path is used even when it is not among the detected paths. It is then placed
		// first in the list.
		if (preferencesPath != null) {
			mBackupFolderPath = preferencesPath;
			
			// Prepending the path found in Preferences if
			// it's not already added the available path
			if (!mAvailableBackupPaths.contains(preferencesPath)) {
				mAvailableBackupPaths.add(0, preferencesPath);
			}
		}
		// If there are available video backup paths
		// use the first.
		else if (mAvailableBackupPaths.size() >= 1) {
			mBackupFolderPath = mAvailableBackupPaths.get(0);
			// Persisted so later runs take the saved-path branch.
			preferences.setVideosFolderPath(mBackupFolderPath);
		}
		// There is no path available.
		else {
			mBackupFolderPath = null;
			// Clears any saved value, so getBackupFolderPath returns null.
			preferences.setVideosFolderPath(mBackupFolderPath);
			ACRA.getErrorReporter().handleSilentException(
					new Throwable("There was an error in tryToGetPreferencesVideoFolder(). No available paths."));
		}
	}
	
	/**
	 * A new path was selected so we save it as the preferred path (which
	 * is the current backup path we are going to use).
	 * 
	 * @param backupPath
	 */
	public void saveFolderPath(String backupPath) {
		// Only the chosen path changes. The list of available paths is left as it is.
		mBackupFolderPath = backupPath;
		PreferencesImpl.getInstance().setVideosFolderPath(backupPath);
	}
	
	public String getBackupFolderPath() {
		return mBackupFolderPath;
	}
	
	public List<String> getAvailableBackupPaths() {
		return mAvailableBackupPaths;
	}
	
	public void setAvailableBackupPaths(List<String> availableBackupPaths) {
		mAvailableBackupPaths = availableBackupPaths;
	}
	
	/**
	 * Checks that the path in preferences exists in the file system,
	 * creating it if needed.
	 * 
	 * @return The path in preferences or null if there is no path saved in
	 * 			Preferences or its directory could not be created
	 */
	private String getPathFromPreferences(IPreferences preferences) {
		String preferencesVideoFolderPath = preferences.getVideosFolderPath();
		
		if (preferencesVideoFolderPath != null) {
			File file = new File(preferencesVideoFolderPath);
			if (!file.exists()) {
				file.mkdirs();
			}
			
			if (file.exists()) {
				return file.getPath();
			} 
			else {
				ACRA.getErrorReporter().handleSilentException(
						new Throwable("Strange error.  I could not create a dir for the path in preferences: "
								+ preferencesVideoFolderPath));
			}
		}
		
		return null;
	}
}
