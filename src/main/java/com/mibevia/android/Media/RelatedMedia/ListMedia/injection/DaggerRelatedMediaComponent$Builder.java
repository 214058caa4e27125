package com.mibevia.android.Media.RelatedMedia.ListMedia.injection;

import com.mibevia.android.ApplicationContext.ApplicationComponent;
import com.mibevia.android.injectors.modules.ActivityModule;

/**
 * All three values must be set before build(), and each setter rejects null at once.
 */
public final class DaggerRelatedMediaComponent$Builder {
  /**
   * Package-private so that the component's initialize() can read it directly.
   */
  RelatedMediaModule relatedMediaModule;

  ApplicationComponent applicationComponent;

  private ActivityModule activityModule;

  DaggerRelatedMediaComponent$Builder() {}
  
  /**
   * Fails on the first missing value, checked in this order: activityModule, relatedMediaModule,
   * applicationComponent.
   */
  public RelatedMediaComponent build() {    if (activityModule == null) {
      throw new IllegalStateException("activityModule must be set");
    }
    if (relatedMediaModule == null) {
      throw new IllegalStateException("relatedMediaModule must be set");
    }
    if (applicationComponent == null) {
      throw new IllegalStateException("applicationComponent must be set");
    }
    return new DaggerRelatedMediaComponent(this);
  }

  /**
   * Setters return the builder for chaining, and a later call replaces the earlier value.
   */
  public DaggerRelatedMediaComponent$Builder activityModule(ActivityModule activityModule) {    if (activityModule == null) {
      throw new NullPointerException("activityModule");
    }
    this.activityModule = activityModule;
    return this;
  }

  public DaggerRelatedMediaComponent$Builder relatedMediaModule(RelatedMediaModule relatedMediaModule) {    if (relatedMediaModule == null) {
      throw new NullPointerException("relatedMediaModule");
    }
    this.relatedMediaModule = relatedMediaModule;
    return this;
  }

  public DaggerRelatedMediaComponent$Builder applicationComponent(ApplicationComponent applicationComponent) {    if (applicationComponent == null) {
      throw new NullPointerException("applicationComponent");
    }
    this.applicationComponent = applicationComponent;
    return this;
  }
}
