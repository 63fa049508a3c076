package com.evrinex.data.chat.network;

import com.evrinex.data.common.network.RetrofitServiceCreator;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Lets outside code build ChatApiImpl, whose constructor is package-private.
 */
public final class ChatApiImpl_Factory implements Factory {
    private final Provider<RetrofitServiceCreator> retrofitServiceCreatorProvider;

    private final Provider<String> baseUrlProvider;

    public ChatApiImpl_Factory(Provider<RetrofitServiceCreator> retrofitServiceCreatorProvider,
                                Provider<String> baseUrlProvider) {
        this.retrofitServiceCreatorProvider = retrofitServiceCreatorProvider;
        this.baseUrlProvider = baseUrlProvider;
    }

    public static ChatApiImpl_Factory create(Provider<RetrofitServiceCreator> retrofitServiceCreatorProvider,
                                               Provider<String> baseUrlProvider) {
        return new ChatApiImpl_Factory(retrofitServiceCreatorProvider, baseUrlProvider);
    }

    public static ChatApiImpl newInstance(RetrofitServiceCreator retrofitServiceCreator, String baseUrl) {
        return new ChatApiImpl(retrofitServiceCreator, baseUrl);
    }

    @Override
    public ChatApiImpl get() {
        // Both values are fetched again on each get(), so every call builds a new ChatApiImpl and
        // a new service.
        return newInstance(retrofitServiceCreatorProvider.get(), baseUrlProvider.get());
    }
}
