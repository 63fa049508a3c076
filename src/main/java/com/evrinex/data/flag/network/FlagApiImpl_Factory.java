package com.evrinex.data.flag.network;

import com.evrinex.data.common.network.RetrofitServiceCreator;

import n9.a_2;

public final class FlagApiImpl_Factory implements a_2 {
    private final a_2<RetrofitServiceCreator> retrofitServiceCreatorProvider;

    private final a_2<String> baseUrlProvider;

    public FlagApiImpl_Factory(
            a_2<RetrofitServiceCreator> retrofitServiceCreatorProvider,
            a_2<String> baseUrlProvider) {
        this.retrofitServiceCreatorProvider = retrofitServiceCreatorProvider;
        this.baseUrlProvider = baseUrlProvider;
    }

    @Override
    public FlagApiImpl get() {
        // The base URL is read again on each call, so each FlagApiImpl creates its own service
        // against whatever URL is current then.
        return newInstance(retrofitServiceCreatorProvider.get(), baseUrlProvider.get());
    }

    public static FlagApiImpl_Factory create(
            a_2<RetrofitServiceCreator> retrofitServiceCreatorProvider,
            a_2<String> baseUrlProvider) {
        return new FlagApiImpl_Factory(retrofitServiceCreatorProvider, baseUrlProvider);
    }

    /** Proxies {@link FlagApiImpl#FlagApiImpl(RetrofitServiceCreator, String)}. */
    public static FlagApiImpl newInstance(
            RetrofitServiceCreator retrofitServiceCreator, String baseUrl) {
        return new FlagApiImpl(retrofitServiceCreator, baseUrl);
    }
}
