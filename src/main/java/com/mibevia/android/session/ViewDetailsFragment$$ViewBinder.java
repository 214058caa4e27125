/*
 * Binds the eight views that ViewDetailsFragment reads to its package-private fields, looking each
 * one up by resource id in the given source. It clears them again on unbind. Bind must run before
 * the fragment touches any of these fields, and unbind leaves them null so the fragment no longer
 * holds the views.
 */
package com.mibevia.android.session;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class ViewDetailsFragment$$ViewBinder<T extends ViewDetailsFragment> implements ViewBinder<T> {
  @Override public void bind(Finder finder, T target, Object source) {
    View view;
    // findRequiredView fails with an exception when no view carries the id, so each id must exist
    // in the inflated layout; castView then converts the view to the field's declared type.
    view = finder.findRequiredView(source, 2131755147, "field 'vwName'");
    target.vwName = finder.castView(view, 2131755147, "field 'vwName'");
    view = finder.findRequiredView(source, 2131755183, "field 'txtAcademy'");
    target.txtAcademy = finder.castView(view, 2131755183, "field 'txtAcademy'");
    view = finder.findRequiredView(source, 2131755184, "field 'txtInstructor'");
    target.txtInstructor = finder.castView(view, 2131755184, "field 'txtInstructor'");
    view = finder.findRequiredView(source, 2131755330, "field 'txtWorkoutType'");
    target.txtWorkoutType = finder.castView(view, 2131755330, "field 'txtWorkoutType'");
    view = finder.findRequiredView(source, 2131755332, "field 'txtWorkoutDate'");
    target.txtWorkoutDate = finder.castView(view, 2131755332, "field 'txtWorkoutDate'");
    view = finder.findRequiredView(source, 2131755338, "field 'txtWorkoutLength'");
    target.txtWorkoutLength = finder.castView(view, 2131755338, "field 'txtWorkoutLength'");
    view = finder.findRequiredView(source, 2131755336, "field 'txtTechniques'");
    target.txtTechniques = finder.castView(view, 2131755336, "field 'txtTechniques'");
    view = finder.findRequiredView(source, 2131755148, "field 'vwTags'");
    target.vwTags = finder.castView(view, 2131755148, "field 'vwTags'");
  }

  @Override public void unbind(T target) {
    // Every field set in bind is reset here, so adding a binding means adding its matching null
    // assignment.
    target.vwName = null;
    target.txtAcademy = null;
    target.txtInstructor = null;
    target.txtWorkoutType = null;
    target.txtWorkoutDate = null;
    target.txtWorkoutLength = null;
    target.txtTechniques = null;
    target.vwTags = null;
  }
}
