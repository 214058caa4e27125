/*
 * Stateless static helpers shared by Android screens and business code. Several take no Context
 * and instead read resources and the theme through MyApplicationBase.getInstance(), so that
 * application object must exist before they run. Failures are handled per helper: isPortrait
 * reports through ACRA, getPrettyFileName swallows everything and returns an empty string, and the
 * rest let exceptions propagate.
 */
package com.mibevia.common;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.text.InputType;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.mibevia.android.ApplicationContext.MyApplicationBase;
import com.mibevia.android.R;
import com.mibevia.android.sync.SyncCommon;

import java.io.File;
import java.io.IOException;

import org.acra.ACRA;
import org.joda.time.LocalDateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class AndroidHelper
{
	/**
	 * Resolves the attribute against the application theme, following references because of the
	 * true flag, and returns only the raw data field, so the caller must know how that attribute
	 * type is encoded.
	 */
	public static int getAttrVal(final int attrId) {

		TypedValue typedValue = new TypedValue();
		MyApplicationBase.getInstance().getApplicationContext().getTheme().resolveAttribute(
			attrId, typedValue, true);
		return typedValue.data;
	}

	/**
	 * Does nothing when no view has focus or the focused view has no window token, for example
	 * before it is attached.
	 */
	public static void hideKeyboard(Activity activity)
	{
		View view = activity.getCurrentFocus();
		if (view != null)
		{
			InputMethodManager imm = (InputMethodManager)activity.getSystemService(Context.INPUT_METHOD_SERVICE);
			if (imm != null && view.getWindowToken() != null)
			{
				imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
			}
		}
	}

	/**
	 * A frame taller than wide counts as portrait. A square frame or no frame counts as landscape.
	 * Only IllegalArgumentException is caught from the lookup; anything else propagates. The
	 * retriever is released either way.
	 */
	public static boolean isPortrait(final String videoFileName)
	{
		boolean bIsPortrait = false;
		MediaMetadataRetriever retriever = new MediaMetadataRetriever();
		try {
			retriever.setDataSource(videoFileName);

			Bitmap bMap = retriever.getFrameAtTime();

			if ((bMap != null) && (bMap.getHeight() > bMap.getWidth())) {
				bIsPortrait = true;
			}
		}
		catch (IllegalArgumentException e)
		{
			ACRA.getErrorReporter().handleException(e);
		}
		finally
		{
			try {
				retriever.release();
			}
			catch (IOException e)
			{
				ACRA.getErrorReporter().handleException(e);
			}
		}

		return bIsPortrait;
	}

	public static void playVideo(Context context, final String videoFileName) {
		 Intent intent = new Intent();
		 intent.setAction(Intent.ACTION_VIEW);
		 File file = new File(videoFileName);
		 intent.setDataAndType(Uri.fromFile(file), IntentValues.VIDEO);
		 // startActivity throws ActivityNotFoundException if no installed app handles this video
		 // type.
		 context.startActivity(intent);
	 }

	public static String getStringsFromXML(Context context, int id)
	{
		return context.getResources().getString(id);
	}

	public static String getStringValueFromXML(int id)
	{
		return MyApplicationBase.getInstance().getResources().getString(id);
	}

	/**
	 * Example: "/sdcard/Arm_Bar.v2.mp4" loses its path to become "Arm_Bar.v2.mp4", then "Arm
	 * Bar.v2.mp4", then its last extension to give "Arm Bar.v2". A path ending in "/" gives "".
	 */
	public static String getPrettyFileName(final String fileName)
	{
		String result = "";
		try
		{
			String s = fileName;

			// strip the file path if present
			int idx = s.lastIndexOf("/");

			if (idx >= 0) {
				if (idx + 1 >= s.length()) {
					s = "";
				}
				else {
					s = s.substring(idx + 1);
				}
			}

			// replace the underscores with spaces
			s = s.replace("_"," ");

			// strip the dot notation
			idx = s.lastIndexOf(".");

			// A dot at index 0, as in ".mp4", leaves nothing before it, so the title is empty.
			if (idx == 0) {
				s = "";
			}
			else if (idx > 0) {
				s = s.substring(0,idx);
			}

			// set the title
			result = s.trim();
		}
		catch(Exception e)
		{}

		// Any exception, such as a null fileName, leaves result as the empty string.
		return result;
	}

    public static boolean isDevelopmentDevice(Context context)
    {
        boolean isDevDevice = false;

        Account [] ownedAccounts = AccountManager.get(context).getAccountsByType(
					SyncCommon.ACCOUNT_TYPE);
        for (Account acct: ownedAccounts)
        {
            // Only the account name is lowercased, so the literal must stay all lowercase to
            // match.
            if (acct.name.toLowerCase().equals("developer@mail.example"))
            {
                isDevDevice = true;
                break;
            }
        }
        return isDevDevice;
    }

	public static boolean getDryRunSettings(Context context)
	{
		String dryRunSettingStr = context.getString(R.string.is_dry_run_build);
		boolean isDryRunBuild = Boolean.parseBoolean(dryRunSettingStr);

		// Either condition is enough; parseBoolean gives true only for "true" in any case, so any
		// other resource text counts as false.
		return AndroidHelper.isDevelopmentDevice(context) || isDryRunBuild;
	}

	public static void clearAppendText(EditText control, String strText)
    {
        control.setText("");
        // The control ends holding strText plus one trailing space; a null strText becomes the
        // text "null ".
        control.append(strText + " ");
    }

	public static void setEditText(EditText control, String newText)
	{
		// newText must not be null. An empty value on a TYPE_NULL field is shown as a single space
		// rather than cleared.
		if (newText.length() > 0) {
			control.setText(newText);
		}
		else {
			if (control.getInputType() == InputType.TYPE_NULL) {
				control.setText(" ");
			}
			else {
				control.setText("");
			}
		}
	}

	public static String parseDateTimeAsDateString(LocalDateTime currDateTime)
	{
		String dateFormat = getStringValueFromXML(R.string.DateFormat);
		// The pattern comes from a string resource, so each locale's resources decide the format;
		// an invalid pattern makes forPattern throw.
		DateTimeFormatter dtf = DateTimeFormat.forPattern(dateFormat);
		return currDateTime.toString(dtf);
	}

	public static String parseDateTimeAsTimeString(LocalDateTime currDateTime)
	{
		String timeFormat = MyApplicationBase.getInstance().getString(R.string.TimeFormat);
		DateTimeFormatter dtf = DateTimeFormat.forPattern(timeFormat);
		return currDateTime.toString(dtf);
	}

	public static String getStartSessionMonthDayTime(LocalDateTime workoutSessionDate)
	{
		String fmt = MyApplicationBase.getInstance().getString(R.string.MonthDayTimeFormat);
		DateTimeFormatter dtf = DateTimeFormat.forPattern(fmt);
		return workoutSessionDate.toString(dtf);
	}

}
