/*
 * Shows and edits the details of the session held by the host EditActivity's presenter: academy,
 * instructor, workout type, date, start and end time and techniques, plus name and tags through
 * custom views. Clicks open date, time, single-choice and multi-choice picker dialogs with this
 * fragment as listener, and their callbacks write the choice into the presenter and refresh the
 * text fields. mTimeFieldChosenId is shared by showTimePicker and onTimeSet and survives
 * recreation through the saved state. On each resume a still-open picker is re-pointed at this
 * instance and all fields are refilled from the presenter. saveViewToModel copies name, tags,
 * academy and instructor into the current session.
 */
package com.mibevia.android.session;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageButton;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.codetroopers.betterpickers.calendardatepicker.CalendarDatePickerDialogFragment;
import com.codetroopers.betterpickers.radialtimepicker.RadialTimePickerDialogFragment;
import com.mibevia.android.ApplicationContext.MyApplicationBase;
import com.mibevia.android.Base.BaseActivity;
import com.mibevia.android.Base.BaseFragment;
import com.mibevia.android.Base.ISaveToModel;
import com.mibevia.android.CustomViews.Name.AutoEditView;
import com.mibevia.android.CustomViews.Tags.EditView;
import com.mibevia.android.R;
import com.mibevia.android.injectors.modules.ActivityModule;
import com.mibevia.android.simpleListDialogs.ListItem;
import com.mibevia.android.simpleListDialogs.MultiChoicePickerDialog;
import com.mibevia.android.simpleListDialogs.MultiChoiceWrapper;
import com.mibevia.android.simpleListDialogs.SingleItemChoiceWrapper;
import com.mibevia.android.simpleListDialogs.SingleItemPickerDialog;
import com.mibevia.business.ISessionBiz;
import com.mibevia.common.AndroidHelper;
import com.mibevia.common.Common;
import com.mibevia.entities.Interfaces.ISession;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.joda.time.LocalDateTime;

/**
 * The view class for the MyBJJ EditFragment
 */
