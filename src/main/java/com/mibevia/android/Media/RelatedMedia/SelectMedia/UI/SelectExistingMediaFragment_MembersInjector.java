/*
 * Fills the three injected fields of SelectExistingMediaFragment. injectMembers first runs the
 * injector for the ListFragment supertype. It then assigns the adapter, comparator and media
 * business from their providers.
 */
package com.mibevia.android.Media.RelatedMedia.SelectMedia.UI;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.mibevia.android.ListSupport.ItemClickListener;
import com.mibevia.android.ListSupport.ListFragment;
import com.mibevia.android.Media.RelatedMedia.SelectMedia.Adapters.SelectMediaListAdapter;
import com.mibevia.business.IMediaBiz;
import com.mibevia.entities.Media.IVideoMedia;

import java.util.Comparator;

public final class SelectExistingMediaFragment_MembersInjector implements
    MembersInjector<SelectExistingMediaFragment> {
  private final MembersInjector<ListFragment<IVideoMedia, SelectMediaListAdapter, ItemClickListener>> supertypeInjector;
  private final Provider<SelectMediaListAdapter> mListAdapterProvider;
  private final Provider<Comparator<? super IVideoMedia>> mComparatorProvider;
  private final Provider<IMediaBiz> mAttachmentBizProvider;

  public SelectExistingMediaFragment_MembersInjector(
      MembersInjector<ListFragment<IVideoMedia, SelectMediaListAdapter, ItemClickListener>> supertypeInjector,
      Provider<SelectMediaListAdapter> mListAdapterProvider,
      Provider<Comparator<? super IVideoMedia>> mComparatorProvider,
      Provider<IMediaBiz> mAttachmentBizProvider) {  
    // These asserts only run when Java assertions are enabled. Otherwise a null provider goes
    // unnoticed until injectMembers calls it and throws NullPointerException.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mListAdapterProvider != null;
    this.mListAdapterProvider = mListAdapterProvider;  
    assert mComparatorProvider != null;
    this.mComparatorProvider = mComparatorProvider;  
    assert mAttachmentBizProvider != null;
    this.mAttachmentBizProvider = mAttachmentBizProvider;
  }

  @Override
  public void injectMembers(SelectExistingMediaFragment instance) {
    // A null fragment is rejected here with a message rather than failing inside the supertype
    // injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The supertype's fields are filled first, then this class's own. Each call asks every
    // provider again, so whether instances are shared depends on each provider.
    supertypeInjector.injectMembers(instance);
    instance.mListAdapter = mListAdapterProvider.get();
    instance.mComparator = mComparatorProvider.get();
    instance.mAttachmentBiz = mAttachmentBizProvider.get();
  }

  /**
   * Static factory with the same arguments and effect as the constructor.
   */
  public static MembersInjector<SelectExistingMediaFragment> create(
      MembersInjector<ListFragment<IVideoMedia, SelectMediaListAdapter, ItemClickListener>> supertypeInjector,
      Provider<SelectMediaListAdapter> mListAdapterProvider,
      Provider<Comparator<? super IVideoMedia>> mComparatorProvider,
      Provider<IMediaBiz> mAttachmentBizProvider) {  
    return new SelectExistingMediaFragment_MembersInjector(
        supertypeInjector, mListAdapterProvider, mComparatorProvider, mAttachmentBizProvider);
  }
}
