/*
 * Exposes a support-library fragment together with its display title.
 */
package com.mibevia.common;

import android.support.v4.app.Fragment;

public interface IFragmentPage {

    Fragment getFragment();

    String getTitle();
}
