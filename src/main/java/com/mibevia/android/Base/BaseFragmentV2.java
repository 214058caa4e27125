package com.mibevia.android.Base;

import android.support.v4.app.Fragment;

import com.mibevia.android.UserPreferences.PreferencesImpl;

import javax.inject.Inject;

/**
 * Base of the fragments whose preferences are injected.
 */
public class BaseFragmentV2 extends Fragment {

    @Inject
    protected PreferencesImpl mPreferences;
}
