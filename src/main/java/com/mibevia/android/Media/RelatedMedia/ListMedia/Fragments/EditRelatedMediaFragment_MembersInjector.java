/*
 * Injects an EditRelatedMediaFragment in two steps. It first runs the supertype injector for the
 * ListFragment members, then sets mFind from its provider, so base members are ready first. create
 * is a static factory that wraps the constructor. The constructor's null checks are assert
 * statements, which run only when the JVM has assertions enabled.
 */
package com.mibevia.android.Media.RelatedMedia.ListMedia.Fragments;

import dagger.MembersInjector;
import javax.inject.Provider;

import com.mibevia.android.ListSupport.ListFragment;
import com.mibevia.android.ListSupport.ListManager.IBruteForceFind;
import com.mibevia.android.Media.RelatedMedia.ListMedia.ListAdapters.BaseListAdapter;
import com.mibevia.android.Media.RelatedMedia.ListMedia.Support.IMediaListener;
import com.mibevia.entities.Media.IVideoMedia;

public final class EditRelatedMediaFragment_MembersInjector implements MembersInjector<EditRelatedMediaFragment> {
  private final MembersInjector<ListFragment<IVideoMedia, BaseListAdapter, IMediaListener>> supertypeInjector;
  private final Provider<IBruteForceFind<IVideoMedia>> mFindProvider;

  public EditRelatedMediaFragment_MembersInjector(
      MembersInjector<ListFragment<IVideoMedia, BaseListAdapter, IMediaListener>> supertypeInjector,
      Provider<IBruteForceFind<IVideoMedia>> mFindProvider) {  
    // With assertions disabled, a null argument is accepted here and fails later, in
    // injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;  
    assert mFindProvider != null;
    this.mFindProvider = mFindProvider;
  }

  @Override
  public void injectMembers(EditRelatedMediaFragment instance) {  
    // A null target fails fast with a clear message instead of failing inside the supertype
    // injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // get is called on every injection, so whether fragments share one finder depends on how the
    // provider is bound.
    instance.mFind = mFindProvider.get();
  }

  public static MembersInjector<EditRelatedMediaFragment> create(
      MembersInjector<ListFragment<IVideoMedia, BaseListAdapter, IMediaListener>> supertypeInjector,
        Provider<IBruteForceFind<IVideoMedia>> mFindProvider) {  
    return new EditRelatedMediaFragment_MembersInjector(supertypeInjector, mFindProvider);
  }
}
