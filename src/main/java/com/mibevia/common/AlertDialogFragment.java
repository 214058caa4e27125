/*
 * Builds a yes/no alert dialog whose title, message, button choice and callback travel in the
 * fragment's argument bundle, so they survive the framework recreating the fragment. getInstance
 * packs them under the four key constants, and onCreateDialog unpacks them with the same keys. Yes
 * is always shown, and No only when BOTH is chosen. Clicks go to the listener only if one was
 * given.
 */
package com.mibevia.common;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import com.mibevia.android.R;

public class AlertDialogFragment extends android.support.v4.app.DialogFragment {

    /**
     * displayYesNo must not be null because toString is called on it; listener may be null, and
     * both buttons then do nothing beyond closing the dialog.
     */
    public static AlertDialogFragment getInstance(final String title, final String message,
                                                  final DisplayYesNo displayYesNo,
                                                  final YesNoListener listener) {
        Bundle args = new Bundle();

        args.putString(TITLE, title);

        args.putString(MESSAGE, message);

        args.putParcelable(LISTENER, listener);

        // Stored as the constant's name and turned back with valueOf in onCreateDialog; valueOf
        // throws if the text is not a constant's name.
        args.putString(YES_NO, displayYesNo.toString());

        AlertDialogFragment alertDialogFragment = new AlertDialogFragment();

        alertDialogFragment.setArguments(args);

        return alertDialogFragment;
    }

    public static final String TITLE = "title";

    public static final String MESSAGE = "message";

    public static final String LISTENER = "listener";

    public static final String YES_NO   = "YES_NO";

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {


        Bundle args = getArguments();

        final String title = args.getString(TITLE);

        final String message = args.getString(MESSAGE);

        final DisplayYesNo displayYesNo = DisplayYesNo.valueOf(args.getString(YES_NO));

        final YesNoListener listener = args.getParcelable(LISTENER);

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        builder.setTitle(title);

        builder.setMessage(message);

        builder.setIcon(android.R.drawable.ic_dialog_alert);

        builder.setPositiveButton(getString(R.string.AlertDialogYes),
                new AlertDialog.OnClickListener()
        {
            public void onClick(DialogInterface dialog, int which)
            {
                if (listener != null)
                {
                    listener.onYes();
                }
            }
        });

        // With YES_ONLY the dialog has a single button, so onNo is never called from this dialog.
        if (displayYesNo == DisplayYesNo.BOTH)
        {
            builder.setNegativeButton(getString(R.string.AlertDialogNo),
                    new AlertDialog.OnClickListener()
            {
                public void onClick(DialogInterface dialog, int which)
                {
                    if (listener != null)
                    {
                        listener.onNo();
                    }
                }
            });
        }

        AlertDialog alert =  builder.create();

        return alert;
    }

    public enum DisplayYesNo
    {
        YES_ONLY,
        BOTH
    }

    /**
     * Subclasses must also supply the Parcelable methods and a CREATOR, since the listener is
     * stored in the bundle with putParcelable.
     */
    public static abstract class YesNoListener implements android.os.Parcelable
    {
        public abstract void onYes();
        public abstract void onNo();
    }
}
