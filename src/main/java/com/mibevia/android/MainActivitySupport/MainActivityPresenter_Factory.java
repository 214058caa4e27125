/*
 * Dagger Factory for MainActivityPresenter that holds one provider per constructor dependency. On
 * every get call it asks each provider for its value and builds a new presenter. The arguments
 * follow the constructor's order: session business, note business, media business, then sort
 * comparator support. The presenter keeps its caches and filters as instance state, so each
 * instance from this factory starts with nothing loaded and no filters.
 */
package com.mibevia.android.MainActivitySupport;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.mibevia.android.sorting.SortComparatorSupport;
import com.mibevia.business.IMediaBiz;
import com.mibevia.business.INoteEntryBiz;
import com.mibevia.business.ISessionBiz;

@SuppressWarnings("all")
public final class MainActivityPresenter_Factory implements Factory<MainActivityPresenter> {
  private final Provider<ISessionBiz> bizSessionProvider;

  private final Provider<INoteEntryBiz> bizNotesProvider;

  /**
   * This provider feeds the presenter's IMediaBiz parameter.
   */
  private final Provider<IMediaBiz> bizAttachmentsProvider;

  private final Provider<SortComparatorSupport> sortComparatorSupportProvider;

  public MainActivityPresenter_Factory(
      Provider<ISessionBiz> bizSessionProvider,
      Provider<INoteEntryBiz> bizNotesProvider,
      Provider<IMediaBiz> bizAttachmentsProvider,
      Provider<SortComparatorSupport> sortComparatorSupportProvider) {
    assert bizSessionProvider != null;
    this.bizSessionProvider = bizSessionProvider;
    assert bizNotesProvider != null;
    this.bizNotesProvider = bizNotesProvider;
    assert bizAttachmentsProvider != null;
    this.bizAttachmentsProvider = bizAttachmentsProvider;
    assert sortComparatorSupportProvider != null;
    this.sortComparatorSupportProvider = sortComparatorSupportProvider;
  }

  @Override
  public MainActivityPresenter get() {
    // Unlike the module factories, no null check follows here, because a constructor call cannot
    // return null.
    return new MainActivityPresenter(
        bizSessionProvider.get(),
        bizNotesProvider.get(),
        bizAttachmentsProvider.get(),
        sortComparatorSupportProvider.get());
  }

  public static Factory<MainActivityPresenter> create(
      Provider<ISessionBiz> bizSessionProvider,
      Provider<INoteEntryBiz> bizNotesProvider,
      Provider<IMediaBiz> bizAttachmentsProvider,
      Provider<SortComparatorSupport> sortComparatorSupportProvider) {
    return new MainActivityPresenter_Factory(
        bizSessionProvider,
        bizNotesProvider,
        bizAttachmentsProvider,
        sortComparatorSupportProvider);
  }
}
