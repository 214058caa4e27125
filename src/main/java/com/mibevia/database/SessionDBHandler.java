package com.mibevia.database;

import android.content.ContentValues;
import android.database.Cursor;

import com.mibevia.entities.Commons;
import com.mibevia.entities.Interfaces.ISession;
import com.mibevia.entities.Interfaces.ISessionType;
import com.mibevia.entities.Interfaces.ITag;
import com.mibevia.entities.SessionV3;
import com.mibevia.entities.TagV3;
import com.mibevia.entities.TechniqueV3;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.acra.ACRA;
import org.joda.time.LocalDateTime;

/***********************************************************************************************************************
 * Abstracts all session database operations to SQLite
 **********************************************************************************************************************/
public class SessionDBHandler extends BaseCRUDSupport implements ISessionDBHandler {

  public static final String SESSION_TYPE_ID             = "session_type_id";
  public static final String SESSION_TYPE_NAME           = "session_type_name";
  /**
   * Reads go through this view because it carries the tag, technique and session type columns that
   * readCursor expects; writes go to SESSION_TABLE.
   */
  public static final String SESSION_VIEW                = "sessions_view_v2";
  public static final String COL_ID                      = "id";
  public static final String TECHNIQUE_ID_NAME           = "technique_id_name";
  public static final String SESSION_TABLE               = "sessions_v2";
  public static final String INSTRUCTORS_VIEW            = "session_instructors";
  public static final String ACADEMIES_VIEW              = "session_academies";
  /** column names */
  public static final String COL_NAME                    = "name";
  public static final String COL_SESSION_TYPE            = "session_type";
  public static final String COL_ACADEMY                 = "academy";
  public static final String COL_INSTRUCTOR              = "instructor";
  public static final String COL_NOTES                   = "notes";
  public static final String COL_SESSION_START_DATE_TIME = "session_start_datetime";
  public static final String COL_SESSION_END_DATE_TIME   = "session_end_datetime";
  public static final String COL_DATE_MODIFIED           = "date_modified";
  public static final String COL_DATE_CREATED            = "date_created";


  // dependency injected members
  IFilteringHelper mFilteringHelper;

  /**
   * Points the filtering helper at the same view the unfiltered queries read, so filtered rows
   * have the columns readCursor needs.
   */
  public SessionDBHandler(IFilteringHelper filteringHelper) {
	mFilteringHelper = filteringHelper;
	mFilteringHelper.setMainTableName(SESSION_VIEW);
  }

  /**
   * Creates a new ISession record in the database
   *
   * @param session           database record containing the new data values
   * @return the id for the newly created record, or an empty string if the insert failed
   */
  @Override
  public String add(final ISession session) {
	// The id is made here, not by SQLite, and is only given to the session once the insert
	// succeeds.
	String newID = UUID.randomUUID().toString();
	final LocalDateTime now = LocalDateTime.now();

	// Created and modified share one timestamp. Both stay set on the object even if the insert
	// fails.
	session.setModified(now);
	session.setCreated(now);

	// build values to insert
	final ContentValues values = new ContentValues();
	values.put(COL_ID, newID);
	values.put(COL_NAME, session.getName());
	// The session type and both session datetimes must be non-null. A null throws here, and add
	// does not catch it.
	values.put(COL_SESSION_TYPE, session.getSessionType().getId());
	values.put(COL_ACADEMY, session.getAcademy());
	values.put(COL_INSTRUCTOR, session.getInstructor());
	values.put(COL_NOTES, session.getDescription());
	// Dates are stored as LocalDateTime ISO text, which readCursor parses back. The fixed-width
	// form, such as 2020-01-05T09:30:00.000, also sorts by time, which the ORDER BY on
	// date_modified relies on.
	values.put(COL_SESSION_START_DATE_TIME, session.getSessionStartDateTime().toString());
	values.put(COL_SESSION_END_DATE_TIME, session.getSessionEndDateTime().toString());
	values.put(COL_DATE_MODIFIED, session.getModified().toString());
	values.put(COL_DATE_CREATED, session.getCreated().toString());

	// insert values
	if (insertRecord(SESSION_TABLE, values) <= 0)
	  newID = "";
	else {
	  // The related lists are re-parented to the new id so their entries refer to this session. On
	  // failure the caller gets "" and the session keeps whatever id it had.
	  session.setId(newID);
	  // make sure parent ids of related items are set too
	  session.getRelatedTags().setParentId(newID);
	  session.getRelatedTechniques().setParentId(newID);
	  session.getRelatedMedia().setParentId(newID);
	}

	return newID;
  }

