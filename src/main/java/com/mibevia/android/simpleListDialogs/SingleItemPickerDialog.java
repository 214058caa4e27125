/*
 * Shows a one-choice list dialog and reports a tap to a listener before closing itself.
 * newInstance packs the items, title and preselected index into the fragment arguments, and
 * onCreateDialog reads them back each time the dialog is built, so a recreated dialog shows the
 * same list. The listener is held only in the field and is set through setListener.
 */
package com.mibevia.android.simpleListDialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Lets the user choose one item of a list; the choice goes to the listener.
 */
public class SingleItemPickerDialog extends DialogFragment {

    public interface OnItemSelectedListener {
        void onItemSelected(SingleItemPickerDialog dialog, ListItem item, int which);
    }

    private static final String TITLE = "title";
    private static final String SELECTED = "selected";

    private OnItemSelectedListener mListener;

    public static SingleItemPickerDialog newInstance(String title, List<ListItem> items, int selected) {
        SingleItemPickerDialog dialog = new SingleItemPickerDialog();
        Bundle args = ListItem.toBundle(items);
        args.putString(TITLE, title);
        args.putInt(SELECTED, selected);
        dialog.setArguments(args);
        return dialog;
    }

    public void setListener(OnItemSelectedListener listener) {
        mListener = listener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final ArrayList<ListItem> items = ListItem.fromBundle(getArguments());
        // which indexes both this array and items, so the list under ListItem.TEXTS must hold each
        // item's text in the same order as fromBundle returns the items.
        String[] texts = getArguments().getStringArrayList(ListItem.TEXTS).toArray(new String[0]);
        return new AlertDialog.Builder(getActivity())
                .setTitle(getArguments().getString(TITLE))
                .setSingleChoiceItems(texts, getArguments().getInt(SELECTED), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // A dialog rebuilt by the system has no listener until setListener is
                        // called again; a tap then only dismisses.
                        if (mListener != null) {
                            mListener.onItemSelected(SingleItemPickerDialog.this, items.get(which), which);
                        }
                        dismiss();
                    }
                })
                .create();
    }
}
