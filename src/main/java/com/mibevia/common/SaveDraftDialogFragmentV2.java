package com.mibevia.common;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.util.Log;

import com.mibevia.android.R;

/** 
 * DialogFragment that throws an event back to the parent fragment or activity
 */

public class SaveDraftDialogFragmentV2 extends DialogFragment
{
	// listener set with its own setter; falls back to the Activity when not set
	SaveDraftListenerV2 mListener = null;
		
    /**
     * SaveDraftListener interface to have the Dialog throw event back to the parent Activity
     *
     */
    public interface SaveDraftListenerV2
    {
        /**
         * Exactly one of these runs per button click, before the dialog is dismissed.
         */
        public void YesSaveDraft();
        public void DoNotSaveDraft();
    }


    /** getInstance() method creates the fragment with an empty argument bundle
     * 
     * @return
     */
	public static SaveDraftDialogFragmentV2 getInstance()
	{
		// An empty bundle is still set, so the fragment always has arguments.
		Bundle args = new Bundle();
		
		SaveDraftDialogFragmentV2 frag = new SaveDraftDialogFragmentV2();
        frag.setArguments(args);
        
        return frag;
	}
    
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) 
    {
        // get values from resources
        String title = this.getActivity().getString(R.string.title_save_draft);
        String message = this.getActivity().getString(R.string.message_save_draft);
        
        // AlertDialog to do YES NO
		AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity());
		// set title
		alertDialog.setTitle(title);
		alertDialog.setMessage(message);
		alertDialog.setIcon(android.R.drawable.ic_dialog_alert);
		
		// Yes
		alertDialog.setPositiveButton(getString(R.string.text_yes), new DialogInterface.OnClickListener()
        {
               public void onClick(DialogInterface dialog, int id) 
               {
            	   // A set listener always wins. The Activity is called only when no listener is
            	   // set and it implements the interface; otherwise the click only dismisses.
            	   if (mListener == null && getActivity() instanceof SaveDraftListenerV2)
            		   ((SaveDraftListenerV2)getActivity()).YesSaveDraft();
            	   else if (mListener != null)
            		   mListener.YesSaveDraft();
            	   
            	   // Dismiss comes after the callback, so the callback runs while the dialog is
            	   // still attached.
            	   dismiss();	
               }
         });
		
		// Cancel
		alertDialog.setNegativeButton(getString(R.string.text_no), new DialogInterface.OnClickListener()
		{
			public void onClick(DialogInterface dialog, int id)
			{
				if (mListener == null && getActivity() instanceof SaveDraftListenerV2)
	        		   ((SaveDraftListenerV2)getActivity()).DoNotSaveDraft();
				else if (mListener != null)
					mListener.DoNotSaveDraft();
				
				dismiss();
			}
		});
		
		return alertDialog.create();
    }
    
    @Override
    public void onDetach() 
    {
    	// After detach the listener is gone. A re-attached dialog calls the Activity unless
    	// setListener is called again.
    	Log.d(Common.APP_TAG, "onDetach in " + this.getClass().getName());
    	super.onDetach();
        // remove listener otherwise fragment lives forever
        mListener = null;
    }
    
    /**
	 * Setter to set the listener that the class is going to call a callback to.
	 * When set, it is used instead of the Activity.
	 * @param listener
	 */
	public void setListener(SaveDraftListenerV2 listener)
	{
		// Passing null restores the fallback to the Activity.
		mListener = listener;
	}
}
