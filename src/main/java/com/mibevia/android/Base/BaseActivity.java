package com.mibevia.android.Base;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.mibevia.android.R;

/**
 * Base of the screens with a toolbar: the layout comes from getLayoutIdToInflate, the toolbar
 * shows getActionBarTitle, and both the home button and back call goBack.
 */
public abstract class BaseActivity extends AppCompatActivity {

    @Bind(R.id.toolbar) protected Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutIdToInflate());
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setTitle(getActionBarTitle());
        actionBar.setDisplayHomeAsUpEnabled(true);
        if (getHomeUpDrawableIndicator() != 0) {
            actionBar.setHomeAsUpIndicator(getHomeUpDrawableIndicator());
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            goBack();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        goBack();
    }

    public abstract int getLayoutIdToInflate();

    public abstract String getActionBarTitle();

    /**
     * @return the drawable shown as the home button, or 0 for the up arrow
     */
    public abstract int getHomeUpDrawableIndicator();

    public abstract void goBack();
}
