/*
 * Picks the view screen for an entity by its runtime type and returns that screen's calling
 * Intent, or null for any other type.
 */
package com.mibevia.android.MainActivitySupport;

import android.content.Context;
import android.content.Intent;

import com.mibevia.android.session.ViewActivity;
import com.mibevia.entities.Interfaces.INoteEntry;
import com.mibevia.entities.Interfaces.ISession;
import com.mibevia.entities.Interfaces.IStringId;
import com.mibevia.entities.Media.LocalVideoV3;
import com.mibevia.entities.NoteEntryV3;
import com.mibevia.entities.SessionV3;

public class ViewIntentHelper {

    public static Intent getViewIntent(Context context, IStringId entity) {

        Intent intent = null;

        // The checks run in order, so an entity that is both ISession and INoteEntry opens as a
        // session. The casts need the concrete SessionV3 or NoteEntryV3 classes.
        if (entity instanceof ISession) {

            intent = ViewActivity.getCallingIntent(context, (SessionV3) entity);

        } else if (entity instanceof INoteEntry) {

            intent = com.mibevia.android.NoteEntry.UI.ViewActivity.getCallingIntent(context, (NoteEntryV3) entity);

        } else if (entity instanceof LocalVideoV3) {

            intent = com.mibevia.android.Media.ViewActivity.getCallingIntent(context, (LocalVideoV3) entity);
        }

        return intent;
    }
}
