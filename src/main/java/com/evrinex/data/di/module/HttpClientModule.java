/*
 * Supplies the parts of the HTTP stack: the base URL and its bridge, a disk response cache, a
 * logging interceptor, and the OkHttpClient that combines them with the three header interceptors.
 * The base URL is read from the bridge on each provideBaseUrl call rather than stored.
 */
package com.evrinex.data.di.module;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class HttpClientModule {

    private static final String TAG = HttpClientModule.class.getSimpleName();

    private BaseUrlBridge baseUrlBridge;

    public HttpClientModule(BaseUrlBridge baseUrlBridge) {
        this.baseUrlBridge = baseUrlBridge;
    }

    BaseUrlBridge provideBaseUrlBridge() {
        return baseUrlBridge;
    }

    String provideBaseUrl() {
        return this.baseUrlBridge.getBaseUrl();
    }

    /**
     * If building the cache throws, the exception is printed and null is returned, which the
     * matching factory then rejects through checkNotNullFromProvides.
     */
    Cache provideCache(Context context) {
        Cache cache = null;
        try {
            int cacheSize = 10485760; // 10 MiB
            cache = new Cache(new File(context.getExternalCacheDir(), "evrinex-http-cache"), cacheSize);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return cache;
    }

    HttpLoggingInterceptor provideHttpLoggingInterceptor() {
        HttpLoggingInterceptor loggingInterceptor =
                new HttpLoggingInterceptor(message -> Log.v(TAG, message));
        // At level NONE this interceptor logs nothing; at a higher level each line would go to
        // Log.v under TAG.
        loggingInterceptor.level(HttpLoggingInterceptor.Level.NONE);
        return loggingInterceptor;
    }

    OkHttpClient provideOkHttpClient(Cache cache,
                                     HttpLoggingInterceptor loggingInterceptor,
                                     AuthorizationHeaderInterceptor authorizationHeaderInterceptor,
                                     UnauthorizedHeaderInterceptor unauthorizedHeaderInterceptor,
                                     UUIDHeaderInterceptor uuidHeaderInterceptor) {
        // Application interceptors run in the order added: authorization, then the 401 check, then
        // the device token. Logging is a network interceptor, so it sees the headers they add and
        // is skipped for responses served from cache.
        return new OkHttpClient.Builder()
                .readTimeout(30, TimeUnit.SECONDS)
                .connectTimeout(30, TimeUnit.SECONDS)
                .addNetworkInterceptor(loggingInterceptor)
                .addInterceptor(authorizationHeaderInterceptor)
                .addInterceptor(unauthorizedHeaderInterceptor)
                .addInterceptor(uuidHeaderInterceptor)
                .cache(cache)
                .build();
    }
}
