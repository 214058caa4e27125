/*
 * Reads the highest id in the dbversion table as the database version, returning -1 when the row
 * cannot be read.
 */
package com.mibevia.database;

import android.database.Cursor;

import org.acra.ACRA;

public class DBVersionDBHandler extends BaseCRUDSupport{

	public static final String TABLE_NAME = "dbversion";
	public static final String COL_ID = "id";

	public int getDBVersion(){
		// declaring an array to set a data through an anonymous function.
		final int[] returnValue = new int[] {-1}; 
		
		// The callback writes into a one-element array because an anonymous class can only capture
		// final locals; -1 stays if cursorReady is never reached before the return or if
		// readCursor throws.
		getRecord("SELECT  max(" + COL_ID + ") FROM " + TABLE_NAME , 			
			new IRecordEvents() {
				@Override
				public void cursorReady(Cursor cursor) {
					try {
						returnValue[0] = readCursor(cursor);						
					} catch (Exception e) {
						ACRA.getErrorReporter().handleException(e);
					}					
				}
			}
		);
		
		return returnValue[0];		
	}	
	
	
	/**
	 * Column 0 is the single max(id) column selected by the query in getDBVersion.
	 */
	final int readCursor(Cursor cursor){		
		return cursor.getInt(0);				
	}	
}
