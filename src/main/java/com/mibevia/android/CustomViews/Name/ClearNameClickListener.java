/*
 * Debounced click listener that forwards a click to its EditView's btnClearName_OnClick, which
 * empties the name field.
 */
package com.mibevia.android.CustomViews.Name;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ClearNameClickListener extends DebouncingOnClickListener {
  private final EditView target;

  ClearNameClickListener(EditView target) {
    this.target = target;
  }

  @Override public void doClick(View view) {
    target.btnClearName_OnClick();
  }
}
