package com.mibevia.business;

import com.mibevia.android.analytics.GoogleAnalyticsHelper;
import com.mibevia.database.BaseCRUDSupport;
import com.mibevia.database.ICRUD_DBHandler;
import com.mibevia.database.TagRelationshipsDBHandler;
import com.mibevia.database.TagsV2DBHandler;
import com.mibevia.entities.Interfaces.ITag;

import java.util.ArrayList;
import java.util.List;

import org.acra.ACRA;

/**
 * CRUD for tags. Deleting a tag also removes every relation that points at it.
 */
public class TagsV2BizImpl extends BaseBiz implements ICRUDBiz<ITag>
{
    /**
     * Every call returns a new instance.
     */
    public static ICRUDBiz<ITag> getInstance()
    {
        return new TagsV2BizImpl();
    }

    private ICRUD_DBHandler<ITag> mDBHandler = TagsV2DBHandler.getInstance();
    private TagRelationshipsDBHandler mTagRel = new TagRelationshipsDBHandler();
    /**
     * Field initializers run in declaration order, so this must stay below mDBHandler or it would
     * hold null. If the handler is not a BaseCRUDSupport, construction throws here and nothing
     * catches it.
     */
    private BaseCRUDSupport mCrudSupport = (BaseCRUDSupport) mDBHandler;

	@Override
	public String add(ITag item)
	{
		String result;
		try
        {
			// Add and update touch only the tag table. Relation rows are unaffected.
			super.beginTransaction(mCrudSupport);
			result = mDBHandler.add(item);
			super.endTransaction(mCrudSupport);

            GoogleAnalyticsHelper.trackEvent(GoogleAnalyticsHelper.DATABASE_EVENT, this.getClass().getName() + GoogleAnalyticsHelper.ADD);
		}
		catch (Exception ex)
		{
	        // Try to report this exception via ACRA since we are performing an explicit catch
	        ACRA.getErrorReporter().handleException(ex);
			super.closeException(mCrudSupport);
			result = "";
		}
		return result;
	}

	@Override
	public void delete(String id)
	{
		try
        {
			// The tag and its relation rows are deleted in one transaction, so no session keeps a
			// link to a removed tag.
			super.beginTransaction(mCrudSupport, mTagRel);
			mDBHandler.delete(id);
			mTagRel.deleteByTagId(id);
			super.endTransaction(mCrudSupport, mTagRel);

            GoogleAnalyticsHelper.trackEvent(GoogleAnalyticsHelper.DATABASE_EVENT, this.getClass().getName() + GoogleAnalyticsHelper.DELETE);
		}
		catch (Exception ex)
		{
	        // Try to report this exception via ACRA since we are performing an explicit catch
	        ACRA.getErrorReporter().handleException(ex);
			super.closeException(mCrudSupport, mTagRel);
		}
	}

	@Override
	public int update(ITag item) 
	{
		int result = 0;
		try
        {
			super.beginTransaction(mCrudSupport);
			result = mDBHandler.update(item);
			super.endTransaction(mCrudSupport);

            GoogleAnalyticsHelper.trackEvent(GoogleAnalyticsHelper.DATABASE_EVENT, this.getClass().getName() + GoogleAnalyticsHelper.UPDATE);
		}
		catch (Exception ex)
		{
	        // Try to report this exception via ACRA since we are performing an explicit catch
	        ACRA.getErrorReporter().handleException(ex);
			super.closeException(mCrudSupport);
			result = 0;
		}
		return result;
	}

	@Override
	public ITag get(String id) 
	{
		ITag result = null;
		try
        {
			super.beginRead(mCrudSupport);
			result = mDBHandler.get(id);
			super.endRead(mCrudSupport);
		}
		catch (Exception ex)
		{
	        // Try to report this exception via ACRA since we are performing an explicit catch
	        ACRA.getErrorReporter().handleException(ex);
			super.closeException(mCrudSupport);
			result = null;
		}
		return result;
	}

	@Override
	public ITag getLastModified()
	{
	    ITag result = null;
        try
        {
            super.beginRead(mCrudSupport);
            result = mDBHandler.getLastModified();
            super.endRead(mCrudSupport);
        }
        catch (Exception ex)
        {
            // Try to report this exception via ACRA since we are performing an explicit catch
            ACRA.getErrorReporter().handleException(ex);
            super.closeException(mCrudSupport);
            result = null;
        }
        return result;
	}
	
	@Override
	public List<ITag> getAll()
	{
		List<ITag> result = new ArrayList<ITag>();
		try
        {
			super.beginRead(mCrudSupport);
			result = mDBHandler.getAll();
			super.endRead(mCrudSupport);
		}
		catch (Exception ex)
		{
	        // Try to report this exception via ACRA since we are performing an explicit catch
	        ACRA.getErrorReporter().handleException(ex);
			super.closeException(mCrudSupport);
			result = new ArrayList<ITag>();
		}
		return result;
	}
}
