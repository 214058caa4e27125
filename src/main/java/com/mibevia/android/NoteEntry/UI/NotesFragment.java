/*
 * Shared base for the note detail pages. Subclasses choose the layout; this class inflates it,
 * binds the name and tag views to it, and refreshes both views each time the fragment resumes.
 */
package com.mibevia.android.NoteEntry.UI;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.mibevia.android.Base.BaseFragmentV2;
import com.mibevia.android.CustomViews.IRefresh;
import com.mibevia.android.R;
import com.mibevia.common.Common;

public abstract class NotesFragment extends BaseFragmentV2 {

    // Fields
    @Bind(R.id.vwName) View vwName;
    @Bind(R.id.vwTags) View vwTags;

    /**
     * Supplies the layout resource, which must contain the vwName and vwTags views that
     * ButterKnife binds.
     */
    protected abstract int getLayoutToInflate();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.d(Common.APP_TAG,"onCreateView in " + this.getClass().getName());
        View rootView = inflater.inflate(getLayoutToInflate(), container, false);

        // Binding has to happen before onResume, because renderView reads the bound fields.
        ButterKnife.bind(this, rootView);

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume, so both views show the current model after the user returns from
        // another screen.
        renderView();
    }

    private void renderView() {
        refreshView(vwTags);
        refreshView(vwName);
    }

    private void refreshView(View item) {
        // The bound view must implement IRefresh; otherwise this cast throws ClassCastException.
        IRefresh refreshableView = (IRefresh) item;

        refreshableView.refresh();
    }
}
