/*
 * Host-activity callbacks for picking a local video and starting a standalone player intent.
 */
package com.mibevia.android.Media;

import android.content.Intent;

public interface IHandleSelectVideoIntent {
    void selectVideoIntent();
    void openVideoInStandAlonePlayer(Intent i);
}
