/*
 * Builds the application-wide dependency graph from one ApplicationModule and one
 * BusinessComponent. The Builder checks that both are set, the constructor runs initialize once,
 * and initialize turns them into Providers. The context goes through a caching ScopedProvider, and
 * each business object goes through an anonymous Factory that forwards to the business component.
 * The component's accessors only call get on the matching Provider.
 */
package com.mibevia.android.ApplicationContext;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.ScopedProvider;
import javax.inject.Provider;

import com.mibevia.business.BusinessComponent;
import com.mibevia.business.ICRUDBiz;
import com.mibevia.business.IMediaBiz;
import com.mibevia.business.INoteEntryBiz;
import com.mibevia.business.IRelatedMediaBiz;
import com.mibevia.business.ISessionBiz;
import com.mibevia.business.ISessionTypesBiz;
import com.mibevia.entities.Interfaces.ITag;
import com.mibevia.entities.Interfaces.ITechnique;

/**
 * Wires ApplicationComponent from ApplicationModule and the BusinessComponent it depends on. Each
 * business accessor asks the business component on every call, so its scoping applies.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * ScopedProvider keeps the first context it obtains, so every later context() call returns that
   * same object without asking the module again.
   */
  private Provider<Context> provideContextProvider;

  /**
   * The business-object providers below hold no instance of their own; each get forwards to the
   * business component.
   */
  private Provider<IMediaBiz> attachmentBizProvider;

  private Provider<ISessionBiz> sessionBizProvider;

  private Provider<ISessionTypesBiz> sessionTypeBizProvider;

  private Provider<INoteEntryBiz> noteEntryBizProvider;

  private Provider<ICRUDBiz<ITag>> provideTagsBizProvider;

  private Provider<ICRUDBiz<ITechnique>> provideTechniqueBizProvider;

  private Provider<IRelatedMediaBiz> provideRelatedMediaBizProvider;

  /**
   * Package-private: callers go through builder(), whose build has already rejected a missing
   * module or component before initialize reads them.
   */
  DaggerApplicationComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // The module factory is wrapped in ScopedProvider, so provideContext runs on the first
    // context() call and its result is reused after that.
    this.provideContextProvider = ScopedProvider.create(ApplicationModule_ProvideContextFactory.create(builder.applicationModule));

    this.attachmentBizProvider = new Factory<IMediaBiz>() {
        // Each factory copies the business component from the builder when it is created, so later
        // changes to the builder's field do not reach it.
        private final BusinessComponent businessComponent = builder.businessComponent;

        @Override
        public IMediaBiz get() {
          IMediaBiz provided = businessComponent.attachmentBiz();
          // The same null check repeats in every forwarding factory, so a missing business object
          // fails at the accessor call instead of reaching a caller that expects an object.
          if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          return provided;
        }
      };

    this.sessionBizProvider = new Factory<ISessionBiz>() {
        private final BusinessComponent businessComponent = builder.businessComponent;

        @Override
        public ISessionBiz get() {
          ISessionBiz provided = businessComponent.sessionBiz();
          if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          return provided;
        }
      };

    this.sessionTypeBizProvider = new Factory<ISessionTypesBiz>() {
        private final BusinessComponent businessComponent = builder.businessComponent;

        @Override
        public ISessionTypesBiz get() {
          ISessionTypesBiz provided = businessComponent.sessionTypeBiz();
          if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          return provided;
        }
      };

    this.noteEntryBizProvider = new Factory<INoteEntryBiz>() {
        private final BusinessComponent businessComponent = builder.businessComponent;

        @Override
        public INoteEntryBiz get() {
          INoteEntryBiz provided = businessComponent.noteEntryBiz();
          if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          return provided;
        }
      };

    this.provideTagsBizProvider = new Factory<ICRUDBiz<ITag>>() {
        private final BusinessComponent businessComponent = builder.businessComponent;

        @Override
        public ICRUDBiz<ITag> get() {
          ICRUDBiz<ITag> provided = businessComponent.provideTagsBiz();
          if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          return provided;
        }
      };

    this.provideTechniqueBizProvider = new Factory<ICRUDBiz<ITechnique>>() {
        private final BusinessComponent businessComponent = builder.businessComponent;

        @Override
        public ICRUDBiz<ITechnique> get() {
          ICRUDBiz<ITechnique> provided = businessComponent.provideTechniqueBiz();
          if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          return provided;
        }
      };

    this.provideRelatedMediaBizProvider = new Factory<IRelatedMediaBiz>() {
        private final BusinessComponent businessComponent = builder.businessComponent;

        @Override
        public IRelatedMediaBiz get() {
          IRelatedMediaBiz provided = businessComponent.provideRelatedMediaBiz();
          if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          return provided;
        }
      };
  }

  /**
   * Returns the cached context, the same instance on every call.
   */
  @Override
  public Context context() {
    return provideContextProvider.get();
  }

  /**
   * Each business accessor calls its forwarding factory, which calls the same-named method on the
   * BusinessComponent and checks the result for null.
   */
  @Override
  public IMediaBiz attachmentBiz() {
    return attachmentBizProvider.get();
  }

  @Override
  public ISessionBiz sessionBiz() {
    return sessionBizProvider.get();
  }

  @Override
  public ISessionTypesBiz sessionTypeBiz() {
    return sessionTypeBizProvider.get();
  }

  @Override
  public INoteEntryBiz noteEntryBiz() {
    return noteEntryBizProvider.get();
  }

  @Override
  public ICRUDBiz<ITag> provideTagsBiz() {
    return provideTagsBizProvider.get();
  }

  @Override
  public ICRUDBiz<ITechnique> provideTechniqueBiz() {
    return provideTechniqueBizProvider.get();
  }

  @Override
  public IRelatedMediaBiz provideRelatedMediaBiz() {
    return provideRelatedMediaBizProvider.get();
  }

  /**
   * A Builder is used for one component: build reads its two fields and passes itself to the
   * constructor.
   */
  public static final class Builder {
    ApplicationModule applicationModule;

    BusinessComponent businessComponent;

    Builder() {}

    /**
     * Both dependencies are required, and build throws IllegalStateException at once rather than
     * produce a component whose providers would hit a null field on first use.
     */
    public ApplicationComponent build() {
      if (applicationModule == null) {
        throw new IllegalStateException("applicationModule must be set");
      }
      if (businessComponent == null) {
        throw new IllegalStateException("businessComponent must be set");
      }
      return new DaggerApplicationComponent(this);
    }

    /**
     * The setters reject null right away, so the only way a value can be missing is a setter that
     * was never called, which build then reports.
     */
    public Builder applicationModule(ApplicationModule applicationModule) {
      if (applicationModule == null) {
        throw new NullPointerException("applicationModule");
      }
      this.applicationModule = applicationModule;
      return this;
    }

    public Builder businessComponent(BusinessComponent businessComponent) {
      if (businessComponent == null) {
        throw new NullPointerException("businessComponent");
      }
      this.businessComponent = businessComponent;
      return this;
    }
  }
}
