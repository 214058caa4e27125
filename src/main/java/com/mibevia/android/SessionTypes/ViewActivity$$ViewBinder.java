/*
 * Binds ViewActivity's name view, description field and default checkbox after the base binder
 * runs, and nulls them again on unbind. Unlike the edit binder, it attaches no check-change
 * listener here.
 */
package com.mibevia.android.SessionTypes;

import android.view.View;

import butterknife.ButterKnife.Finder;

import com.mibevia.android.Base.BaseCRUDActivity$$ViewBinder;

public class ViewActivity$$ViewBinder<T extends ViewActivity> extends BaseCRUDActivity$$ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // Each lookup is required: a missing view raises an error that names the quoted field.
    view = finder.findRequiredView(source, 2131755147, "field 'vwName'");
    target.vwName = finder.castView(view, 2131755147, "field 'vwName'");
    view = finder.findRequiredView(source, 2131755165, "field 'txtDescription'");
    target.txtDescription = finder.castView(view, 2131755165, "field 'txtDescription'");
    view = finder.findRequiredView(source, 2131755337, "field 'chkSetAsDefault'");
    target.chkSetAsDefault = finder.castView(view, 2131755337, "field 'chkSetAsDefault'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.vwName = null;
    target.txtDescription = null;
    target.chkSetAsDefault = null;
  }
}
