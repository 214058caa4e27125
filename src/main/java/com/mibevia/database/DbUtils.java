package com.mibevia.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Runs the SQL scripts kept in the app's assets.
 */
public class DbUtils {

	/**
	 * Runs each statement of an asset script on the given database, inside whatever transaction
	 * the caller holds. Statements end with ';' and lines starting with "--" are comments. A
	 * SQL error is thrown to the caller.
	 *
	 * @return the number of statements run
	 */
	public static int executeSqlScript(Context ctx, SQLiteDatabase db, String assetFileName) throws IOException {
		ByteArrayOutputStream text = new ByteArrayOutputStream();
		try (InputStream in = ctx.getAssets().open(assetFileName)) {
			byte[] buffer = new byte[4096];
			for (int n; (n = in.read(buffer)) > 0; ) {
				text.write(buffer, 0, n);
			}
		}

		int count = 0;
		for (String statement : text.toString("UTF-8").replaceAll("(?m)^\\s*--.*$", "").split(";")) {
			if (!statement.trim().isEmpty()) {
				db.execSQL(statement);
				count++;
			}
		}
		return count;
	}
}
