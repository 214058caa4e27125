/*
 * Maps items with an id, name, description and two timestamps to rows of one table, named at
 * construction, through the BaseCRUDSupport helpers. Subclasses supply newItem and may extend
 * readCursor. Every read goes through reader, which builds one item per row and collects it in a
 * list. add creates the id and both timestamps, update refreshes only the modified time, and
 * timestamps are stored as LocalDateTime text and parsed back on read.
 */
package com.mibevia.database;

import android.content.ContentValues;
import android.database.Cursor;

import com.mibevia.entities.Interfaces.IBasicProperties;
import com.mibevia.entities.Interfaces.IModifiedAndCreated;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.acra.ACRA;
import org.joda.time.LocalDateTime;

/**
 * CRUD on a table of id, name, description, date_modified and date_created, the shape of the tags
 * and techniques tables. Works like SessionTypesDBHandler.
 */
public abstract class NameDescriptionDBHandler<T extends IBasicProperties & IModifiedAndCreated>
		extends BaseCRUDSupport implements ICRUD_DBHandler<T> {

	public static final String COL_ID = "id";
	public static final String COL_NAME = "name";
	public static final String COL_DESCRIPTION = "description";
	public static final String COL_DATE_MODIFIED = "date_modified";
	public static final String COL_DATE_CREATED = "date_created";

	private final String mTableName;

	protected NameDescriptionDBHandler(String tableName) {
		mTableName = tableName;
	}

	/**
	 * Returns an empty item for reader to fill; each call must give a new object, because every
	 * row is kept in the list.
	 */
	protected abstract T newItem();

	/**
	 * @return the id of the new record, or an empty string if the insert failed
	 */
	@Override
	public String add(T item) {
		String newID = UUID.randomUUID().toString();
		// One timestamp feeds both fields, so a new item's created and modified values are equal.
		LocalDateTime now = LocalDateTime.now();
		item.setModified(now);
		item.setCreated(now);

		ContentValues values = new ContentValues();
		values.put(COL_ID, newID);
		values.put(COL_NAME, item.getName());
		values.put(COL_DESCRIPTION, item.getDescription());
		values.put(COL_DATE_MODIFIED, item.getModified().toString());
		values.put(COL_DATE_CREATED, item.getCreated().toString());

		// The item keeps its new timestamps even when the insert fails; only the id is set on
		// success.
		if (insertRecord(mTableName, values) <= 0) {
			newID = "";
		} else {
			item.setId(newID);
		}
		return newID;
	}

	@Override
	public int update(T item) {
		// The creation time is left out of the values, so the stored creation time never changes.
		item.setModified(LocalDateTime.now());

		ContentValues values = new ContentValues();
		values.put(COL_NAME, item.getName());
		values.put(COL_DESCRIPTION, item.getDescription());
		values.put(COL_DATE_MODIFIED, item.getModified().toString());

		return updateRecord(mTableName, values, COL_ID + " = ?", new String[]{item.getId()});
	}

	@Override
	public int delete(String id) {
		return deleteRecord(mTableName, COL_ID + " = ?", new String[]{id});
	}

	/**
	 * @return the record, or null if it is not there or could not be read
	 */
	@Override
	public T get(String id) {
		List<T> list = new ArrayList<>();
		// String.valueOf turns a null id into the text "null", so the query never gets a null
		// argument.
		query(mTableName, COL_ID + " = ?", new String[]{String.valueOf(id)}, null, reader(list));
		return list.isEmpty() ? null : list.get(0);
	}

	@Override
	public T getLastModified() {
		List<T> list = new ArrayList<>();
		// LocalDateTime.toString gives ISO 8601 text, which sorts the same way as the times it
		// holds.
		getRecord("SELECT * FROM " + mTableName + " ORDER BY " + COL_DATE_MODIFIED + " DESC LIMIT 1", reader(list));
		return list.isEmpty() ? null : list.get(0);
	}

	@Override
	public List<T> getAll() {
		List<T> list = new ArrayList<>();
		// Name ties fall to description and then id, so equal names keep a stable order.
		getMultipleRecords("SELECT * FROM " + mTableName + " ORDER BY " + COL_NAME + " ASC, "
				+ COL_DESCRIPTION + " ASC, " + COL_ID + " ASC", reader(list));
		return list;
	}

	protected void readCursor(Cursor cursor, T item) {
		item.setId(cursor.getString(cursor.getColumnIndex(COL_ID)));
		item.setName(cursor.getString(cursor.getColumnIndex(COL_NAME)));
		item.setDescription(cursor.getString(cursor.getColumnIndex(COL_DESCRIPTION)));
		// LocalDateTime.parse reads back the ISO text that add and update wrote; a bad value
		// throws here, and reader skips the row.
		item.setModified(LocalDateTime.parse(cursor.getString(cursor.getColumnIndex(COL_DATE_MODIFIED))));
		item.setCreated(LocalDateTime.parse(cursor.getString(cursor.getColumnIndex(COL_DATE_CREATED))));
	}

	/**
	 * A row that fails to read is reported and skipped.
	 */
	private IRecordEvents reader(final List<T> list) {
		return new IRecordEvents() {
			@Override
			public void cursorReady(Cursor cursor) {
				try {
					T item = newItem();
					readCursor(cursor, item);
					list.add(item);
				} catch (Exception e) {
					ACRA.getErrorReporter().handleException(e);
				}
			}
		};
	}
}
