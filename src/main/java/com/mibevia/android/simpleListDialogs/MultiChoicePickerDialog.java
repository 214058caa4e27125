/*
 * Shows a checkbox list built from the items and initial checks that newInstance packs into the
 * arguments, and on OK passes the items and the current checks to the listener. Everything the
 * dialog shows comes from the arguments, so it can be built again from them. The listener is kept
 * only in a field and is not in the arguments, so a recreated instance has none until setListener
 * is called.
 */
package com.mibevia.android.simpleListDialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

import com.mibevia.android.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Lets the user check any number of items of a list; OK hands the list and the checks to the
 * listener.
 */
public class MultiChoicePickerDialog extends DialogFragment {

    public interface OnItemSelectedListener {
        void onItemSelected(MultiChoicePickerDialog dialog, ArrayList<ListItem> items, boolean[] whichSelected);
    }

    private static final String TITLE = "title";
    private static final String SELECTED = "selected";

    private OnItemSelectedListener mListener;

    /**
     * selected needs one entry per item, in the same order; its values become the initial checks.
     */
    public static MultiChoicePickerDialog newInstance(String title, List<ListItem> items, boolean[] selected) {
        MultiChoicePickerDialog dialog = new MultiChoicePickerDialog();
        Bundle args = ListItem.toBundle(items);
        args.putString(TITLE, title);
        args.putBooleanArray(SELECTED, selected);
        dialog.setArguments(args);
        return dialog;
    }

    public void setListener(OnItemSelectedListener listener) {
        mListener = listener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Items and texts come from the same argument lists, so the index which in the click
        // callback matches items.get(which).
        final ArrayList<ListItem> items = ListItem.fromBundle(getArguments());
        final boolean[] checked = getArguments().getBooleanArray(SELECTED);
        String[] texts = getArguments().getStringArrayList(ListItem.TEXTS).toArray(new String[0]);
        return new AlertDialog.Builder(getActivity())
                .setTitle(getArguments().getString(TITLE))
                .setMultiChoiceItems(texts, checked, new DialogInterface.OnMultiChoiceClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which, boolean isChecked) {
                        // The array given to the dialog is updated in place, so at OK it holds the
                        // final choices; for example, checking the second row sets checked[1] to
                        // true.
                        checked[which] = isChecked;
                    }
                })
                .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Without a listener, OK just closes the dialog.
                        if (mListener != null) {
                            mListener.onItemSelected(MultiChoicePickerDialog.this, items, checked);
                        }
                    }
                })
                .setNegativeButton(R.string.Cancel, null)
                .create();
    }
}
