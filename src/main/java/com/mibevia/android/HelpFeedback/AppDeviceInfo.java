/*
 * Builds short text descriptions of the installed app version, the Android SDK level and release,
 * and the device maker and model. CreateEmailMessageIntent puts them in the feedback footer.
 */
package com.mibevia.android.HelpFeedback;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import com.mibevia.android.ApplicationContext.MyApplicationBase;

public class AppDeviceInfo
{
	public static String getApplicationVersion()
	{
		String returnValue = "";

		try
		{
			PackageInfo pInfo = MyApplicationBase.getInstance().getApplicationContext().getPackageManager()
					.getPackageInfo(MyApplicationBase.getInstance().getApplicationContext().getPackageName(), 0);
			// Example: versionName "2.1" and versionCode 15 give "2.1 code: 15". If the package
			// lookup fails, the empty string is returned.
			returnValue = pInfo.versionName + " code: " + Integer.toString(pInfo.versionCode);
		}
		catch (PackageManager.NameNotFoundException e)
		{
			e.printStackTrace();
		}

		return returnValue;
	}

	public static String getAndroidVersion()
	{
		return Build.VERSION.SDK_INT + " ( " + Build.VERSION.RELEASE + ")";
	}

    public static String getDeviceName()
	{
		String manufacturer = Build.MANUFACTURER;
		String model        = Build.MODEL;

		// Avoids repeating the maker. Maker "abc" with model "abc 5" gives "Abc 5", while model
		// "Z9" gives "Abc Z9".
		if(model.startsWith(manufacturer))
		{
			return capitalize(model);
		}
		else
		{
			return capitalize(manufacturer) + " " + model;
		}
	}

	private static String capitalize(String s) {
		if(s == null || s.length() == 0)
		{
			return "";
		}

		char   first = s.charAt(0);

		// Only the first character is changed, and a string that already starts in upper case
		// comes back unchanged.
		if(Character.isUpperCase(first))
		{
			return s;
		}
		else
		{
			return Character.toUpperCase(first) + s.substring(1);
		}
	}
}
