/*
 * Runs one named SQL script through DbUtils against the writable database, renews the edit id, and
 * shows how many statements ran.
 */
package com.mibevia.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.widget.Toast;

import java.io.IOException;

import org.acra.ACRA;

public class DBScriptHandler extends BaseDBHandler{
    public DBScriptHandler(Context context) {
    	super(context);
    }
     
    public void executeSQLInAssetsFile(String fileName) {
    	SQLiteDatabase db = this.getWritableDatabase();   	
    	
    	try {
    	    int statementCount = DbUtils.executeSqlScript(mCtx, db, fileName);
    	    // Reached only when the script raised no exception, so a failed script leaves the edit
    	    // id unchanged.
    	    DBEditIdentifier.update();
    	    
    	    Toast.makeText(mCtx, "Done executing script. Statements executed: " + Integer.toString(statementCount), Toast.LENGTH_SHORT).show();
    	} catch (IOException ex) {
    	    ACRA.getErrorReporter().handleException(ex);
    	}
    	finally {
    		// Runs even when an uncaught SQLiteException leaves the method for the caller.
    		try {
	        	if(db != null && db.isOpen()) {
	    			db.close();
	    		}
	    	}
    	    catch(Exception ex) {
    	    	ACRA.getErrorReporter().handleException(ex);
    	    }    		
    	}
	}
}
