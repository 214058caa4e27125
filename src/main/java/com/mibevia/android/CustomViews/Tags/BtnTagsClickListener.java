/*
 * Debounced click listener that forwards each click to the Tags EditView's btnTags_OnClick, which
 * opens the tag picker.
 */
package com.mibevia.android.CustomViews.Tags;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BtnTagsClickListener extends DebouncingOnClickListener {
  private final EditView target;

  BtnTagsClickListener(EditView target) {
    this.target = target;
  }

  @Override public void doClick(View view) {
    target.btnTags_OnClick();
  }
}
