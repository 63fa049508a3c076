/*
 * Declares the HTTP endpoints for search: one preview request keyed only by the search term, and
 * seven paged requests that each fetch one kind of result (badges, communities, documents, help
 * pages, posts, users, tasks). Retrofit turns each method into a GET relative to the base URL,
 * puts the term in the path and the page number in a query parameter, and deserializes each reply
 * into a BaseHydraEntityCollection of the matching entity type.
 */
package com.evrinex.data.search.network;

import com.evrinex.data.common.entity.BaseHydraEntityCollection;
import com.evrinex.data.search.entity.badge.SearchResultBadgeEntity;
import com.evrinex.data.search.entity.community.SearchResultCommunityEntity;
import com.evrinex.data.search.entity.doc.SearchResultDocEntity;
import com.evrinex.data.search.entity.faq.SearchResultFAQEntity;
import com.evrinex.data.search.entity.post.SearchResultPostEntity;
import com.evrinex.data.search.entity.preview.SearchPreviewEntity;
import com.evrinex.data.search.entity.task.SearchResultUserTaskEntity;
import com.evrinex.data.search.entity.user.SearchResultUserEntity;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface SearchApi {

    /**
     * Preview request with no page parameter. The term is URL-encoded into the path segment, and
     * Retrofit rejects a null term with an IllegalArgumentException.
     */
    @GET("api/search/{search_query}")
    Observable<BaseHydraEntityCollection<SearchPreviewEntity>> search(@Path("search_query") String search_query);

    /**
     * For the term "java" and page 2, this resolves to api/search/java/badges?page=2 against the
     * base URL. The other paged methods differ only in the last path segment.
     */
    @GET("api/search/{search_query}/badges")
    Observable<BaseHydraEntityCollection<SearchResultBadgeEntity>> searchBadge(@Path("search_query") String search_query,
                                                                               @Query("page") int page);

    @GET("api/search/{search_query}/communities")
    Observable<BaseHydraEntityCollection<SearchResultCommunityEntity>> searchCommunity(@Path("search_query") String search_query,
                                                                                       @Query("page") int page);

    @GET("api/search/{search_query}/documents")
    Observable<BaseHydraEntityCollection<SearchResultDocEntity>> searchDoc(@Path("search_query") String search_query,
                                                                           @Query("page") int page);

    /**
     * The path segment here is help_pages, while the result entity is SearchResultFAQEntity.
     */
    @GET("api/search/{search_query}/help_pages")
    Observable<BaseHydraEntityCollection<SearchResultFAQEntity>> searchFAQ(@Path("search_query") String search_query,
                                                                           @Query("page") int page);

    @GET("api/search/{search_query}/posts")
    Observable<BaseHydraEntityCollection<SearchResultPostEntity>> searchPost(@Path("search_query") String search_query,
                                                                             @Query("page") int page);

    @GET("api/search/{search_query}/users")
    Observable<BaseHydraEntityCollection<SearchResultUserEntity>> searchUser(@Path("search_query") String search_query,
                                                                             @Query("page") int page);

    @GET("api/search/{search_query}/tasks")
    Observable<BaseHydraEntityCollection<SearchResultUserTaskEntity>> searchUserTask(@Path("search_query") String search_query,
                                                                                     @Query("page") int page);

}
