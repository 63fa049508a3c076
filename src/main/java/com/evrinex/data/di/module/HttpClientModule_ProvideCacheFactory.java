/*
 * Supplies the HTTP response Cache for injection, taking the Android Context from its provider on
 * each get() and passing it to the module.
 */
package com.evrinex.data.di.module;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

import dagger.internal.Preconditions;

import okhttp3.Cache;

public final class HttpClientModule_ProvideCacheFactory implements Factory<Cache> {
  private final HttpClientModule module;

  private final Provider<Context> contextProvider;

  public HttpClientModule_ProvideCacheFactory(HttpClientModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Cache get() {
    return provideCache(module, contextProvider.get());
  }

  public static HttpClientModule_ProvideCacheFactory create(HttpClientModule module,
      Provider<Context> contextProvider) {
    return new HttpClientModule_ProvideCacheFactory(module, contextProvider);
  }

  /**
   * provideCache returns null when building the cache throws, and checkNotNullFromProvides turns
   * that null into a NullPointerException, so a failed cache makes get() fail.
   */
  public static Cache provideCache(HttpClientModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideCache(context));
  }
}
