/*
 * Shows an editable list of the videos related to the host activity's record and lets the user add
 * or open them. onCreate builds a Dagger component from the activity, this fragment and the
 * application component, which fills mFind before the base ListFragment sets up. The list is the
 * host activity's own related list, with each item's modified time restamped so that the reversed
 * modified-date comparator keeps the list in a predictable order. The floating menu buttons close
 * the menu and then hand off to the host activity. The host activity must implement
 * IListRelatedMediaSupportActivity and IHandleSelectVideoIntent, or the casts below throw
 * ClassCastException.
 */
package com.mibevia.android.Media.RelatedMedia.ListMedia.Fragments;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.view.View;

import butterknife.Bind;
import butterknife.OnClick;

import com.github.clans.fab.FloatingActionMenu;
import com.mibevia.android.ApplicationContext.MyApplicationBase;
import com.mibevia.android.Base.BaseActivity;
import com.mibevia.android.Base.ISaveToModel;
import com.mibevia.android.ListSupport.ListFragment;
import com.mibevia.android.ListSupport.ListManager;
import com.mibevia.android.Media.IHandleSelectVideoIntent;
import com.mibevia.android.Media.RelatedMedia.ListMedia.ListAdapters.BaseListAdapter;
import com.mibevia.android.Media.RelatedMedia.ListMedia.ListAdapters.EditListAdapter;
import com.mibevia.android.Media.RelatedMedia.ListMedia.Support.IListRelatedMediaSupportActivity;
import com.mibevia.android.Media.RelatedMedia.ListMedia.Support.IMediaListener;
import com.mibevia.android.Media.RelatedMedia.ListMedia.injection.DaggerRelatedMediaComponent;
import com.mibevia.android.Media.RelatedMedia.ListMedia.injection.RelatedMediaModule;
import com.mibevia.android.Media.RelatedMedia.SelectMedia.UI.SelectExistingMediaActivity;
import com.mibevia.android.R;
import com.mibevia.android.injectors.modules.ActivityModule;
import com.mibevia.common.AndroidHelper;
import com.mibevia.common.IntentValues;
import com.mibevia.entities.Comparators.RelatedMediaComparator;
import com.mibevia.entities.Interfaces.IBasicProperties;
import com.mibevia.entities.Media.IVideoMedia;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.inject.Inject;

import org.joda.time.LocalDateTime;

