/*
 * Exposes the module's BaseUrlBridge for injection, asking the module again on each get().
 * checkNotNullFromProvides throws NullPointerException if the module returns null, so a null
 * bridge given to the module's constructor fails here rather than later.
 */
package com.evrinex.data.di.module;

import dagger.internal.Factory;
import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class HttpClientModule_ProvideBaseUrlBridgeFactory implements Factory<BaseUrlBridge> {
  private final HttpClientModule module;

  public HttpClientModule_ProvideBaseUrlBridgeFactory(HttpClientModule module) {
    this.module = module;
  }

  @Override
  public BaseUrlBridge get() {
    return provideBaseUrlBridge(module);
  }

  public static HttpClientModule_ProvideBaseUrlBridgeFactory create(HttpClientModule module) {
    return new HttpClientModule_ProvideBaseUrlBridgeFactory(module);
  }

  public static BaseUrlBridge provideBaseUrlBridge(HttpClientModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideBaseUrlBridge());
  }
}
