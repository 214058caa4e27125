/*
 * Keeps the session being edited (mCurrent) next to a baseline (mOriginal) from the base
 * presenter, and applies the edits made on the edit screen's pages: day and times, session type,
 * tags, techniques, name and description. Dialog data is built by turning the cached tag and
 * technique lists into ListItem lists with parallel selection flags. The chosen ids flow back
 * through setSelectedTags and setSelectedTechniques. save writes through mSessionBiz, adding or
 * updating by whether the id is valid, then resets the baseline to a copy of the current session.
 * The tag and technique caches fill on first use and are cleared by reset.
 */
package com.mibevia.android.session;

import com.mibevia.android.ApplicationContext.MyApplicationBase;
import com.mibevia.android.Base.BaseEditPresenter;
import com.mibevia.android.Base.IEditPresenterV2;
import com.mibevia.android.CustomViews.Tags.IRelatedTagPresenter;
import com.mibevia.android.R;
import com.mibevia.android.SessionTypes.DefaultPresenter;
import com.mibevia.android.SimpleNameDescription.ISimpleNameDescriptionPresenter;
import com.mibevia.android.simpleListDialogs.ListItem;
import com.mibevia.android.simpleListDialogs.MultiChoiceWrapper;
import com.mibevia.android.simpleListDialogs.SingleItemChoiceWrapper;
import com.mibevia.business.ISessionBiz;
import com.mibevia.business.SaveResult;
import com.mibevia.business.SessionBizImpl;
import com.mibevia.business.SessionTypesBizImpl;
import com.mibevia.business.SessionTypesCachingHelper;
import com.mibevia.business.TagsV2BizImpl;
import com.mibevia.business.TechniqueV2BizImpl;
import com.mibevia.common.AndroidHelper;
import com.mibevia.database.FilteringHelper;
import com.mibevia.database.SessionDBHandler;
import com.mibevia.entities.Commons;
import com.mibevia.entities.Interfaces.IRelatedItems;
import com.mibevia.entities.Interfaces.ISession;
import com.mibevia.entities.Interfaces.ISessionType;
import com.mibevia.entities.Interfaces.ITag;
import com.mibevia.entities.Interfaces.ITechnique;
import com.mibevia.entities.SessionV3;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.LocalDateTime;
import org.joda.time.format.DateTimeFormat;

