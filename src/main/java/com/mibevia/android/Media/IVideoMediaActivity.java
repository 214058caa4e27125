/*
 * Lets callers reach the activity's presenter through the narrower IVideoMediaPresenter type.
 */
package com.mibevia.android.Media;

public interface IVideoMediaActivity {
    IVideoMediaPresenter getPresenter();
}
