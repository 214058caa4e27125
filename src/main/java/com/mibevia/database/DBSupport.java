/*
 * Keeps one database open across calls, unlike its parent's per-call methods, so a caller can open
 * it, work inside a transaction, mark it successful and finish with CloseAndEndTransaction.
 */
package com.mibevia.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.mibevia.android.ApplicationContext.MyApplicationBase;

public class DBSupport extends BaseDBHandler{
	
	/**
	 * Null before an Open method and after closing; getDB, isDatabaseOk and getDbPath need it set.
	 */
	private SQLiteDatabase mDB;
	
	/**
	 * Builds a new helper from the application context on every call.
	 */
	public static DBSupport getInstance() {
		return new DBSupport(MyApplicationBase.getInstance().getApplicationContext());
	}
	
	protected DBSupport(Context ctx) {
    	super(ctx);
    }

	public SQLiteDatabase getDB() {
		return mDB;
	}
	
	public void OpenDBForRead() {
		mDB = this.getReadableDatabase();
	}
	
	public boolean isDatabaseOk() {
		return mDB.isDatabaseIntegrityOk();
	}
	
	public void OpenForWriteAndBeginTransaction() {
		mDB = this.getWritableDatabase();
		mDB.beginTransaction();
	}
	
	public void SetTransactionSuccess() {
		mDB.setTransactionSuccessful();
	}
	
	/**
	 * Ending without SetTransactionSuccess rolls the work back.
	 */
	public void CloseAndEndTransaction() {
		if(mDB != null) {
			if(mDB.isOpen()) {
				if (mDB.inTransaction())
				{
				    mDB.endTransaction();
				}
				mDB.close();
				mDB = null;
			}
		}
	}
	
	@Override
	public String getDbPath() {		
		return mDB.getPath();
	}
}
