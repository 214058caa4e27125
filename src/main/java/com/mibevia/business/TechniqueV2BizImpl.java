package com.mibevia.business;

import com.mibevia.android.analytics.GoogleAnalyticsHelper;
import com.mibevia.database.TechniqueRelationshipsDBHandler;
import com.mibevia.database.TechniqueV2DBHandler;
import com.mibevia.entities.Interfaces.ITechnique;

import java.util.ArrayList;
import java.util.List;

import org.acra.ACRA;

/**
 * CRUD for techniques. Delete also clears the relation rows keyed by technique id.
 */
public class TechniqueV2BizImpl extends BaseBiz implements ICRUDBiz<ITechnique>
{
    /**
     * Every call returns a new instance with its own handlers.
     */
    public static ICRUDBiz<ITechnique> getInstance()
    {
        return new TechniqueV2BizImpl();
    }
    
    private TechniqueV2DBHandler mDBHandler = new TechniqueV2DBHandler();
    private TechniqueRelationshipsDBHandler mDBRelated = new TechniqueRelationshipsDBHandler();

    protected TechniqueV2BizImpl()
    {
    }

    @Override
    public String add(ITechnique item)
    {
      String result;
      try
      {
        // Add and update bracket only the technique handler. Relation rows are written through
        // SessionBizImpl.
        super.beginTransaction(mDBHandler);  // Go
        result = mDBHandler.add(item);
        super.endTransaction(mDBHandler);    // Stop

        GoogleAnalyticsHelper.trackEvent(GoogleAnalyticsHelper.DATABASE_EVENT, this.getClass().getName() + GoogleAnalyticsHelper.ADD);
      }
      catch (Exception ex)
      {
          // Try to report this exception via ACRA since we are performing an explicit catch
          ACRA.getErrorReporter().handleException(ex);
          super.closeException(mDBHandler);
          // Empty string is the failure signal, not an id.
          result = "";
      }
      return result;
    }

    @Override
    public void delete(String id)
    {
      try
      {
        // Clears links by technique id, unlike SessionBizImpl, which clears them by session id.
        // The row and its links are deleted in one transaction.
        super.beginTransaction(mDBHandler, mDBRelated);
        mDBHandler.delete(id);
        mDBRelated.deleteByTechniqueId(id);
        super.endTransaction(mDBHandler, mDBRelated);

        GoogleAnalyticsHelper.trackEvent(GoogleAnalyticsHelper.DATABASE_EVENT, this.getClass().getName() + GoogleAnalyticsHelper.DELETE);
      }
      catch (Exception ex)
      {
          // Try to report this exception via ACRA since we are performing an explicit catch
          ACRA.getErrorReporter().handleException(ex);
          super.closeException(mDBHandler, mDBRelated);
      }        
    }

    @Override
    public int update(ITechnique item)
    {
      int result = 0;
      try
      {
        super.beginTransaction(mDBHandler);
        result = mDBHandler.update(item);
        super.endTransaction(mDBHandler);
        
        GoogleAnalyticsHelper.trackEvent(GoogleAnalyticsHelper.DATABASE_EVENT, this.getClass().getName() + GoogleAnalyticsHelper.UPDATE);
      }
      catch (Exception ex)
      {
          // Try to report this exception via ACRA since we are performing an explicit catch
          ACRA.getErrorReporter().handleException(ex);
          super.closeException(mDBHandler);
          result = 0;
      }
      return result;
    }

    @Override
    public ITechnique get(String id)
    {
      ITechnique result = null;
      try
      {
        super.beginRead(mDBHandler);
        result = mDBHandler.get(id);
        super.endRead(mDBHandler);
      }
      catch (Exception ex)
      {
          // Try to report this exception via ACRA since we are performing an explicit catch
          ACRA.getErrorReporter().handleException(ex);
          super.closeException(mDBHandler);
          // null means either not found or failed. Callers cannot tell the two apart.
          result = null;
      }
      return result;
    }

    @Override
    public ITechnique getLastModified()
    {
        ITechnique result = null;
        try
        {
          super.beginRead(mDBHandler);
          result = mDBHandler.getLastModified();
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
    
    @Override
    public List<ITechnique> getAll()
    {
      List<ITechnique> result = new ArrayList<ITechnique>();
      try
      {
        super.beginRead(mDBHandler);
        result = mDBHandler.getAll();
        super.endRead(mDBHandler);
      }
      catch (Exception ex)
      {
          // Try to report this exception via ACRA since we are performing an explicit catch
          ACRA.getErrorReporter().handleException(ex);
          super.closeException(mDBHandler);
          // On failure callers get an empty list, never null.
          result = new ArrayList<ITechnique>();
      }
      return result;
    }
}
