package com.mibevia.android.Media.RelatedMedia.SelectMedia.injection;

import com.mibevia.android.ApplicationContext.ApplicationComponent;

/**
 * Collects the module and the application component. Each setter rejects null at once, so a
 * missing value is reported by name.
 */
public final class DaggerSelectMediaComponent$Builder {
  SelectMediaModule selectMediaModule;

  ApplicationComponent applicationComponent;

  DaggerSelectMediaComponent$Builder() {}

  public DaggerSelectMediaComponent$Builder selectMediaModule(
      SelectMediaModule selectMediaModule) {
    if (selectMediaModule == null) {
      throw new NullPointerException("selectMediaModule");
    }
    this.selectMediaModule = selectMediaModule;
    return this;
  }

  public DaggerSelectMediaComponent$Builder applicationComponent(
      ApplicationComponent applicationComponent) {
    if (applicationComponent == null) {
      throw new NullPointerException("applicationComponent");
    }
    this.applicationComponent = applicationComponent;
    return this;
  }

  /**
   * The module may be left unset and defaults to a new SelectMediaModule. The application
   * component has no default, so build throws IllegalStateException without it.
   */
  public SelectMediaComponent build() {
    if (selectMediaModule == null) {
      this.selectMediaModule = new SelectMediaModule();
    }
    if (applicationComponent == null) {
      throw new IllegalStateException("applicationComponent must be set");
    }
    return new DaggerSelectMediaComponent(this);
  }
}
