/*
 * Binds the seven row views of the session ViewHolder to its public fields, failing fast if any is
 * missing, and nulls them on unbind.
 */
package com.mibevia.android.MainActivitySupport.ViewPagerLists.Session;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class ViewHolder$$ViewBinder<T extends ViewHolder> implements ViewBinder<T> {
    @Override public void bind(final Finder finder, final T target, Object source) {
        View view;
        // Each pair finds the view by id, failing with the quoted field name if the layout lacks
        // it, then casts it to the field's type.
        view = finder.findRequiredView(source, 2131755163, "field 'name'");
        target.name = finder.castView(view, 2131755163, "field 'name'");
        view = finder.findRequiredView(source, 2131755164, "field 'date'");
        target.date = finder.castView(view, 2131755164, "field 'date'");
        // academy, instructor and sessionType are the views this row has beyond the four of the
        // note row.
        view = finder.findRequiredView(source, 2131755183, "field 'academy'");
        target.academy = finder.castView(view, 2131755183, "field 'academy'");
        view = finder.findRequiredView(source, 2131755184, "field 'instructor'");
        target.instructor = finder.castView(view, 2131755184, "field 'instructor'");
        view = finder.findRequiredView(source, 2131755185, "field 'sessionType'");
        target.sessionType = finder.castView(view, 2131755185, "field 'sessionType'");
        view = finder.findRequiredView(source, 2131755165, "field 'description'");
        target.description = finder.castView(view, 2131755165, "field 'description'");
        view = finder.findRequiredView(source, 2131755176, "field 'vwTagChips'");
        target.vwTagChips = finder.castView(view, 2131755176, "field 'vwTagChips'");
    }

    @Override public void unbind(T target) {
        // Clearing every field drops references to the row's views; the holder must be bound again
        // before use.
        target.name = null;
        target.date = null;
        target.academy = null;
        target.instructor = null;
        target.sessionType = null;
        target.description = null;
        target.vwTagChips = null;
    }
}
