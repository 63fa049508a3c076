package com.evrinex.data.chat.network;

import com.evrinex.data.common.network.RetrofitServiceCreator;

import n9.a_2;

/**
 * Lets outside code build ChatApiImpl, whose constructor is package-private.
 */
public final class ChatApiImpl_Factory implements a_2 {
    private final a_2<RetrofitServiceCreator> retrofitServiceCreatorProvider;

    private final a_2<String> baseUrlProvider;

    public ChatApiImpl_Factory(a_2<RetrofitServiceCreator> retrofitServiceCreatorProvider,
                                a_2<String> baseUrlProvider) {
        this.retrofitServiceCreatorProvider = retrofitServiceCreatorProvider;
        this.baseUrlProvider = baseUrlProvider;
    }

    public static ChatApiImpl_Factory create(a_2<RetrofitServiceCreator> retrofitServiceCreatorProvider,
                                               a_2<String> baseUrlProvider) {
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
