/*
 * Supplies the base URL string for injection through the module, which reads it from the bridge on
 * every get(). A null URL makes checkNotNullFromProvides throw NullPointerException instead of
 * reaching the client.
 */
package com.evrinex.data.di.module;

import dagger.internal.Factory;
import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class HttpClientModule_ProvideBaseUrlFactory implements Factory<String> {
  private final HttpClientModule module;

  public HttpClientModule_ProvideBaseUrlFactory(HttpClientModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideBaseUrl(module);
  }

  public static HttpClientModule_ProvideBaseUrlFactory create(HttpClientModule module) {
    return new HttpClientModule_ProvideBaseUrlFactory(module);
  }

  public static String provideBaseUrl(HttpClientModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideBaseUrl());
  }
}