  /**
   * Updates data values in an existing ISession record in the database
   *
   * @param session a session object containing the sessions's id and values
   * @return the number of affected records
   */
  @Override
  public int update(final ISession session) {
	final LocalDateTime now = LocalDateTime.now();
	session.setModified(now);

	// set values
	final ContentValues values = new ContentValues();
	// COL_ID and COL_DATE_CREATED are left out, so the row keeps its key and creation time.
	values.put(COL_NAME, session.getName());
	values.put(COL_SESSION_TYPE, session.getSessionType().getId());
	values.put(COL_ACADEMY, session.getAcademy());
	values.put(COL_INSTRUCTOR, session.getInstructor());
	values.put(COL_NOTES, session.getDescription());
	values.put(COL_SESSION_START_DATE_TIME, session.getSessionStartDateTime().toString());
	values.put(COL_SESSION_END_DATE_TIME, session.getSessionEndDateTime().toString());
	values.put(COL_DATE_MODIFIED, session.getModified().toString());

	// The id is bound as a parameter. The result is 0 when no row has that id.
	return updateRecord(SESSION_TABLE, values, COL_ID + " = ?", new String[]{session.getId()});
  }

  /**
   * Deletes an existing session from the database
   *
   * @param id the id of the session to remove
   * @return the number of affected records
   */
  @Override
  public int delete(final String id) {
	return deleteRecord(SESSION_TABLE, COL_ID + " = ?", new String[]{id});
  }

  /**
   * Get an existing ISession record from the database
   *
   * @param id unique session id for record to get
   * @return session with the data, or null if it could not be read
   */
  @Override
  public ISession get(final String id) {
	// The session is final so the callback can fill it. After getRecord returns, an empty id means
	// the read failed and null is returned.
	final ISession session = new SessionV3();

	// escape single quotes so the id cannot break out of the SQL literal
	String sql = "SELECT  * FROM " + SESSION_VIEW + " WHERE " + COL_ID + " = '"
	  + String.valueOf(id).replace("'", "''") + "'";
	// Read errors are reported to ACRA here rather than thrown to the caller.
	this.getRecord(sql, new BaseCRUDSupport.IRecordEvents() {
	  @Override
	  public void cursorReady(Cursor cursor) {
		try {
		  readCursor(cursor, session);
		} catch (Exception e) {
		  session.setId("");  // used in method end
		  ACRA.getErrorReporter().handleException(e);
		}
	  }
	});

	// set return value - needed here because of callback
	return session.getId().equals("") ? null : session;
  }

  /**
   * Get the last modified ISession record
   *
   * @return session with the data, or null if it could not be read
   */
  @Override
  public ISession getLastModified() {
	final ISession session = new SessionV3();

	// The newest modification is returned. If two rows share the top date_modified, which one
	// LIMIT 1 picks is not fixed.
	String sql = "SELECT  * FROM " + SESSION_VIEW + " ORDER BY  " + COL_DATE_MODIFIED + " DESC LIMIT 1 ";
	this.getRecord(sql, new BaseCRUDSupport.IRecordEvents() {
	  @Override
	  public void cursorReady(Cursor cursor) {
		try {
		  readCursor(cursor, session);
		} catch (Exception e) {
		  session.setId("");  // used in method end
		  ACRA.getErrorReporter().handleException(e);
		}
	  }
	});

	// set return value - needed here because of callback
	return session.getId().equals("") ? null : session;

  }

  /**
   * Get the list of all ISession objects from the database
   *
   * @return returns a list of sessions
   */
  @Override
  public List<ISession> getAll() {
	String sql;

	// create sql
	if (mFilteringHelper.isFilteringEnabled()) {
	  // The helper supplies the whole statement, so row order is up to it.
	  sql = mFilteringHelper.getFilteredSQL();
	}
	else {
	  // Ties on both dates fall back to the id, so rows come back in the same order each time.
	  sql = "SELECT  * FROM " + SESSION_VIEW
		+ " ORDER BY " + COL_DATE_MODIFIED + " DESC, " + COL_DATE_CREATED + " DESC, " + COL_ID + " DESC";
	}

	// execute query
	return getSessions(sql);
  }

  /**
   * Get a list of all session instructors in the DB
   * @return instructor list
   */
  @Override
  public List<String> getAllInstructors() {
	// create sql
	String sql = "SELECT * FROM " + INSTRUCTORS_VIEW;

	// execute query
	return getStringList(sql);
  }

  /**
   * Get a list of all session academies in the DB
   * @return academies list
   */
  @Override
  public List<String> getAllAcademies() {
	// create sql
	String sql = "SELECT * FROM " + ACADEMIES_VIEW;

	// execute query
	return getStringList(sql);
  }



