/*
 * Assembles the object graph that fills a FilterFragment's injected fields from a
 * FilterFragmentModule and an ApplicationComponent, both set through the nested Builder.
 * initialize wires the providers in dependency order. The context feeds the preferences, and the
 * preferences feed the base-fragment injector. The module supplies the adapter and the UI, and the
 * application component supplies the tag business object. The UI and the tag business object feed
 * the presenter factory, and the final members injector combines the base injector, the adapter
 * and the presenter. inject only runs that members injector, so no fragment dependency is created
 * until a fragment is injected.
 */
package com.mibevia.android.filters;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import android.content.Context;

import javax.inject.Provider;

import com.mibevia.android.ApplicationContext.ApplicationComponent;
import com.mibevia.android.Base.BaseFragmentV2;
import com.mibevia.android.Base.BaseFragmentV2_MembersInjector;
import com.mibevia.android.UserPreferences.PreferencesImpl;
import com.mibevia.android.UserPreferences.PreferencesImpl_Factory;
import com.mibevia.business.ICRUDBiz;
import com.mibevia.entities.Interfaces.ITag;

public final class DaggerFilterFragmentComponent implements FilterFragmentComponent {
  private Provider<IFilterFragmentUI> provideFilterFragmentUIProvider;

  private Provider<ICRUDBiz<ITag>> provideTagsBizProvider;

  private Provider<FilterFragmentPresenter> filterFragmentPresenterProvider;

  private MembersInjector<FilterFragment> filterFragmentMembersInjector;

  private Provider<ListAdapter> provideListAdapterProvider;

  private Provider<Context> contextProvider;

  private Provider<PreferencesImpl> preferencesImplProvider;

  private MembersInjector<BaseFragmentV2> baseFragmentV2MembersInjector;

  /**
   * The assert runs only when Java assertions are enabled; build already rejects a missing module
   * or application component before this constructor is reached.
   */
  DaggerFilterFragmentComponent(Builder builder) {  
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  /**
   * Each provider field must be assigned before a later create call receives it, because the
   * factories keep the reference passed in; reordering these steps would hand them null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {  
    this.contextProvider = new Factory<Context>() {
        // The application component is copied out of the builder when this provider is made, so
        // later changes to the builder do not reach it.
        private final ApplicationComponent applicationComponent = builder.applicationComponent;
        
        @Override
        public Context get() {  
          Context provided = applicationComponent.context();
          // A null context is reported only when get is called, not when the component is built.
          if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          return provided;
        }
      };

    this.preferencesImplProvider = PreferencesImpl_Factory.create(contextProvider);    
    this.baseFragmentV2MembersInjector = BaseFragmentV2_MembersInjector.create(MembersInjectors.noOp(), this.preferencesImplProvider);

    // ScopedProvider keeps the first adapter it creates and returns it on every later get, giving
    // one adapter per component instance.
    this.provideListAdapterProvider = ScopedProvider.create(FilterFragmentModule_ProvideListAdapterFactory.create(builder.filterFragmentModule));

    // This is scoped the same way, so the presenter always sees the same UI object, which is the
    // fragment the module was built with.
    this.provideFilterFragmentUIProvider = ScopedProvider.create(FilterFragmentModule_ProvideFilterFragmentUIFactory.create(builder.filterFragmentModule));

    this.provideTagsBizProvider = new Factory<ICRUDBiz<ITag>>() {
        private final ApplicationComponent applicationComponent = builder.applicationComponent;
        
        @Override
        public ICRUDBiz<ITag> get() {  
          ICRUDBiz<ITag> provided = applicationComponent.provideTagsBiz();
          if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          return provided;
        }
      };

    // This factory is not scoped, so each get builds a new presenter.
    this.filterFragmentPresenterProvider = FilterFragmentPresenter_Factory.create(
        provideFilterFragmentUIProvider, provideTagsBizProvider);

    // The base-fragment injector is passed as the supertype injector, so the base fields are
    // filled as part of each FilterFragment injection.
    this.filterFragmentMembersInjector = FilterFragment_MembersInjector.create(this.baseFragmentV2MembersInjector, this.provideListAdapterProvider, this.filterFragmentPresenterProvider);
  }

  @Override
  public void inject(FilterFragment fragment) {  
    filterFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    FilterFragmentModule filterFragmentModule;

    ApplicationComponent applicationComponent;

    Builder() {}
    
    /**
     * Both parts are required; since the setters already refuse null, these checks catch a setter
     * that was never called.
     */
    public FilterFragmentComponent build() {  
      if (filterFragmentModule == null) {
        throw new IllegalStateException("filterFragmentModule must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException("applicationComponent must be set");
      }
      return new DaggerFilterFragmentComponent(this);
    }
    
    public Builder filterFragmentModule(FilterFragmentModule filterFragmentModule) {  
      if (filterFragmentModule == null) {
        throw new NullPointerException("filterFragmentModule");
      }
      this.filterFragmentModule = filterFragmentModule;
      return this;
    }
    
    public Builder applicationComponent(ApplicationComponent applicationComponent) {  
      if (applicationComponent == null) {
        throw new NullPointerException("applicationComponent");
      }
      this.applicationComponent = applicationComponent;
      return this;
    }
  }
}
