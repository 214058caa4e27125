/*
 * Activity-scoped injection interface that fills the note-entry edit and view activities on top of
 * ActivityComponent.
 */
package com.mibevia.android.NoteEntry.Injection;

import com.mibevia.android.NoteEntry.UI.EditActivity;
import com.mibevia.android.NoteEntry.UI.ViewActivity;
import com.mibevia.android.injectors.ActivityScope;
import com.mibevia.android.injectors.components.ActivityComponent;

@ActivityScope
public interface Component extends ActivityComponent
{
    void inject(EditActivity editActivity);
    void inject(ViewActivity viewActivity);
}
