package com.mibevia.android.HelpFeedback;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

public class CustomAppChooserAdapter extends ArrayAdapter<String>
{
	PackageManager		mPm;
	List<String>		mPackages;
	int					mTextViewResourceId;

	public CustomAppChooserAdapter(Context context, int resource, int textViewResourceId,
								   List<String> packages)
	{
		super(context, resource, textViewResourceId, packages);
		mPm = context.getPackageManager();
		mTextViewResourceId = textViewResourceId;
		mPackages = packages;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		// Get the package.
		String packageName = mPackages.get(position);

		// Generate the view.
		View   returnView = super.getView(position, convertView, parent);

		try
		{
			// Get the application info and label.
			ApplicationInfo ai = mPm.getApplicationInfo(packageName, 0);
			CharSequence    appLabel = mPm.getApplicationLabel(ai);

			// Get the application icon.
			Drawable icon = mPm.getApplicationIcon(packageName);

			// The regular TextView
			TextView textView = (TextView) returnView.findViewById(mTextViewResourceId);

			// Set the appLabel into text.
			textView.setText(appLabel);

			// Set the drawable icon at the appropriate location.
			textView.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null);

			// Inserts some space between the drawable icon and the text.
			int pixels = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getContext()
					.getResources().getDisplayMetrics());
			textView.setCompoundDrawablePadding(pixels);
		}
		catch (PackageManager.NameNotFoundException e)
		{
			e.printStackTrace();
		}

		return returnView;
	}
}
