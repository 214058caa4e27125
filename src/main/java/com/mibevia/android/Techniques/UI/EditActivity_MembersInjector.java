/*
 * Dagger members injector that fills an EditActivity's presenter and related-media support fields
 * from their providers. It first delegates to the injector for BaseEditActivity, so base-class
 * fields are set before the subclass fields. Every injectMembers call asks the providers for
 * values again. A null activity is rejected with a NullPointerException before any field is
 * touched.
 */
package com.mibevia.android.Techniques.UI;

import dagger.MembersInjector;
import javax.inject.Provider;

import com.mibevia.android.Base.BaseEditActivity;
import com.mibevia.android.Media.RelatedMedia.ListMedia.Support.IListRelatedMediaSupport;
import com.mibevia.android.Techniques.Support.EditPresenter;
import com.mibevia.entities.Interfaces.ITechnique;

public final class EditActivity_MembersInjector implements MembersInjector<EditActivity> {
  private final MembersInjector<BaseEditActivity<ITechnique>> supertypeInjector;
  private final Provider<EditPresenter> mPresenterProvider;
  private final Provider<IListRelatedMediaSupport<ITechnique>> mRelatedMediaSupportProvider;

  public EditActivity_MembersInjector(
      MembersInjector<BaseEditActivity<ITechnique>> supertypeInjector,
      Provider<EditPresenter> mPresenterProvider,
      Provider<IListRelatedMediaSupport<ITechnique>> mRelatedMediaSupportProvider) {
    // These null checks only run when assertions are enabled. Otherwise a null provider is stored
    // and fails later, inside injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert mRelatedMediaSupportProvider != null;
    this.mRelatedMediaSupportProvider = mRelatedMediaSupportProvider;
  }

  @Override
  public void injectMembers(EditActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base fields are set first, so the two subclass fields below are assigned on top of an
    // already injected base.
    supertypeInjector.injectMembers(instance);
    instance.mPresenter = mPresenterProvider.get();
    instance.mRelatedMediaSupport = mRelatedMediaSupportProvider.get();
  }

  public static MembersInjector<EditActivity> create(
      MembersInjector<BaseEditActivity<ITechnique>> supertypeInjector,
      Provider<EditPresenter> mPresenterProvider,
      Provider<IListRelatedMediaSupport<ITechnique>> mRelatedMediaSupportProvider) {
    return new EditActivity_MembersInjector(
        supertypeInjector, mPresenterProvider, mRelatedMediaSupportProvider);
  }
}
