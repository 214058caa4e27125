/*
 * Fills a FilterActivity's display support and fragment fields from two providers, after first
 * letting the BaseActivity injector fill the inherited fields. create and the constructor take the
 * same three arguments, and each injectMembers call asks both providers again.
 */
package com.mibevia.android.filters;

import dagger.MembersInjector;
import javax.inject.Provider;

import com.mibevia.android.Base.BaseActivity;
import com.mibevia.common.DisplaySupport.IDisplaySupport;

public final class FilterActivity_MembersInjector implements MembersInjector<FilterActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<IDisplaySupport> mDisplaySupportProvider;
  private final Provider<FilterFragment> mFilterFragmentProvider;

  public FilterActivity_MembersInjector(MembersInjector<BaseActivity> supertypeInjector, Provider<IDisplaySupport> mDisplaySupportProvider, Provider<FilterFragment> mFilterFragmentProvider) {  
    // These asserts check the arguments only when Java assertions are enabled.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mDisplaySupportProvider != null;
    this.mDisplaySupportProvider = mDisplaySupportProvider;
    assert mFilterFragmentProvider != null;
    this.mFilterFragmentProvider = mFilterFragmentProvider;
  }

  @Override
  public void injectMembers(FilterActivity instance) {  
    // A null activity fails at once, before any provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The supertype injector runs first, so the base fields are in place before this class's own
    // fields are assigned.
    supertypeInjector.injectMembers(instance);
    instance.mDisplaySupport = mDisplaySupportProvider.get();
    instance.mFilterFragment = mFilterFragmentProvider.get();
  }

  public static MembersInjector<FilterActivity> create(MembersInjector<BaseActivity> supertypeInjector, Provider<IDisplaySupport> mDisplaySupportProvider, Provider<FilterFragment> mFilterFragmentProvider) {  
    return new FilterActivity_MembersInjector(supertypeInjector, mDisplaySupportProvider, mFilterFragmentProvider);
  }
}
