/*
 * Keeps one "default session type" as an id in user preferences and mirrors it onto session type
 * objects through their default flag. getDefaultSessionType looks the stored id up through the
 * business layer and falls back to a new SessionTypeV3 when the id is invalid or no record exists.
 * The initialize methods flag matching objects, and setDefault writes or clears the stored id.
 * Every method is static and reads the preferences singleton on each call, so the stored id is the
 * only shared state.
 */
package com.mibevia.android.SessionTypes;

import com.mibevia.android.UserPreferences.IPreferences;
import com.mibevia.android.UserPreferences.PreferencesImpl;
import com.mibevia.business.SessionTypesBizImpl;
import com.mibevia.entities.Commons;
import com.mibevia.entities.Interfaces.ISessionType;
import com.mibevia.entities.SessionTypeV3;

import java.util.List;

public class DefaultPresenter {
	public static ISessionType getDefaultSessionType() {
		IPreferences prefs = PreferencesImpl.getInstance();
		String oldId = prefs.getDefaultSessionType();
		
		// On return, result is either the found record with its default flag set, or a new
		// SessionTypeV3 whose flag is left as constructed.
		ISessionType result = null;
		if (!Commons.isIdValid(oldId)) {
			result = new SessionTypeV3();
		} else {
			result = SessionTypesBizImpl.getInstance().get(oldId);
			
			// The stored default no longer exists, so clear it
			if (result == null) {
				prefs.setDefaultSessionType("");
				result = new SessionTypeV3();
			} else {
				result.setDefault(true);
			}
		}

		return result;
	}
	
	public static String getDefaultSessionTypeId() {
		return PreferencesImpl.getInstance().getDefaultSessionType();
	}
	
	public static void initializeSessionType(ISessionType type) {
		IPreferences prefs = PreferencesImpl.getInstance();
		String defaultId = prefs.getDefaultSessionType();

		// Both ids must pass isIdValid before they are compared, so an unsaved type never matches.
		// This only ever sets true and never clears an existing flag.
		if (Commons.isIdValid(type.getId()) && Commons.isIdValid(defaultId)) {
			if (defaultId.equals(type.getId())) {
				type.setDefault(true);
			}
		}
	}
	
	public static void initializeDefaultInList(List<ISessionType> list) {
		IPreferences prefs = PreferencesImpl.getInstance();
		String defaultId = prefs.getDefaultSessionType();
		
		// Stops at the first matching id, so with duplicate ids only the earliest item is flagged;
		// items that don't match keep whatever flag they had.
		for (int n = 0; n < list.size(); n++) {
			if (list.get(n).getId().equals(defaultId)) {
				list.get(n).setDefault(true);
				break;
			}
		}
	}
	
	public static void setDefault(String sessionTypeId, boolean flag) {
		IPreferences prefs = PreferencesImpl.getInstance();
		
		// Setting replaces any stored id. Clearing empties it only when it belongs to this type,
		// so unchecking B while A is the default leaves A stored.
		if (flag) {
			prefs.setDefaultSessionType(sessionTypeId);
		} else {
			if (prefs.getDefaultSessionType().equals(sessionTypeId)) {
				prefs.setDefaultSessionType("");
			}
		}
	}
}
