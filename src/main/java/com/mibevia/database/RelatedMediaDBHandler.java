/*
 * Manages links between a parent record and its attachments: add and deleteByParentId write the
 * relationship table, and getAllByParentId reads one parent's attachment rows from the
 * vwRelatedMedia view. Each row is mapped into a MediaV3 and then wrapped as LocalVideoV3 or
 * YouTubeVideoV3 according to its attachment type.
 */
package com.mibevia.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;

import com.mibevia.entities.CommonValues;
import com.mibevia.entities.Media.IMedia;
import com.mibevia.entities.Media.IVideoMedia;
import com.mibevia.entities.Media.LocalVideoV3;
import com.mibevia.entities.Media.MediaV3;
import com.mibevia.entities.Media.YouTubeVideoV3;

import java.util.ArrayList;
import java.util.List;

import org.acra.ACRA;
import org.joda.time.LocalDateTime;

public class RelatedMediaDBHandler extends BaseCRUDSupport {

    public static final String TABLE = "attachment_relationships_v2";
    public static final String VW_RELATED_MEDIA = "vwRelatedMedia";
    public static final String COL_ATTACHMENT_ID = "attachment_id";
    public static final String COL_ATTACHED_TO_ID = "attached_to_id";

    /**
     * No check for an existing pair is made here; insertRecord's result is returned unchanged.
     */
    public int add(String parentId, String attachmentId) {
        ContentValues values = new ContentValues();
        values.put(COL_ATTACHED_TO_ID, parentId);
        values.put(COL_ATTACHMENT_ID, attachmentId);

        return insertRecord(TABLE, values);
    }

    /**
     * Removes all link rows for the parent in one call and returns deleteRecord's result.
     */
    public int deleteByParentId(String parentId) {
        return deleteRecord(TABLE, COL_ATTACHED_TO_ID + " = ?", new String[] {
                parentId
        });
    }

    public List<IVideoMedia> getAllByParentId(String parentId) {
        // The parent id is quoted with sqlEscapeString, so embedded quotes are doubled and a null
        // id becomes the text "null".
        String sql = "SELECT  * FROM " + VW_RELATED_MEDIA + " WHERE " + COL_ATTACHED_TO_ID + " = " + DatabaseUtils.sqlEscapeString(String.valueOf(parentId));

        return getItems(sql);
    }

    private List<IVideoMedia> getItems(String sql) {
        final List<IVideoMedia> items = new ArrayList<>();

        getMultipleRecords(sql, new IRecordEvents() {
            @Override
            public void cursorReady(Cursor c) {
                try {
                    IMedia item = new MediaV3();

                    readCursor(c, item);

                    // Only video and YouTube attachments are kept, and rows of any other type are
                    // skipped, so the list can be shorter than the number of rows.
                    int attachmentType = item.getAttachmentType();
                    if (attachmentType == CommonValues.VIDEO_ATTACHMENT)
                        items.add(new LocalVideoV3(item));
                    else if (attachmentType == CommonValues.YOUTUBE_ATTACHMENT)
                        items.add(new YouTubeVideoV3(item));
                } catch (Exception ex) {
                    // A row that fails to map is reported and left out, and the remaining rows are
                    // still read.
                    ACRA.getErrorReporter().handleException(ex);
                }
            }
        });
        return items;
    }

    /**
     * Unlike the media handler's readCursor, this one reads no tag column and sets no related-tag
     * parent.
     */
    final void readCursor(Cursor c, IMedia item) {
        item.setId(c.getString(c.getColumnIndex(CommonDB.COL_ID)));
        item.setName(c.getString(c.getColumnIndex(CommonDB.COL_NAME)));
        item.setDescription(c.getString(c.getColumnIndex(CommonDB.COL_DESCRIPTION)));
        item.setFilePath(c.getString(c.getColumnIndex(CommonDB.COL_FILEPATH)));
        item.setUri(c.getString(c.getColumnIndex(CommonDB.COL_URI)));
        item.setModified(LocalDateTime.parse(c.getString(c.getColumnIndex(CommonDB.COL_DATE_MODIFIED))));
        item.setCreated(LocalDateTime.parse(c.getString(c.getColumnIndex(CommonDB.COL_DATE_CREATED))));
    }
}
