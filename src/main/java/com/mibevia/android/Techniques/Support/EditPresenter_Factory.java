/*
 * Dagger factory that builds an EditPresenter around the technique business object from its
 * provider, then runs the members injector on that instance before returning it. Each get call
 * yields a new presenter. Injection runs after construction, so no injected field is set while the
 * constructor runs.
 */
package com.mibevia.android.Techniques.Support;

import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

import com.mibevia.business.ICRUDBiz;
import com.mibevia.entities.Interfaces.ITechnique;

public final class EditPresenter_Factory implements Factory<EditPresenter> {
  private final MembersInjector<EditPresenter> membersInjector;

  private final Provider<ICRUDBiz<ITechnique>> bizProvider;

  public EditPresenter_Factory(
      MembersInjector<EditPresenter> membersInjector,
      Provider<ICRUDBiz<ITechnique>> bizProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert bizProvider != null;
    this.bizProvider = bizProvider;
  }

  @Override
  public EditPresenter get() {
    EditPresenter presenter = new EditPresenter(bizProvider.get());
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<EditPresenter> create(
      MembersInjector<EditPresenter> membersInjector,
      Provider<ICRUDBiz<ITechnique>> bizProvider) {
    return new EditPresenter_Factory(membersInjector, bizProvider);
  }
}
