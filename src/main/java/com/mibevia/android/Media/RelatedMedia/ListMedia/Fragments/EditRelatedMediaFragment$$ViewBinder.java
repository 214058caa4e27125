/*
 * Binds the edit fragment's views after the base ListFragment binder has run. It looks up the
 * required floating action menu and stores it in fabMenu, and gives two required views click
 * listeners that forward to the add-video and add-existing-video handlers. unbind runs the base
 * unbind and then clears fabMenu, so the fragment keeps no stale view.
 */
package com.mibevia.android.Media.RelatedMedia.ListMedia.Fragments;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.internal.DebouncingOnClickListener;

public class EditRelatedMediaFragment$$ViewBinder<T extends EditRelatedMediaFragment> extends com.mibevia.android.ListSupport.ListFragment$$ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, 2131755235, "field 'fabMenu'");
    target.fabMenu = finder.castView(view, 2131755235, "field 'fabMenu'");
    view = finder.findRequiredView(source, 2131755238, "method 'fab_AddVideo_OnClick'");
    // The debouncing listener filters out rapid repeat taps, so one burst of taps starts only one
    // handler call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.fab_AddVideo_OnClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, 2131755317, "method 'fab_AddExistingVideo_OnClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.fab_AddExistingVideo_OnClick(clickedView);
      }
    });
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.fabMenu = null;
  }
}
