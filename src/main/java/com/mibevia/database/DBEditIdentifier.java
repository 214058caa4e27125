/*
 * Keeps a random UUID that each update() call replaces, created on first use, so comparing a saved
 * id with getUpdateId() shows whether an edit happened since.
 */
package com.mibevia.database;

import java.util.UUID;

public class DBEditIdentifier {

	private static volatile String mUpdateIdentifier = null;

	public synchronized static String getUpdateId() {
		checkInstance();
		return mUpdateIdentifier;
	}
	
	public synchronized static void update() {
		checkInstance();
		mUpdateIdentifier = UUID.randomUUID().toString();
	}
	
	private synchronized static void checkInstance() {
		if(mUpdateIdentifier == null) {
			mUpdateIdentifier = UUID.randomUUID().toString();
		}
	}
}
