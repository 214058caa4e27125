package com.mibevia.android.MainActivitySupport;

import a.a.a_2;

import com.mibevia.android.sorting.SortComparatorSupport;
import com.mibevia.business.IMediaBiz;
import com.mibevia.business.INoteEntryBiz;
import com.mibevia.business.ISessionBiz;

/**
 * Builds a MainActivityPresenter from four providers.
 */
@SuppressWarnings("all")
public final class MainActivityPresenter_Factory implements a_2<MainActivityPresenter> {
  private final c.a.a_2<ISessionBiz> bizSessionProvider;

  private final c.a.a_2<INoteEntryBiz> bizNotesProvider;

  private final c.a.a_2<IMediaBiz> bizAttachmentsProvider;

  private final c.a.a_2<SortComparatorSupport> sortComparatorSupportProvider;

  public MainActivityPresenter_Factory(
      c.a.a_2<ISessionBiz> bizSessionProvider,
      c.a.a_2<INoteEntryBiz> bizNotesProvider,
      c.a.a_2<IMediaBiz> bizAttachmentsProvider,
      c.a.a_2<SortComparatorSupport> sortComparatorSupportProvider) {
    // These asserts run only with Java assertions enabled. Otherwise a null provider fails later
    // in get().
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
    // Each call makes a new presenter and asks every provider again, so no presenter is shared
    // between calls.
    return new MainActivityPresenter(
        bizSessionProvider.get(),
        bizNotesProvider.get(),
        bizAttachmentsProvider.get(),
        sortComparatorSupportProvider.get());
  }

  public static a_2<MainActivityPresenter> create(
      c.a.a_2<ISessionBiz> bizSessionProvider,
      c.a.a_2<INoteEntryBiz> bizNotesProvider,
      c.a.a_2<IMediaBiz> bizAttachmentsProvider,
      c.a.a_2<SortComparatorSupport> sortComparatorSupportProvider) {
    return new MainActivityPresenter_Factory(
        bizSessionProvider,
        bizNotesProvider,
        bizAttachmentsProvider,
        sortComparatorSupportProvider);
  }
}
