/*
 * Declares the Retrofit endpoints for the feed: paged item lists for the current user, for a given
 * user, or for everyone filtered by type, plus the filter configuration list.
 */
package com.evrinex.data.feed.network;

import com.evrinex.data.common.entity.BaseHydraEntityCollection;
import com.evrinex.data.feed.entity.FeedFilterItemEntity;
import com.evrinex.data.feed.entity.FeedItemEntity;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface FeedApi {
    /**
     * The leading slash makes Retrofit resolve this path from the host root and drop any path part
     * of the base URL, unlike the relative paths below.
     */
    @GET("/api/users/me/feed_items")
    Observable<BaseHydraEntityCollection<FeedItemEntity>> getOwnFeed(@Query("page") int page);

    @GET("api/feed_items")
    Observable<BaseHydraEntityCollection<FeedItemEntity>> getUsersFeed(@Query("user") int user, @Query("page") int page);

    /**
     * Retrofit repeats the type[] parameter once per list element, so a list [a, b] is sent as
     * type[]=a&type[]=b.
     */
    @GET("api/feed_items")
    Observable<BaseHydraEntityCollection<FeedItemEntity>> getGeneralFeed(@Query("page") int page, @Query("type[]") List<String> type);

    @GET("api/feeds/config")
    Observable<List<FeedFilterItemEntity>> getFeedFilterItems();
}
