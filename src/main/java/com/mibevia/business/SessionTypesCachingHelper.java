/*
 * Caches the session-type list in static fields shared by every instance and rebuilds it when the
 * database's update id changes. Each read takes the class lock and compares the remembered id with
 * DBEditIdentifier.getUpdateId(). On a mismatch it drops the cache, remembers the new id and
 * reloads through a fresh SessionTypesBizImpl.
 */
package com.mibevia.business;

import com.mibevia.android.simpleListDialogs.ListItem;
import com.mibevia.database.DBEditIdentifier;
import com.mibevia.entities.Interfaces.ISessionType;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class SessionTypesCachingHelper
{
    // Set to null so the initial value is generated on first validation
    private volatile static String mUpdateId = null;

    private static List<ISessionType> mCachedSessionTypes = null;

    public List<ListItem> getSessionTypesAsListItems()
    {
        List<ISessionType> sessionTypes = mGetSessionTypeList();
        List<ListItem> result = new ArrayList<ListItem>();
        for (ISessionType type : sessionTypes)
        {
            result.add(new ListItem(type.getName(), type.getId()));
        }
        return result;
    }

    public List<ISessionType> getSessionTypeList()
    {
        return mGetSessionTypeList();
    }

    private List<ISessionType> mGetSessionTypeList()
    {
        List<ISessionType> result = null;
        // The lock is on the class because the cache and id are static and shared across
        // instances.
        synchronized (SessionTypesCachingHelper.class)
        {
            validateCaches();
            if (mCachedSessionTypes == null)
            {
                mCachedSessionTypes = SessionTypesBizImpl.getInstance().getAll();
            }
            // The cached list itself is returned, not a copy, so a caller that changes it changes
            // it for every later reader.
            result = mCachedSessionTypes;
        }
        return result;
    }

    private boolean validateCaches()
    {
        boolean resultDirty = false;
        if (mUpdateId == null)
        {
            // A random id stands in for "never seen", so the first comparison below almost surely
            // mismatches and the first read loads from the database.
            mUpdateId = UUID.randomUUID().toString();
        }

        String currentUpdateId = DBEditIdentifier.getUpdateId();
        // If getUpdateId returned null the ids would mismatch, mUpdateId would become null, and
        // the next call would again treat the cache as stale.
        if (!mUpdateId.equals(currentUpdateId))
        {
            // DB has been dirtied since we last cached, cannot trust anything that we
            // have so dirty the cache
            invalidateCaches();

            // Remember the current update id
            mUpdateId = currentUpdateId;
            resultDirty = true;
        }
        
        return resultDirty;
    }

    private void invalidateCaches()
    {
        mCachedSessionTypes = null;
    }
}
