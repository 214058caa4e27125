/*
 * Fills the injected preferences field of a BaseFragmentV2. injectMembers rejects null, runs the
 * supertype injector first, then sets mPreferences from its provider, so each injection takes one
 * get from that provider.
 */
package com.mibevia.android.Base;

import dagger.MembersInjector;
import javax.inject.Provider;

import com.mibevia.android.UserPreferences.PreferencesImpl;

public final class BaseFragmentV2_MembersInjector implements MembersInjector<BaseFragmentV2> {
  private final MembersInjector<BaseFragmentV2> supertypeInjector;
  private final Provider<PreferencesImpl> mPreferencesProvider;

  public BaseFragmentV2_MembersInjector(MembersInjector<BaseFragmentV2> supertypeInjector,
      Provider<PreferencesImpl> mPreferencesProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPreferencesProvider != null;
    this.mPreferencesProvider = mPreferencesProvider;
  }

  @Override
  public void injectMembers(BaseFragmentV2 instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The supertype injector runs before this class's own field, so superclass fields are set
    // first.
    supertypeInjector.injectMembers(instance);
    instance.mPreferences = mPreferencesProvider.get();
  }

  public static MembersInjector<BaseFragmentV2> create(MembersInjector<BaseFragmentV2> supertypeInjector,
      Provider<PreferencesImpl> mPreferencesProvider) {
    return new BaseFragmentV2_MembersInjector(supertypeInjector, mPreferencesProvider);
  }
}
