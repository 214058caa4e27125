/*
 * Returns the screen metrics of the activity's default display, read fresh on each call into a new
 * DisplayMetrics object.
 */
package com.mibevia.common.DisplaySupport;

import android.util.DisplayMetrics;
import android.view.Display;

import com.mibevia.android.Base.BaseActivity;

public class DisplayMetricsSupport implements IDisplaySupport 
{
	private BaseActivity mActivityContext;
	
	public DisplayMetricsSupport(BaseActivity ctx)
	{
		mActivityContext = ctx;
	}
	
	@Override
	public DisplayMetrics getDisplayMetrics() 
	{
		Display display = mActivityContext.getWindowManager().getDefaultDisplay();
	    DisplayMetrics metrics = new DisplayMetrics();
	    // getMetrics fills the passed object in place, so the new instance only holds results.
	    display.getMetrics(metrics);
	    return metrics;
	}

}
