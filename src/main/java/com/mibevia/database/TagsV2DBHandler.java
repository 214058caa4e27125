package com.mibevia.database;

import com.mibevia.entities.Interfaces.ITag;
import com.mibevia.entities.TagV3;

/**
 * Tags, in table tags_v2.
 */
public class TagsV2DBHandler extends NameDescriptionDBHandler<ITag> {

	public static final String TABLE_NAME = "tags_v2";

	/**
	 * Every call returns a new handler, as the other handlers' getInstance do.
	 */
	public static TagsV2DBHandler getInstance() {
		return new TagsV2DBHandler();
	}

	public TagsV2DBHandler() {
		super(TABLE_NAME);
	}

	@Override
	protected ITag newItem() {
		return new TagV3();
	}
}
