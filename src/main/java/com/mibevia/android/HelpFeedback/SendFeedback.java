/*
 * Presents a feedback form with a body field and two checkboxes, then sends the text by email. The
 * share menu item hands the form values to a CreateEmailMessageIntent task. When the intent is
 * ready, ShowAppChooser calls displayAppChooser, which either shows an error dialog or lists the
 * capable apps with their icons. The chosen app's activity becomes the intent's explicit target
 * and is started for result with REQUEST_CODE. That result sends navigation back to the previous
 * screen. The page title is broadcast through the mediator on each resume.
 */
package com.mibevia.android.HelpFeedback;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.EditText;

import com.mibevia.android.ActionBarHelper;
import com.mibevia.android.ApplicationContext.MyApplicationBase;
import com.mibevia.android.Base.BaseFragment;
import com.mibevia.android.R;
import com.mibevia.android.analytics.GoogleAnalyticsHelper;
import com.mibevia.android.messages.IMessage;
import com.mibevia.android.messages.MessageFactory;
import com.mibevia.common.AndroidHelper;
import com.mibevia.common.Common;

import java.util.ArrayList;
import java.util.List;

public class SendFeedback extends BaseFragment
{
	/**
	 * onActivityResult compares against this value to pick out the return from the email app
	 * started by invokeApplication.
	 */
	static public final	int		REQUEST_CODE = 1222;
	private EditText mTxtBody;
	private CheckBox mChkIncludeAppInfo;
	private CheckBox mChkIncludeLocalDb;

	public SendFeedback()
	{
		// Required empty public constructor
	}

	public static SendFeedback newInstance()
	{
		return new SendFeedback();
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		GoogleAnalyticsHelper.trackEvent(GoogleAnalyticsHelper.PAGE_VIEW_EVENT, GoogleAnalyticsHelper.SEND_FEEDBACK_VIEW_ACTION);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		Log.d(Common.APP_TAG, "onCreateView in " + this.getClass().getName());

		// Inflate the layout for this fragment
		View root = inflater.inflate(R.layout.content_send_feedback, container, false);

        mTxtBody = (EditText)root.findViewById(R.id.content_send_feedback_txt_body);
        mChkIncludeAppInfo = (CheckBox)root.findViewById(R.id.content_send_feedback_chk_include_app_info);
        // App info starts checked in code, while the local database box keeps the layout's state,
        // so the database is attached only when the user asks.
        mChkIncludeLocalDb = (CheckBox)root.findViewById(R.id.content_send_feedback_chk_include_local_db);

		// Set the defaults for the checkbox view.
		mChkIncludeAppInfo.setChecked(true);

		return root;
	}

	@Override
	public void onActivityCreated(final Bundle savedInstanceState)
	{
		// Without setHasOptionsMenu the framework does not call onCreateOptionsMenu, so the share
		// action would not appear.
		super.onActivityCreated(savedInstanceState);

		// Let the framework know we have some menu items to offer.
		setHasOptionsMenu(true);
	}

	@Override
	public void onResume()
	{
		super.onResume();

		// Set the page title
		String pageTitle = AndroidHelper.getStringValueFromXML(R.string.menu_help_feedback);

		IMessage<String> message = MessageFactory.getSetTitleRequestMessage();
		message.setMessage(pageTitle);
		MyApplicationBase.getMediatorInstance().broadcast(message);
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater)
	{
		// Add the specific options
		super.onCreateOptionsMenu(menu, inflater);

		// Only display the share option if the drawer is closed.  We cannot share when the drawernavigation is visible.
		if(!ActionBarHelper.getInstance().getIsDrawerOpen())
		{
			inflater.inflate(R.menu.menu_send_feedback, menu);
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
	   // Get the ID of the selected item.
		int  id = item.getItemId();
		// Returning true marks the share item as consumed; every other item is passed to the base
		// class.
		boolean returnValue = true;

		if (id == R.id.action_feedback_share)
		{
			// Start the share process.
			startSendMessageProcess();
		}
		else
		{
			returnValue = super.onOptionsItemSelected(item);
		}

		return returnValue;
	}

	private void startSendMessageProcess()
	{
		// A new task is built for each send, since an AsyncTask runs only once. The form values
		// are copied into it now, so later edits do not change this message.
		CreateEmailMessageIntent	task = CreateEmailMessageIntent.getInstance();

		task.setToAddress(getToEmailAddress());
		task.setSubject(getSubject());
		task.setBody(getMessageBody());
		task.setIncludeAppInfo(mChkIncludeAppInfo.isChecked());
		task.setIncludeDb(mChkIncludeLocalDb.isChecked());
		task.setHandler(new ShowAppChooser(this));
		// The string argument is ignored by doInBackground; all input comes from the setters
		// above.
		task.execute("");		// Excute the CreateEmailMessageIntent
	}

	@Override
	public void onPause()
	{
		Log.d(Common.APP_TAG, "onPause in " + this.getClass().getName());
		super.onPause();
	}

	@Override
	public void onDetach()
	{
		Log.d(Common.APP_TAG, "onDetach in " + this.getClass().getName());
		super.onDetach();
	}

	/**
	 * displayAppChooser
	 *
	 * Display a list of apps that can handle the intent and allow user choice.
	 *
	 * @param intent Intent to use for sending the feedback.
	 */
	final void displayAppChooser(Intent intent)
	{
		// MATCH_DEFAULT_ONLY keeps only activities that accept the default category, which are the
		// ones an implicit start could reach.
		List<ResolveInfo> appList = getActivity().getPackageManager()
				.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);

		// If no applications that can handle the intent are installed.
		if(appList.size() == 0)
		{
			// An empty list means no installed app accepts the intent, so the user sees an alert
			// and nothing is sent.
			displayNoEmailClientAlert();
		}
		else
		{
			displayEmailAppChooser(appList, intent);
		}
	}

