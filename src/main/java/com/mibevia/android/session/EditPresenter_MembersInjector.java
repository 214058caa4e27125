/*
 * Fills an EditPresenter's injectable fields: first whatever the base presenter's injector sets,
 * then mSessionBiz from its provider, which replaces the null left by the no-argument constructor.
 * Each call asks the provider again, so whether presenters share one business object depends on
 * the provider's scope.
 */
package com.mibevia.android.session;

import dagger.MembersInjector;

import com.mibevia.android.Base.BaseEditPresenter;
import com.mibevia.business.ISessionBiz;
import com.mibevia.entities.Interfaces.ISession;

import javax.inject.Provider;

public final class EditPresenter_MembersInjector implements MembersInjector<EditPresenter> {
  private final MembersInjector<BaseEditPresenter<ISession>> supertypeInjector;
  private final Provider<ISessionBiz> mSessionBizProvider;

  public EditPresenter_MembersInjector(
      MembersInjector<BaseEditPresenter<ISession>> supertypeInjector,
      Provider<ISessionBiz> mSessionBizProvider) {
    // These asserts take effect only when assertions are enabled.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mSessionBizProvider != null;
    this.mSessionBizProvider = mSessionBizProvider;
  }

  @Override
  public void injectMembers(EditPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass fields are injected before this class's own.
    supertypeInjector.injectMembers(instance);
    instance.mSessionBiz = mSessionBizProvider.get();
  }

  public static MembersInjector<EditPresenter> create(
      MembersInjector<BaseEditPresenter<ISession>> supertypeInjector,
      Provider<ISessionBiz> mSessionBizProvider) {
    return new EditPresenter_MembersInjector(supertypeInjector, mSessionBizProvider);
  }
}