  /**
   * Reads a cursor record into the provided session
   *
   * @param cursor  data source
   * @param session session to load with cursor data
   */
  final void readCursor(final Cursor cursor, final ISession session) {
	// Any exception here, such as a malformed date, goes to the caller, which reports it and drops
	// the record.
	final String id = cursor.getString(cursor.getColumnIndex(COL_ID));
	session.setId(id);
	session.setName(cursor.getString(cursor.getColumnIndex(COL_NAME)));
	session.setAcademy(cursor.getString(cursor.getColumnIndex(COL_ACADEMY)));
	session.setInstructor(cursor.getString(cursor.getColumnIndex(COL_INSTRUCTOR)));
	session.setDescription(cursor.getString(cursor.getColumnIndex(COL_NOTES)));
	// Date columns must hold the text written by add or update. Anything else makes
	// LocalDateTime.parse throw.
	session.setSessionStartDateTime(
	  LocalDateTime.parse(cursor.getString(cursor.getColumnIndex(COL_SESSION_START_DATE_TIME))));
	session.setSessionEndDateTime(
	  LocalDateTime.parse(cursor.getString(cursor.getColumnIndex(COL_SESSION_END_DATE_TIME))));
	session.setModified(LocalDateTime.parse(cursor.getString(cursor.getColumnIndex(COL_DATE_MODIFIED))));
	session.setCreated(LocalDateTime.parse(cursor.getString(cursor.getColumnIndex(COL_DATE_CREATED))));

	// load tags
	session.getRelatedTags().setParentId(id);
	// A NULL packed column means no tags. The list is then left unfilled, with only its parent id
	// set.
	if (!cursor.isNull(cursor.getColumnIndex(CommonDB.COL_TAG_ID_NAME))) {
	  StringFieldParser.parseRelatedStringField(id, cursor.getString(cursor.getColumnIndex(CommonDB.COL_TAG_ID_NAME)),
												session.getRelatedTags(), new TagV3());
	  // Sorted after parsing because entries are appended in the order they appear in the packed
	  // string.
	  session.getRelatedTags().sort();
	}

	// load techniques
	session.getRelatedTechniques().setParentId(id);
	if (!cursor.isNull(cursor.getColumnIndex(TECHNIQUE_ID_NAME))) {
	  StringFieldParser.parseRelatedStringField(id, cursor.getString(cursor.getColumnIndex(TECHNIQUE_ID_NAME)),
												session.getRelatedTechniques(), new TechniqueV3());
	  session.getRelatedTechniques().sort();
	}

	// load media
	session.getRelatedMedia().setParentId(id);

	// parse session type
	if (!cursor.isNull(cursor.getColumnIndex(SESSION_TYPE_ID))) {
	  // The existing type object is changed in place, and only when both a valid id and a non-null
	  // name are present. Otherwise it is left as it was.
	  String sessionTypeId = cursor.getString(cursor.getColumnIndex(SESSION_TYPE_ID));
	  // only update session type if an id exists and the type name is not null
	  if (Commons.isIdValid(sessionTypeId) &&
		!cursor.isNull(cursor.getColumnIndex(SESSION_TYPE_NAME))) {
		ISessionType sessionType = session.getSessionType();
		sessionType.setId(sessionTypeId);
		sessionType.setName(cursor.getString(cursor.getColumnIndex(SESSION_TYPE_NAME)));
	  }
	}
  }

  /**
   * Gets all sessions matching the sql
   *
   * @param sql the SQL to apply
   * @return a list of sessions
   */
  private List<ISession> getSessions(String sql) {
	// create a list to hold results
	final List<ISession> list = new ArrayList<>();

	// With filtering on, each row is checked again by isRecordValid, so rows the filtered SQL
	// returns can still be dropped. Rows that fail to read are reported and skipped, so the list
	// can be shorter than the row count.
	if (mFilteringHelper.isFilteringEnabled()) {
	  getMultipleRecords(sql, new IRecordEvents() {
		@Override
		public void cursorReady(Cursor cursor) {
		  try {
			SessionV3 session = new SessionV3();
			if (mFilteringHelper.isRecordValid(cursor)) {
			  readCursor(cursor, session);
			  list.add(session);
			}
		  } catch (Exception e) {
			ACRA.getErrorReporter().handleException(e);
		  }
		}
	  });
    } else {
	  getMultipleRecords(sql, new IRecordEvents() {
		@Override
		public void cursorReady(Cursor cursor) {
		  try {
			SessionV3 session = new SessionV3();
			readCursor(cursor, session);
			list.add(session);
		  } catch (Exception e) {
			ACRA.getErrorReporter().handleException(e);
		  }
		}
	  });
	}

	// return list of objects
	return list;
  }

  /**
   * Gets a list of string values from the first column returned by the sql
   *
   * @param sql the SQL to apply
   * @return a list of strings
   */
  private List<String> getStringList(String sql) {
	// create a list to hold results
	final List<String> list = new ArrayList<>();

	// execute query
	getMultipleRecords(sql, new IRecordEvents() {
	  @Override
	  public void cursorReady(Cursor cursor) {
		try {
		  // Only the first column is used, whatever else the view returns.
		  String item = cursor.getString(0);
		  list.add(item);
		} catch (Exception e) {
		  ACRA.getErrorReporter().handleException(e);
		}
	  }
	});

	// return list of objects
	return list;
  }

  @Override
  public void clearTagFilters() {
    mFilteringHelper.clearTagFilters();
  }

  @Override
  public void setTagFilters(List<ITag> tagFilters) {
	mFilteringHelper.setTagFilters(tagFilters);
  }

  @Override
  public void applyFilters() {
	// do nothing
  }
}
