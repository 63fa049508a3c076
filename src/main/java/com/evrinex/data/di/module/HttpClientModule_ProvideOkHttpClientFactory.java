/*
 * Supplies the OkHttpClient for injection from the module and providers for the cache, the logging
 * interceptor and the three header interceptors. Each get() reads all five providers and has the
 * module build a new client from them. The interceptor objects handed in are the ones the client
 * calls, so tokens, device ids and listeners must be set on those same instances to take effect.
 */
package com.evrinex.data.di.module;

import dagger.internal.Factory;
import javax.inject.Provider;

import dagger.internal.Preconditions;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class HttpClientModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final HttpClientModule module;

  private final Provider<Cache> cacheProvider;

  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  private final Provider<AuthorizationHeaderInterceptor> authHeaderInterceptorProvider;

  private final Provider<UnauthorizedHeaderInterceptor> unauthorizedHeaderInterceptorProvider;

  private final Provider<UUIDHeaderInterceptor> uuidHeaderInterceptorProvider;

  public HttpClientModule_ProvideOkHttpClientFactory(HttpClientModule module,
      Provider<Cache> cacheProvider, Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<AuthorizationHeaderInterceptor> authHeaderInterceptorProvider,
      Provider<UnauthorizedHeaderInterceptor> unauthorizedHeaderInterceptorProvider,
      Provider<UUIDHeaderInterceptor> uuidHeaderInterceptorProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.authHeaderInterceptorProvider = authHeaderInterceptorProvider;
    this.unauthorizedHeaderInterceptorProvider = unauthorizedHeaderInterceptorProvider;
    this.uuidHeaderInterceptorProvider = uuidHeaderInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Providers are read in parameter order, and a failure in any of them, such as the cache
    // provider, stops get() before a client is built.
    return provideOkHttpClient(module, cacheProvider.get(), loggingInterceptorProvider.get(), authHeaderInterceptorProvider.get(), unauthorizedHeaderInterceptorProvider.get(), uuidHeaderInterceptorProvider.get());
  }

  public static HttpClientModule_ProvideOkHttpClientFactory create(HttpClientModule module,
      Provider<Cache> cacheProvider, Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<AuthorizationHeaderInterceptor> authHeaderInterceptorProvider,
      Provider<UnauthorizedHeaderInterceptor> unauthorizedHeaderInterceptorProvider,
      Provider<UUIDHeaderInterceptor> uuidHeaderInterceptorProvider) {
    return new HttpClientModule_ProvideOkHttpClientFactory(module, cacheProvider, loggingInterceptorProvider, authHeaderInterceptorProvider, unauthorizedHeaderInterceptorProvider, uuidHeaderInterceptorProvider);
  }

  public static OkHttpClient provideOkHttpClient(HttpClientModule instance, Cache cache,
      HttpLoggingInterceptor loggingInterceptor,
      AuthorizationHeaderInterceptor authorizationHeaderInterceptor,
      UnauthorizedHeaderInterceptor unauthorizedHeaderInterceptor,
      UUIDHeaderInterceptor uuidHeaderInterceptor) {
    // The builder chain always returns a client, so the null check here only guards the module's
    // contract and throws NullPointerException on a null result.
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient(cache, loggingInterceptor, authorizationHeaderInterceptor, unauthorizedHeaderInterceptor, uuidHeaderInterceptor));
  }
}
