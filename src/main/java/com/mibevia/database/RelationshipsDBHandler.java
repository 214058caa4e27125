package com.mibevia.database;

import android.content.ContentValues;
import android.database.Cursor;

import com.mibevia.entities.Commons;
import com.mibevia.entities.Relation;

import java.util.ArrayList;
import java.util.List;

/**
 * A link table of tagged_id (a session, note or media item) and the id of the item linked to it
 * (a tag or a technique), whose name is read from its own table.
 */
public class RelationshipsDBHandler extends BaseCRUDSupport {

	private final String mTable;
	private final String mTaggerColumn;
	private final String mTaggerTable;

	protected RelationshipsDBHandler(String table, String taggerColumn, String taggerTable) {
		mTable = table;
		mTaggerColumn = taggerColumn;
		mTaggerTable = taggerTable;
	}

	public int add(Relation relation) {
		ContentValues values = new ContentValues();
		values.put(CommonDB.COL_TAGGED_ID, relation.getTaggedId());
		values.put(mTaggerColumn, relation.getTaggerId());
		return insertRecord(mTable, values);
	}

	public int deleteByTaggedId(String taggedId) {
		return deleteRecord(mTable, CommonDB.COL_TAGGED_ID + " = ?", new String[]{taggedId});
	}

	protected int deleteByTaggerId(String taggerId) {
		return deleteRecord(mTable, mTaggerColumn + " = ?", new String[]{taggerId});
	}

	/**
	 * @return the links of one item, sorted by name
	 */
	public List<Relation> getAllByTaggedId(final String taggedId) {
		final List<Relation> list = new ArrayList<>();
		query(mTable + " r LEFT JOIN " + mTaggerTable + " t ON t.id = r." + mTaggerColumn,
				"r." + CommonDB.COL_TAGGED_ID + " = ?", new String[]{taggedId},
				new String[]{"r." + mTaggerColumn, "ifnull(t.name, '')"}, new IRecordEvents() {
					@Override
					public void cursorReady(Cursor cursor) {
						list.add(new Relation(taggedId, cursor.getString(0), cursor.getString(1)));
					}
				});
		Commons.sortRelationList(list);
		return list;
	}
}
