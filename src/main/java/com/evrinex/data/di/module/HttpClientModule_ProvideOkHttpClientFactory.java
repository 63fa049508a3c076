package com.evrinex.data.di.module;

import ba.a_2;

import d9.b_2;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Builds the OkHttpClient from a cache, a logging interceptor and the three header interceptors.
 */
public final class HttpClientModule_ProvideOkHttpClientFactory implements a_2<OkHttpClient> {
  private final HttpClientModule module;

  private final a_2<Cache> cacheProvider;

  private final a_2<HttpLoggingInterceptor> loggingInterceptorProvider;

  private final a_2<AuthorizationHeaderInterceptor> authHeaderInterceptorProvider;

  private final a_2<UnauthorizedHeaderInterceptor> unauthorizedHeaderInterceptorProvider;

  private final a_2<UUIDHeaderInterceptor> uuidHeaderInterceptorProvider;

  public HttpClientModule_ProvideOkHttpClientFactory(HttpClientModule module,
      a_2<Cache> cacheProvider, a_2<HttpLoggingInterceptor> loggingInterceptorProvider,
      a_2<AuthorizationHeaderInterceptor> authHeaderInterceptorProvider,
      a_2<UnauthorizedHeaderInterceptor> unauthorizedHeaderInterceptorProvider,
      a_2<UUIDHeaderInterceptor> uuidHeaderInterceptorProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.authHeaderInterceptorProvider = authHeaderInterceptorProvider;
    this.unauthorizedHeaderInterceptorProvider = unauthorizedHeaderInterceptorProvider;
    this.uuidHeaderInterceptorProvider = uuidHeaderInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Every dependency is fetched on each call and a new client results. A token, device id or
    // listener set on an interceptor affects requests only if that object is the one handed to
    // this client.
    return provideOkHttpClient(module, cacheProvider.get(), loggingInterceptorProvider.get(), authHeaderInterceptorProvider.get(), unauthorizedHeaderInterceptorProvider.get(), uuidHeaderInterceptorProvider.get());
  }

  public static HttpClientModule_ProvideOkHttpClientFactory create(HttpClientModule module,
      a_2<Cache> cacheProvider, a_2<HttpLoggingInterceptor> loggingInterceptorProvider,
      a_2<AuthorizationHeaderInterceptor> authHeaderInterceptorProvider,
      a_2<UnauthorizedHeaderInterceptor> unauthorizedHeaderInterceptorProvider,
      a_2<UUIDHeaderInterceptor> uuidHeaderInterceptorProvider) {
    return new HttpClientModule_ProvideOkHttpClientFactory(module, cacheProvider, loggingInterceptorProvider, authHeaderInterceptorProvider, unauthorizedHeaderInterceptorProvider, uuidHeaderInterceptorProvider);
  }

  /**
   * Static form that builds the client without a factory object, passing every argument straight
   * to the module.
   */
  public static OkHttpClient provideOkHttpClient(HttpClientModule instance, Cache cache,
      HttpLoggingInterceptor loggingInterceptor,
      AuthorizationHeaderInterceptor authorizationHeaderInterceptor,
      UnauthorizedHeaderInterceptor unauthorizedHeaderInterceptor,
      UUIDHeaderInterceptor uuidHeaderInterceptor) {
    return b_2.e(instance.provideOkHttpClient(cache, loggingInterceptor, authorizationHeaderInterceptor, unauthorizedHeaderInterceptor, uuidHeaderInterceptor));
  }
}
