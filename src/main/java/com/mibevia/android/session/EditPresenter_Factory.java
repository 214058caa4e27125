/*
 * Supplies EditPresenter instances by calling the no-argument constructor and then running the
 * member injector, which sets mSessionBiz and the base presenter's injected fields.
 */
package com.mibevia.android.session;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class EditPresenter_Factory implements Factory<EditPresenter> {
  private final MembersInjector<EditPresenter> membersInjector;

  public EditPresenter_Factory(MembersInjector<EditPresenter> membersInjector) {
    // Checked only when the JVM runs with assertions enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public EditPresenter get() {
    EditPresenter presenter = new EditPresenter();
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<EditPresenter> create(
      MembersInjector<EditPresenter> membersInjector) {
    return new EditPresenter_Factory(membersInjector);
  }
}
