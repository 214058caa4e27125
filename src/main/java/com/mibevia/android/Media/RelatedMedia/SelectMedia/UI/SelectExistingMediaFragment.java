/*
 * Lists every playable media item in sorted order and forwards the item the user selects to the
 * host activity. onCreate builds the injection component, which fills the adapter, comparator and
 * media business fields. The overrides below supply the ListFragment base with its list, adapter
 * and comparator. listItemClicked hands a selected item to the activity through
 * ISelectExistingMediaSupportActivity.
 */
package com.mibevia.android.Media.RelatedMedia.SelectMedia.UI;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.mibevia.android.ApplicationContext.MyApplicationBase;
import com.mibevia.android.ListSupport.ItemClickListener;
import com.mibevia.android.ListSupport.ListFragment;
import com.mibevia.android.Media.RelatedMedia.SelectMedia.Adapters.SelectMediaListAdapter;
import com.mibevia.android.Media.RelatedMedia.SelectMedia.injection.DaggerSelectMediaComponent;
import com.mibevia.android.Media.RelatedMedia.SelectMedia.injection.SelectMediaModule;
import com.mibevia.business.IMediaBiz;
import com.mibevia.entities.Interfaces.IBasicProperties;
import com.mibevia.entities.Media.IVideoMedia;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.inject.Inject;

public class SelectExistingMediaFragment
	extends ListFragment<IVideoMedia, SelectMediaListAdapter, ItemClickListener>
	{
	public static SelectExistingMediaFragment getInstance()
		{
		return new SelectExistingMediaFragment();
		}

	@Override
	public void onCreate( Bundle savedInstanceState )
		{
		MyApplicationBase mainApp = ( MyApplicationBase ) getActivity().getApplication();

		// Injection runs before super.onCreate so the three injected fields are already set when
		// the base class's onCreate executes.
		DaggerSelectMediaComponent.builder()
		                        .selectMediaModule( new SelectMediaModule() )
		                        .applicationComponent( mainApp.getAppComponent() )
		                        .build()
		                        .inject( this );

		super.onCreate( savedInstanceState );
		}


	@Inject
	SelectMediaListAdapter mListAdapter;
	@Inject
	Comparator<? super IVideoMedia> mComparator;
	@Inject
	IMediaBiz mAttachmentBiz;
	/*
	* ListFragment methods /////////////////////////////////////////////////////
	*
	* These methods direct the base list handling methods of ListFragment
	* to knowledge in this specific class.
	* //////////////////////////////////////////////////////////////////////////
	*/
	@Override
	public List<IVideoMedia> getList()
		{
		// Collections.sort reorders the list it is given rather than a copy, so the list returned
		// by the media business is itself reordered.
		List tempList = mAttachmentBiz.getAllAsPlayableMediaList();
		Collections.sort( tempList, mComparator );
		return tempList;
		}

	@Override
	public SelectMediaListAdapter getAdapter()
		{
		return mListAdapter;
		}

	@Override
	public Comparator<? super IVideoMedia> getComparator()
		{
		return mComparator;
		}

	@Override
	public Intent getViewIntent( IBasicProperties iBasicProperties )
		{
		return null;
		}

	/**
	 * This happens when the user selects an item in the provided list of items
	**/
	@Override
	public void listItemClicked( final View view, final IVideoMedia object )
		{
		// The host activity must implement ISelectExistingMediaSupportActivity, or this cast
		// throws ClassCastException. SelectExistingMediaActivity implements it and finishes with
		// the item as its result.
		ISelectExistingMediaSupportActivity act = ( ISelectExistingMediaSupportActivity ) getActivity();

		act.MediaItemSelected( object );
		}


	@Override
	public void notifyChildListModified(IVideoMedia iVideoMedia)
		{

		}
	}
