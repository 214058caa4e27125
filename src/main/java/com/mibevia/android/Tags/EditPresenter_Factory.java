/*
 * Creates EditPresenter instances for Dagger. Each get builds a presenter with a business object
 * from bizProvider and then runs the members injector on it.
 */
package com.mibevia.android.Tags;

import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

import com.mibevia.business.ICRUDBiz;
import com.mibevia.entities.Interfaces.ITag;

public final class EditPresenter_Factory implements Factory<EditPresenter> {
  private final MembersInjector<EditPresenter> membersInjector;
  private final Provider<ICRUDBiz<ITag>> bizProvider;

  public EditPresenter_Factory(MembersInjector<EditPresenter> membersInjector,
                               Provider<ICRUDBiz<ITag>> bizProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert bizProvider != null;
    this.bizProvider = bizProvider;
  }

  @Override
  public EditPresenter get() {
    // Constructor injection runs first and field injection second, so the presenter already holds
    // its biz when its members are filled.
    EditPresenter instance = new EditPresenter(bizProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Does the same as the constructor.
   */
  public static Factory<EditPresenter> create(
      MembersInjector<EditPresenter> membersInjector, Provider<ICRUDBiz<ITag>> bizProvider) {
    return new EditPresenter_Factory(membersInjector, bizProvider);
  }
}
