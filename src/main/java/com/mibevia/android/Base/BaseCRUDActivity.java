package com.mibevia.android.Base;

import android.content.Intent;
import android.os.Parcelable;
import android.view.Menu;

import com.mibevia.common.IntentValues;

/**
 * Base of the view and edit screens of one item: the options menu comes from getMenuIdToInflate,
 * and the item goes back to the caller under INTENT_RETURN_VALUE.
 */
public abstract class BaseCRUDActivity extends BaseActivity {

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(getMenuIdToInflate(), menu);
        return true;
    }

    /**
     * Finishes with RESULT_OK and the item of getParcelableToReturn.
     */
    public void finishReturnResult() {
        Intent intent = new Intent();
        intent.putExtra(IntentValues.INTENT_RETURN_VALUE, getParcelableToReturn());
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public int getHomeUpDrawableIndicator() {
        return 0;
    }

    /**
     * Going back hands the item back, so the caller shows what changed here.
     */
    @Override
    public void goBack() {
        finishReturnResult();
    }

    public abstract int getMenuIdToInflate();

    public abstract Parcelable getParcelableToReturn();
}