public class EditDetailsFragment extends BaseFragment
        implements CalendarDatePickerDialogFragment.OnDateSetListener, RadialTimePickerDialogFragment.OnTimeSetListener, ISaveToModel, MultiChoicePickerDialog.OnItemSelectedListener,
                                        SingleItemPickerDialog.OnItemSelectedListener
{

    /**
     * Bundle key under which mTimeFieldChosenId is saved in onSaveInstanceState and read back in
     * onCreate.
     */
    public static final String TIME_FIELD_CHOSEN = "TimeFieldChosen";

    /* this is used to determine which time field was clicked when onTimeSet is fired */
    private int mTimeFieldChosenId = 0;

    @Bind(R.id.vwName)
    AutoEditView vwName;

    @Bind(R.id.txtAcademy)
    AutoCompleteTextView txtAcademy;

    @Bind(R.id.btnClearAcademy)
    ImageButton btnClearAcademy;

    @Bind(R.id.txtInstructor)
    AutoCompleteTextView txtInstructor;

    @Bind(R.id.btnClearInstructor)
    ImageButton btnClearInstructor;

    @Bind(R.id.txtWorkoutType)
    EditText txtWorkoutType;

    @Bind(R.id.txtWorkoutDate)
    EditText txtWorkoutDate;

    @Bind(R.id.txtWorkoutStartTime)
    EditText txtWorkoutStartTime;

    @Bind(R.id.txtWorkoutEndTime)
    EditText txtWorkoutEndTime;

    @Bind(R.id.vwTags)
    EditView vwTags;

    @Bind(R.id.btnTechniques)
    ImageButton btnTechniques;

    @Bind(R.id.txtTechniques)
    EditText txtTechniques;

    /**
     * Takes no arguments; all displayed data comes from the host activity's presenter.
     */
    public static EditDetailsFragment getInstance()
    {
        return new EditDetailsFragment();
    }

    /**
     * Filled by initializeDependencyInjector in onCreate and used by setupAutoCompleteViews for
     * suggestion lists.
     */
    @Inject
    ISessionBiz mSessionBiz;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        // Injection runs first so mSessionBiz is set before onViewCreated needs it; getActivity()
        // is already available because the fragment is attached before onCreate.
        initializeDependencyInjector();

        Log.d(Common.APP_TAG, "onCreate in " + getClass().getName());
        super.onCreate(savedInstanceState);

        // Restores which time field an open time picker belongs to, so after recreation onTimeSet
        // still updates the right field instead of falling back to the end time.
        if (savedInstanceState != null)
        {
            mTimeFieldChosenId = savedInstanceState.getInt(TIME_FIELD_CHOSEN);
        }
    }

    public void onActivityCreated(Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);

        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        Log.d(Common.APP_TAG, "onCreateView in " + getClass().getName());
        View view = inflater.inflate(R.layout.edit_details_fragment, container, false);

        // Assigns every @Bind field and wires the @OnClick handlers; the fields are null until
        // this runs.
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

        // Needs both the bound text views and the injected mSessionBiz, which is why it is not
        // done in onCreateView before binding or in onCreate.
        setupAutoCompleteViews();
    }

    @Override
    public void onResume()
    {
        super.onResume();

        // reattach this fragment as listener of a picker dialog that is still showing
        reattachDialogs();

        // Fields are refilled from the presenter's current session on every resume, so the screen
        // shows whatever the model holds at that point.
        renderView();
    }

    @Override
    public void onPause()
    {
        super.onPause();

        Log.d(Common.APP_TAG, "onPause in " + getClass().getName());
    }

    @Override
    public void onSaveInstanceState(Bundle outState)
    {
        super.onSaveInstanceState(outState);

        outState.putInt(TIME_FIELD_CHOSEN, mTimeFieldChosenId);

        Log.d(Common.APP_TAG, "onSaveInstanceState in " + getClass().getName());
    }

    // CLEAR ACADEMY
    @OnClick(R.id.btnClearAcademy)
    public void btnClearAcademy_Click(View view)
    {
        AndroidHelper.clearAppendText(txtAcademy, "");
        // Focus goes back to the field so the user can type a new academy right away.
        txtAcademy.requestFocus();
    }

    // CLEAR INSTRUCTOR
    @OnClick(R.id.btnClearInstructor)
    public void setBtnClearInstructor_Click(View view)
    {
        AndroidHelper.clearAppendText(txtInstructor, "");
        txtInstructor.requestFocus();
    }

    // TXT WORKOUT DATE
    @OnClick(R.id.txtWorkoutDate)
    public void setTxtWorkoutDate_OnClick()
    {
        showDatePickerDialog();
    }

    // TXT WORKOUT START TIME
    @OnClick(R.id.txtWorkoutStartTime)
    public void txtWorkoutStartTime_OnClick()
    {
        // The picker starts at the session's current start time, and the field id tells onTimeSet
        // which value to change.
        showTimePicker(R.id.txtWorkoutStartTime, getEditPresenter().getCurrent().getSessionStartDateTime());
    }

    // TXT WORKOUT END TIME
    @OnClick(R.id.txtWorkoutEndTime)
    public void txtWorkoutEndTime_OnClick()
    {
        showTimePicker(R.id.txtWorkoutEndTime, getEditPresenter().getCurrent().getSessionEndDateTime());
    }

    // TXT WORKOUT TYPES (CLASS TYPES)
    @OnClick(R.id.txtWorkoutType)
    public void txtWorkoutType_OnClick()
    {
        showWorkoutTypesDialog();
    }

    // TXT TECHNIQUES
    @OnClick(R.id.btnTechniques)
    public void btnTechniques_OnClick()
    {
        // The wrapper supplies the technique items and a parallel array of selection flags, one
        // per item.
        MultiChoiceWrapper msc = getEditPresenter().getTechniqueItems();
        // The tag joins the dialog class name with the button id; onItemSelected checks that the
        // tag contains this id before it applies the result.
        showMultiChoiceDialog(msc.getItems(), msc.getSelectedItems(),
                                                    getString(R.string.dialogSelectTechniques),
                                                    MultiChoicePickerDialog.class.getName() + " " + R.id.btnTechniques);
    }

    private void showMultiChoiceDialog(List<ListItem> items, boolean[] selectedItems, String dialogTitle, String tag)
    {
        // make sure the keyboard closes now
        AndroidHelper.hideKeyboard(getActivity());

        // showing the MultiChoicePickerDialog itself here
        MultiChoicePickerDialog multiChoiceDialog =
                MultiChoicePickerDialog.newInstance(
                        dialogTitle,
                        items,
                        selectedItems);

        // Set directly here; if the fragment is recreated while the dialog is open,
        // reattachDialogs sets it again on resume.
        multiChoiceDialog.setListener(this);
        multiChoiceDialog.show(getFragmentManager(), tag);
    }

    // called when a date is set in the date picker dialog
    @Override
    public void onDateSet(CalendarDatePickerDialogFragment dialog, int year, int monthOfYear, int dayOfMonth)
    {
        // month is 0 based
        LocalDateTime newDate = new LocalDateTime(year, monthOfYear+1, dayOfMonth, 0, 0);

        EditPresenter editPresenter = getEditPresenter();

        // The new date is built at midnight and only its date part matters; e.g. a picker result
        // of monthOfYear 11 becomes month 12 in the Joda value.
        editPresenter.setNewWorkOutDate(newDate);
        txtWorkoutDate.setText(editPresenter.getStartWorkoutDateAsString());

        Log.d(Common.APP_TAG, "onDateSet fired" + newDate.toString());
    }

    // called when a time is set in the time picker dialog
    @Override
    public void onTimeSet(RadialTimePickerDialogFragment dialog, int hourOfDay, int minute)
    {
        // The time is put on a fixed day, so only hour and minute carry meaning. Any stored id
        // other than the start field, including the initial 0, updates the end time.
        EditPresenter editPresenter = getEditPresenter();

        // ONLY the TIME is valid here
        LocalDateTime time = new LocalDateTime(1970, 1, 1, hourOfDay, minute);

        if (mTimeFieldChosenId == R.id.txtWorkoutStartTime)
        {
            editPresenter.setStartWorkoutTime(time);
        }
        else
        {
            editPresenter.setEndWorkoutTime(time);
        }

        // Both time fields are refreshed after either change, so one callback keeps the two
        // displays in step with the presenter.
        txtWorkoutStartTime.setText(editPresenter.getStartTimeAsString());
        txtWorkoutEndTime.setText(editPresenter.getEndTimeAsString());

        Log.d(Common.APP_TAG, "onTimeSet fired " + String.valueOf(mTimeFieldChosenId));
    }

    // SINGLE CHOICE Workout types - onSingleChoiceListener
    @Override
    public void onItemSelected(SingleItemPickerDialog dialog, ListItem listItems, int whichSelected)
    {
        Log.d(Common.APP_TAG, SingleItemPickerDialog.class.getName());
        // The item's string value is stored, and the field then shows the name read back from the
        // session's type instead of the item's own text.
        getEditPresenter().setWorkoutType(listItems.getStringValue());

        txtWorkoutType.setText(getEditPresenter().getCurrent().getSessionType().getName());
    }

    // MULTI CHOICE Techniques - onMultiChoiceListener
    @Override
    public void onItemSelected(MultiChoicePickerDialog dialog, ArrayList<ListItem> listItems, boolean[] whichSelected)
    {
        Log.d(Common.APP_TAG, MultiChoicePickerDialog.class.getName());
        // The flags run parallel to listItems, and i tracks the current index while b itself is
        // not read. E.g. flags {true, false, true} add the values of items 0 and 2. The flags
        // array must not be longer than the item list.
        List<String> techniques = new ArrayList<>(5);

        int i = 0;
        for(boolean b : whichSelected)
        {
            if(whichSelected[i++])
            {
                techniques.add(listItems.get(i-1).getStringValue());
            }
        }

        // we need to set this for the correct item!!
        if(dialog.getTag().contains(String.valueOf(R.id.btnTechniques)))
        {
            // Only a dialog whose tag contains the techniques button id reaches here; selections
            // from any other multi-choice dialog are built and then dropped.
            getEditPresenter().setSelectedTechniques(techniques);
            // sets on the UI directly
            txtTechniques.setText(getEditPresenter().getSelectedTechniquesAsString());
        }
    }

    private void showDatePickerDialog()
    {
        // make sure the keyboard closes now
        AndroidHelper.hideKeyboard(getActivity());

        // The date picker is seeded from the session start. The Joda month is 1-based and the
        // picker's is 0-based, hence the minus one, which reverses the plus one in onDateSet.
        LocalDateTime current = getEditPresenter().getCurrent().getSessionStartDateTime();
        CalendarDatePickerDialogFragment datePicker = CalendarDatePickerDialogFragment
                .newInstance(this, current.year().get(),current.monthOfYear().get() - 1, current.dayOfMonth().get());

        // onDateSet is the callback entry point
        datePicker.show(getFragmentManager(), CalendarDatePickerDialogFragment.class.getName());
    }

    /**
     * Records timeFieldId before showing the dialog, because onTimeSet gets only hour and minute
     * and relies on this field to know its target.
     */
    private void showTimePicker(int timeFieldId, LocalDateTime dateTime)
    {
        // make sure the keyboard closes now
        AndroidHelper.hideKeyboard(getActivity());

        int hourOfDay = dateTime.getHourOfDay();
        int minute = dateTime.getMinuteOfHour();

        // set this as a class level property so onTimeSet knows what item we set a time for
        mTimeFieldChosenId = timeFieldId;

        // false: AM/PM mode rather than 24 hour mode
        RadialTimePickerDialogFragment timePicker = RadialTimePickerDialogFragment
                .newInstance(EditDetailsFragment.this, hourOfDay, minute, false);

        // onTimeSet is the entry point for the callback
        timePicker.show(getFragmentManager(), RadialTimePickerDialogFragment.class.getName());
    }

    private void showWorkoutTypesDialog()
    {
        // make sure the keyboard closes now
        AndroidHelper.hideKeyboard(getActivity());

        // The wrapper provides both the list of workout types and the currently selected position
        // used to preselect the dialog.
        SingleItemChoiceWrapper simpleListWrapper = getEditPresenter().getWorkoutTypeItems();
        SingleItemPickerDialog singleItemDialog =
                SingleItemPickerDialog.newInstance(
                        getActivity().getString(R.string.dialogSelectWorkoutType),
                        simpleListWrapper.getItems(),
                        simpleListWrapper.getSelected());

        singleItemDialog.setListener(this);

        singleItemDialog.show(getFragmentManager(), SingleItemPickerDialog.class.getName());
    }

    /**
     * Only the last fragment in the manager's list is checked. If it is one of the four picker
     * types, its listener is set back to this instance, since an instance recreated with the
     * activity is not the listener the dialog held before. Otherwise nothing happens.
     */
    private void reattachDialogs()
    {
        List<Fragment> fragments = getFragmentManager().getFragments();
        Fragment dialog = fragments.get(fragments.size() - 1);
        if (dialog instanceof CalendarDatePickerDialogFragment)
        {
            ((CalendarDatePickerDialogFragment) dialog).setOnDateSetListener(this);
        }
        else if(dialog instanceof RadialTimePickerDialogFragment)
        {
            ((RadialTimePickerDialogFragment) dialog).setOnTimeSetListener(this);
        }
        else if(dialog instanceof SingleItemPickerDialog)
        {
            ((SingleItemPickerDialog) dialog).setListener(this);
        }
        else if(dialog instanceof MultiChoicePickerDialog)
        {
            ((MultiChoicePickerDialog) dialog).setListener(this);
        }
    }

    private void renderView()
    {
        setViews(getEditPresenter(), getEditPresenter().getCurrent());
    }

    /**
     * Assumes the host is an EditActivity; any other host makes the cast fail, and a detached
     * fragment has no activity.
     */
    private EditPresenter getEditPresenter()
    {
        return ((EditActivity) getActivity()).getPresenter();
    }

    /**
     * Academy, instructor and type are read from the session itself, while date, times and
     * techniques come from the presenter's formatted strings. The two custom views are told to
     * refresh their own content.
     */
    private void setViews(EditPresenter presenter, ISession currentSession)
    {
        AndroidHelper.setEditText(txtAcademy, currentSession.getAcademy());
        AndroidHelper.setEditText(txtInstructor, currentSession.getInstructor());
        AndroidHelper.setEditText(txtWorkoutType, currentSession.getSessionType().getName());

        AndroidHelper.setEditText(txtWorkoutDate, presenter.getStartWorkoutDateAsString());
        AndroidHelper.setEditText(txtWorkoutStartTime, presenter.getStartTimeAsString());
        AndroidHelper.setEditText(txtWorkoutEndTime, presenter.getEndTimeAsString());

        AndroidHelper.setEditText(txtTechniques, presenter.getSelectedTechniquesAsString());

        vwTags.refresh();
        vwName.refresh();
    }

    // name, tags, academy and instructor
    @Override
    public void saveViewToModel()
    {
        // Writes into the presenter's current session object in place. Academy and instructor are
        // trimmed, so "  Main Gym " is stored as "Main Gym".
        ISession session = getEditPresenter().getCurrent();

        // these views submit directly to the Model
        vwName.saveViewToModel();
        vwTags.saveViewToModel();

        session.setAcademy(txtAcademy.getText().toString().trim());
        session.setInstructor(txtInstructor.getText().toString().trim());
    }

    /**
     * Threshold 1 makes the suggestion lists appear after the first typed character instead of the
     * default two.
     */
    protected void setupAutoCompleteViews()
    {
        // all known instructors as suggestions
        List<String> instructors = mSessionBiz.getAllInstructors();

        // Create the adapter and set it to the AutoCompleteTextView
        ArrayAdapter<String> adapter =
                new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, instructors);
        txtInstructor.setAdapter(adapter);
        txtInstructor.setThreshold(1);

        // all known academies as suggestions
        List<String> academies = mSessionBiz.getAllAcademies();

        // Create the adapter and set it to the AutoCompleteTextView
        ArrayAdapter<String> adapterAcademy =
                new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, academies);
        txtAcademy.setAdapter(adapterAcademy);
        txtAcademy.setThreshold(1);
    }

    /**
     * Builds the component from an ActivityModule around the host activity and the application's
     * shared component, then injects this fragment. The host must be a BaseActivity and the
     * application a MyApplicationBase, or the casts fail.
     */
    private void initializeDependencyInjector()
    {
        MyApplicationBase application = (MyApplicationBase) getActivity().getApplication();

        DaggerEditDetailsFragmentComponent.builder()
                .activityModule(new ActivityModule((BaseActivity) getActivity()))
                .applicationComponent(application.getAppComponent())
                .build().inject(this);
    }
}
