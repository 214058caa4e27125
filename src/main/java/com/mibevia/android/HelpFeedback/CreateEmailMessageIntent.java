/*
 * Assembles an ACTION_SEND feedback email intent on a background thread. A caller takes a fresh
 * instance from getInstance, sets the address, subject, body, both include flags and the handler,
 * and then executes it. doInBackground reads those fields, may copy the database and attach it
 * through a FileProvider Uri, and builds the body. onPostExecute then passes the finished intent
 * to the handler on the UI thread.
 */
package com.mibevia.android.HelpFeedback;

import android.content.Intent;
import android.os.AsyncTask;
import android.support.v4.content.FileProvider;

import com.mibevia.android.ApplicationContext.MyApplicationBase;
import com.mibevia.android.R;
import com.mibevia.common.AndroidHelper;

import java.io.File;

public class CreateEmailMessageIntent extends AsyncTask<String, Void, Intent>
{
	public interface IEmailResult
	{
		void intentReady(Intent intent);
	}

	static public final	String	APPLICATION_VERSION = "Application Version: ";
	static public final	String	ANDROID_SDK         = "Android SDK: ";
	private String mToAddress;
	private String mSubject;
	private String mBody;
	private boolean       mIncludeAppInfo;
	private boolean       mIncludeDb;
	private IEmailResult mHandler;

	/**
	 * The constructor is private, so getInstance is the only way in, and it returns a new object
	 * on each call; an AsyncTask can be executed only once.
	 */
	private CreateEmailMessageIntent()
	{
	}

	static public CreateEmailMessageIntent getInstance()
	{
		return new CreateEmailMessageIntent();
	}

	public void setHandler(IEmailResult handler)
	{
		mHandler = handler;
	}

	public String getToAddress()
	{
		return mToAddress;
	}

	public void setToAddress(String toAddress)
	{
		mToAddress = toAddress;
	}

	public String getSubject()
	{
		return mSubject;
	}

	public void setSubject(String subject)
	{
		mSubject = subject;
	}

	public String getBody()
	{
		return mBody;
	}

	public void setBody(String body)
	{
		mBody = body;
	}

	public boolean isIncludeAppInfo()
	{
		return mIncludeAppInfo;
	}

	public void setIncludeAppInfo(boolean includeAppInfo)
	{
		mIncludeAppInfo = includeAppInfo;
	}

	public boolean isIncludeDb()
	{
		return mIncludeDb;
	}

	public void setIncludeDb(boolean includeDb)
	{
		mIncludeDb = includeDb;
	}

	@Override
	protected void onPreExecute()
	{
		// NOP
	}

	@Override
	protected Intent doInBackground(String ... unused)
	{
		final Intent emailIntent = new Intent(Intent.ACTION_SEND);

		emailIntent.setType("application/octet-stream");

		// If we need to include the local SQL database then copy it off to the app's cache, which the
		// chosen app may read through the file provider alone
		if(mIncludeDb)
		{
			String   sqlDbPath = CopySQLDB.copyToExternalStorage();

			// An empty path means the copy failed, so the email is still built, just without an
			// attachment.
			if(sqlDbPath.length() > 0)
			{
				// Add the file as an attachment.
				emailIntent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(MyApplicationBase.getInstance(),
						AndroidHelper.getStringValueFromXML(R.string.FILE_PROVIDER), new File(sqlDbPath)));
				// Grants the receiving app read access to the content Uri; without this flag it
				// could not open the attached database.
				emailIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
			}
		}

		emailIntent.putExtra(Intent.EXTRA_SUBJECT, mSubject);
		emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{mToAddress});
		emailIntent.putExtra(Intent.EXTRA_TEXT, getMessageBody());

		return emailIntent;
	}

	@Override
	protected void onPostExecute(Intent intent)
	{
		if(mHandler != null)
		{
			mHandler.intentReady(intent);
		}
	}

	private String getMessageBody()
	{
		// With body "Hi" and the footer enabled, the result is "Hi", then three line separators,
		// then the three footer lines. With the footer disabled, the body is returned as is.
		String returnValue = mBody;

		// Ensure we should attach the application info footer
		if(mIncludeAppInfo)
		{
			String footerInfo = getApplicationInfo();

			// Add the application info to the bottom of the message
			returnValue +=
			System.getProperty("line.separator") +
			System.getProperty("line.separator") +
			System.getProperty("line.separator") +
			footerInfo;
		}

		return returnValue;
	}

	private String getApplicationInfo()
	{
		// Produces three lines: "Application Version: " plus the version, "Android SDK: " plus the
		// level and release, and the device name.
		String returnvalue = APPLICATION_VERSION + AppDeviceInfo.getApplicationVersion();
		returnvalue += System.getProperty("line.separator") + ANDROID_SDK + AppDeviceInfo.getAndroidVersion();
		returnvalue += System.getProperty("line.separator") + AppDeviceInfo.getDeviceName();

		return returnvalue;
	}
}
