/*
 * Fills the injected fields of a ListActivity. injectMembers first runs the BaseActivity injector
 * so inherited fields are set, then assigns mListManager from its provider. A null activity is
 * rejected with NullPointerException. The constructor's asserts check for null arguments only when
 * Java assertions are enabled.
 */
package com.mibevia.android.ListSupport;

import dagger.MembersInjector;

import com.mibevia.android.Base.BaseActivity;

import javax.inject.Provider;

public final class ListActivity_MembersInjector implements MembersInjector<ListActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<IActivityToListFragmentCommunication> mListManagerProvider;

  public ListActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<IActivityToListFragmentCommunication> mListManagerProvider) {  
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mListManagerProvider != null;
    this.mListManagerProvider = mListManagerProvider;
  }

  @Override
  public void injectMembers(ListActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Assigns the package-private field directly, which needs this class to sit in ListActivity's
    // package.
    instance.mListManager = mListManagerProvider.get();
  }

  public static MembersInjector<ListActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<IActivityToListFragmentCommunication> mListManagerProvider) {  
    return new ListActivity_MembersInjector(supertypeInjector, mListManagerProvider);
  }
}
