/*
 * Fills the @Inject members of an EditDetailsFragment. injectMembers first runs the BaseFragment
 * injector for inherited members, then sets mSessionBiz from its provider. create and the
 * constructor take the same two collaborators, and the asserts check that neither is null.
 */
package com.mibevia.android.session;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.mibevia.android.Base.BaseFragment;
import com.mibevia.business.ISessionBiz;

public final class EditDetailsFragment_MembersInjector implements MembersInjector<EditDetailsFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<ISessionBiz> mSessionBizProvider;

  public EditDetailsFragment_MembersInjector(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<ISessionBiz> mSessionBizProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mSessionBizProvider != null;
    this.mSessionBizProvider = mSessionBizProvider;
  }

  @Override
  public void injectMembers(EditDetailsFragment instance) {
    // A null instance is rejected before any member, inherited or own, is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Takes whatever the provider returns at each call; whether that is a shared instance depends
    // on the provider's scope.
    instance.mSessionBiz = mSessionBizProvider.get();
  }

  public static MembersInjector<EditDetailsFragment> create(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<ISessionBiz> mSessionBizProvider) {
    return new EditDetailsFragment_MembersInjector(supertypeInjector, mSessionBizProvider);
  }
}
