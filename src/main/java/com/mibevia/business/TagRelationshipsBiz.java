/*
 * Reads and rewrites tag links. getAll fetches the links of one tagged item inside a read bracket
 * and returns null on failure. The static updateTagRelationships opens no transaction and catches
 * nothing, so the caller supplies the bracket and handles errors.
 */
package com.mibevia.business;

import com.mibevia.database.TagRelationshipsDBHandler;
import com.mibevia.entities.Interfaces.IRelatedItems;
import com.mibevia.entities.Interfaces.ITag;
import com.mibevia.entities.Relation;

import java.util.List;

import org.acra.ACRA;

public class TagRelationshipsBiz extends BaseBiz
{
	private TagRelationshipsDBHandler mDBHandler;

	public TagRelationshipsBiz()
	{
		mDBHandler = new TagRelationshipsDBHandler();
	}

	public List<Relation> getAll(String sessionId) 
	{
		List<Relation> result = null;
		try
        {
			super.beginRead(mDBHandler);
			result = mDBHandler.getAllByTaggedId(sessionId);
			super.endRead(mDBHandler);
		}
		catch (Exception ex)
        {
	        // Try to report this exception via ACRA since we are performing an explicit catch
	        ACRA.getErrorReporter().handleException(ex);
			super.closeException(mDBHandler);
			result = null;
		}
		return result;
	}

	public static void updateTagRelationships(TagRelationshipsDBHandler dbHandler,
	                                          String taggedId,
	                                          IRelatedItems<ITag> tags)
	{
		// Delete-then-insert: a tag list of 2 leaves exactly 2 link rows for taggedId, and an
		// empty list leaves none.
		dbHandler.deleteByTaggedId(taggedId);
		int numSelectedTags = tags.getRelatedList().size();
		for(int i = 0; i < numSelectedTags; i ++)
		{
		    // Each tag, repeats included, becomes a Relation of tagged id, tag id and an empty
		    // third value.
		    Relation relation = new Relation(taggedId,
		                                     tags.getRelatedList().get(i).getId(),
		                                     "");
			dbHandler.add(relation);
		}
	}
}
