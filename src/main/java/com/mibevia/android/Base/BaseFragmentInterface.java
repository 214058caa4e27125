package com.mibevia.android.Base;

/**
 * A fragment that is asked before its screen goes back.
 */
public interface BaseFragmentInterface {

    /**
     * @return true to let the screen go back
     */
    boolean processBackPressedEvent();
}