public class EditRelatedMediaFragment extends ListFragment<IVideoMedia,
                                                           BaseListAdapter,
                                                           IMediaListener>
                                      implements ISaveToModel,
                                                 IMediaListener {

    /**
     * Set by the injector during onCreate and returned from getBruteForceFind, so it is null
     * before onCreate runs.
     */
    @Inject
    ListManager.IBruteForceFind<IVideoMedia> mFind;

    /**
     * Set by the view binder and reset to null on unbind, which is why closeFAB checks it for
     * null.
     */
    @Bind(R.id.fab_menu)
    FloatingActionMenu fabMenu;


    //***********************************************************
    // region Constructor

    public static EditRelatedMediaFragment getInstance() {
        return new EditRelatedMediaFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // setup dependency injection
        MyApplicationBase application = (MyApplicationBase) getActivity().getApplication();
        // Injection runs before super.onCreate, so mFind is already set when the base onCreate
        // runs. The activity must be a BaseActivity and its application a MyApplicationBase, or
        // the casts throw.
        DaggerRelatedMediaComponent
                .builder()
                .activityModule(new ActivityModule((BaseActivity)getActivity()))
                .relatedMediaModule(new RelatedMediaModule(this))
                .applicationComponent(application.getAppComponent())
                .build()
                .inject(this);



        super.onCreate(savedInstanceState);
    } // END onCreate

    // endregion


    @Override
    public void onResume() {
        super.onResume();

        //Dismiss keyboard initially
        AndroidHelper.hideKeyboard(getActivity());
    } // end onResume


    //***********************************************************
    // region UI listeners

    @OnClick(R.id.fab_edit_medic_record)
    public void fab_AddVideo_OnClick(View v) {
        closeFAB();

        // Choosing a new video is left to the host activity, which must implement
        // IHandleSelectVideoIntent.
        IHandleSelectVideoIntent caller= (IHandleSelectVideoIntent)getActivity();
        caller.selectVideoIntent();
    }

    @OnClick(R.id.fab_select_related_video)
    public void fab_AddExistingVideo_OnClick(View v) {
        closeFAB();

        Intent i = SelectExistingMediaActivity.getCallingIntent(getActivity());
        // The picker is started through the host activity, not this fragment, and is tagged with
        // IntentValues.PICK_MEDIA_FROM_EXISTING.
        getListMediaSupportActivity().launchIntent(i, IntentValues.PICK_MEDIA_FROM_EXISTING);
    }

    // endregion



    @Override
    public int getLayoutToInflate() { return R.layout.fragment_edit_list_media; }

    @Override
    public List<IVideoMedia> getList() {
        // This is the activity's list object itself, so the modified times set below change the
        // activity's items as well.
        List<IVideoMedia> relatedList = getListMediaSupportActivity().getRelatedMedia().getRelatedList();
        // Example: with three items and a current time of 12:00:00, ldt is 11:00:00, and the items
        // get 11:00:00, 10:59:59 and 10:59:58. The stamps fall strictly with the index, so sorting
        // by modified time gives the current order or its exact reverse, whatever the items'
        // earlier edit times were.
        LocalDateTime ldt = LocalDateTime.now().minusHours(1);

        for (int i=0; i< relatedList.size(); i++) {
            relatedList.get(i).setModified(ldt.minusSeconds(i));
        }
        return relatedList;
    }

    @Override
    public BaseListAdapter getAdapter() {
        // Each call makes a new adapter and passes this fragment as its IMediaListener.
        return new EditListAdapter(this);
    }

    @Override
    public Comparator<? super IVideoMedia> getComparator() {
        // Collections.reverseOrder flips the ModifiedDate comparison and returns the opposite
        // order.
        return Collections.reverseOrder(new RelatedMediaComparator.ModifiedDate());
    }

    //region List Support
    @Override
    public ListManager.IBruteForceFind<IVideoMedia> getBruteForceFind() {
        // Returns the injected finder, which stays null until onCreate has run.
        return mFind;
    }

    @Override
    public Intent getViewIntent(IBasicProperties item) {
        // Returns no view intent for any item.
        return null;
    }

    @Override
    public void listItemClicked(View v, IVideoMedia newItem) {

    }

    @Override
    public void notifyChildListModified(IVideoMedia modifiedChild) {

    }
    //endregion


    //region ISaveToModel Support
    @Override
    public void saveViewToModel() {
        // NA
    }
    //endregion ISaveToModel Support

    private void closeFAB() {
        // A click can arrive before binding or after unbind, when fabMenu is null. The argument
        // true asks the menu to close with its animation.
        if (fabMenu != null)
            fabMenu.close(true);
    } // END closeFAB

    @Override
    public void removeMedia(IVideoMedia media) {
        // Removal is handed to the base ListFragment's itemDeleted.
        itemDeleted(media);
    }

    @Override
    public void playFullScreen(IVideoMedia media) {
        // The intent comes from the host activity's related-media support, and a null result means
        // no viewer intent could be built for this media.
        Intent i = getListMediaSupportActivity().getRelatedMediaSupport().viewMediaIntent().getViewIntent(getActivity(), media);

        if (i == null) {
            Snackbar.make(getActivity().findViewById(android.R.id.content),
                    getString(R.string.ErrorMessageEntityIntent),
                    Snackbar.LENGTH_LONG)
                    .setActionTextColor(Color.RED)
                    .show();
        } else {
            // With a usable intent, the host activity opens it in the stand-alone player.
            getListMediaSupportActivity().openVideoInStandAlonePlayer(i);
        }
    }

    private IListRelatedMediaSupportActivity getListMediaSupportActivity() {
        // Returns null when the fragment is detached, which makes the callers fail with
        // NullPointerException.
        return (IListRelatedMediaSupportActivity)getActivity();
    }


} // end EditRelatedMediaFragment
