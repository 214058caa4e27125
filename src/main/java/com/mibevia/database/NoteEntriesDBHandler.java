/*
 * Persists notes in the notes table and reads them from the notes view, like the media handler but
 * without a file path or URI. Inserts, updates and deletes use BaseCRUDSupport helpers. Reads hand
 * an IRecordEvents callback to getRecord or getMultipleRecords and map each row with readCursor.
 * The injected IFilteringHelper is bound to the notes view at construction. When its filtering is
 * on, getAll takes its SQL from the helper and getMultiple keeps only rows it accepts. Related
 * tags are parsed from the view's tag column, while related media get only the note id as their
 * parent.
 */
package com.mibevia.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;

import com.mibevia.entities.Interfaces.INoteEntry;
import com.mibevia.entities.Interfaces.ITag;
import com.mibevia.entities.NoteEntryV3;
import com.mibevia.entities.TagV3;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.acra.ACRA;
import org.joda.time.LocalDateTime;

public class NoteEntriesDBHandler extends BaseCRUDSupport implements
        INoteEntriesDBHandler {

    /**
     * Writes go to this table, and every read goes to NOTES_VIEW.
     */
    public static final String TABLE = "notes_v2";
    public static final String NOTES_VIEW = "notes_view_v2";

    IFilteringHelper mFilteringHelper;

    public NoteEntriesDBHandler(IFilteringHelper filteringHelper) {
        super();

        mFilteringHelper = filteringHelper;

        mFilteringHelper.setMainTableName(NOTES_VIEW);
    }

    // Adding new note entry
    @Override
    public String add(INoteEntry item) {
        // A new random UUID is the key, and it is assigned to the item only after a successful
        // insert.
        String id = UUID.randomUUID().toString();
        LocalDateTime now = LocalDateTime.now();

        item.setModified(now);
        item.setCreated(now);

        ContentValues values = new ContentValues();
        values.put(CommonDB.COL_ID, id);
        values.put(CommonDB.COL_NAME, item.getName());
        values.put(CommonDB.COL_DESCRIPTION, item.getDescription());
        values.put(CommonDB.COL_DATE_MODIFIED, item.getModified().toString());
        values.put(CommonDB.COL_DATE_CREATED, item.getCreated().toString());

        long result = insertRecord(TABLE, values);
        // A result of zero or less means failure: an empty id is returned, and neither the item
        // nor its related collections get an id.
        if (result <= 0) {
            id = "";
        } else {
            item.setId(id);
            item.getRelatedTags().setParentId(id);

            // Related media are pointed at the new note too, so links saved after this can use the
            // note id.
            item.getRelatedMedia().setParentId(id);
        }

        return id;
    }

    @Override
    public int update(INoteEntry item) {
        LocalDateTime now = LocalDateTime.now();
        // Created is rewritten from the item unchanged, so it must be non-null or toString()
        // throws.
        item.setModified(now);

        ContentValues values = new ContentValues();
        values.put(CommonDB.COL_NAME, item.getName());
        values.put(CommonDB.COL_DESCRIPTION, item.getDescription());
        values.put(CommonDB.COL_DATE_MODIFIED, item.getModified().toString());
        values.put(CommonDB.COL_DATE_CREATED, item.getCreated().toString());

        // updating row
        return updateRecord(TABLE, values, "id = ?", new String[] {
                item.getId()
        });
    }

    @Override
    public int delete(String id) {
        // Deletes the note row whose id matches and returns deleteRecord's result.
        return this.deleteRecord(TABLE, "id = ?", new String[] {
                id
        });
    }

    // Getting single item
    @Override
    public INoteEntry get(String id) {
        final INoteEntry result = new NoteEntryV3();

        // The id is quoted as a SQL string literal, with embedded quotes doubled; a null id
        // becomes the text "null".
        String selectQuery = "SELECT  * FROM " + NOTES_VIEW + " WHERE id = " + DatabaseUtils.sqlEscapeString(String.valueOf(id));

        getRecord(selectQuery, new IRecordEvents() {
            @Override
            public void cursorReady(Cursor c) {
                try {
                    readCursor(c, result);
                } catch (Exception ex) {
                    // A mapping failure blanks the id, so the check below returns null; the
                    // exception goes to ACRA.
                    result.setId("");
                    ACRA.getErrorReporter().handleException(ex);
                }
            }
        });

        return result.getId().equals("") ? null : result;
    }

    @Override
    public INoteEntry getLastModified() {
        final INoteEntry result = new NoteEntryV3();

        // Only the row with the largest date_modified text is read.
        String selectQuery = "SELECT  * FROM " + NOTES_VIEW + " ORDER BY  date_modified DESC LIMIT 1 ";

        getRecord(selectQuery, new IRecordEvents() {
            @Override
            public void cursorReady(Cursor c) {
                try {
                    readCursor(c, result);
                } catch (Exception ex) {
                    result.setId("");
                    ACRA.getErrorReporter().handleException(ex);
                }
            }
        });

        return result.getId().equals("") ? null : result;
    }

    //Get All Items
    @Override
    public List<INoteEntry> getAll() {
        // Without filters, notes come newest-modified first, with created date and then id
        // breaking ties.
        String query = "SELECT  * FROM " + NOTES_VIEW + " ORDER BY date_modified DESC, date_created DESC, id DESC";

        // An enabled filter swaps in the helper's full SQL, which then also sets the order.
        if (mFilteringHelper.isFilteringEnabled())
            query = mFilteringHelper.getFilteredSQL();

        return getMultiple(query);
    }

    /**
     * Maps one cursor row onto item; a missing or badly formatted date makes LocalDateTime.parse
     * throw, and every caller catches that.
     */
    final void readCursor(Cursor c, INoteEntry item) {
        String id = c.getString(c.getColumnIndex(CommonDB.COL_ID));

        item.setId(id);
        item.setName(c.getString(c.getColumnIndex(CommonDB.COL_NAME)));
        item.setDescription(c.getString(c.getColumnIndex(CommonDB.COL_DESCRIPTION)));
        item.setModified(LocalDateTime.parse(c.getString(c.getColumnIndex(CommonDB.COL_DATE_MODIFIED))));
        item.setCreated(LocalDateTime.parse(c.getString(c.getColumnIndex(CommonDB.COL_DATE_CREATED))));

        // Must come before tag parsing, so each parsed tag is tied to this note's id.
        item.getRelatedTags().setParentId(id);

        //Populate related field
        if (!c.isNull(c.getColumnIndex(CommonDB.COL_TAG_ID_NAME))) {
            String tags = c.getString(c.getColumnIndex(CommonDB.COL_TAG_ID_NAME));
            // The joined tag text is parsed into the related-tag list and sorted; a null column
            // leaves the list untouched.
            StringFieldParser.parseRelatedStringField(id, tags, item.getRelatedTags(), new TagV3());
            item.getRelatedTags().sort();
        }

        // Related media get only the parent id here; no media rows are read from this cursor.
        item.getRelatedMedia().setParentId(id);
    }

    /**
     * Collects every row into a new list; rows that throw while being mapped are reported and left
     * out, so one bad row doesn't end the read.
     */
    private List<INoteEntry> getMultiple(String sql) {
        final List<INoteEntry> entries = new ArrayList<>();

        //With filtering
        if (mFilteringHelper.isFilteringEnabled())
            getMultipleRecords(sql, new IRecordEvents() {
                @Override
                public void cursorReady(Cursor c) {
                    try {
                        final NoteEntryV3 item = new NoteEntryV3();

                        // Rows the helper rejects are skipped before readCursor runs.
                        if (mFilteringHelper.isRecordValid(c)) {
                            readCursor(c, item);
                            entries.add(item);
                        }
                    } catch (Exception ex) {
                        ACRA.getErrorReporter().handleException(ex);
                    }
                }
            });
        //No filtering
        else
            getMultipleRecords(sql, new IRecordEvents() {
                @Override
                public void cursorReady(Cursor c) {
                    try {
                        final NoteEntryV3 item = new NoteEntryV3();

                        readCursor(c, item);
                        entries.add(item);
                    } catch (Exception ex) {
                        ACRA.getErrorReporter().handleException(ex);
                    }
                }
            });
        return entries;
    }

    @Override
    public void clearTagFilters() {
        mFilteringHelper.clearTagFilters();
    }

    @Override
    public void setTagFilters(List<ITag> tags) {
        mFilteringHelper.setTagFilters(tags);
    }

    @Override
    public void applyFilters() {

    }
}
