package com.mibevia.android.ListSupport;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.View;

import butterknife.OnClick;

import com.mibevia.android.ApplicationContext.MyApplicationBase;
import com.mibevia.android.Base.BaseActivity;
import com.mibevia.android.Base.IViewIntent;
import com.mibevia.android.R;
import com.mibevia.android.ApplicationContext.ApplicationComponent;
import com.mibevia.android.injectors.modules.ActivityModule;
import com.mibevia.common.AndroidHelper;
import com.mibevia.common.Common;
import com.mibevia.common.IntentValues;
import com.mibevia.entities.Interfaces.IBasicProperties;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Hosts one list fragment; subclasses supply the fragment and the intents for viewing and adding.
 * Request codes ADD and VIEW must match those checked by
 * ActivityToListFragmentCommunication.
 */
public abstract class ListActivity extends BaseActivity
                                   implements IViewIntent,
                                              ActivityToListFragmentCommunication.ActivityList
{

    @Inject
    IActivityToListFragmentCommunication mListManager;

    @Override
    protected void onCreate(final Bundle savedInstanceState)
    {
        // Injection runs before super.onCreate, so mListManager is already set when base-class
        // setup runs.
        initializeDependencyInjector();

        Log.d(Common.APP_TAG, "onCreate in " + this.getClass().getName() );
        super.onCreate(savedInstanceState);

        // Only on first creation, so a rotation does not add the fragment a second time.
        if (savedInstanceState == null)
        {
            final Fragment listFragment = getListFragment();
            final FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ft.replace(R.id.listFragmentContainer, listFragment, listFragment.getClass().getName() );
            ft.commit();
        }

    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);

        // Delegate method to fragments
        mListManager.processActivityResult( requestCode, resultCode, data );
    }

    @OnClick(R.id.fabBJJInfo)
    public void fabOnClick(final View view)
    {
        // Open the add screen; the result comes back with request code ADD
        startActivityForResult( getAddRecordIntent(), IntentValues.ADD);
    }

    @Override
    public int getLayoutIdToInflate()
    {
        return R.layout.activity_list;
    }

    protected abstract Intent getViewIntent(final IBasicProperties obj);
    protected abstract Intent getAddRecordIntent();
    protected abstract Fragment getListFragment();


    @Override
    public int getHomeUpDrawableIndicator()
    {
        return 0;
    }

    @Override
    public void goBack()
    {
        AndroidHelper.hideKeyboard(this);
        finish();
    }

    @Override
    public void handleViewIntent(final Intent viewInIntent)
    {
        // View results come back under VIEW, so the lists are updated on return.
        startActivityForResult(viewInIntent, IntentValues.VIEW );
    }

    /**
     * Only fragments that implement IListFragment are returned; others are skipped. An empty
     * result makes every update fall back to couldNotUpdateFragmentListEvent.
     */
    @Override
    public List<IListFragment> getFragments()
    {
        List<Fragment> fragmentList = getSupportFragmentManager().getFragments();
        int size = fragmentList.size();
        List<IListFragment> listFrags = new ArrayList<>( size );

        for (int i = 0; i < size; i++)
        {
            if ( fragmentList.get(i) instanceof IListFragment)
            {
                listFrags.add((IListFragment) fragmentList.get(i));
            }

        }
        return listFrags;
    }

    @Override
    public void displayRecord(final IBasicProperties item)
    {
        // A newly added record is opened here, and its return is handled as an update under VIEW.
        startActivityForResult( getViewIntent( item ), IntentValues.VIEW );
    }

    @Override
    public void couldNotUpdateFragmentListEvent( final IBasicProperties item)
    {
        // Does nothing by default; subclasses may override
    }

    private void initializeDependencyInjector()
    {
        ApplicationComponent appComponent = ((MyApplicationBase) getApplication()).getAppComponent();

        // Each call builds a new component, so @ActivityScope bindings live per activity instance
        // and are bound to this activity.
        DaggerListActivityComponent.builder()
                             .listActivityModule( new ListActivityModule( this ))
                             .activityModule(new ActivityModule(this))
                             .applicationComponent( appComponent )
                             .build().inject(this);
    }
}
