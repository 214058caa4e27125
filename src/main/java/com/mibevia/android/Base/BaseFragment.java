/*
 * Gives each subclass the shared preferences instance at construction and lets back go through by
 * default. A subclass overrides processBackPressedEvent to hold back.
 */
package com.mibevia.android.Base;

import android.support.v4.app.Fragment;

import com.mibevia.android.UserPreferences.IPreferences;
import com.mibevia.android.UserPreferences.PreferencesImpl;

/**
 * Base of the fragments that read the user's preferences.
 */
public class BaseFragment extends Fragment implements BaseFragmentInterface {

    protected IPreferences mPreferences = PreferencesImpl.getInstance();

    @Override
    public boolean processBackPressedEvent() {
        return true;
    }
}
