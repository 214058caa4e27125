/*
 * Fills EditActivity's injected fields for Dagger. Base-class members are set first through the
 * supertype injector, then mPresenter and mRelatedMediaSupport from their providers. create is a
 * static factory that does the same as the constructor.
 */
package com.mibevia.android.session;

import dagger.MembersInjector;
import javax.inject.Provider;

import com.mibevia.android.Base.BaseEditActivity;
import com.mibevia.android.Media.RelatedMedia.ListMedia.Support.IListRelatedMediaSupport;
import com.mibevia.entities.Interfaces.ISession;

public final class EditActivity_MembersInjector implements MembersInjector<EditActivity> {
  private final MembersInjector<BaseEditActivity<ISession>> supertypeInjector;
  private final Provider<EditPresenter> mPresenterProvider;
  private final Provider<IListRelatedMediaSupport<ISession>> mRelatedMediaSupportProvider;

  public EditActivity_MembersInjector(
      MembersInjector<BaseEditActivity<ISession>> supertypeInjector,
      Provider<EditPresenter> mPresenterProvider,
      Provider<IListRelatedMediaSupport<ISession>> mRelatedMediaSupportProvider) {
    // Each dependency is checked with an assert, which only runs when assertions are enabled.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert mRelatedMediaSupportProvider != null;
    this.mRelatedMediaSupportProvider = mRelatedMediaSupportProvider;
  }

  @Override
  public void injectMembers(EditActivity instance) {
    // A null instance fails here with its own message rather than inside the supertype injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The supertype runs first so that BaseEditActivity's fields are set before this class's. Each
    // get() asks its provider for an instance, and whether that instance is new or shared depends
    // on the binding.
    supertypeInjector.injectMembers(instance);
    instance.mPresenter = mPresenterProvider.get();
    instance.mRelatedMediaSupport = mRelatedMediaSupportProvider.get();
  }

  public static MembersInjector<EditActivity> create(
      MembersInjector<BaseEditActivity<ISession>> supertypeInjector,
      Provider<EditPresenter> mPresenterProvider,
      Provider<IListRelatedMediaSupport<ISession>> mRelatedMediaSupportProvider) {
    return new EditActivity_MembersInjector(
        supertypeInjector, mPresenterProvider, mRelatedMediaSupportProvider);
  }
}
