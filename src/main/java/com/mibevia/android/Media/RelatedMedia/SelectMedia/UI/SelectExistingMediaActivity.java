/*
 * Full-screen activity that hosts the select-media fragment and returns the video the user picks
 * to whoever started it. The fragment calls MediaItemSelected through the
 * ISelectExistingMediaSupportActivity interface. That method stores the video in the result
 * intent, sets RESULT_OK and closes the activity.
 */
package com.mibevia.android.Media.RelatedMedia.SelectMedia.UI;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;

import com.mibevia.android.Base.BaseActivity;
import com.mibevia.android.R;
import com.mibevia.common.IntentValues;
import com.mibevia.entities.Media.IVideoMedia;

public class SelectExistingMediaActivity
	extends BaseActivity
	implements ISelectExistingMediaSupportActivity
	{

	/**
	 * Builds an intent with no extras. The caller must launch it for a result to receive the
	 * selection.
	 */
	public static Intent getCallingIntent(Context context)
		{
		Intent intent = new Intent( context, SelectExistingMediaActivity.class );

		return intent;
		}

	@Override
	protected void onCreate( Bundle savedInstanceState )
		{
		super.onCreate( savedInstanceState );

		// On recreation the fragment manager restores the existing fragment, so adding it again
		// here would put a second copy in the container.
		if (savedInstanceState == null)
			{
			SelectExistingMediaFragment fragment = SelectExistingMediaFragment.getInstance();

			FragmentTransaction tran = getSupportFragmentManager().beginTransaction();

			tran.replace( R.id.ogUI_framelayout_fullscreen , fragment, fragment.getClass().getName() )
			.commit();
			}
		}

	@Override
	public int getHomeUpDrawableIndicator()
		{
		return 0;
		}

	@Override
	public void goBack()
		{
		finish();
		}

	@Override
	public String getActionBarTitle()
		{
		return getString( R.string.label_title_activity_select_media );
		}

	@Override
	public int getLayoutIdToInflate()
		{
		return R.layout.activity_select_existing_media;
		}

	@Override
	public void MediaItemSelected( IVideoMedia videoMedia )
		{
		Intent intent = getIntent();
		// Reuses the starting intent as the result. Callers read the chosen video under
		// INTENT_RETURN_VALUE when the result is RESULT_OK.
		intent.putExtra( IntentValues.INTENT_RETURN_VALUE, videoMedia );
		setResult( Activity.RESULT_OK , intent );

		finish();
		}
	}
