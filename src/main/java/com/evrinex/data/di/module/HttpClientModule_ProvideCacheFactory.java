package com.evrinex.data.di.module;

import android.content.Context;

import ba.a_2;

import d9.b_2;

import okhttp3.Cache;

/**
 * Supplies the HTTP cache. The module returns null here when the cache directory cannot be set up.
 */
public final class HttpClientModule_ProvideCacheFactory implements a_2<Cache> {
  private final HttpClientModule module;

  private final a_2<Context> contextProvider;

  public HttpClientModule_ProvideCacheFactory(HttpClientModule module,
      a_2<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Cache get() {
    // Each call makes a new Cache object on the same directory.
    return provideCache(module, contextProvider.get());
  }

  public static HttpClientModule_ProvideCacheFactory create(HttpClientModule module,
      a_2<Context> contextProvider) {
    return new HttpClientModule_ProvideCacheFactory(module, contextProvider);
  }

  public static Cache provideCache(HttpClientModule instance, Context context) {
    return b_2.e(instance.provideCache(context));
  }
}
