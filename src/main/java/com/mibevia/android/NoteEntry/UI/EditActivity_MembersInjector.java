/*
 * Dagger members injector for EditActivity. injectMembers first runs the injector for
 * BaseEditActivity, so that the base class's injected members are set. It then assigns mPresenter
 * and mRelatedMediaSupport from the providers stored at construction. Each call asks the providers
 * anew, so whether instances are shared depends on how the providers are scoped.
 */
package com.mibevia.android.NoteEntry.UI;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.mibevia.android.Base.BaseEditActivity;
import com.mibevia.android.Media.RelatedMedia.ListMedia.Support.IListRelatedMediaSupport;
import com.mibevia.android.NoteEntry.Support.EditPresenter;
import com.mibevia.entities.Interfaces.INoteEntry;

public final class EditActivity_MembersInjector implements MembersInjector<EditActivity> {
  private final MembersInjector<BaseEditActivity<INoteEntry>> supertypeInjector;
  private final Provider<EditPresenter> mPresenterProvider;
  private final Provider<IListRelatedMediaSupport<INoteEntry>>
      mRelatedMediaSupportProvider;

  public EditActivity_MembersInjector(
      MembersInjector<BaseEditActivity<INoteEntry>> supertypeInjector,
      Provider<EditPresenter> mPresenterProvider,
      Provider<IListRelatedMediaSupport<INoteEntry>> mRelatedMediaSupportProvider) {
    // Null providers are caught here only when Java assertions are enabled. Otherwise they fail
    // later, inside injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert mRelatedMediaSupportProvider != null;
    this.mRelatedMediaSupportProvider = mRelatedMediaSupportProvider;
  }

  @Override
  public void injectMembers(EditActivity instance) {
    // A null target is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.mPresenter = mPresenterProvider.get();
    instance.mRelatedMediaSupport = mRelatedMediaSupportProvider.get();
  }

  /**
   * Static factory that does exactly what the constructor does, for use by the generated
   * component.
   */
  public static MembersInjector<EditActivity> create(
      MembersInjector<BaseEditActivity<INoteEntry>> supertypeInjector,
      Provider<EditPresenter> mPresenterProvider,
      Provider<IListRelatedMediaSupport<INoteEntry>> mRelatedMediaSupportProvider) {
    return new EditActivity_MembersInjector(
        supertypeInjector, mPresenterProvider, mRelatedMediaSupportProvider);
  }
}
