/*
 * Builds the About screen. It appends the app version to the layout's version label and, once that
 * label has been touched five times, files a silent test report and shows a toast. Clicking the
 * site label opens the resource URL in a viewer, and each resume broadcasts the screen title
 * through the application mediator.
 */
package com.mibevia.android.about;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.mibevia.android.ApplicationContext.MyApplicationBase;
import com.mibevia.android.Base.BaseFragment;
import com.mibevia.android.HelpFeedback.AppDeviceInfo;
import com.mibevia.android.R;
import com.mibevia.android.messages.IMessage;
import com.mibevia.android.messages.MessageFactory;
import com.mibevia.common.AndroidHelper;
import com.mibevia.common.Common;

import org.acra.ACRA;

public class AboutFragment extends BaseFragment {

	/**
	 * Total number of touches on version number in this view.
	 * 
	 * When it reaches 5 we fire an exception for testing purposes
	 */
	int mTouchCount= 0;

	/**
	 * Creates the fragment without an argument bundle; all of its content comes from the layout
	 * and resources.
	 */
	public static AboutFragment newInstance() {
		AboutFragment fragment = new AboutFragment();

		return fragment;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		Log.d(Common.APP_TAG, "onCreateView in " + getClass().getName());

		final View view = inflater.inflate(R.layout.fragment_about, container,
				false);
		
		// The label keeps its layout text and gains a space and the version, so a label "Version"
		// with version 2.3 reads "Version 2.3".
		final TextView versionTextView = (TextView)view.findViewById(R.id.about_title_version_text_view);
		String versionText = versionTextView.getText().toString();
		versionText = versionText + " " + AppDeviceInfo.getApplicationVersion();
		versionTextView.setText(versionText);

		
		versionTextView.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// The count is never reset here, so the fifth touch and every later one each file
				// a silent report and show the toast with the development-device and dry-run
				// values.
				mTouchCount++;
				if (mTouchCount >= 5) {
					ACRA.getErrorReporter().handleSilentException(
							new Throwable("Testing exception handling"));

					Toast.makeText(
							getActivity(),
							"Exception triggered.  isDevelopmentDevice "
									+ AndroidHelper
											.isDevelopmentDevice(getActivity())
									+ " isDryRunSettings "
									+ AndroidHelper
											.getDryRunSettings(getActivity()),
							Toast.LENGTH_LONG).show();
				}
				
				// Returning false leaves the touch unconsumed, so the TextView's own touch
				// handling still runs.
				return false;
			}
		});
		
		
		TextView clickableUrl = (TextView) view
				.findViewById(R.id.about_title_site_text_view);
		clickableUrl.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The URL is read from resources on every click and passed to ACTION_VIEW, so
				// whichever app handles that URI opens it.
				String clickableUrlString = AndroidHelper
						.getStringValueFromXML(R.string.about_clickable_site_url);
				Intent intent = new Intent(Intent.ACTION_VIEW);
				intent.setData(Uri.parse(clickableUrlString));
				startActivity(intent);
			}
		});

		return view;
	}

	@Override
	public void onResume() {
		super.onResume();

		// Set the title of this screen based on what we read from XML
		String str = AndroidHelper.getStringValueFromXML(R.string.menu_item_about);
		IMessage<String> message = MessageFactory.getSetTitleRequestMessage();
		message.setMessage(str);
		MyApplicationBase.getMediatorInstance().broadcast(message);
	}
}
