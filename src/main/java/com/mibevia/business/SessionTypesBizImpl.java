/*
 * Stores session types through one handler and keeps DefaultPresenter's default marker in step
 * with them. Each write runs in its own transaction and then updates the marker after the
 * transaction has ended. get and getLastModified set the default flag on the loaded type when its
 * id matches the stored default id, and getAll hands the loaded list to DefaultPresenter. Failures
 * are reported through ACRA and closed with closeException, and the call returns "", 0, null or an
 * empty list.
 */
package com.mibevia.business;

import com.mibevia.android.SessionTypes.DefaultPresenter;
import com.mibevia.android.analytics.GoogleAnalyticsHelper;
import com.mibevia.database.SessionTypesDBHandler;
import com.mibevia.entities.Interfaces.ISessionType;

import java.util.ArrayList;
import java.util.List;

import org.acra.ACRA;

public class SessionTypesBizImpl  extends BaseBiz implements ISessionTypesBiz
{
    /**
     * Returns a new instance, with its own handler, on each call; the constructor is protected.
     */
    public static ISessionTypesBiz getInstance()
    {
        return new SessionTypesBizImpl();
    }
    
    private SessionTypesDBHandler mWorkoutTypeDB = new SessionTypesDBHandler();
    protected SessionTypesBizImpl()
    {
    }

    @Override
    public String add(ISessionType item)
    {
      String result;
      try
      {
        super.beginTransaction(mWorkoutTypeDB);  // Go
        result = mWorkoutTypeDB.add(item);
        super.endTransaction(mWorkoutTypeDB);    // Stop

        // Runs only after the insert has committed without an exception; it reads item.getId()
        // rather than result.
        DefaultPresenter.setDefault(item.getId(), item.isDefault());
        GoogleAnalyticsHelper.trackEvent(GoogleAnalyticsHelper.DATABASE_EVENT, this.getClass().getName() + GoogleAnalyticsHelper.ADD);
      }
      catch (Exception ex)
      {
          // Try to report this exception via ACRA since we are performing an explicit catch
          ACRA.getErrorReporter().handleException(ex);
          super.closeException(mWorkoutTypeDB);
          result = "";
      }
      return result;
    }

    @Override
    public void delete(String id)
    {
      try
      {
        super.beginTransaction(mWorkoutTypeDB);
        mWorkoutTypeDB.delete(id);
        super.endTransaction(mWorkoutTypeDB);
        
        // Tells DefaultPresenter that the deleted id is no longer the default.
        DefaultPresenter.setDefault(id, false);
        GoogleAnalyticsHelper.trackEvent(GoogleAnalyticsHelper.DATABASE_EVENT, this.getClass().getName() + GoogleAnalyticsHelper.DELETE);
      }
      catch (Exception ex)
      {
          // Try to report this exception via ACRA since we are performing an explicit catch
          ACRA.getErrorReporter().handleException(ex);
          super.closeException(mWorkoutTypeDB);
      }        
    }

    @Override
    public int update(ISessionType item)
    {
      int result = 0;
      try
      {
        super.beginTransaction(mWorkoutTypeDB);
        result = mWorkoutTypeDB.update(item);
        super.endTransaction(mWorkoutTypeDB);
        
        // Runs even when update returned 0, so the default marker follows the item whether or not
        // a row matched.
        DefaultPresenter.setDefault(item.getId(), item.isDefault());
        GoogleAnalyticsHelper.trackEvent(GoogleAnalyticsHelper.DATABASE_EVENT, this.getClass().getName() + GoogleAnalyticsHelper.UPDATE);
      }
      catch (Exception ex)
      {
          // Try to report this exception via ACRA since we are performing an explicit catch
          ACRA.getErrorReporter().handleException(ex);
          super.closeException(mWorkoutTypeDB);
          result = 0;
      }
      return result;
    }

    @Override
    public ISessionType get(String id)
    {
      ISessionType result = null;
      try
      {
        super.beginRead(mWorkoutTypeDB);
        result = mWorkoutTypeDB.get(id);
        super.endRead(mWorkoutTypeDB);
        
        if (result != null)
        {
          // equals is called on the stored default id, so a null default id would throw here, be
          // caught, and make get return null.
          if (DefaultPresenter.getDefaultSessionTypeId().equals(result.getId()))
          {
              // The flag is only ever set to true; on a non-default type it keeps whatever value
              // the handler loaded.
              result.setDefault(true);
          }
        }
      }
      catch (Exception ex)
      {
          // Try to report this exception via ACRA since we are performing an explicit catch
          ACRA.getErrorReporter().handleException(ex);
          super.closeException(mWorkoutTypeDB);
          result = null;
      }
      return result;
    }

    @Override
    public ISessionType getLastModified()
    {
        ISessionType result = null;
        try
        {
          super.beginRead(mWorkoutTypeDB);
          result = mWorkoutTypeDB.getLastModified();
          super.endRead(mWorkoutTypeDB);
          
          if (result != null)
          {
            if (DefaultPresenter.getDefaultSessionTypeId().equals(result.getId()))
            {
                result.setDefault(true);
            }
          }
        }
        catch (Exception ex)
        {
            // Try to report this exception via ACRA since we are performing an explicit catch
            ACRA.getErrorReporter().handleException(ex);
            super.closeException(mWorkoutTypeDB);
            result = null;
        }
        return result;
    }
    
    @Override
    public List<ISessionType> getAll()
    {
      List<ISessionType> result = new ArrayList<ISessionType>();
      try
      {
        super.beginRead(mWorkoutTypeDB);
        result = mWorkoutTypeDB.getAll();
        super.endRead(mWorkoutTypeDB);
        // The list is passed to DefaultPresenter after the read bracket has closed, and only when
        // the read succeeded.
        DefaultPresenter.initializeDefaultInList(result);
      }
      catch (Exception ex)
      {
          // Try to report this exception via ACRA since we are performing an explicit catch
          ACRA.getErrorReporter().handleException(ex);
          super.closeException(mWorkoutTypeDB);
          result = new ArrayList<ISessionType>();
      }
      return result;
    }
}
