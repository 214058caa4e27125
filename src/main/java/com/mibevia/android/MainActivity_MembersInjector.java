/*
 * Dagger members injector for MainActivity. It holds one Provider for each @Inject field, plus the
 * injector for BaseActivity's own fields. injectMembers runs the supertype injector first, then
 * assigns each field from its provider's get(). A component obtains the injector through the
 * static create factory. Nothing else constructs it here.
 */
package com.mibevia.android;

import dagger.MembersInjector;
import javax.inject.Provider;

import com.mibevia.android.ListSupport.IActivityToListFragmentCommunication;
import com.mibevia.android.MainActivitySupport.ListFragmentPagerAdapter;
import com.mibevia.android.MainActivitySupport.MainActivityPresenter;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final MembersInjector<com.mibevia.android.Base.BaseActivity> supertypeInjector;
  private final Provider<ListFragmentPagerAdapter> mFragmentPagerAdapterProvider;
  private final Provider<MainActivityPresenter> mMainActivityPresenterProvider;
  private final Provider<IActivityToListFragmentCommunication> mListManagerProvider;

  public MainActivity_MembersInjector(
      MembersInjector<com.mibevia.android.Base.BaseActivity> supertypeInjector,
      Provider<ListFragmentPagerAdapter> mFragmentPagerAdapterProvider,
      Provider<MainActivityPresenter> mMainActivityPresenterProvider,
      Provider<IActivityToListFragmentCommunication> mListManagerProvider) {
    // These asserts only run when Java assertions are enabled. Without them, a null collaborator
    // is stored and fails later in injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mFragmentPagerAdapterProvider != null;
    this.mFragmentPagerAdapterProvider = mFragmentPagerAdapterProvider;
    assert mMainActivityPresenterProvider != null;
    this.mMainActivityPresenterProvider = mMainActivityPresenterProvider;
    assert mListManagerProvider != null;
    this.mListManagerProvider = mListManagerProvider;
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // A null target is rejected with an explicit NullPointerException before any provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base class fields are injected first, so they are set before MainActivity's own fields.
    supertypeInjector.injectMembers(instance);
    // Direct field assignment works because MainActivity's @Inject fields are package-private and
    // this class is in the same package.
    instance.mFragmentPagerAdapter = mFragmentPagerAdapterProvider.get();
    instance.mMainActivityPresenter = mMainActivityPresenterProvider.get();
    instance.mListManager = mListManagerProvider.get();
  }

  public static MembersInjector<MainActivity> create(
      MembersInjector<com.mibevia.android.Base.BaseActivity> supertypeInjector,
      Provider<ListFragmentPagerAdapter> mFragmentPagerAdapterProvider,
      Provider<MainActivityPresenter> mMainActivityPresenterProvider,
      Provider<IActivityToListFragmentCommunication> mListManagerProvider) {
    return new MainActivity_MembersInjector(supertypeInjector, mFragmentPagerAdapterProvider, mMainActivityPresenterProvider, mListManagerProvider);
  }
}
