/*
 * Wraps a Retrofit-built FeedApi and forwards each call to it unchanged, so callers depend on this
 * class rather than on the proxy. The proxy is created once per instance from the given creator
 * and base URL.
 */
package com.evrinex.data.feed.network;

import com.evrinex.data.common.entity.BaseHydraEntityCollection;
import com.evrinex.data.common.network.RetrofitServiceCreator;
import com.evrinex.data.feed.entity.FeedFilterItemEntity;
import com.evrinex.data.feed.entity.FeedItemEntity;

import io.reactivex.Observable;

import java.util.List;

public class FeedApiImpl implements FeedApi {
    /**
     * Proxy built in the constructor; all four methods delegate to it without adding behaviour.
     */
    private final FeedApi feedApi;

    /**
     * Package-private, so code outside this package builds instances through FeedApiImpl_Factory;
     * the base URL is fixed for the instance's lifetime.
     */
    FeedApiImpl(RetrofitServiceCreator retrofitServiceCreator, String baseUrl) {
        feedApi = retrofitServiceCreator.createService(FeedApi.class, baseUrl);
    }

    @Override
    public Observable<BaseHydraEntityCollection<FeedItemEntity>> getOwnFeed(int page) {
        return feedApi.getOwnFeed(page);
    }

    @Override
    public Observable<BaseHydraEntityCollection<FeedItemEntity>> getUsersFeed(int user, int page) {
        return feedApi.getUsersFeed(user, page);
    }

    @Override
    public Observable<BaseHydraEntityCollection<FeedItemEntity>> getGeneralFeed(int page, List<String> type) {
        return feedApi.getGeneralFeed(page, type);
    }

    @Override
    public Observable<List<FeedFilterItemEntity>> getFeedFilterItems() {
        return feedApi.getFeedFilterItems();
    }
}
