/*
 * Lets fragments reach the presenter held by their host activity.
 */
package com.mibevia.android.SimpleNameDescription;

public interface ISimpleNameDescriptionActivity {
  ISimpleNameDescriptionPresenter getPresenter();
}
