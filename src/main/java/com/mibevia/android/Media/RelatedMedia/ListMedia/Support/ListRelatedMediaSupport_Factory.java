/*
 * Supplies a ListRelatedMediaSupport to the dependency graph by taking one value from each of four
 * providers on every get() call. The constructor stores the providers, get() resolves them in the
 * order the ListRelatedMediaSupport constructor expects, and the static create method wraps the
 * constructor so callers can fix the type parameter T. Nothing is cached here, so each get()
 * builds a new support object.
 */
package com.mibevia.android.Media.RelatedMedia.ListMedia.Support;

import dagger.internal.Factory;

import com.mibevia.android.FileUtilities.IFileUtilities;
import com.mibevia.business.IRelatedMediaBiz;
import com.mibevia.entities.Interfaces.IBasicProperties;
import com.mibevia.entities.Media.ISupportsRelatedMediaV2;
import com.mibevia.entities.Media.IVideoMedia;

import javax.inject.Provider;

import java.util.Comparator;

public final class ListRelatedMediaSupport_Factory <T extends ISupportsRelatedMediaV2 & IBasicProperties> implements Factory<ListRelatedMediaSupport<T>> {
  private final Provider<IListRelatedMediaSupportActivity> mediaSupportActivityProvider;
  private final Provider<IFileUtilities> fileUtilsProvider;
  private final Provider<IRelatedMediaBiz> relatedMediaBizProvider;
  private final Provider<Comparator<? super IVideoMedia>> comparatorProvider;

  public ListRelatedMediaSupport_Factory(
      Provider<IListRelatedMediaSupportActivity> mediaSupportActivityProvider,
      Provider<IFileUtilities> fileUtilsProvider,
      Provider<IRelatedMediaBiz> relatedMediaBizProvider,
      Provider<Comparator<? super IVideoMedia>> comparatorProvider) {
    // These asserts only run when the JVM has assertions enabled; otherwise a null provider is
    // stored and the failure only shows up as a NullPointerException in get().
    assert mediaSupportActivityProvider != null;
    this.mediaSupportActivityProvider = mediaSupportActivityProvider;
    assert fileUtilsProvider != null;
    this.fileUtilsProvider = fileUtilsProvider;
    assert relatedMediaBizProvider != null;
    this.relatedMediaBizProvider = relatedMediaBizProvider;
    assert comparatorProvider != null;
    this.comparatorProvider = comparatorProvider;
  }

  @Override
  public ListRelatedMediaSupport<T> get() {
    // Argument order must stay in step with the ListRelatedMediaSupport constructor: activity,
    // file utilities, related-media business object, then comparator.
    return new ListRelatedMediaSupport<T>(mediaSupportActivityProvider.get(), fileUtilsProvider.get(), relatedMediaBizProvider.get(), comparatorProvider.get());
  }

  public static <T extends ISupportsRelatedMediaV2 & IBasicProperties> Factory<ListRelatedMediaSupport<T>> create(
      Provider<IListRelatedMediaSupportActivity> mediaSupportActivityProvider,
      Provider<IFileUtilities> fileUtilsProvider,
      Provider<IRelatedMediaBiz> relatedMediaBizProvider,
      Provider<Comparator<? super IVideoMedia>> comparatorProvider) {
    return new ListRelatedMediaSupport_Factory<T>(mediaSupportActivityProvider, fileUtilsProvider, relatedMediaBizProvider, comparatorProvider);
  }
}
