/*
 * Lets the component obtain SelectMediaListAdapter through a Factory. The component wraps it in
 * ScopedProvider, so get() normally runs once per component, and a null from the module is
 * rejected with a NullPointerException.
 */
package com.mibevia.android.Media.RelatedMedia.SelectMedia.injection;

import dagger.internal.Factory;

import com.mibevia.android.Media.RelatedMedia.SelectMedia.Adapters.SelectMediaListAdapter;

/**
 * Adapts SelectMediaModule.provideListAdapter to Factory, calling the module on each get().
 */
public final class SelectMediaModule_ProvideListAdapterFactory implements Factory<SelectMediaListAdapter> {
  private final SelectMediaModule module;

  public SelectMediaModule_ProvideListAdapterFactory(SelectMediaModule module) {
    // Asserted only when assertions are on; a null module would otherwise fail on the first get().
    assert module != null;
    this.module = module;
  }

  @Override
  public SelectMediaListAdapter get() {
    SelectMediaListAdapter provided = module.provideListAdapter();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<SelectMediaListAdapter> create(SelectMediaModule module) {
    return new SelectMediaModule_ProvideListAdapterFactory(module);
  }
}
