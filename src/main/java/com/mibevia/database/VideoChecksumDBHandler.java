/*
 * Stores, changes, removes and reads media checksums through the BaseCRUDSupport helpers. Each
 * write is keyed by the parent media id of the IVideoChecksum, and every read goes through
 * getRecords.
 */
package com.mibevia.database;

import android.content.ContentValues;
import android.database.Cursor;

import com.mibevia.entities.Interfaces.IVideoChecksum;
import com.mibevia.entities.VideoChecksum;

import java.util.ArrayList;
import java.util.List;

/**
 * The MD5 checksum of each media file, keyed by the media id, in table video_checksums_v2.
 */
public class VideoChecksumDBHandler extends BaseCRUDSupport {

	public static final String TABLE = "video_checksums_v2";
	public static final String COL_ATTACHMENT_ID = "attachment_id";
	public static final String COL_CHECKSUM = "checksum";

	public boolean addVideoTechniqueCheckSum(IVideoChecksum checksum) {
		ContentValues values = new ContentValues();
		// The row key comes from the parent media's id, not from the checksum object itself.
		values.put(COL_ATTACHMENT_ID, checksum.getParent().getId());
		values.put(COL_CHECKSUM, checksum.getVideoCheckSum());
		// true only when insertRecord returns more than zero.
		return insertRecord(TABLE, values) > 0;
	}

	public int updateTechniqueVideoCheckSum(IVideoChecksum checksum) {
		ContentValues values = new ContentValues();
		values.put(COL_CHECKSUM, checksum.getVideoCheckSum());
		return updateRecord(TABLE, values, COL_ATTACHMENT_ID + " = ?", new String[]{checksum.getParent().getId()});
	}

	public int deleteVideoTechniqueCheckSum(String mediaId) {
		return deleteRecord(TABLE, COL_ATTACHMENT_ID + " = ?", new String[]{mediaId});
	}

	/**
	 * @return the checksum of the media, or null if it has none
	 */
	public IVideoChecksum getTechniqueVideoCheckSum(String mediaId) {
		// If several rows share the media id, the first one the query returns is used.
		List<IVideoChecksum> list = getRecords(COL_ATTACHMENT_ID + " = ?", new String[]{mediaId});
		return list.isEmpty() ? null : list.get(0);
	}

	public List<IVideoChecksum> getAllRecords() {
		// A null where clause and null arguments select every row.
		return getRecords(null, null);
	}

	private List<IVideoChecksum> getRecords(String whereClause, String[] whereArgs) {
		final List<IVideoChecksum> list = new ArrayList<>();
		query(TABLE, whereClause, whereArgs, new String[]{COL_ATTACHMENT_ID, COL_CHECKSUM}, new IRecordEvents() {
			@Override
			public void cursorReady(Cursor cursor) {
				// Columns 0 and 1 follow the projection order: attachment id, then checksum.
				list.add(new VideoChecksum(cursor.getString(0), cursor.getString(1)));
			}
		});
		return list;
	}
}
