/*
 * Implements SearchApi by forwarding every call to a second SearchApi instance, which the
 * constructor obtains once from a RetrofitServiceCreator for the given base URL. Arguments, the
 * returned Observable and any error it carries pass through unchanged. Callers can therefore
 * depend on the SearchApi interface, while this class owns how the underlying service is built.
 */
package com.evrinex.data.search.network;

import com.evrinex.data.common.entity.BaseHydraEntityCollection;
import com.evrinex.data.common.network.RetrofitServiceCreator;
import com.evrinex.data.search.entity.badge.SearchResultBadgeEntity;
import com.evrinex.data.search.entity.community.SearchResultCommunityEntity;
import com.evrinex.data.search.entity.doc.SearchResultDocEntity;
import com.evrinex.data.search.entity.faq.SearchResultFAQEntity;
import com.evrinex.data.search.entity.post.SearchResultPostEntity;
import com.evrinex.data.search.entity.preview.SearchPreviewEntity;
import com.evrinex.data.search.entity.task.SearchResultUserTaskEntity;
import com.evrinex.data.search.entity.user.SearchResultUserEntity;

import io.reactivex.Observable;

public class SearchApiImpl implements SearchApi {

    /**
     * Built once per SearchApiImpl and reused by every method. It is a separate object from this
     * one, so the delegating calls do not recurse.
     */
    private final SearchApi searchApi;

    /**
     * Package-private, so code outside this package gets instances through SearchApiImpl_Factory.
     * baseUrl goes straight to createService and is not checked here.
     */
    SearchApiImpl(RetrofitServiceCreator retrofitServiceCreator, String baseUrl) {
        searchApi = retrofitServiceCreator.createService(SearchApi.class, baseUrl);
    }

    @Override
    public Observable<BaseHydraEntityCollection<SearchPreviewEntity>> search(String search_query) {
        // The paged variants below follow the same pattern and also pass page through untouched,
        // with no range check.
        return searchApi.search(search_query);
    }

    @Override
    public Observable<BaseHydraEntityCollection<SearchResultBadgeEntity>> searchBadge(String search_query, int page) {
        return searchApi.searchBadge(search_query, page);
    }

    @Override
    public Observable<BaseHydraEntityCollection<SearchResultCommunityEntity>> searchCommunity(String search_query, int page) {
        return searchApi.searchCommunity(search_query, page);
    }

    @Override
    public Observable<BaseHydraEntityCollection<SearchResultDocEntity>> searchDoc(String search_query, int page) {
        return searchApi.searchDoc(search_query, page);
    }

    @Override
    public Observable<BaseHydraEntityCollection<SearchResultFAQEntity>> searchFAQ(String search_query, int page) {
        return searchApi.searchFAQ(search_query, page);
    }

    @Override
    public Observable<BaseHydraEntityCollection<SearchResultPostEntity>> searchPost(String search_query, int page) {
        return searchApi.searchPost(search_query, page);
    }

    @Override
    public Observable<BaseHydraEntityCollection<SearchResultUserEntity>> searchUser(String search_query, int page) {
        return searchApi.searchUser(search_query, page);
    }

    @Override
    public Observable<BaseHydraEntityCollection<SearchResultUserTaskEntity>> searchUserTask(String search_query, int page) {
        return searchApi.searchUserTask(search_query, page);
    }

}
