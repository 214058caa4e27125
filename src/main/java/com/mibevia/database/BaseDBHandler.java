/*
 * Opens the app's SQLite database through SQLiteOpenHelper, building or migrating its schema from
 * numbered update scripts, and offers the same write and read helpers as BaseCRUDSupport. Each
 * helper method here gets the database from the helper itself and closes it in its finally block,
 * so no connection stays open between calls. Reads pass each row to an IRecordEvents callback. An
 * SQLiteException in a helper method is sent to ACRA and the method returns its default, while a
 * failed schema upgrade is rethrown so the database does not open.
 */
package com.mibevia.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteQueryBuilder;
import android.util.Log;
import android.widget.Toast;

import com.mibevia.common.Common;

import java.io.IOException;
import java.util.Arrays;

import org.acra.ACRA;

public class BaseDBHandler extends SQLiteOpenHelper {
	
	/**
	 * Passed to DbUtils with each script name, and used for the upgrade error toast.
	 */
	protected Context mCtx;

	/**
	 * Same shape as BaseCRUDSupport.IRecordEvents but a separate type, so a callback written for
	 * one cannot be passed to the other.
	 */
	public static interface IRecordEvents {
		public abstract void cursorReady(Cursor cursor);
	}
	
	public BaseDBHandler(Context context) {
		super(context, CommonDB.DATABASE_NAME, null, CommonDB.DATABASE_VERSION);
		this.mCtx = context;
	}
	
