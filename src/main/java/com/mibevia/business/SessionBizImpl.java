/*
 * Persists sessions together with their tag and technique links. add, update and delete open one
 * transaction over the session handler and both relationship handlers, so a session row and its
 * link rows are written inside the same bracket. Reads open only the session handler. Each of
 * these calls catches any exception, reports it through ACRA, calls closeException on the handlers
 * it opened and returns a fallback: empty string, 0, null or an empty list. The tag-filter calls
 * go straight to the session handler with no bracket and no catch.
 */
package com.mibevia.business;

import com.mibevia.android.analytics.GoogleAnalyticsHelper;
import com.mibevia.database.BaseCRUDSupport;
import com.mibevia.database.ISessionDBHandler;
import com.mibevia.database.TagRelationshipsDBHandler;
import com.mibevia.database.TechniqueRelationshipsDBHandler;
import com.mibevia.entities.Commons;
import com.mibevia.entities.Interfaces.ISession;
import com.mibevia.entities.Interfaces.ITag;
import com.mibevia.entities.Relation;

import java.util.ArrayList;
import java.util.List;

import org.acra.ACRA;

public class SessionBizImpl extends BaseBiz implements ISessionBiz
{
    /**
     * Every bracket call casts this handler to BaseCRUDSupport, so the injected handler must also
     * be a BaseCRUDSupport.
     */
    private ISessionDBHandler mDBHandler;
	private TagRelationshipsDBHandler mTagRel;
	private TechniqueRelationshipsDBHandler mTechRel;
	
	public SessionBizImpl(ISessionDBHandler dbHandler)
	{
		mDBHandler = dbHandler;
		// The relationship handlers are created here rather than passed in, so only the session
		// handler can be swapped through the constructor.
		mTagRel =  new TagRelationshipsDBHandler();
		mTechRel = new TechniqueRelationshipsDBHandler();
	}
	
	@Override
	public String add(ISession item) 
	{
		String result;
		try
        {
			// All three handlers join the transaction before the insert, so the link rows written
			// below share it with the session row.
			super.beginTransaction((BaseCRUDSupport) mDBHandler, mTagRel, mTechRel);
			result = mDBHandler.add(item);
			// Links are written only when the handler returns a valid id; the link helpers read
			// item.getId(), not result.
			if (Commons.isIdValid(result))
			{
				updateTagRelationships(item);
				updateTechniqueRelationships(item);
			}
			// The transaction is ended even when the returned id was invalid and no links were
			// written.
			super.endTransaction((BaseCRUDSupport) mDBHandler, mTagRel, mTechRel);
			
			GoogleAnalyticsHelper.trackEvent(GoogleAnalyticsHelper.DATABASE_EVENT, this.getClass().getName() + GoogleAnalyticsHelper.ADD);
			// A failure while counting tags or techniques for analytics is reported here and stays
			// out of the outer catch, so a stored session still returns its id rather than "".
			try
			{
			    GoogleAnalyticsHelper.trackEvent(GoogleAnalyticsHelper.TAG_USAGE, String.valueOf(item.getRelatedTags().getRelatedList().size()));
			    GoogleAnalyticsHelper.trackEvent(GoogleAnalyticsHelper.TECHNIQUE_USAGE, String.valueOf(item.getRelatedTechniques().getRelatedList().size()));
			}
			catch (Exception ex)
			{
		        // Try to report this exception via ACRA since we are performing an explicit catch
		        ACRA.getErrorReporter().handleException(ex);
			}
		}
		catch (Exception ex)
		{
	        // Try to report this exception via ACRA since we are performing an explicit catch
	        ACRA.getErrorReporter().handleException(ex);
			super.closeException((BaseCRUDSupport) mDBHandler, mTagRel, mTechRel);
			// The empty string is the failure value returned to the caller.
			result = "";
		}
		return result;
	}

	/**
	 * Replaces every tag link of this session through the shared helper; within this class it runs
	 * only between beginTransaction and endTransaction.
	 */
	public void updateTagRelationships(ISession item)
	{
		TagRelationshipsBiz.updateTagRelationships(mTagRel, item.getId(), 
		                                           item.getRelatedTags());
	}
	
	public void updateTechniqueRelationships(ISession item)
	{
		// Delete-then-insert: every existing technique link for the session goes first, then one
		// row is added per related technique, so a list of 3 leaves exactly 3 rows and an empty
		// list leaves none.
		mTechRel.deleteByTaggedId(item.getId());
		int numSelectedTechs = item.getRelatedTechniques().getRelatedList().size();
		for(int iSelected = 0; iSelected < numSelectedTechs; iSelected ++)
        {

		    // Each entry, repeats included, becomes one Relation of session id, technique id and
		    // an empty third value.
		    Relation relation = new Relation(item.getId(),
		                                     item.getRelatedTechniques()
		                                         .getRelatedList()
		                                         .get(iSelected)
		                                         .getId(),
		                                     "");
			mTechRel.add(relation);
        }
	}

