/*
 * Runs inserts, deletes, updates and queries on a database handed in through setDatabase, and,
 * unlike BaseDBHandler, never opens or closes the database itself. Each write first renews the
 * DBEditIdentifier id, so a reader holding an older id can tell the data changed. Reads pass rows
 * to an IRecordEvents callback while the cursor is open, and close the cursor before returning. An
 * SQLiteException in any step goes to the ACRA error reporter, not to the caller.
 */
package com.mibevia.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteQueryBuilder;
import android.util.Log;

import com.mibevia.common.Common;

import java.util.Arrays;

import org.acra.ACRA;

public class BaseCRUDSupport {
	
	/**
	 * Owned by the caller and must be set before any record method runs; a null here raises
	 * NullPointerException, which the catch blocks do not handle.
	 */
	private SQLiteDatabase mDB;

	public static interface IRecordEvents {
		/**
		 * Called with the cursor on a row; the read method closes the cursor before it returns, so
		 * values must be copied out during this call.
		 */
		public abstract void cursorReady(Cursor cursor);
	}
	
	public void setDatabase(SQLiteDatabase db) {
		mDB = db;
	}

	public void setDatabaseToNull() {
		mDB = null;
	}
	
	protected int insertRecord(String tableName, ContentValues values) {
		int id = 0;
		
		try
		{
			// The id is renewed before the insert, so it changes even if the insert then fails.
			DBEditIdentifier.update();
			
			id = (int)mDB.insert(tableName, null, values);
		}
		catch(SQLiteException ex) {
			ACRA.getErrorReporter().handleException(ex);
		}
		
		// Holds the row id from insert, which the platform reports as -1 on error, or 0 when an
		// SQLiteException was caught.
		return id;
	}
	
	protected int deleteRecord(String tableName, String whereClause, String[] whereArgs) {
		int result = 0;
		
		try
		{
			DBEditIdentifier.update();
			
			result = mDB.delete(tableName, whereClause, whereArgs);
		}
		catch(SQLiteException ex) {
			ACRA.getErrorReporter().handleException(ex);
		}

		return result;
	}
	
	protected int updateRecord(String tableName, ContentValues values, String whereClause, String[] whereArgs) {
		int result = 0;
		
		try
		{
			DBEditIdentifier.update();
			
			result = mDB.update(tableName, values, whereClause, whereArgs);
		}
		catch(SQLiteException ex) {
			ACRA.getErrorReporter().handleException(ex);
		}

		return result;
	}
	
	protected void getRecord (String sql, IRecordEvents handlerEvents) {
		Cursor cursor = null;   		
		
		try {
			cursor = mDB.rawQuery(sql, null);
			Log.d(Common.APP_TAG, sql);
			// Only the first row reaches the callback; with no rows the callback is never called.
			if (cursor.moveToFirst()) {
				handlerEvents.cursorReady(cursor);
				cursor.close();
			}
		}
		catch(SQLiteException ex) {
    		ACRA.getErrorReporter().handleException(ex);
		}
		finally {
			if(cursor != null && !cursor.isClosed()) {
				try {
					cursor.close();
				}
				catch(SQLiteException ex) {
					ACRA.getErrorReporter().handleException(ex);
				}
			}
		}
	}
	
	protected void getMultipleRecords (String sql, IRecordEvents handlerEvents) {
		Cursor cursor = null; 
		
		try {
			cursor = mDB.rawQuery(sql, null);
			Log.d(Common.APP_TAG, sql);
			if (cursor.moveToFirst()) {
				// Loop through all rows
				do {
					handlerEvents.cursorReady(cursor);
				} while (cursor.moveToNext());
			}
		}
		catch(SQLiteException ex) {
    		ACRA.getErrorReporter().handleException(ex);
		}
		finally {
			if(cursor != null && !cursor.isClosed()) {
				try {
					cursor.close();
				}
				catch(SQLiteException ex) {
					ACRA.getErrorReporter().handleException(ex);
				}
			}
		}

	}
	
	protected void query(String tableName, String whereClause, String[] whereArgs, String[] selectFields, IRecordEvents handlerEvents) {
		SQLiteQueryBuilder qb = new SQLiteQueryBuilder();
    	qb.setTables(tableName);
    	Cursor cursor = null;
    	
    	try {
	    	cursor = qb.query(mDB, selectFields, whereClause, whereArgs, null, null, null);
	    	Log.d(Common.APP_TAG, tableName + " " + whereClause + " " + Arrays.toString(whereArgs));
	    	if (cursor.moveToFirst()) {
	    		// Loop through all rows
	    		do {
	    			handlerEvents.cursorReady(cursor);
	    		} while (cursor.moveToNext());
	    	}
    	}
    	catch(SQLiteException ex) {
    		ACRA.getErrorReporter().handleException(ex);
    	}
    	finally {
			if(cursor != null && !cursor.isClosed()) {
				try {
					cursor.close();
				}
				catch(SQLiteException ex) {
					ACRA.getErrorReporter().handleException(ex);
				}
			}
    	}
	}
}
