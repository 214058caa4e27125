/*
 * Lets parsers form a chain: each builds a video from an intent or forwards it.
 */
package com.mibevia.android.Media.intent;

import android.content.Intent;

import com.mibevia.entities.Media.IVideoMedia;

public interface IIntentParser {
    void setSuccessor(IIntentParser successor);
    IVideoMedia parseIntent(Intent intent);
}
