package com.mibevia.common;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;

import com.mibevia.android.R;

import java.util.List;

/**
 * Class to make it easy for Activities to know how to navigation to another Fragment
 * Once navigated, the new Fragment is placed in the container and the old one is removed,
 * optionally recording the removal on the back stack under the old Fragment's class name.
 * In the Activity just create the NavigationHelper and call navigateToNewFragment, that
 * is all there is to it.
 *
 */
public class NavigationHelper 
{
	/** Container of the Fragments  */
	private List<String> mHighLevelFragments;
	private String mRootFragment; // fragment that you never go back to
	
	/**
	 * Close and return to the previous Activity
	 */
	public void navigateBackToPrevious(FragmentActivity currentActivity)
	{
		// remove INLINE Fragments
		FragmentManager fm = currentActivity.getSupportFragmentManager();
		// The inline fragment is removed without a back stack entry, so going back never returns
		// to it.
		Fragment inlineFragment = fm.findFragmentById(R.id.id_container);
		if (inlineFragment != null)
			removeFragment(currentActivity, inlineFragment, false);

		// remove FullScreen Fragment
		if (fm.getBackStackEntryCount() == 0)
		{
			// nothing left on the back stack, close the Activity
			currentActivity.finish();
		}
		else
		{	
			fm.popBackStack();
		}
	}

	/**
	 * Close and return to the previous Activity with a result code
	 */
	public void navigateBackToPrevious(FragmentActivity currentActivity, int resultcode)
	{
		// remove INLINE Fragments
		FragmentManager fm = currentActivity.getSupportFragmentManager();
		Fragment inlineFragment = fm.findFragmentById(R.id.id_container);
		if (inlineFragment != null)
			removeFragment(currentActivity, inlineFragment, false);

		// The result is set only on the branch that finishes, and before finish(), so the caller
		// receives it.
		if (fm.getBackStackEntryCount() == 0)
		{
			// nothing left on the back stack, close the Activity
			currentActivity.setResult(resultcode);
			currentActivity.finish();
		}
		else
		{	
			fm.popBackStack();
		}
	}

	/**
	 * Function to navigate form the current fragment to the new fragment
	 * @param applicationActivity : Activity 
	 * @param current  	: Current fragment being displayed on top
	 * @param newFrag		: New Fragment to display on top
	 * @param init			: TRUE add to back stack - FALSE otherwise
	 */
	public void navigateToNewFragment(FragmentActivity applicationActivity, Fragment current, Fragment newFrag, boolean init)
	{
		// Create the fragment  to push to screen
		addFragment(applicationActivity, newFrag);
		// remove the current fragment after the new one has been added
		if (current != null)
			removeFragment(applicationActivity, current, init);
	}

	/** Function to remove the fragment from the display - Actual function that performs remove. */
	public void removeFragment(FragmentActivity activity, Fragment fragment, boolean addToBackstack)
	{
		// fragment must not be null; getClass() here throws otherwise.
		Log.d(Common.APP_TAG, "removeFragment : " + fragment.getClass().getName());

		FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();

		transaction.remove(fragment);
		if (addToBackstack)
		{
			// The entry is named by the removed fragment's fully qualified class name, so two
			// instances of one class give equal names.
			transaction.addToBackStack(fragment.getClass().getName());
		}
		transaction.commit();
	}
	
	/**
	 * Add a Fragment to the container, tagged with its class name
	 * @param def
	 */
	private void addFragment(FragmentActivity applicationActivity, Fragment def)
	{
		// Add fragment
		Log.d(Common.APP_TAG, "addFragment : " + def.getClass().getName());

		FragmentTransaction transaction = applicationActivity.getSupportFragmentManager().beginTransaction();
		// The tag is the class name, so two instances of one class added here share a tag.
		transaction.add(R.id.id_container, def, def.getClass().getName());
		transaction.commit();
	}

	/**
	 * Initial load replaces whatever is in the container without a back stack entry
	 * @param fragment
	 */
	public void loadInitialFragment(FragmentActivity activity, Fragment fragment)
	{
		// Create the fragment  to push to screen
		FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
		// Uses the same class-name tag as addFragment, so later lookups by tag work for either
		// path.
		transaction.replace(R.id.id_container, fragment, fragment.getClass().getName());
		transaction.commit();
	}
	
	/**
	 * hide old fragment and show new...
	 * important thing is that the old fragment is used for back stack
	 * @param current
	 * @param newfrag
	 */
	public void hideOldFragmentAndShowNew(FragmentActivity activity, Fragment current, Fragment newfrag)
	{
		FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
		// Unlike navigateToNewFragment, current is kept rather than removed, and every step is
		// committed as one transaction. current must not be null because its class name names the
		// entry.
		transaction.add(R.id.id_container, newfrag);
		transaction.hide(current);
		transaction.addToBackStack(current.getClass().getName());
		transaction.commit();
	}
	
	/**
	 * Function to get the current Fragment.
	 */
	public Fragment getCurrentFragment(FragmentActivity activity, int id)
	{
		// id is the container to look in, such as R.id.id_container used elsewhere in this class.
		return activity.getSupportFragmentManager().findFragmentById(id);
	}
}
