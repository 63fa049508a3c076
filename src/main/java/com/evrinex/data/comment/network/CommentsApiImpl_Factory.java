/*
 * Supplies CommentsApiImpl instances for Dagger. get() pulls a RetrofitServiceCreator and a base
 * URL from its two providers and passes them to newInstance, which calls the package-private
 * constructor.
 */
package com.evrinex.data.comment.network;

import com.evrinex.data.common.network.RetrofitServiceCreator;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CommentsApiImpl_Factory implements Factory {
    private final Provider<RetrofitServiceCreator> retrofitServiceCreatorProvider;

    private final Provider<String> baseUrlProvider;

    public CommentsApiImpl_Factory(final Provider<RetrofitServiceCreator> retrofitServiceCreatorProvider, final Provider<String> baseUrlProvider) {
        this.retrofitServiceCreatorProvider = retrofitServiceCreatorProvider;
        this.baseUrlProvider = baseUrlProvider;
    }

    public static CommentsApiImpl_Factory create(final Provider<RetrofitServiceCreator> retrofitServiceCreatorProvider, final Provider<String> baseUrlProvider) {
        return new CommentsApiImpl_Factory(retrofitServiceCreatorProvider, baseUrlProvider);
    }

    public static CommentsApiImpl newInstance(RetrofitServiceCreator retrofitServiceCreator, String baseUrl) {
        return new CommentsApiImpl(retrofitServiceCreator, baseUrl);
    }

    @Override
    public CommentsApiImpl get() {
        // Both providers are read on every call, so each get() builds a new CommentsApiImpl and
        // with it a new Retrofit proxy.
        return newInstance(retrofitServiceCreatorProvider.get(), baseUrlProvider.get());
    }
}
