/*
 * Dagger factory that builds a new Presenter on each get, passing the ICRUDBiz from its provider;
 * the constructor asserts the provider is non-null when Java assertions are on.
 */
package com.mibevia.android.CustomViews.Tags;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.mibevia.business.ICRUDBiz;
import com.mibevia.entities.Interfaces.ITag;

public final class Presenter_Factory implements Factory<Presenter> {
  private final Provider<ICRUDBiz<ITag>> bizProvider;

  public Presenter_Factory(Provider<ICRUDBiz<ITag>> bizProvider) {  
    assert bizProvider != null;
    this.bizProvider = bizProvider;
  }

  @Override
  public Presenter get() {  
    return new Presenter(bizProvider.get());
  }

  public static Factory<Presenter> create(Provider<ICRUDBiz<ITag>> bizProvider) {  
    return new Presenter_Factory(bizProvider);
  }
}