	@Override
	public void delete(String id) 
	{
		try
        {
			super.beginTransaction((BaseCRUDSupport) mDBHandler, mTagRel, mTechRel);
			// The session row and both sets of its link rows are removed inside one transaction.
			mDBHandler.delete(id);
			mTagRel.deleteByTaggedId(id);
			mTechRel.deleteByTaggedId(id);
			super.endTransaction((BaseCRUDSupport) mDBHandler, mTagRel, mTechRel);
			
			GoogleAnalyticsHelper.trackEvent(GoogleAnalyticsHelper.DATABASE_EVENT, this.getClass().getName() + GoogleAnalyticsHelper.DELETE);
		}
		catch (Exception ex)
        {
	        // Try to report this exception via ACRA since we are performing an explicit catch
	        ACRA.getErrorReporter().handleException(ex);
			super.closeException((BaseCRUDSupport) mDBHandler, mTagRel, mTechRel);
		}
	}

	@Override
	public int update(ISession item) 
	{
		int result = 0;
		try
        {
			super.beginTransaction((BaseCRUDSupport) mDBHandler, mTagRel, mTechRel);
			result = mDBHandler.update(item);
			// A count of 0 means no row matched the item, so its links are left untouched.
			if (result > 0)
			{
				updateTagRelationships(item);
				updateTechniqueRelationships(item);
			}
			super.endTransaction((BaseCRUDSupport) mDBHandler, mTagRel, mTechRel);
			
			GoogleAnalyticsHelper.trackEvent(GoogleAnalyticsHelper.DATABASE_EVENT, this.getClass().getName() + GoogleAnalyticsHelper.UPDATE);
		}
		catch (Exception ex)
		{
	        // Try to report this exception via ACRA since we are performing an explicit catch
	        ACRA.getErrorReporter().handleException(ex);
			super.closeException((BaseCRUDSupport) mDBHandler, mTagRel, mTechRel);
			// 0 doubles as the failure value, the same as "nothing updated".
			result = 0;
		}
		return result;
	}

	@Override
	public ISession get(String id) 
	{
		ISession result = null;
		try
        {
			super.beginRead((BaseCRUDSupport) mDBHandler);
			result = mDBHandler.get(id);
			super.endRead((BaseCRUDSupport) mDBHandler);
		}
		catch (Exception ex)
		{
	        // Try to report this exception via ACRA since we are performing an explicit catch
	        ACRA.getErrorReporter().handleException(ex);
			super.closeException((BaseCRUDSupport) mDBHandler);
			// null covers both "not found" and a failed read.
			result = null;
		}
		return result;
	}

    @Override
    public ISession getLastModified()
    {
        ISession result = null;
        try
        {
            super.beginRead((BaseCRUDSupport) mDBHandler);
            result = mDBHandler.getLastModified();
            super.endRead((BaseCRUDSupport) mDBHandler);
        }
        catch (Exception ex)
        {
            // Try to report this exception via ACRA since we are performing an explicit catch
            ACRA.getErrorReporter().handleException(ex);
            super.closeException((BaseCRUDSupport) mDBHandler);
            result = null;
        }
        return result;
    }

	@Override
	public List<ISession> getAll() 
	{
		List<ISession> result = new ArrayList<ISession>();
		try
        {
			super.beginRead((BaseCRUDSupport) mDBHandler);
			result = mDBHandler.getAll();
			super.endRead((BaseCRUDSupport) mDBHandler);
		}
		catch (Exception ex)
		{
	        // Try to report this exception via ACRA since we are performing an explicit catch
	        ACRA.getErrorReporter().handleException(ex);
			super.closeException((BaseCRUDSupport) mDBHandler);
			// A failure yields an empty list, so callers can iterate without a null check.
			result = new ArrayList<ISession>();
		}
		return result;
	}

	@Override
	public List<String> getAllInstructors()
	{
		List<String> result = new ArrayList<String>();
		try
		{
			super.beginRead((BaseCRUDSupport) mDBHandler);
			result = mDBHandler.getAllInstructors();
			super.endRead((BaseCRUDSupport) mDBHandler);
		}
		catch (Exception ex)
		{
	        // Try to report this exception via ACRA since we are performing an explicit catch
	        ACRA.getErrorReporter().handleException(ex);
			super.closeException((BaseCRUDSupport) mDBHandler);
			result = new ArrayList<String>();
		}
		return result;
	}

	@Override
	public List<String> getAllAcademies()
	{
		List<String> result = new ArrayList<String>();
		try
		{
			super.beginRead((BaseCRUDSupport) mDBHandler);
			result = mDBHandler.getAllAcademies();
			super.endRead((BaseCRUDSupport) mDBHandler);
		}
		catch (Exception ex)
		{
	        // Try to report this exception via ACRA since we are performing an explicit catch
	        ACRA.getErrorReporter().handleException(ex);
			super.closeException((BaseCRUDSupport) mDBHandler);
			result = new ArrayList<String>();
		}
		return result;
	}

    @Override
    public void applyFilters()
    {
        // Intentionally empty.
    }
    
    @Override
    public void clearTagFilters()
    {
        // No bracket and no catch here, so any exception from the handler reaches the caller.
        mDBHandler.clearTagFilters(); 
    }
    
    @Override
    public void setTagFilters(List<ITag> tags)
    {
        mDBHandler.setTagFilters(tags);
    }
}
