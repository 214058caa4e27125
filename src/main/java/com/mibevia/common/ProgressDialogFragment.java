package com.mibevia.common;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.app.DialogFragment;
import android.view.KeyEvent;

/** 
 * DialogFragment that is intended to be a progress dialog that simply blocks the UI while an 
 * action is occurring. 
 * There is a static getInstance() method that is used as a contained to the constructor so that 
 * the title and message can be passed to the class via arguments rather than through setters.
 */

public class ProgressDialogFragment extends DialogFragment
{
	// bundle keys
	public static final String TITLE = "title" ;
	/**
	 * Both keys are written by getInstance and read back in onCreateDialog. Change them together.
	 */
	public static final String MESSAGE = "message" ;
	
	
    /**
     * YesNoListener interface to have the Dialog throw event back to the parent Activity
     *
     */
    public static abstract class YesNoListener implements Parcelable{
        /**
         * Subclasses must also implement the Parcelable methods; only the two callbacks are
         * declared here.
         */
        public abstract void onYes();
        public abstract void onNo();
    }

    /** getInstance() method sends values to constructor for bundle 
     * 
     * @param title 
     * @param message
     * @return
     */
	public static ProgressDialogFragment getInstance(String title, String message)
	{
		// save argurments for retrieval 
		Bundle args = new Bundle();
		args.putString(TITLE, title);
		args.putString(MESSAGE, message);
		
		// new instance of DialogFrgmanet that is set to this class
		ProgressDialogFragment frag = new ProgressDialogFragment();
		// set arguments of fragment
        frag.setArguments(args);
        // return fragment back to the caller
        return frag;
	}
    
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) 
    {
        // Create the fragment through getInstance(). Built with the bare constructor it has no
        // arguments, and reading from them fails.
        Bundle args = getArguments();
        // get values from arguments
        String title = args.getString(TITLE);
        String message = args.getString(MESSAGE);
        
		// Use a progress dialog rather than an alert dialog to block the UI but to show the 
		// the spinner of progress moving
		ProgressDialog progress = new ProgressDialog(getActivity());
		progress.setIcon(android.R.drawable.ic_dialog_alert);
		progress.setTitle(title);
		progress.setMessage(message);
		progress.setCancelable(false);
		// Indeterminate, so no progress value ever has to be pushed to the dialog.
		progress.setIndeterminate(true);
		progress.setCanceledOnTouchOutside(false);

        // BLOCK BACK BUTTON
		progress.setOnKeyListener(new DialogInterface.OnKeyListener()
        {
			
        	@Override
		    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) 
        	{
		       // Returning true consumes every key, not only BACK. Together with the
		       // non-cancelable settings, the dialog closes only from code.
		       return true;
		    }
		});
		
		return progress;
    }

}
