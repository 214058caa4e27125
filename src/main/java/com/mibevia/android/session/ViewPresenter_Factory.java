/*
 * Dagger factory that builds a new ViewPresenter on each get call, passing it a session business
 * object freshly requested from the provider.
 */
package com.mibevia.android.session;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.mibevia.business.ISessionBiz;

public final class ViewPresenter_Factory implements Factory<ViewPresenter> {
  private final Provider<ISessionBiz> sessionBizProvider;

  public ViewPresenter_Factory(Provider<ISessionBiz> sessionBizProvider) {  
    // The assert checks only when Java assertions are enabled.
    assert sessionBizProvider != null;
    this.sessionBizProvider = sessionBizProvider;
  }

  @Override
  public ViewPresenter get() {  
    return new ViewPresenter(sessionBizProvider.get());
  }

  public static Factory<ViewPresenter> create(Provider<ISessionBiz> sessionBizProvider) {  
    return new ViewPresenter_Factory(sessionBizProvider);
  }
}
