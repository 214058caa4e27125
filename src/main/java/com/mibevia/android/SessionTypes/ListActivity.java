/*
 * Session type list screen that gives the shared ListSupport.ListActivity its title, list fragment
 * and intents. Adding opens EditActivity with a new SessionTypeV3, and viewing opens ViewActivity
 * for the chosen item.
 */
package com.mibevia.android.SessionTypes;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.mibevia.android.R;
import com.mibevia.entities.Interfaces.IBasicProperties;
import com.mibevia.entities.Interfaces.ISessionType;
import com.mibevia.entities.SessionTypeV3;

public class ListActivity extends com.mibevia.android.ListSupport.ListActivity {	
	public ListActivity() {
		super();
	}
	
	public static Intent getCallingIntent(Context context) {
		return new Intent(context, ListActivity.class);
	}

	@Override
	protected Intent getAddRecordIntent() {
		return EditActivity.getCallingIntent(this, new SessionTypeV3());
	}

	@Override
	protected Fragment getListFragment() {
		return ListFragment.getInstance();
	}

	@Override
	protected Intent getViewIntent(IBasicProperties data) {
		// The cast relies on the base list handing over ISessionType items, which matches what
		// this screen's ListFragment loads.
		return ViewActivity.getCallingIntent(this, (ISessionType)data);
	}

	@Override
	public String getActionBarTitle() {
		return getString(R.string.title_SessionTypes);
	}
}
