package com.mibevia.database;

import android.content.ContentValues;
import android.database.Cursor;

import com.mibevia.entities.Interfaces.ISessionType;
import com.mibevia.entities.SessionTypeV3;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.acra.ACRA;
import org.joda.time.LocalDateTime;

/***********************************************************************************************************************
 * Abstracts all session type database operations to SQLite
 **********************************************************************************************************************/
public class SessionTypesDBHandler extends BaseCRUDSupport {

  /**
   * Session types are read straight from this table, with no view.
   */
  public static final String TABLE_NAME  = "session_types_v2";
  public static final String COL_ID      = "id";
  public static final String COL_NAME    = "name";
  public static final String COL_DESCRIPTION        = "description";
  public static final String COL_DATE_MODIFIED = "date_modified";
  public static final String COL_DATE_CREATED  = "date_created";

  /**
   * Creates a new sessionType record in the database
   *
   * @param type the object containing data to add
   * @return the id for the newly created record, or an empty string if the insert failed
   */
  public String add(final ISessionType type) {
	// As with sessions, the id is made here and only set on the object when the insert succeeds.
	// An empty string signals failure.
	String newID = UUID.randomUUID().toString();
	final LocalDateTime now = LocalDateTime.now();

	// The timestamps stay on the object even if the insert fails.
	type.setModified(now);
	type.setCreated(now);

	// build values to insert
	final ContentValues values = new ContentValues();
	values.put(COL_ID, newID);
	values.put(COL_NAME, type.getName());
	values.put(COL_DESCRIPTION, type.getDescription());
	// Dates are stored as ISO text so readCursor can parse them and date_modified sorts by time.
	values.put(COL_DATE_MODIFIED, type.getModified().toString());
	values.put(COL_DATE_CREATED, type.getCreated().toString());

	// insert values into datastore
	if (insertRecord(TABLE_NAME, values) <= 0)
	  newID = "";
	else {
	  type.setId(newID);
	}

	return newID;
  }

  /**
   * Updates data values in an existing sessionType record in the database
   *
   * @param type object that contains the sessionType data
   * @return the number of affected records
   */
  public int update(final ISessionType type) {
	final LocalDateTime now = LocalDateTime.now();
	type.setModified(now);

	// set values
	final ContentValues values = new ContentValues();
	// The id and creation date are not written, so the row keeps both.
	values.put(COL_NAME, type.getName());
	values.put(COL_DESCRIPTION, type.getDescription());
	values.put(COL_DATE_MODIFIED, type.getModified().toString());

	// The result is 0 when no row has the id.
	return updateRecord(TABLE_NAME, values, COL_ID + " = ?", new String[]{type.getId()});
  }

  /**
   * Deletes an existing sessionType from the database
   *
   * @param id the id of the sessionType to remove
   * @return the number of affected records
   */
  public int delete(final String id) {
	return deleteRecord(TABLE_NAME, COL_ID + " = ?", new String[]{id});
  }

  /**
   * Get an existing ISessionType record from the database
   *
   * @param id unique sessionType id for record to get
   * @return sessionType data, or null if it could not be read
   */
  public ISessionType get(final String id) {
	// create sql
	final ISessionType type = new SessionTypeV3();
	// escape single quotes so the id cannot break out of the SQL literal
	String sql = "SELECT  * FROM " + TABLE_NAME + " WHERE " + COL_ID + " = '"
	  + String.valueOf(id).replace("'", "''") + "'";

	// execute query
	this.getRecord(sql, new BaseCRUDSupport.IRecordEvents() {
	  // A failed read is reported and sets the id to "", which turns the result into null.
	  @Override
	  public void cursorReady(Cursor cursor) {
		try {
		  readCursor(cursor, type);
		} catch (Exception e) {
		  type.setId("");  // used in method end
		  ACRA.getErrorReporter().handleException(e);
		}
	  }
	});

	// set return value - needed here because of callback
	return type.getId().equals("") ? null : type;
  }

  /**
   * gets the session type that was last modified within the DB table
   *
   * @return the ISessionType object, or null if it could not be read
   */
  public ISessionType getLastModified() {
	final ISessionType type = new SessionTypeV3();

	// Ties on date_modified leave the chosen row unspecified.
	String sql = "SELECT  * FROM " + TABLE_NAME + " ORDER BY  " + COL_DATE_MODIFIED + " DESC LIMIT 1 ";
	this.getRecord(sql, new BaseCRUDSupport.IRecordEvents() {
	  @Override
	  public void cursorReady(Cursor cursor) {
		try {
		  readCursor(cursor, type);
		} catch (Exception e) {
		  type.setId("");  // used in method end
		  ACRA.getErrorReporter().handleException(e);
		}
	  }
	});

	// set return value - needed here because of callback
	return type.getId().equals("") ? null : type;

  }

  /**
   * Get the list of all ISessionType objects from the database
   *
   * @return returns a list of sessionTypes
   */
  public List<ISessionType> getAll() {
	// The id comes last so types with equal names and descriptions still order the same way each
	// time.
	String sql = "SELECT  * FROM " + TABLE_NAME
	  + " ORDER BY " + COL_NAME + " ASC , " + COL_DESCRIPTION + " ASC , " + COL_ID + " ASC";
	return getSessionTypes(sql);
  }

  /**
   * Reads a cursor record into the provided sessionType class
   *
   * @param cursor data source
   * @param type   sessionType to load with cursor data
   */
  final void readCursor(final Cursor cursor, final ISessionType type) {
	// A malformed date throws here. The callers report it and drop the record.
	type.setId(cursor.getString(cursor.getColumnIndex(COL_ID)));
	type.setName(cursor.getString(cursor.getColumnIndex(COL_NAME)));
	type.setDescription(cursor.getString(cursor.getColumnIndex(COL_DESCRIPTION)));
	type.setModified(LocalDateTime.parse(cursor.getString(cursor.getColumnIndex(COL_DATE_MODIFIED))));
	type.setCreated(LocalDateTime.parse(cursor.getString(cursor.getColumnIndex(COL_DATE_CREATED))));
  }

  /**
   * Gets all session types matching the sql
   *
   * @param sql the SQL to apply
   * @return a list of session types
   */
  private List<ISessionType> getSessionTypes(String sql) {
	// create a list to hold results
	final List<ISessionType> list = new ArrayList<>();

	// build callback to allow records to be read back and added to list
	IRecordEvents callback = new IRecordEvents() {
	  @Override
	  public void cursorReady(Cursor cursor) {
		try {
		  // create a new object and load it
		  SessionTypeV3 type = new SessionTypeV3();
		  // A row that fails to read is reported and skipped, so the list can be shorter than the
		  // row count.
		  readCursor(cursor, type);
		  list.add(type);
		} catch (Exception e) {
		  ACRA.getErrorReporter().handleException(e);
		}
	  }
	};

	// get the data and execute callback
	getMultipleRecords(sql, callback);

	// return created list
	return list;
  }
}
