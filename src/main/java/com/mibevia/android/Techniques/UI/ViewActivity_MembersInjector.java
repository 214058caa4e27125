/*
 * Sets the two injected fields of ViewActivity. First the base class injector fills
 * BaseViewActivityV2's members, then mPresenter and mRelatedMediaSupport are each assigned from
 * their own provider.
 */
package com.mibevia.android.Techniques.UI;

import dagger.MembersInjector;
import javax.inject.Provider;

import com.mibevia.android.Base.BaseViewActivityV2;
import com.mibevia.android.Media.RelatedMedia.ListMedia.Support.IListRelatedMediaSupport;
import com.mibevia.android.Techniques.Support.ViewPresenter;
import com.mibevia.entities.Interfaces.ITechnique;

public final class ViewActivity_MembersInjector implements MembersInjector<ViewActivity> {
  private final MembersInjector<BaseViewActivityV2<ITechnique>> supertypeInjector;
  private final Provider<ViewPresenter> mPresenterProvider;
  private final Provider<IListRelatedMediaSupport<ITechnique>> mRelatedMediaSupportProvider;

  public ViewActivity_MembersInjector(
      MembersInjector<BaseViewActivityV2<ITechnique>> supertypeInjector,
      Provider<ViewPresenter> mPresenterProvider,
      Provider<IListRelatedMediaSupport<ITechnique>> mRelatedMediaSupportProvider) {
    // These null checks only take effect when the JVM runs with assertions enabled.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert mRelatedMediaSupportProvider != null;
    this.mRelatedMediaSupportProvider = mRelatedMediaSupportProvider;
  }

  @Override
  public void injectMembers(ViewActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base class members are injected first, before this class's own fields.
    supertypeInjector.injectMembers(instance);
    // Each injection calls get() on the provider. Whether a new or a shared instance comes back
    // depends on how the provider was bound.
    instance.mPresenter = mPresenterProvider.get();
    instance.mRelatedMediaSupport = mRelatedMediaSupportProvider.get();
  }

  /**
   * Static factory that takes the same arguments as the constructor.
   */
  public static MembersInjector<ViewActivity> create(
      MembersInjector<BaseViewActivityV2<ITechnique>> supertypeInjector,
      Provider<ViewPresenter> mPresenterProvider,
      Provider<IListRelatedMediaSupport<ITechnique>> mRelatedMediaSupportProvider) {
    return new ViewActivity_MembersInjector(
        supertypeInjector, mPresenterProvider, mRelatedMediaSupportProvider);
  }
}
