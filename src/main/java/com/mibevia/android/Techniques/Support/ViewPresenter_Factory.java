/*
 * Dagger factory that builds a new technique ViewPresenter on every get call through the
 * business-object constructor, so each presenter has no current technique until setCurrent is
 * called.
 */
package com.mibevia.android.Techniques.Support;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.mibevia.business.ICRUDBiz;
import com.mibevia.entities.Interfaces.ITechnique;

public final class ViewPresenter_Factory implements Factory<ViewPresenter> {
  private final Provider<ICRUDBiz<ITechnique>> bizProvider;

  public ViewPresenter_Factory(Provider<ICRUDBiz<ITechnique>> bizProvider) {
    assert bizProvider != null;
    this.bizProvider = bizProvider;
  }

  @Override
  public ViewPresenter get() {
    return new ViewPresenter(bizProvider.get());
  }

  public static Factory<ViewPresenter> create(Provider<ICRUDBiz<ITechnique>> bizProvider) {
    return new ViewPresenter_Factory(bizProvider);
  }
}
