/*
 * Builds a new Presenter on every get(). It fetches one value from each of the three providers,
 * passes them to the constructor and then runs the members injector on the finished object.
 * Nothing is cached, so two get() calls return two separate presenters.
 */
package com.mibevia.android.Media;

import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

import com.mibevia.android.FileUtilities.IFileUtilities;
import com.mibevia.business.IMediaBiz;

public final class Presenter_Factory implements Factory<Presenter> {
  private final MembersInjector<Presenter> membersInjector;
  private final Provider<IMediaBiz> bizProvider;
  private final Provider<IFileUtilities> fileUtilsProvider;
  private final Provider<ViewMediaIntent> viewMediaIntentProvider;

  public Presenter_Factory(MembersInjector<Presenter> membersInjector, Provider<IMediaBiz> bizProvider,
      Provider<IFileUtilities> fileUtilsProvider, Provider<ViewMediaIntent> viewMediaIntentProvider) {
    // These checks run only with Java assertions enabled; otherwise a null provider shows up as a
    // NullPointerException in get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert bizProvider != null;
    this.bizProvider = bizProvider;
    assert fileUtilsProvider != null;
    this.fileUtilsProvider = fileUtilsProvider;
    assert viewMediaIntentProvider != null;
    this.viewMediaIntentProvider = viewMediaIntentProvider;
  }

  @Override
  public Presenter get() {
    Presenter instance = new Presenter(bizProvider.get(), fileUtilsProvider.get(), viewMediaIntentProvider.get());
    // Runs after the constructor returns, so injected fields are set last; with the no-op injector
    // that DaggerComponent passes, the instance is returned unchanged.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<Presenter> create(MembersInjector<Presenter> membersInjector, Provider<IMediaBiz> bizProvider,
      Provider<IFileUtilities> fileUtilsProvider, Provider<ViewMediaIntent> viewMediaIntentProvider) {
    return new Presenter_Factory(membersInjector, bizProvider, fileUtilsProvider, viewMediaIntentProvider);
  }
}
