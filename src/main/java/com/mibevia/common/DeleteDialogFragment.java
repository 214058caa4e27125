/*
 * Shows a fixed delete confirmation with Delete and Cancel buttons, all text taken from string
 * resources. It holds no listener and casts the hosting activity to DeleteListener on each click,
 * so it must be shown from an activity implementing that interface, or the click throws
 * ClassCastException.
 */
package com.mibevia.common;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import com.mibevia.android.R;

public class DeleteDialogFragment extends android.support.v4.app.DialogFragment
{

    public interface DeleteListener
    {
        void onDelete();
        void doNotDelete();
    }

    /**
     * The argument bundle is empty; title and message are read from resources in onCreateDialog.
     */
    public static DeleteDialogFragment getInstance()
    {
        Bundle args = new Bundle();

        DeleteDialogFragment alertDialogFragment = new DeleteDialogFragment();

        alertDialogFragment.setArguments(args);

        return alertDialogFragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {


        final String title = getActivity().getString(R.string.DeleteDialogTitle);

        final String message = getActivity().getString(R.string.DeleteDialogMessage);


        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        builder.setTitle(title);

        builder.setMessage(message);

        builder.setIcon(android.R.drawable.ic_dialog_alert);

        builder.setPositiveButton(getString(R.string.Delete),
                new AlertDialog.OnClickListener()
        {
            public void onClick(DialogInterface dialog, int which)
            {
                ((DeleteListener)getActivity()).onDelete();
                dismiss();
            }
        });

        builder.setNegativeButton(getString(R.string.Cancel),
                new AlertDialog.OnClickListener()
            {
                public void onClick(DialogInterface dialog, int which)
                {
                    ((DeleteListener)getActivity()).doNotDelete();
                    dismiss();
                }
            });

        AlertDialog alert =  builder.create();

        return alert;
    }
}
