package com.mibevia.database;

import android.database.Cursor;

import com.mibevia.entities.Interfaces.ITechnique;
import com.mibevia.entities.TechniqueV3;

/**
 * Techniques, in table techniques_v2. Their related media live in attachment_relationships_v2,
 * keyed by the technique id, which is set as the related media's parent.
 */
public class TechniqueV2DBHandler extends NameDescriptionDBHandler<ITechnique> {

	public static final String TABLE_NAME = "techniques_v2";

	public TechniqueV2DBHandler() {
		super(TABLE_NAME);
	}

	@Override
	protected ITechnique newItem() {
		return new TechniqueV3();
	}

	@Override
	public String add(ITechnique item) {
		String id = super.add(item);
		if (!id.equals("")) {
			item.getRelatedMedia().setParentId(id);
		}
		return id;
	}

	@Override
	protected void readCursor(Cursor cursor, ITechnique item) {
		super.readCursor(cursor, item);
		item.getRelatedMedia().setParentId(item.getId());
	}
}
