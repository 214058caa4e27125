/*
 * Sends Google Analytics events through the tracker held by the application, with string constants
 * for the categories and actions that callers pass in. Both trackEvent overloads end in a single
 * send, and any failure is reported to ACRA instead of reaching the caller.
 */
package com.mibevia.android.analytics;

import com.google.android.gms.analytics.HitBuilders;
import com.mibevia.android.ApplicationContext.MyApplicationBase;

import org.acra.ACRA;

public class GoogleAnalyticsHelper {

	/**
	 * Categories
	 */
	public final static String DATABASE_EVENT = "Database Event";
	public final static String PAGE_VIEW_EVENT = "Page View";
	public final static String SYNC_ADAPTER_EVENT = "Sync Adapter";
	public final static String RELATED_MEDIA_USAGE = "Related Media Usage";
	public final static String TAG_USAGE = "Tag Usage";
	public final static String TECHNIQUE_USAGE = "Technique Usage";
	public final static String FRAGMENT_CREATED = "Fragment Created";

	/**
	 * DATABASE_EVENT Actions
	 */
	public final static String ADD = "Add";
	public final static String UPDATE = "Update";
	public final static String DELETE = "Delete";
	
	/**
	 * DIRECTORY_PICKER_ACTION page views actions
	 */
	public final static String DIRECTORY_PICKER_ACTION= "Directory Picker";
	
	/**
	 * BACKUP/RESTORE database page views actions
	 */
	public final static String BACKUP_VIEW_ACTION= "Backup";
	public final static String RESTORE_VIEW_ACTION= "Restore";
	
	/**
	 * SEND FEEDBACK page views actions
	 */
	public final static String SEND_FEEDBACK_VIEW_ACTION= "Send Feedback";
	
	/**
	 * SYNC ADAPTER SyncEvents
	 */
	public final static String SYNC_ACTION_MANUAL = "Manual Sync";
	public final static String SYNC_ACTION_AUTO = "Automatic Sync";

	/**
	 * Sends the event with an empty label.
	 */
	public static void trackEvent(String category, String action){
		trackEvent(category, action, "");
	}

	public static void trackEvent(String category, String action, String optionalLabel) {
		// Any exception raised while building or sending the event, including one from obtaining
		// the tracker, is caught and not propagated, so analytics cannot interrupt the calling
		// code.
		try {
			// Track the event action (category, action, label)
			HitBuilders.EventBuilder eventBuilder = new HitBuilders.EventBuilder().setCategory(category)
					.setAction(action)
					.setLabel(optionalLabel);

			// The category, action and label go to the tracker as one event hit.
			MyApplicationBase.getGoogleTracker().send(eventBuilder.build());
		}
		catch(Exception e) {
			ACRA.getErrorReporter().handleException(e);
		}
	}
}