public class EditPresenter extends BaseEditPresenter<ISession>
        implements IEditPresenterV2<ISession>,
                    IRelatedTagPresenter,
                    ISimpleNameDescriptionPresenter
{

    /**
     * Set either by the two-argument constructor or by member injection when the no-argument
     * constructor is used.
     */
    ISessionBiz mSessionBiz;

    //region Caching
    private List<ITag> mAllTags = null;
    /**
     * mAllTags and mAllTechniques stay null until first read through getAllTags or
     * getAllTechniques and are set back to null by reset, so lists changed elsewhere are seen only
     * after a reset.
     */
    private List<ITechnique> mAllTechniques = null;
    //endregion

    public EditPresenter() {

    }

    /**
     * This path builds mSessionBiz directly over a database handler instead of receiving it by
     * injection.
     */
    public EditPresenter(ISession currentSession, ISession originalSession) {
        super(currentSession, originalSession);

        mSessionBiz = new SessionBizImpl(new SessionDBHandler(new FilteringHelper()));
    }

    public static EditPresenter getInstance(ISession currentSession, ISession originalSession) {
        return new EditPresenter(currentSession, originalSession);
    }

    @Override
    public SaveResult save() {

        // A valid id means the session is already stored, so it is updated; otherwise it is added.
        // The method returns a successful SaveResult in every case.
        if (Commons.isIdValid(mCurrent.getId())) {
            mSessionBiz.update(mCurrent);
        } else {

            mSessionBiz.add(mCurrent);
        }

        // Copying the current session into the baseline makes the baseline match what was just
        // written.
        mOriginal = (ISession) mCurrent.copy();

        SaveResult result = new SaveResult(true, "");
        return result;
    }

    @Override
    public void reset() {
        super.reset();

        // Clearing the caches makes the next getAllTags or getAllTechniques call load again from
        // the business layer.
        this.mAllTags = null;
        this.mAllTechniques = null;
    }

    /**
     * Moves both start and end to the chosen calendar day while keeping their own hour and minute.
     * Seconds and milliseconds become zero because the five-argument LocalDateTime constructor
     * sets them to zero. Example: a start of 18:30:15 and an end of 20:00 become 18:30:00 and
     * 20:00:00 on the picked day.
     */
    public void setNewWorkOutDate(LocalDateTime selectedDateTime) {

        LocalDateTime newDateTime = mCurrent.getSessionStartDateTime();
        newDateTime = new LocalDateTime(
                selectedDateTime.getYear(),
                selectedDateTime.getMonthOfYear(),
                selectedDateTime.getDayOfMonth(),
                newDateTime.getHourOfDay(),
                newDateTime.getMinuteOfHour());
        mCurrent.setSessionStartDateTime(newDateTime);

        newDateTime = mCurrent.getSessionEndDateTime();
        newDateTime = new LocalDateTime(
                selectedDateTime.getYear(),
                selectedDateTime.getMonthOfYear(),
                selectedDateTime.getDayOfMonth(),
                newDateTime.getHourOfDay(),
                newDateTime.getMinuteOfHour());
        mCurrent.setSessionEndDateTime(newDateTime);
    }

    /**
     * Keeps the start's day and takes only hour and minute from the chosen value. The end is not
     * touched, so the start can end up after the end.
     */
    public void setStartWorkoutTime(LocalDateTime selectedDateTime) {

        LocalDateTime workoutStartDateTime = mCurrent.getSessionStartDateTime();
        workoutStartDateTime = new LocalDateTime(
                workoutStartDateTime.getYear(),
                workoutStartDateTime.getMonthOfYear(),
                workoutStartDateTime.getDayOfMonth(),
                selectedDateTime.getHourOfDay(),
                selectedDateTime.getMinuteOfHour());

        mCurrent.setSessionStartDateTime(workoutStartDateTime);
    }

    /**
     * Mirrors setStartWorkoutTime for the end: the end's day is kept and only hour and minute
     * change.
     */
    public void setEndWorkoutTime(LocalDateTime selectedDateTime) {
        LocalDateTime workoutEndDateTime = mCurrent.getSessionEndDateTime();
        workoutEndDateTime = new LocalDateTime(
                workoutEndDateTime.getYear(),
                workoutEndDateTime.getMonthOfYear(),
                workoutEndDateTime.getDayOfMonth(),
                selectedDateTime.getHourOfDay(),
                selectedDateTime.getMinuteOfHour());

        mCurrent.setSessionEndDateTime(workoutEndDateTime);
    }

    public void setWorkoutType(String selectedWorkoutType) {
        ISessionType workoutType = SessionTypesBizImpl.getInstance().get(selectedWorkoutType);

        mCurrent.setSessionType(workoutType);
    }

    public String getStartWorkoutDateAsString() {
        return AndroidHelper.parseDateTimeAsDateString(mCurrent.getSessionStartDateTime());
    }

    public String getStartTimeAsString() {
        return getTimeAsString(mCurrent.getSessionStartDateTime());
    }

    public String getEndTimeAsString() {
        return getTimeAsString(mCurrent.getSessionEndDateTime());
    }

    private String getTimeAsString(LocalDateTime dateTimeToUse) {
        // The pattern is read from a string resource, so the time format follows the app's
        // localized resources.
        String timePattern = MyApplicationBase.getInstance().getString(R.string.parser_time_am_pm);

        return dateTimeToUse.toString(DateTimeFormat.forPattern(timePattern));
    }

    /**
     * For a session whose id is not valid, fills in defaults on a copy: start two hours before now
     * rounded down to the hour, end 90 minutes later, and the default session type. Example: at
     * 14:37, minus 120 minutes gives 12:37, truncated to 12:00, with the end at 13:30. A session
     * with a valid id is returned as an unchanged copy. The copy must be a SessionV3 or the cast
     * throws.
     */
    public static SessionV3 initializeWorkout(ISession initialWorkout) {

        SessionV3 returnWorkout = (SessionV3) initialWorkout.copy();

        if (!Commons.isIdValid(returnWorkout.getId())) {

            LocalDateTime initialStartTime = LocalDateTime.now().minusMinutes(120);
            initialStartTime = new LocalDateTime(
                    initialStartTime.getYear(),
                    initialStartTime.getMonthOfYear(),
                    initialStartTime.getDayOfMonth(),
                    initialStartTime.getHourOfDay(),
                    0
            );
            LocalDateTime initialEndTime = initialStartTime.plusMinutes(90);

            returnWorkout.setSessionStartDateTime(initialStartTime);
            returnWorkout.setSessionEndDateTime(initialEndTime);

            ISessionType sessionType = DefaultPresenter.getDefaultSessionType();

            returnWorkout.setSessionType(sessionType);
        }


        return returnWorkout;

    }

    /**
     * Marks the current type in the single-choice list by matching each item's string value
     * against the session type's id. selected stays -1 when nothing matches. The current session
     * must have a type set.
     */
    public SingleItemChoiceWrapper getWorkoutTypeItems() {

        List<ListItem> sessionTypes = new SessionTypesCachingHelper().getSessionTypesAsListItems();

        int selected = -1;
        for (int i = 0; i < sessionTypes.size(); i++) {
            ListItem tempType = sessionTypes.get(i);
            if (tempType.getStringValue().equals(mCurrent.getSessionType().getId())) {
                selected = i;
                break;
            }
        }

        SingleItemChoiceWrapper wrapper = new SingleItemChoiceWrapper();
        wrapper.setItems(sessionTypes);
        wrapper.setSelected(selected);

        return wrapper;
    }

    public MultiChoiceWrapper getTagItems() {

        List<ITag> allTags = getAllTags();
        // isSelected[i] belongs to tagList[i] because both follow the order of allTags.
        boolean[] isSelected = new boolean[allTags.size()];

        List<ListItem> tagList = new ArrayList<>(allTags.size());
        for (ITag tempTag : allTags) {
            ListItem newItem = new ListItem(tempTag.getName(), tempTag.getId());
            tagList.add(newItem);
        }

        // For each tag already on the session, the first cached tag with the same id is marked.
        // Session tags missing from the cache do not appear in the dialog.
        for (ITag selectedTag : mCurrent.getRelatedTags().getRelatedList()) {
            for (int i = 0; i < allTags.size(); i++) {
                ITag tempTag = allTags.get(i);
                if (tempTag.getId().equals(selectedTag.getId())) {
                    isSelected[i] = true;
                    break;
                }
            }
        }

        MultiChoiceWrapper returnWrapper = new MultiChoiceWrapper();
        returnWrapper.setItems(tagList);
        returnWrapper.setSelectedItems(isSelected);

        return returnWrapper;
    }

    public MultiChoiceWrapper getTechniqueItems() {

        List<ITechnique> allTechniques = getAllTechniques();
        // Indexes line up with techniqueList, which follows the order of allTechniques.
        boolean [] selectedTechniquesList = new boolean[allTechniques.size()];

        List<ListItem> techniqueList = new ArrayList<>(allTechniques.size());
        for(ITechnique technique : allTechniques) {
            ListItem newItem = new ListItem(technique.getName(), technique.getId());
            techniqueList.add(newItem);
        }

        for (ITechnique technique: mCurrent.getRelatedTechniques().getRelatedList()) {
            for (int i = 0; i < allTechniques.size(); i++) {
                ITechnique tempTechnique = allTechniques.get(i);
                if (tempTechnique.getId().equals(technique.getId())) {
                    selectedTechniquesList[i] = true;
                    break;
                }
            }
        }

        MultiChoiceWrapper returnWrapper = new MultiChoiceWrapper();
        returnWrapper.setItems(techniqueList);
        returnWrapper.setSelectedItems(selectedTechniquesList);

        return returnWrapper;
    }

    /**
     * Replaces the session's tags with copies of each cached tag whose id is in selectedTagIds, in
     * cache order. Ids not in the cache are dropped, and an id listed twice still adds its tag
     * once. The relation's parent id is first set to the session id.
     */
    public void setSelectedTags(List<String> selectedTagIds) {

        mCurrent.getRelatedTags().getRelatedList().clear();
        mCurrent.getRelatedTags().getParent().setId(mCurrent.getId());

        List<ITag> allTags = getAllTags();
        for (ITag tempTag : allTags) {

            if (selectedTagIds.contains(tempTag.getId())) {
                mCurrent.getRelatedTags().getRelatedList().add((ITag)tempTag.copy());
            }
        }
    }

    /**
     * Unlike setSelectedTags, the result follows the order of selectedTechniqueIds, and an id
     * listed twice adds the technique twice; the break stops at the first cached match for each
     * id.
     */
    public void setSelectedTechniques(List<String> selectedTechniqueIds) {

        mCurrent.getRelatedTechniques().getRelatedList().clear();
        mCurrent.getRelatedTechniques().getParent().setId(mCurrent.getId());

        List <ITechnique> allTechniques = getAllTechniques();
        for (String id : selectedTechniqueIds) {

            for (ITechnique tempTechnique : allTechniques) {
                if (id.equals(tempTechnique.getId())){
                    mCurrent.getRelatedTechniques().getRelatedList().add((ITechnique)tempTechnique.copy());
                    break;
                }
            }
        }
    }

    /**
     * The helper sorts the list it receives in place with NameDescriptionIdComparator before
     * joining the names with ", ".
     */
    public String getSelectedTechniquesAsString() {
        List<ITechnique> selectedTechniques = mCurrent.getRelatedTechniques().getRelatedList();

        String selectedTechniquesString = SessionPresenterHelper.getSelectedListAsString(selectedTechniques);

        return selectedTechniquesString;
    }

    public String getSelectedTagsAsString() {
        List<ITag> selectedTags = mCurrent.getRelatedTags().getRelatedList();
        String selectedTagString = SessionPresenterHelper.getSelectedListAsString(selectedTags);

        return selectedTagString;
    }


    //region Caching Helpers
    private List<ISessionType> getWorkoutTypeList() {

        SessionTypesCachingHelper sessionTypesHelper = new SessionTypesCachingHelper();
        List<ISessionType> sessionTypeList = sessionTypesHelper.getSessionTypeList();

        return sessionTypeList;
    }

    private List<ITag> getAllTags() {

        if (this.mAllTags == null) {
            this.mAllTags = TagsV2BizImpl.getInstance().getAll();
        }

        return this.mAllTags;
    }

    private List<ITechnique> getAllTechniques() {

        if (this.mAllTechniques == null) {
            this.mAllTechniques = TechniqueV2BizImpl.getInstance().getAll();
        }

        return this.mAllTechniques;
    }
    //endregion


    //region Implementation of ISimpleNameDescriptionPresenter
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
    public void setId(String newId) {
        mCurrent.setId(newId);
    }

    @Override
    public void setName(String newName) {
        mCurrent.setName(newName);
    }

    @Override
    public void setDescription(String newDescription) {
        mCurrent.setDescription(newDescription);
    }
    //endregion


    //region Related tags
    @Override
    public String getParentId() {

        // The relation parent is the current session's id. For a new session this is the same id
        // that save treats as not yet stored.
        return mCurrent.getId();
    }

    @Override
    public IRelatedItems<ITag> getRelatedTags() {
        return mCurrent.getRelatedTags();
    }

    @Override
    public void setRelatedTags (IRelatedItems<ITag> newRelatedTags){
        mCurrent.setRelatedTags(newRelatedTags);
    }
    //endregion
}
