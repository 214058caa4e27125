/*
 * Wires EditActivity's three view fields to their views after the base binder runs, and hooks the
 * checkbox so each check change calls the activity's onCheckedChanged. unbind nulls the same
 * fields so the activity stops holding the views.
 */
package com.mibevia.android.SessionTypes;

import android.view.View;
import android.widget.CompoundButton;

import butterknife.ButterKnife.Finder;

import com.mibevia.android.Base.BaseCRUDActivity$$ViewBinder;

public class EditActivity$$ViewBinder<T extends EditActivity> extends BaseCRUDActivity$$ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // findRequiredView uses the quoted description in its error when the view is absent; castView
    // then casts to the field's type using the same id.
    view = finder.findRequiredView(source, 2131755147, "field 'vwName'");
    target.vwName = finder.castView(view, 2131755147, "field 'vwName'");
    view = finder.findRequiredView(source, 2131755165, "field 'txtDescription'");
    target.txtDescription = finder.castView(view, 2131755165, "field 'txtDescription'");
    view = finder.findRequiredView(source, 2131755337, "field 'chkSetAsDefault' and method 'onCheckedChanged'");
    target.chkSetAsDefault = finder.castView(view, 2131755337, "field 'chkSetAsDefault'");
    ((CompoundButton) view).setOnCheckedChangeListener(
      new CompoundButton.OnCheckedChangeListener() {
        @Override public void onCheckedChanged(
          CompoundButton p0,
          boolean p1
        ) {
          target.onCheckedChanged(p0, p1);
        }
      });
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.vwName = null;
    target.txtDescription = null;
    target.chkSetAsDefault = null;
  }
}
