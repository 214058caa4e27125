/*
 * Connects an EditDetailsFragment to the views of its inflated layout. bind looks up each required
 * view by numeric id, casts it into the matching fragment field, and gives the clickable ones a
 * listener that forwards to a fragment handler. unbind clears those same twelve fields, so bind
 * must run before any handler or field use and unbind after the views are gone.
 */
package com.mibevia.android.session;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageButton;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.mibevia.android.CustomViews.Name.AutoEditView;
import com.mibevia.android.CustomViews.Tags.EditView;

// Generated code from Butter Knife. Do not modify!
public class EditDetailsFragment$$ViewBinder<T extends EditDetailsFragment> implements ViewBinder<T> {
  /**
   * Runs in field order against the given source. A missing required view makes findRequiredView
   * throw, using the quoted description in its message, so a layout without one of these ids fails
   * at bind time rather than later.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // The id and the description are passed again to castView so that a view of the wrong type is
    // reported against the same field.
    view = finder.findRequiredView(source, 2131755147, "field 'vwName'");
    target.vwName = finder.castView(view, 2131755147, "field 'vwName'");
    view = finder.findRequiredView(source, 2131755183, "field 'txtAcademy'");
    target.txtAcademy = finder.castView(view, 2131755183, "field 'txtAcademy'");
    // This view is both stored and given a click listener; the description names the field and the
    // handler together.
    view = finder.findRequiredView(source, 2131755329, "field 'btnClearAcademy' and method 'btnClearAcademy_Click'");
    target.btnClearAcademy = finder.castView(view, 2131755329, "field 'btnClearAcademy'");
    // DebouncingOnClickListener drops repeat clicks that arrive in quick succession, so one tap
    // opens at most one dialog or clears once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.btnClearAcademy_Click(clickedView);
      }
    });
    view = finder.findRequiredView(source, 2131755184, "field 'txtInstructor'");
    target.txtInstructor = finder.castView(view, 2131755184, "field 'txtInstructor'");
    view = finder.findRequiredView(source, 2131755331, "field 'btnClearInstructor' and method 'setBtnClearInstructor_Click'");
    target.btnClearInstructor = finder.castView(view, 2131755331, "field 'btnClearInstructor'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.setBtnClearInstructor_Click(clickedView);
      }
    });
    // The workout type, date and time fields are EditTexts that act as buttons: a click opens a
    // picker instead of only focusing for typing.
    view = finder.findRequiredView(source, 2131755330, "field 'txtWorkoutType' and method 'txtWorkoutType_OnClick'");
    target.txtWorkoutType = finder.castView(view, 2131755330, "field 'txtWorkoutType'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.txtWorkoutType_OnClick();
      }
    });
    view = finder.findRequiredView(source, 2131755332, "field 'txtWorkoutDate' and method 'setTxtWorkoutDate_OnClick'");
    target.txtWorkoutDate = finder.castView(view, 2131755332, "field 'txtWorkoutDate'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.setTxtWorkoutDate_OnClick();
      }
    });
    view = finder.findRequiredView(source, 2131755333, "field 'txtWorkoutStartTime' and method 'txtWorkoutStartTime_OnClick'");
    target.txtWorkoutStartTime = finder.castView(view, 2131755333, "field 'txtWorkoutStartTime'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.txtWorkoutStartTime_OnClick();
      }
    });
    view = finder.findRequiredView(source, 2131755334, "field 'txtWorkoutEndTime' and method 'txtWorkoutEndTime_OnClick'");
    target.txtWorkoutEndTime = finder.castView(view, 2131755334, "field 'txtWorkoutEndTime'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.txtWorkoutEndTime_OnClick();
      }
    });
    // The tags and name views get no listener here; they handle their own input.
    view = finder.findRequiredView(source, 2131755148, "field 'vwTags'");
    target.vwTags = finder.castView(view, 2131755148, "field 'vwTags'");
    view = finder.findRequiredView(source, 2131755335, "field 'btnTechniques' and method 'btnTechniques_OnClick'");
    target.btnTechniques = finder.castView(view, 2131755335, "field 'btnTechniques'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.btnTechniques_OnClick();
      }
    });
    view = finder.findRequiredView(source, 2131755336, "field 'txtTechniques'");
    target.txtTechniques = finder.castView(view, 2131755336, "field 'txtTechniques'");
  }

  /**
   * Nulls every field bind assigned so the fragment keeps no references to a destroyed view
   * hierarchy; the click listeners stay on the views themselves.
   */
  @Override public void unbind(T target) {
    target.vwName = null;
    target.txtAcademy = null;
    target.btnClearAcademy = null;
    target.txtInstructor = null;
    target.btnClearInstructor = null;
    target.txtWorkoutType = null;
    target.txtWorkoutDate = null;
    target.txtWorkoutStartTime = null;
    target.txtWorkoutEndTime = null;
    target.vwTags = null;
    target.btnTechniques = null;
    target.txtTechniques = null;
  }
}
