/*
 * Factory that supplies IActivityToListFragmentCommunication by calling the module's provider. get
 * does no caching itself, so each call builds a new instance. A null result is rejected with
 * NullPointerException because the provider method is not marked @Nullable.
 */
package com.mibevia.android.ListSupport;

import dagger.internal.Factory;

public final class ListActivityModule_ProvideIActivityToListFragmentFactory implements Factory<IActivityToListFragmentCommunication> {
  private final ListActivityModule module;

  public ListActivityModule_ProvideIActivityToListFragmentFactory(ListActivityModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public IActivityToListFragmentCommunication get() {  
    IActivityToListFragmentCommunication result = module.provideIActivityToListFragment();
    if (result == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return result;
  }

  public static Factory<IActivityToListFragmentCommunication> create(ListActivityModule module) {  
    return new ListActivityModule_ProvideIActivityToListFragmentFactory(module);
  }
}
