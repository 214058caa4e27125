/*
 * Builds the sort dialog from the stored sort choice. On OK it turns the checked radio buttons
 * back into SortValues constants, saves them through PreferencesImpl and passes the same object to
 * the host activity. The two mappings must stay in step: each SortValues constant has one radio
 * button, and any other stored value shows as date modified and descending.
 */
package com.mibevia.android.sorting;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.widget.RadioGroup;

import com.mibevia.android.R;
import com.mibevia.android.UserPreferences.IPreferences;
import com.mibevia.android.UserPreferences.PreferencesImpl;

/**
 * Lets the user choose what the lists sort by and in which direction. OK stores the choice, then
 * tells the activity.
 */
public class SortDialog extends DialogFragment {

    public interface SortPreferencesListener {
        void newSortPreferencesSelected(ISortPreferences preferences);
    }

    public static SortDialog newInstance() {
        return new SortDialog();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_sort, null);
        final IPreferences preferences = PreferencesImpl.getInstance();
        ISortPreferences current = preferences.getSortPreferences();
        final RadioGroup sortBy = (RadioGroup) view.findViewById(R.id.sort_by);
        final RadioGroup sortOrder = (RadioGroup) view.findViewById(R.id.sort_order);
        // Any sort field other than name or date created, including an unexpected stored value,
        // checks date modified.
        sortBy.check(current.getSortBy() == SortValues.SORT_BY_NAME ? R.id.sort_by_name
                : current.getSortBy() == SortValues.SORT_BY_DATE_CREATED ? R.id.sort_by_date_created
                : R.id.sort_by_date_modified);
        sortOrder.check(current.getSortOrder() == SortValues.SORT_ASCENDING ? R.id.sort_ascending : R.id.sort_descending);

        return new AlertDialog.Builder(getActivity())
                .setTitle(R.string.menu_sorting)
                .setView(view)
                .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // If no sort-by button is checked, getCheckedRadioButtonId returns -1 and
                        // the choice becomes date modified.
                        int by = sortBy.getCheckedRadioButtonId() == R.id.sort_by_name ? SortValues.SORT_BY_NAME
                                : sortBy.getCheckedRadioButtonId() == R.id.sort_by_date_created ? SortValues.SORT_BY_DATE_CREATED
                                : SortValues.SORT_BY_DATE_MODIFIED;
                        int order = sortOrder.getCheckedRadioButtonId() == R.id.sort_ascending
                                ? SortValues.SORT_ASCENDING : SortValues.SORT_DESCENDING;
                        ISortPreferences chosen = new SortPreferences(by, order);
                        // Saving comes before the callback, so the activity sees the new choice if
                        // it reads the preferences again. The cast needs the host activity to
                        // implement SortPreferencesListener, or it throws ClassCastException.
                        preferences.setSortPreferences(chosen);
                        ((SortPreferencesListener) getActivity()).newSortPreferencesSelected(chosen);
                    }
                })
                .setNegativeButton(R.string.Cancel, null)
                .create();
    }
}
