/*
 * Contract for any source that returns current display metrics.
 */
package com.mibevia.common.DisplaySupport;

import android.util.DisplayMetrics;

public interface IDisplaySupport 
{
	public DisplayMetrics getDisplayMetrics();
}
