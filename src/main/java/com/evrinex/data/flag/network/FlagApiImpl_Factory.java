/*
 * Dagger factory for FlagApiImpl that reads a RetrofitServiceCreator and a base URL string from
 * its providers on each get() and passes them to the package-private constructor.
 */
package com.evrinex.data.flag.network;

import com.evrinex.data.common.network.RetrofitServiceCreator;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class FlagApiImpl_Factory implements Factory {
    private final Provider<RetrofitServiceCreator> retrofitServiceCreatorProvider;

    /**
     * The base URL comes from whatever provider the component binds for this String.
     */
    private final Provider<String> baseUrlProvider;

    public FlagApiImpl_Factory(
            Provider<RetrofitServiceCreator> retrofitServiceCreatorProvider,
            Provider<String> baseUrlProvider) {
        this.retrofitServiceCreatorProvider = retrofitServiceCreatorProvider;
        this.baseUrlProvider = baseUrlProvider;
    }

    @Override
    public FlagApiImpl get() {
        // Every call builds a new FlagApiImpl, so createService runs again each time.
        return newInstance(retrofitServiceCreatorProvider.get(), baseUrlProvider.get());
    }

    public static FlagApiImpl_Factory create(
            Provider<RetrofitServiceCreator> retrofitServiceCreatorProvider,
            Provider<String> baseUrlProvider) {
        return new FlagApiImpl_Factory(retrofitServiceCreatorProvider, baseUrlProvider);
    }

    /** Proxies {@link FlagApiImpl#FlagApiImpl(RetrofitServiceCreator, String)}. */
    public static FlagApiImpl newInstance(
            RetrofitServiceCreator retrofitServiceCreator, String baseUrl) {
        // Argument order follows the constructor, creator first and then base URL.
        return new FlagApiImpl(retrofitServiceCreator, baseUrl);
    }
}
