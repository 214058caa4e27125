/*
 * Editable details page: inflates the edit layout and, when asked, has its tag and name views
 * write their contents into the model.
 */
package com.mibevia.android.NoteEntry.UI;

import android.view.View;

import com.mibevia.android.Base.ISaveToModel;
import com.mibevia.android.R;

public class EditDetailsFragment extends NotesFragment implements ISaveToModel {

    public static EditDetailsFragment getInstance() {
        return new EditDetailsFragment();
    }

    @Override
    protected int getLayoutToInflate() { return R.layout.fragment_edit_noteentry; }

    @Override
    public void saveViewToModel() {
        // Both bound views must implement ISaveToModel; otherwise the cast in saveView throws.
        saveView(vwTags);
        saveView(vwName);
    }
    private void saveView(View item) {
        ISaveToModel saveToModel = (ISaveToModel) item;
        saveToModel.saveViewToModel();
    }
}
