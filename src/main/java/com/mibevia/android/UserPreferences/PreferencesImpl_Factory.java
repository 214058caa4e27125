/*
 * Injection factory that creates a PreferencesImpl from the provided Context, with no caching of
 * its own.
 */
package com.mibevia.android.UserPreferences;

import dagger.internal.Factory;
import javax.inject.Provider;

import android.content.Context;

public final class PreferencesImpl_Factory implements Factory<PreferencesImpl> {
  private final Provider<Context> contextProvider;

  public PreferencesImpl_Factory(Provider<Context> contextProvider) {
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public PreferencesImpl get() {
    // Each get() builds a new PreferencesImpl, separate from the one getInstance keeps.
    return new PreferencesImpl(contextProvider.get());
  }

  public static Factory<PreferencesImpl> create(Provider<Context> contextProvider) {
    return new PreferencesImpl_Factory(contextProvider);
  }
}
