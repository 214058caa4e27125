/*
 * Factory that gets the ListActivity from ListActivityModule. get throws NullPointerException if
 * the module returns null, since the provider method is not marked @Nullable. create is a static
 * shorthand for the constructor.
 */
package com.mibevia.android.ListSupport;

import dagger.internal.Factory;

public final class ListActivityModule_ProvideActivityFactory implements Factory<ListActivity> {
  private final ListActivityModule module;

  public ListActivityModule_ProvideActivityFactory(ListActivityModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public ListActivity get() {  
    ListActivity result = module.provideActivity();
    if (result == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return result;
  }

  public static Factory<ListActivity> create(ListActivityModule module) {  
    return new ListActivityModule_ProvideActivityFactory(module);
  }
}
