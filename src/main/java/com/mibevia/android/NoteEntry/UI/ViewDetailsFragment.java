/*
 * Read-only details page: supplies the view layout and inherits inflating, binding and refreshing
 * from NotesFragment, without ISaveToModel.
 */
package com.mibevia.android.NoteEntry.UI;

import com.mibevia.android.R;

public class ViewDetailsFragment extends NotesFragment {

    public static ViewDetailsFragment getInstance() {
        return new ViewDetailsFragment();
    }

    @Override
    protected int getLayoutToInflate() { return R.layout.fragment_view_noteentry; }
}
