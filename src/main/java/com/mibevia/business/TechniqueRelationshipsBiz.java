/*
 * Reads the technique links of one item through its own handler inside a read bracket. On any
 * exception it reports through ACRA, calls closeException and returns null rather than an empty
 * list, so callers must check for null.
 */
package com.mibevia.business;

import com.mibevia.database.TechniqueRelationshipsDBHandler;
import com.mibevia.entities.Relation;

import java.util.List;

import org.acra.ACRA;

public class TechniqueRelationshipsBiz extends BaseBiz
{
	private TechniqueRelationshipsDBHandler mDBHandler;
	
	public TechniqueRelationshipsBiz()
	{
		mDBHandler = new TechniqueRelationshipsDBHandler();
	}

	public List<Relation> getAll(String itemId) 
	{
		List<Relation> result = null;
		try
        {
			super.beginRead(mDBHandler);
			result = mDBHandler.getAllByTaggedId(itemId);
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
}
