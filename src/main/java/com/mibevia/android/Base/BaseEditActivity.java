/*
 * Drives an edit screen's lifecycle around subclass hooks. onCreate hands the restored items to
 * OriginalAndCurrentRestored before the layout is built, and onResume renders the model into the
 * views. onPause, onSaveInstanceState, goBack and save first read the views back into the model
 * with saveViewToModel. Saving, discarding through the draft dialog, and leaving with no changes
 * all finish the activity.
 */
package com.mibevia.android.Base;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.MenuItem;

import com.mibevia.android.R;
import com.mibevia.common.Common;
import com.mibevia.common.SaveDraftDialogFragmentV2;
import com.mibevia.entities.Commons;
import com.mibevia.entities.Interfaces.IBasicProperties;

import java.util.List;

/**
 * Base of the edit screens. The item being edited (CURRENT_KEY) and the original it is compared
 * with (ORIGINAL_KEY) come from the intent, or from the saved state after recreation.
 * Save stores the item and returns it; leaving with changes asks whether to save them.
 */
public abstract class BaseEditActivity<T extends IBasicProperties> extends BaseCRUDActivity
        implements SaveDraftDialogFragmentV2.SaveDraftListenerV2 {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // A fresh start reads the intent's extras and a recreation reads the saved state. When
        // neither exists, both items stay null and the subclass receives nulls.
        Bundle state = savedInstanceState == null ? getIntent().getExtras() : savedInstanceState;
        T current = null;
        T original = null;
        if (state != null) {
            current = state.getParcelable(Common.CURRENT_KEY);
            original = state.getParcelable(Common.ORIGINAL_KEY);
        }
        // This runs before super.onCreate, so the subclass has its items before BaseActivity sets
        // the toolbar title, which reads getCurrentId.
        OriginalAndCurrentRestored(original, current, savedInstanceState);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // The views are read first, so the stored current item includes edits not yet saved.
        saveViewToModel();
        super.onSaveInstanceState(outState);
        outState.putParcelable(Common.CURRENT_KEY, getCurrent());
        outState.putParcelable(Common.ORIGINAL_KEY, getOriginal());
    }

    @Override
    protected void onResume() {
        super.onResume();
        renderView();
    }

    /**
     * Views are read into the model when the screen is left, so nothing typed is lost.
     */
    @Override
    protected void onPause() {
        super.onPause();
        saveViewToModel();
    }

    @Override
    public String getActionBarTitle() {
        // A valid id means the item already exists: an item loaded for editing shows getEditTitle,
        // and a new item without a valid id shows getAddNewTitle.
        return Commons.isIdValid(getCurrentId()) ? getEditTitle() : getAddNewTitle();
    }

    @Override
    public int getLayoutIdToInflate() {
        return R.layout.activity_base_edit;
    }

    @Override
    public int getMenuIdToInflate() {
        return R.menu.edit_options_menu;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_item_save) {
            save();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void goBack() {
        saveViewToModel();
        // The views are read first, so isItemChanged sees the latest edits. When there are
        // changes, the dialog's answer comes back through YesSaveDraft or DoNotSaveDraft.
        if (isItemChanged()) {
            SaveDraftDialogFragmentV2.getInstance().show(getSupportFragmentManager(),
                    SaveDraftDialogFragmentV2.class.getName());
        } else {
            finish();
        }
    }

    @Override
    public void YesSaveDraft() {
        save();
    }

    @Override
    public void DoNotSaveDraft() {
        // The presenter is reset before finishing, so the discarded edits are dropped from the
        // model.
        presenterReset();
        finish();
    }

    /**
     * Order matters: the views go into the model, the item is stored, and then it is returned to
     * the caller with RESULT_OK.
     */
    private void save() {
        saveViewToModel();
        saveItem();
        finishReturnResult();
    }

    /**
     * Every attached fragment that implements ISaveToModel writes its views into the model.
     */
    protected void askFragmentsToSaveToModel() {
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        for (Fragment fragment : fragments) {
            if (fragment instanceof ISaveToModel) {
                ((ISaveToModel) fragment).saveViewToModel();
            }
        }
    }

    public abstract String getCurrentId();

    public abstract String getAddNewTitle();

    public abstract String getEditTitle();

    public abstract boolean isItemChanged();

    public abstract void saveItem();

    public abstract void renderView();

    public abstract void saveViewToModel();

    public abstract void presenterReset();

    public abstract T getCurrent();

    public abstract T getOriginal();

    public abstract void OriginalAndCurrentRestored(T original, T current, Bundle savedInstanceState);
}
