/*
 * Supplies the HTTP logging interceptor for injection through the module. No value is kept, so
 * each get() makes a new interceptor set to level NONE, and checkNotNullFromProvides throws
 * NullPointerException if the module returns null.
 */
package com.evrinex.data.di.module;

import dagger.internal.Factory;
import javax.inject.Provider;

import dagger.internal.Preconditions;

import okhttp3.logging.HttpLoggingInterceptor;

public final class HttpClientModule_ProvideHttpLoggingInterceptorFactory implements Factory<HttpLoggingInterceptor> {
  private final HttpClientModule module;

  public HttpClientModule_ProvideHttpLoggingInterceptorFactory(HttpClientModule module) {
    this.module = module;
  }

  @Override
  public HttpLoggingInterceptor get() {
    return provideHttpLoggingInterceptor(module);
  }

  public static HttpClientModule_ProvideHttpLoggingInterceptorFactory create(HttpClientModule module) {
    return new HttpClientModule_ProvideHttpLoggingInterceptorFactory(module);
  }

  public static HttpLoggingInterceptor provideHttpLoggingInterceptor(HttpClientModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideHttpLoggingInterceptor());
  }
}
