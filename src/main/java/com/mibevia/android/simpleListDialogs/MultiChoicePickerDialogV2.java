/*
 * Shows a checkbox list of tags, with a tag checked at the start when its id is in selectedIds. On
 * OK it passes the listener only the checked tags, in list order. The tags travel in the arguments
 * as a parcelable list, so the dialog is built from the arguments alone; the listener lives only
 * in a field.
 */
package com.mibevia.android.simpleListDialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

import com.mibevia.android.R;
import com.mibevia.entities.Interfaces.ITag;

import java.util.ArrayList;
import java.util.List;

/**
 * Lets the user check any number of tags; OK hands the checked ones to the listener.
 */
public class MultiChoicePickerDialogV2 extends DialogFragment {

    public interface OnItemSelectedListener<T> {
        void onMultipleItemsSelected(MultiChoicePickerDialogV2 dialog, ArrayList<T> selectedItems);
    }

    private static final String TITLE = "title";
    private static final String ITEMS = "items";
    private static final String SELECTED_IDS = "selectedIds";

    private OnItemSelectedListener<ITag> mListener;

    /**
     * The tags are copied into an ArrayList so they can go into the arguments as parcelables;
     * selectedIds holds tag ids, which are compared with getId.
     */
    public static MultiChoicePickerDialogV2 newInstance(String title, List<ITag> items, ArrayList<String> selectedIds) {
        Bundle args = new Bundle();
        args.putString(TITLE, title);
        args.putParcelableArrayList(ITEMS, new ArrayList<>(items));
        args.putStringArrayList(SELECTED_IDS, selectedIds);
        MultiChoicePickerDialogV2 dialog = new MultiChoicePickerDialogV2();
        dialog.setArguments(args);
        return dialog;
    }

    public void setListener(OnItemSelectedListener<ITag> listener) {
        mListener = listener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final ArrayList<ITag> items = getArguments().getParcelableArrayList(ITEMS);
        List<String> selectedIds = getArguments().getStringArrayList(SELECTED_IDS);
        // Names and checks are built by index from the same list, so row i is items.get(i).
        String[] names = new String[items.size()];
        final boolean[] checked = new boolean[items.size()];
        for (int i = 0; i < items.size(); i++) {
            names[i] = items.get(i).getName();
            // Example: for tags A, B and C, with only B's id in selectedIds, checked becomes
            // false, true, false.
            checked[i] = selectedIds.contains(items.get(i).getId());
        }

        return new AlertDialog.Builder(getActivity())
                .setTitle(getArguments().getString(TITLE))
                .setMultiChoiceItems(names, checked, new DialogInterface.OnMultiChoiceClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which, boolean isChecked) {
                        // Updates the array in place, so OK sees the latest state of each row.
                        checked[which] = isChecked;
                    }
                })
                .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Collects the checked tags in list order; with nothing checked, the
                        // listener still gets an empty list.
                        ArrayList<ITag> selected = new ArrayList<>();
                        for (int i = 0; i < items.size(); i++) {
                            if (checked[i]) {
                                selected.add(items.get(i));
                            }
                        }
                        // Without a listener, OK only closes the dialog.
                        if (mListener != null) {
                            mListener.onMultipleItemsSelected(MultiChoicePickerDialogV2.this, selected);
                        }
                    }
                })
                .setNegativeButton(R.string.Cancel, null)
                .create();
    }
}
