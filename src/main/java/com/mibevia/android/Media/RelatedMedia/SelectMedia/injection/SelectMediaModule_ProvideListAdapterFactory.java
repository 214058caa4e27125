package com.mibevia.android.Media.RelatedMedia.SelectMedia.injection;

import a.a.a_2;

import com.mibevia.android.Media.RelatedMedia.SelectMedia.Adapters.SelectMediaListAdapter;

/**
 * Adapts SelectMediaModule.provideListAdapter to a_2, calling the module on each get().
 */
public final class SelectMediaModule_ProvideListAdapterFactory implements a_2<SelectMediaListAdapter> {
  private final SelectMediaModule module;

  public SelectMediaModule_ProvideListAdapterFactory(SelectMediaModule module) {
    assert module != null;
    this.module = module;
  }

  /**
   * Throws NullPointerException if the module returns null, so no null adapter is injected.
   */
  @Override
  public SelectMediaListAdapter get() {
    SelectMediaListAdapter provided = module.provideListAdapter();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static a_2<SelectMediaListAdapter> create(SelectMediaModule module) {
    return new SelectMediaModule_ProvideListAdapterFactory(module);
  }
}