	private void	displayNoEmailClientAlert()
	{
		new AlertDialog.Builder(getActivity())
				.setTitle(AndroidHelper.getStringValueFromXML(R.string.error))
				.setMessage(AndroidHelper.getStringValueFromXML(R.string.error_no_applications_to_send_email))
				.setPositiveButton(AndroidHelper.getStringValueFromXML(R.string.ok), new DismissDialog(this))
				.setIcon(android.R.drawable.ic_dialog_alert).show();
	}

	private void displayEmailAppChooser(final List<ResolveInfo> appList, final Intent intent)
	{
		// The adapter shows package names in the same order as appList. A tapped position
		// therefore indexes the matching ResolveInfo in InvokeChosenApp, even when one package
		// contributes several activities.
		final List<String> appNames = new ArrayList<>();

		for(ResolveInfo ri : appList)
		{
			appNames.add(ri.activityInfo.packageName);
		}

		ArrayAdapter<String> adapter = new CustomAppChooserAdapter(getActivity(), android.R.layout.select_dialog_item
				, android.R.id.text1, appNames);

		// Invoke the application that is chosen.
		new AlertDialog.Builder(getActivity()).setTitle(AndroidHelper.getStringValueFromXML(R.string.select_email_program))
				.setAdapter(adapter, new InvokeChosenApp(this, appList, intent)).show();
	}

	void invokeApplication(ResolveInfo info, Intent intent)
	{
		// Setting an explicit component sends the intent straight to the chosen activity with no
		// further system chooser.
		intent.setClassName(info.activityInfo.applicationInfo.packageName, info.activityInfo.name);

		// Start the intent and when it completes return to here.
		startActivityForResult(intent, REQUEST_CODE);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent returnIntent)
	{
		super.onActivityResult(requestCode, resultCode, returnIntent);

		// The result code and data are ignored: any return from the email app navigates back.
		if(requestCode == REQUEST_CODE)
		{
			// Navigate back to the previous calling fragment from the intent chooser.
			MyApplicationBase.getNavigationInstance().navigateBackToPrevious(getActivity());
		}
	}

	private String getMessageBody()
	{
		return mTxtBody.getText().toString();
	}

	/**
	 * The subject template from resources is filled with the app name, e.g. a "%s feedback"
	 * template and name "X" give "X feedback".
	 */
	private String getSubject()
	{
		// Get the application name for use in the subject line of the feedback email.
		return String.format(AndroidHelper.getStringValueFromXML(R.string.content_feedback_subject),
		                     AndroidHelper.getStringValueFromXML(R.string.app_name));
	}

	private String getToEmailAddress()
	{
		return AndroidHelper.getStringValueFromXML(R.string.send_feedback_address);
	}

	/**
	 * Bridges the task callback to displayAppChooser, which runs on the UI thread because
	 * onPostExecute calls it there.
	 */
	private static class ShowAppChooser implements CreateEmailMessageIntent.IEmailResult
	{
		final SendFeedback feedback;

		ShowAppChooser(SendFeedback feedback)
		{
			this.feedback = feedback;
		}

		@Override
		public void intentReady(Intent intent)
		{
			this.feedback.displayAppChooser(intent);
		}
	}

	/**
	 * Closes the no-email-app alert when its OK button is tapped.
	 */
	private static class DismissDialog implements DialogInterface.OnClickListener
	{
		final SendFeedback feedback;

		DismissDialog(SendFeedback feedback)
		{
			this.feedback = feedback;
		}

		@Override
		public void onClick(DialogInterface dialog, int which)
		{
			dialog.dismiss();
		}
	}

	private static class InvokeChosenApp implements DialogInterface.OnClickListener
	{
		final SendFeedback feedback;
		/**
		 * A raw List, so onClick casts each element back to ResolveInfo.
		 */
		final List resolveInfoList;
		final Intent intent;

		InvokeChosenApp(SendFeedback feedback, List resolveInfoList, Intent intent)
		{
			this.feedback = feedback;
			this.resolveInfoList = resolveInfoList;
			this.intent = intent;
		}

		@Override
		public void onClick(DialogInterface dialog, int item)
		{
			// item is the row position tapped in the picker, which lines up with resolveInfoList
			// because appNames was built in the same order.
			this.feedback.invokeApplication((ResolveInfo)this.resolveInfoList.get(item), this.intent);
		}
	}
}
