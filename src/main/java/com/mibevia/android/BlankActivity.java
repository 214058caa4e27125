/*
 * A plain Activity, not a BaseActivity, so it never joins the mediator. It only shows
 * activity_blank.
 */
package com.mibevia.android;

import android.app.Activity;
import android.os.Bundle;

public class BlankActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_blank);
    }
}
