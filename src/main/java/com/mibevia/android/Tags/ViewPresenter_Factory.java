/*
 * Dagger factory that builds a new tag ViewPresenter on every get call, passing it whatever
 * business object the provider yields at that moment; the presenter starts with no current tag.
 */
package com.mibevia.android.Tags;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.mibevia.business.ICRUDBiz;
import com.mibevia.entities.Interfaces.ITag;

public final class ViewPresenter_Factory implements Factory<ViewPresenter> {
  private final Provider<ICRUDBiz<ITag>> bizProvider;

  public ViewPresenter_Factory(Provider<ICRUDBiz<ITag>> bizProvider) {
    assert bizProvider != null;
    this.bizProvider = bizProvider;
  }

  @Override
  public ViewPresenter get() {
    return new ViewPresenter(bizProvider.get());
  }

  public static Factory<ViewPresenter> create(Provider<ICRUDBiz<ITag>> bizProvider) {
    return new ViewPresenter_Factory(bizProvider);
  }
}
