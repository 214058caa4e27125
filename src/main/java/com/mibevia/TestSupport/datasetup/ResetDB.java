package com.mibevia.TestSupport.datasetup;

import android.content.Context;

import com.mibevia.database.BaseDBHandler;
import com.mibevia.database.DBEditIdentifier;
import com.mibevia.database.DbUtils;

import java.io.IOException;

/**
 * Test helper that rebuilds the database by running the SQL script stored in the app's assets.
 */
public class ResetDB extends BaseDBHandler {

    //region constructor
    public ResetDB(Context context) {
        super(context);
    }
    //endregion

    //region public
    public void resetDatabase() {
        try {
            String assetFileName = "ResetDatabase.txt";
            // An IOException from reading the script is only printed, so the caller gets no
            // failure signal.
            DbUtils.executeSqlScript(mCtx, super.getWritableDatabase(), assetFileName);
            // Cached lists, such as the session types, are read again after the reset.
            DBEditIdentifier.update();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
    //endregion
}
