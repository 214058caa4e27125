/*
 * Declares one callback through which an implementer handles an incoming Intent.
 */
package com.mibevia.android.Base;

import android.content.Intent;

public interface IViewIntent {
    void handleViewIntent(Intent intent);
}
