package com.mibevia.android.HelpFeedback;

import com.mibevia.android.ApplicationContext.MyApplicationBase;
import com.mibevia.common.IOFileUtils;
import com.mibevia.database.DBSupport;

import java.io.File;
import java.io.IOException;

import org.acra.ACRA;

public class CopySQLDB
{
	public static String copyToExternalStorage()
	{
		DBSupport	dbsupport = DBSupport.getInstance();

		dbsupport.OpenDBForRead();

		String dbPath = dbsupport.getDbPath();

		// Close the source database
		dbsupport.CloseAndEndTransaction();

		// Construct the source file path.
		File source = new File(dbPath);

		// Construct the destination directory, in the app's own cache where no other app can read it
		File destinationDir = new File(MyApplicationBase.getInstance().getCacheDir(), "feedback");

		// Ensure the destination directory exists
		if (!destinationDir.exists())
		{
			destinationDir.mkdirs();
		}

		// Construct the destination (target) file
		File destinationFile = new File(destinationDir, source.getName());

		String returnValue = "";

		try
		{
			// Ensure we can create the file.
			destinationFile.createNewFile();

			// Copy the source to the destination.
			IOFileUtils.copyFile(source, destinationFile);

			returnValue = destinationFile.getPath();
		}
		catch (IOException e)
		{
			ACRA.getErrorReporter().handleException(e);        // let ACRA know about our exception.
		}

		return returnValue;
	}
}