	@Override
	public void onCreate(SQLiteDatabase db) {
		// A new database is treated as version 0, so it is built by running every update script
		// from the first.
		onUpgrade(db, 0, CommonDB.DATABASE_VERSION);
	}
	
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		
		try {
	
			// All scripts run in one transaction: if any of them throws, setTransactionSuccessful
			// is skipped and endTransaction rolls back every script of this upgrade, not only the
			// failing one.
			db.beginTransaction();
			
			Log.d(Common.APP_TAG, "Old Version: " + oldVersion + "   New Version: " + newVersion);
			// Cases fall through so every later update script runs as well
			switch(oldVersion)
			{
				// Execution starts at the case equal to the stored version; upgrading from 2 to 5,
				// for example, enters at case 2 and runs 003a, 003b, 003c, 004a and 005a in that
				// order.
				case 0:
					Log.d(Common.APP_TAG, "Version 1 Database Update");
					DbUtils.executeSqlScript(mCtx, db, "DatabaseUpdate001a.txt");
					DbUtils.executeSqlScript(mCtx, db, "DatabaseUpdate001b.txt");
	
				case 1:
					Log.d(Common.APP_TAG, "Version 2 Database Update");
					DbUtils.executeSqlScript(mCtx, db, "DatabaseUpdate002a.txt");
	
				case 2:
					Log.d(Common.APP_TAG, "Version 3 Database Update");
					DbUtils.executeSqlScript(mCtx, db, "DatabaseUpdate003a.txt");
					DbUtils.executeSqlScript(mCtx, db, "DatabaseUpdate003b.txt");
					DbUtils.executeSqlScript(mCtx, db, "DatabaseUpdate003c.txt");
	
				case 3:
					Log.d(Common.APP_TAG, "Version 4 Database Update");
					DbUtils.executeSqlScript(mCtx, db, "DatabaseUpdate004a.txt");
					
				// Last case, matching DATABASE_VERSION 5; a stored version of 5 or more matches no
				// case and runs no script.
				case 4:
					Log.d(Common.APP_TAG, "Version 5 Database Update");
					DbUtils.executeSqlScript(mCtx, db, "DatabaseUpdate005a.txt");
					
			}
			
			db.setTransactionSuccessful();
			
		} catch(SQLiteException | IOException ex) {
			ACRA.getErrorReporter().handleException(ex);
			// The user sees a toast, and the open fails rather than hand on a database without its
			// tables.
			Toast.makeText(mCtx, "Error upgrading database", Toast.LENGTH_LONG).show();
			// Rethrowing makes the open call that triggered the upgrade fail; the finally block
			// still ends the transaction, which rolls it back.
			throw new SQLiteException("Error upgrading database", ex);
		}
		finally {
			db.endTransaction();
		}
	}
	
	/**
	 * Returns the new row id, -1 if insert reported an error, or 0 if an SQLiteException was
	 * caught.
	 */
	protected int insertRecord(String tableName, ContentValues values) {
		
		int id = 0;
		SQLiteDatabase db = null;
		
		try
		{
			db = this.getWritableDatabase();
			id = (int)db.insert(tableName, null, values);
		}
		catch(SQLiteException ex) {
			ACRA.getErrorReporter().handleException(ex);
		}
		finally {
			// Closing here means the next call reopens the database through the helper.
			if(db != null) {
				try {
					if(db.isOpen()) {
						db.close();
					}
				}
				catch(SQLiteException ex) {
					ACRA.getErrorReporter().handleException(ex);
				}
			}
		}
		
		return id;
	}
	
	protected int deleteRecord(String tableName, String whereClause, String[] whereArgs) {
		
		// Stays 0 if opening or deleting throws SQLiteException, the same value as a delete that
		// matched no rows.
		int result = 0;
		SQLiteDatabase db = null;
		
		try
		{
			db = this.getWritableDatabase();
			result = db.delete(tableName, whereClause, whereArgs);
		}
		catch(SQLiteException ex) {
			ACRA.getErrorReporter().handleException(ex);
		}
		finally {
			if(db != null) {
				try {
					if(db.isOpen()) {
						db.close();
					}
				}
				catch(SQLiteException ex) {
					ACRA.getErrorReporter().handleException(ex);
				}
			}
		}
		
		return result;
	}
	
	protected int updateRecord(String tableName, ContentValues values, String whereClause, String[] whereArgs) {
		
		int result = 0;
		SQLiteDatabase db = null;
		
		try
		{
			db = this.getWritableDatabase();
			result = db.update(tableName, values, whereClause, whereArgs);
		}
		catch(SQLiteException ex) {
			ACRA.getErrorReporter().handleException(ex);
		}
		finally {
			if(db != null) {
				try {
					if(db.isOpen()) {
						db.close();
					}
				}
				catch(SQLiteException ex) {
					ACRA.getErrorReporter().handleException(ex);
				}
			}
		}
		
		return result;
	}
	
	/**
	 * Reads only the first row of the result; the cursor is closed before the database, since the
	 * cursor depends on it.
	 */
	protected void getRecord (String sql, IRecordEvents handlerEvents) {
		SQLiteDatabase db = null;
		Cursor cursor = null;   		
		
		try {
			db = this.getReadableDatabase();
			cursor = db.rawQuery(sql, null);
			Log.d(Common.APP_TAG, sql);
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
			if(db != null && db.isOpen()) {
				try {
					db.close();
				}
				catch(SQLiteException ex) {
					ACRA.getErrorReporter().handleException(ex);
				}
			}
		}
	}
	
	
	protected void getMultipleRecords (String sql, IRecordEvents handlerEvents) {
		SQLiteDatabase db = null;
		Cursor cursor = null; 
		
		try {
			db = this.getReadableDatabase();
			cursor = db.rawQuery(sql, null);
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
			if(db != null && db.isOpen()) {
				try {
					db.close();
				}
				catch(SQLiteException ex) {
					ACRA.getErrorReporter().handleException(ex);
				}
			}
		}

	}
	
	protected void query(String tableName, String whereClause, String[] whereArgs, String[] selectFields, IRecordEvents handlerEvents) {
		SQLiteDatabase db = null;
		SQLiteQueryBuilder qb = new SQLiteQueryBuilder();
    	qb.setTables(tableName);
    	Cursor cursor = null;
    	
    	try {
    		db = this.getReadableDatabase();
	    	cursor = qb.query(db, selectFields, whereClause, whereArgs, null, null, null);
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
			if(db != null && db.isOpen()) {
				try {
					db.close();
				}
				catch(SQLiteException ex) {
					ACRA.getErrorReporter().handleException(ex);
				}
			}
    	}
	}
	
	/**
	 * Opens the database if needed to read its path and leaves it open, unlike the record methods.
	 */
	public String getDbPath() {
		return this.getReadableDatabase().getPath();
	}
}
