package com.mibevia.android.Base;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import com.mibevia.android.R;
import com.mibevia.common.AndroidHelper;
import com.mibevia.common.Common;
import com.mibevia.common.DeleteDialogFragment;
import com.mibevia.common.IntentValues;
import com.mibevia.entities.Interfaces.IBasicProperties;

/**
 * Base for screens that show one item of type T, offer edit and delete from the options menu, and
 * redraw the item on every resume.
 */
@SuppressWarnings("unused")
public abstract class BaseViewActivityV2<T extends IBasicProperties>
        extends BaseCRUDActivity
        implements DeleteDialogFragment.DeleteListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // A fresh launch reads the item from the intent extras, and a recreated activity reads the
        // copy saved in onSaveInstanceState. Both paths must use the same CURRENT_KEY key.
        T item = null;
        if (savedInstanceState == null) {
            final Bundle extras = getIntent().getExtras();
            if (extras != null) {
                //noinspection unchecked
                item = extras.getParcelable(Common.CURRENT_KEY);
            }
        } else {
            //noinspection unchecked
            item = savedInstanceState.getParcelable(Common.CURRENT_KEY);
        }
        // The subclass gets the item before super.onCreate runs. The item is null when the intent
        // carried no extras.
        currentItemIsAvailable(item, savedInstanceState);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // This is the key that onCreate reads back after recreation.
        outState.putParcelable(Common.CURRENT_KEY, getCurrent());
    }

    @Override
    public int getLayoutIdToInflate() {
        return R.layout.activity_base_view;
    }

    @Override
    public int getMenuIdToInflate() {
        return R.menu.basic_view_options_menu_drawer;
    }

    @Override
    public void onResume() {
        super.onResume();

        //don't show the keyboard first thing when showing view window
        AndroidHelper.hideKeyboard(this);

        renderView();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled = true;
        if (item.getItemId() == R.id.menu_item_edit) {
            // The request code must match the case in onActivityResult.
            startActivityForResult(getEditIntent(), IntentValues.EDIT);
        } else if (item.getItemId() == R.id.menu_item_delete) {
            DeleteDialogFragment.getInstance().show(getSupportFragmentManager(), DeleteDialogFragment.class.getName());
        } else {
            handled = super.onOptionsItemSelected(item);
        }
        return handled;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case IntentValues.EDIT: {
                // Cancelled edits are ignored, and only RESULT_OK reaches the subclass.
                if (resultCode == RESULT_OK) {
                    processEditIntentResult(resultCode, data);
                }
                break;
            }
        }
    }

    // region Delete dialog listener functions
    @Override
    public void onDelete() {
        // The item is deleted before the activity finishes with its result.
        delete();
        finishReturnResult();
    }

    @Override
    public void doNotDelete() {

    }

    // endregion

    /**
     * Implement so that populating the view can happen in full
     */
    public abstract void renderView();


    public abstract void currentItemIsAvailable(T currentItem, Bundle savedInstanceState);

    public abstract void processEditIntentResult(int resultCode, Intent data);

    public abstract T getCurrent();

    public abstract Intent getEditIntent();

    public abstract void delete();
}
