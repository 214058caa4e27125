/*
 * Runs the database copy off the UI thread and hands the resulting file path to a registered
 * callback on the UI thread. If the copy fails or throws, the callback gets the empty string
 * instead.
 */
package com.mibevia.android.HelpFeedback;

import android.os.AsyncTask;

import org.acra.ACRA;

public class CopySQLDBAsyncTask extends AsyncTask<String, Void, String>
{
	public interface ICopyResults
	{
		void copyDone(String result);
	}

	private ICopyResults mHandler;
	private String          mFilePath;

	public CopySQLDBAsyncTask()
	{
	}

	public void setHandler(ICopyResults handler)
	{
		mHandler = handler;
	}

	/**
	 * Clears the handler so that onPostExecute, which checks for null, stops calling back into a
	 * listener that is no longer wanted.
	 */
	public void cleanUp()
	{
		mHandler = null;
	}

	@Override
	protected void onPreExecute()
	{
	}

	@Override
	protected String doInBackground(String ... unused)
	{
		String returnValue = "";

		try
		{
			returnValue = CopySQLDB.copyToExternalStorage();
		}
		catch(Exception ex)
		{
			ACRA.getErrorReporter().handleException(ex);        // let ACRA know about our exception.
		}

		return returnValue;
	}

	@Override
	protected void onPostExecute(String result)
	{
		if(mHandler != null)
		{
			mHandler.copyDone(result);
		}
	}
}
