/*
 * Presents one session to the view screen. It holds the current session, formats its start time,
 * length and technique list as display strings, and passes name, description, id and tag access
 * straight through to it. The session must be set, by constructor or setCurrent, before any other
 * method runs. delete also needs the business object, which only the injection constructor
 * supplies.
 */
package com.mibevia.android.session;

import com.mibevia.android.R;
import com.mibevia.android.ApplicationContext.MyApplicationBase;
import com.mibevia.android.Base.IViewPresenter;
import com.mibevia.android.CustomViews.Tags.IRelatedTagPresenter;
import com.mibevia.android.SimpleNameDescription.ISimpleNameDescriptionPresenter;
import com.mibevia.business.ISessionBiz;
import com.mibevia.common.AndroidHelper;
import com.mibevia.entities.Interfaces.IRelatedItems;
import com.mibevia.entities.Interfaces.ISession;
import com.mibevia.entities.Interfaces.ITag;

import org.joda.time.Duration;
import org.joda.time.LocalDateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class ViewPresenter implements IViewPresenter<ISession>, IRelatedTagPresenter, ISimpleNameDescriptionPresenter {

    private ISessionBiz mSessionBiz;
    private ISession mCurrent = null;

    // constructor - used by dependency injection
    public ViewPresenter(ISessionBiz sessionBiz) {
        this.mSessionBiz =  sessionBiz;
    }

    // constructor
    public ViewPresenter(ISession current) {
        this.mCurrent =  current;
    }

    @Override
    public ISession getCurrent() {
        return mCurrent;
    }

    @Override
    public void setCurrent(ISession current) {
        this.mCurrent = current;
    }

    public String getStartSessionDateTime() {
        // The pattern comes from a string resource, so the displayed format follows the app's
        // resources rather than a fixed layout.
        String pattern = MyApplicationBase.getInstance().getString(R.string.formatted_startsessiondatetime_pattern);
        DateTimeFormatter formatter = DateTimeFormat.forPattern(pattern);
        return mCurrent.getSessionStartDateTime().toString(formatter);
    }

    public String getStartSessionMonthDayTime() {
        return AndroidHelper.getStartSessionMonthDayTime(mCurrent.getSessionStartDateTime());
    }

    public String getSessionLength() {
        String minutes = MyApplicationBase.getInstance().getString(R.string.minutes);
        LocalDateTime startDateTime = mCurrent.getSessionStartDateTime();
        LocalDateTime endDateTime = mCurrent.getSessionEndDateTime();
        // Both local times are converted in the default time zone. For a start of 10:00 and an end
        // of 11:30 the duration is 90 minutes, giving "90 " followed by the minutes label.
        Duration duration = new Duration(startDateTime.toDateTime(), endDateTime.toDateTime());
        // getStandardMinutes drops any partial minute, so 90 minutes 40 seconds still shows 90.
        long standardMinutes = duration.getStandardMinutes();
        return String.valueOf(standardMinutes) + " " + minutes;
    }

    @Override
    public void delete() {
        // The stored session is deleted by id first, then the in-memory object is flagged so
        // anything still holding it can see it is gone.
        mSessionBiz.delete(mCurrent.getId());
        mCurrent.setDeleted(true);
    }

    public String getSelectedTechniquesAsString() {
        String selectedTechniquesString = SessionPresenterHelper.getSelectedListAsString(mCurrent.getRelatedTechniques().getRelatedList());
        return selectedTechniquesString;
    }

    /**
     * Delegate to the Current object being presented
     */

    @Override
    public String getId() {
        return mCurrent.getId();
    }

    @Override
    public String getName() {
        return mCurrent.getName();
    }

    @Override
    public String getDescription() {
        return mCurrent.getDescription();
    }

    @Override
    public void setId(String id) {
        mCurrent.setId(id);
    }

    @Override
    public void setName(String name) {
        mCurrent.setName(name);
    }

    @Override
    public void setDescription(String description) {
        mCurrent.setDescription(description);
    }

    @Override
    public IRelatedItems<ITag> getRelatedTags() {
        return mCurrent.getRelatedTags();
    }

    @Override
    public void setRelatedTags(IRelatedItems<ITag> relatedTags) {
        mCurrent.setRelatedTags(relatedTags);
    }

    @Override
    public String getParentId() {
        // Returns the same value as getId: the session's own id serves as the parent id.
        return mCurrent.getId();
    }
}
