/*
 * Dagger factory that builds a LikeApiImpl from two providers: one for the service creator and one
 * for the base URL. The providers are stored when the factory is created and read only when get is
 * called.
 */
package com.evrinex.data.like.network;

import com.evrinex.data.common.network.RetrofitServiceCreator;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class LikeApiImpl_Factory implements Factory {
    private final Provider<RetrofitServiceCreator> retrofitServiceCreatorProvider;

    private final Provider<String> baseUrlProvider;

    public LikeApiImpl_Factory(Provider<RetrofitServiceCreator> retrofitServiceCreatorProvider, Provider<String> baseUrlProvider) {
        this.retrofitServiceCreatorProvider = retrofitServiceCreatorProvider;
        this.baseUrlProvider = baseUrlProvider;
    }

    /**
     * Only wraps the providers. No LikeApiImpl or service is built until get is called.
     */
    public static LikeApiImpl_Factory create(Provider<RetrofitServiceCreator> retrofitServiceCreatorProvider, Provider<String> baseUrlProvider) {
        return new LikeApiImpl_Factory(retrofitServiceCreatorProvider, baseUrlProvider);
    }

    /**
     * This class is in the same package, so it can reach LikeApiImpl's package-private constructor
     * and build an instance without going through providers.
     */
    public static LikeApiImpl newInstance(RetrofitServiceCreator retrofitServiceCreator, String baseUrl) {
        return new LikeApiImpl(retrofitServiceCreator, baseUrl);
    }

    /**
     * Reads both providers on every call, so each get builds a new LikeApiImpl and asks the
     * creator for a new service. Any sharing must come from the Dagger scope.
     */
    @Override
    public LikeApiImpl get() {
        return newInstance(retrofitServiceCreatorProvider.get(), baseUrlProvider.get());
    }
}
