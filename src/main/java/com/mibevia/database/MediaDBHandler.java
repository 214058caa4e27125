/*
 * Stores media items in the attachments table and reads them back from the attachments view, which
 * also carries a combined tag column. Writes go through insertRecord, updateRecord and
 * deleteRecord from BaseCRUDSupport. Reads pass an IRecordEvents callback whose cursorReady maps a
 * row into an IMedia through readCursor. The injected IFilteringHelper is pointed at the view in
 * the constructor. When its filtering is on, it supplies the whole SQL for getAll and vets each
 * row that comes back.
 */
package com.mibevia.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;

import com.mibevia.entities.Interfaces.ITag;
import com.mibevia.entities.Media.IMedia;
import com.mibevia.entities.Media.MediaV3;
import com.mibevia.entities.TagV3;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.acra.ACRA;
import org.joda.time.LocalDateTime;

public class MediaDBHandler extends BaseCRUDSupport implements
        IMediaDBHandler {

    /**
     * Writes target this table, while all reads use ATTACHMENT_VIEW.
     */
    public static final String TABLE = "attachments_v2";
    public static final String ATTACHMENT_VIEW = "attachments_view_v2";

    /**
     * Shared filter state: setTagFilters and clearTagFilters change it, and getAll and getMultiple
     * read it.
     */
    IFilteringHelper mFilteringHelper;

    public MediaDBHandler(IFilteringHelper filteringHelper) {
        super();

        mFilteringHelper = filteringHelper;

        // Binds the helper to the view, so the SQL it builds reads from the same source as the
        // unfiltered queries.
        mFilteringHelper.setMainTableName(ATTACHMENT_VIEW);
    }

    // Adding new media item
    @Override
    public String add(IMedia item) {
        // A fresh random UUID string is the primary key, and it is copied onto the item only if
        // the insert succeeds.
        String id = UUID.randomUUID().toString();
        LocalDateTime now = LocalDateTime.now();

        // Both timestamps are stamped on the item before the insert, so they change even when the
        // insert fails.
        item.setModified(now);
        item.setCreated(now);

        ContentValues values = new ContentValues();
        values.put(CommonDB.COL_ID, id);
        values.put(CommonDB.COL_NAME, item.getName());
        values.put(CommonDB.COL_DESCRIPTION, item.getDescription());
        values.put(CommonDB.COL_FILEPATH, item.getFilePath());
        values.put(CommonDB.COL_URI, item.getUri());
        // Dates are stored as Joda LocalDateTime text, which readCursor turns back into values
        // with LocalDateTime.parse.
        values.put(CommonDB.COL_DATE_MODIFIED, item.getModified().toString());
        values.put(CommonDB.COL_DATE_CREATED, item.getCreated().toString());

        long result = insertRecord(TABLE, values);
        // A result of zero or less counts as failure: the method returns an empty string and
        // leaves the item's id and tag parent unchanged.
        if (result <= 0) {
            id = "";
        } else {
            item.setId(id);
            // Points the related-tag collection at the new id, so tags handled afterwards refer to
            // this row.
            item.getRelatedTags().setParentId(id);
        }

        return id;
    }

    @Override
    public int update(IMedia item) {
        LocalDateTime now = LocalDateTime.now();
        // Only the modified time is refreshed; created is written back from the item, so
        // getCreated() must be non-null or toString() throws.
        item.setModified(now);

        // The id is left out of the values and used only in the WHERE clause; updateRecord's
        // result is returned as is.
        ContentValues values = new ContentValues();
        values.put(CommonDB.COL_NAME, item.getName());
        values.put(CommonDB.COL_DESCRIPTION, item.getDescription());
        values.put(CommonDB.COL_FILEPATH, item.getFilePath());
        values.put(CommonDB.COL_URI, item.getUri());
        values.put(CommonDB.COL_DATE_MODIFIED, item.getModified().toString());
        values.put(CommonDB.COL_DATE_CREATED, item.getCreated().toString());

        // updating row
        return updateRecord(TABLE, values, "id = ?", new String[] {
                item.getId()
        });
    }

    @Override
    public int delete(String id) {
        return this.deleteRecord(TABLE, "id = ?", new String[] {
                id
        });
    }

    // Getting single item
    @Override
    public IMedia get(String id) {
        final IMedia result = new MediaV3();

        // sqlEscapeString wraps the id in single quotes and doubles any quote inside it;
        // String.valueOf turns a null id into the text "null".
        String selectQuery = "SELECT  * FROM " + ATTACHMENT_VIEW + " WHERE id = " + DatabaseUtils.sqlEscapeString(String.valueOf(id));

        getRecord(selectQuery, new IRecordEvents() {
            @Override
            public void cursorReady(Cursor c) {
                try {
                    readCursor(c, result);
                } catch (Exception ex) {
                    // A row that fails to map blanks the id, which the final check turns into a
                    // null return; the error is reported through ACRA, not thrown.
                    result.setId("");
                    ACRA.getErrorReporter().handleException(ex);
                }
            }
        });

        // An empty id marks a failed mapping, so callers get null instead of a half-filled item.
        return result.getId().equals("") ? null : result;
    }

    @Override
    public IMedia getLastModified() {
        final IMedia result = new MediaV3();

        // Takes the single row with the greatest date_modified value, ordered on the stored text.
        String selectQuery = "SELECT  * FROM " + ATTACHMENT_VIEW + " ORDER BY  date_modified DESC LIMIT 1 ";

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
    public List<IMedia> getAll() {
        // Default order is newest modification first, then newest creation, then id descending as
        // the last tie-breaker.
        String query = "SELECT  * FROM " + ATTACHMENT_VIEW + " ORDER BY date_modified DESC, date_created DESC, id DESC";

        // With filtering on, the helper's SQL replaces the whole query, including its ordering.
        if (mFilteringHelper.isFilteringEnabled())
            query = mFilteringHelper.getFilteredSQL();

        return getMultiple(query);
    }

    /**
     * Fills item from the current cursor row; parse throws if a date column holds text that isn't
     * a valid LocalDateTime, and every caller catches that.
     */
    final void readCursor(Cursor c, IMedia item) {
        String id = c.getString(c.getColumnIndex(CommonDB.COL_ID));

        item.setId(id);
        item.setName(c.getString(c.getColumnIndex(CommonDB.COL_NAME)));
        item.setDescription(c.getString(c.getColumnIndex(CommonDB.COL_DESCRIPTION)));
        item.setFilePath(c.getString(c.getColumnIndex(CommonDB.COL_FILEPATH)));
        item.setUri(c.getString(c.getColumnIndex(CommonDB.COL_URI)));
        item.setModified(LocalDateTime.parse(c.getString(c.getColumnIndex(CommonDB.COL_DATE_MODIFIED))));
        item.setCreated(LocalDateTime.parse(c.getString(c.getColumnIndex(CommonDB.COL_DATE_CREATED))));

        // The parent id is set before the tags are parsed, so tags built from this row belong to
        // this item.
        item.getRelatedTags().setParentId(id);

        //Populate related field
        if (!c.isNull(c.getColumnIndex(CommonDB.COL_TAG_ID_NAME))) {
            String tags = c.getString(c.getColumnIndex(CommonDB.COL_TAG_ID_NAME));
            // StringFieldParser turns the combined tag text into entries of the related-tag
            // collection, given the row id and a TagV3 instance.
            StringFieldParser.parseRelatedStringField(id, tags, item.getRelatedTags(), new TagV3());
            item.getRelatedTags().sort();
        }
    }

    /**
     * Builds one list from all rows: each row gets its own MediaV3, and a row that fails to map is
     * reported and skipped, so the read goes on.
     */
    private List<IMedia> getMultiple(String sql) {
        final List<IMedia> entries = new ArrayList<>();

        //With filtering
        if (mFilteringHelper.isFilteringEnabled())
            getMultipleRecords(sql, new IRecordEvents() {
                @Override
                public void cursorReady(Cursor c) {
                    try {
                        final IMedia item = new MediaV3();

                        // Rows the helper rejects are dropped before any mapping is done.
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
                        final IMedia item = new MediaV3();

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
