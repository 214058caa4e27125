/*
 * Binds the four row views of the note ViewHolder to its public fields and clears them again on
 * unbind.
 */
package com.mibevia.android.MainActivitySupport.ViewPagerLists.NoteEntries;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class ViewHolder$$ViewBinder<T extends ViewHolder> implements ViewBinder<T> {
    @Override public void bind(final Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the quoted field name if the row layout lacks the view;
        // castView then converts it to the field's declared type using the same id.
        view = finder.findRequiredView(source, 2131755163, "field 'name'");
        target.name = finder.castView(view, 2131755163, "field 'name'");
        view = finder.findRequiredView(source, 2131755164, "field 'date'");
        target.date = finder.castView(view, 2131755164, "field 'date'");
        view = finder.findRequiredView(source, 2131755165, "field 'description'");
        target.description = finder.castView(view, 2131755165, "field 'description'");
        view = finder.findRequiredView(source, 2131755176, "field 'vwTagChips'");
        target.vwTagChips = finder.castView(view, 2131755176, "field 'vwTagChips'");
    }

    @Override public void unbind(T target) {
        // Nulling the fields drops the holder's references to the row views.
        target.name = null;
        target.date = null;
        target.description = null;
        target.vwTagChips = null;
    }
}
