/*
 * Serves each search by handing the query straight to the injected SearchApi and returning that
 * call's Observable unchanged, with no caching, mapping or error handling added here. The general
 * search method takes only a query and yields preview entities. Each of the seven typed methods
 * also takes a page number and yields one result kind wrapped in BaseHydraEntityCollection. The
 * constructor is package-private, so code outside this package gets a store through
 * SearchDataStoreFactory.
 */
package com.evrinex.data.search.repository.datasource;

import com.evrinex.data.common.entity.BaseHydraEntityCollection;
import com.evrinex.data.search.entity.badge.SearchResultBadgeEntity;
import com.evrinex.data.search.entity.community.SearchResultCommunityEntity;
import com.evrinex.data.search.entity.doc.SearchResultDocEntity;
import com.evrinex.data.search.entity.faq.SearchResultFAQEntity;
import com.evrinex.data.search.entity.post.SearchResultPostEntity;
import com.evrinex.data.search.entity.preview.SearchPreviewEntity;
import com.evrinex.data.search.entity.task.SearchResultUserTaskEntity;
import com.evrinex.data.search.entity.user.SearchResultUserEntity;
import com.evrinex.data.search.network.SearchApi;

import io.reactivex.Observable;

public class CloudSearchDataStore implements SearchDataStore {

    /**
     * The only state: set once in the constructor and shared by every method, so all searches from
     * one store go through the same API object.
     */
    private final SearchApi searchApi;

    /**
     * Package-private, so only classes in this package, such as SearchDataStoreFactory, can build
     * a store.
     */
    CloudSearchDataStore(SearchApi searchApi) {
        this.searchApi = searchApi;
    }

    @Override
    public Observable<BaseHydraEntityCollection<SearchPreviewEntity>> search(final String search) {
        return searchApi.search(search);
    }

    @Override
    public Observable<BaseHydraEntityCollection<SearchResultBadgeEntity>> searchBadge(String search, int page) {
        // search and page are forwarded as given, with no null or range checks here; the same
        // holds for every paged method below.
        return searchApi.searchBadge(search, page);
    }

    @Override
    public Observable<BaseHydraEntityCollection<SearchResultCommunityEntity>> searchCommunity(String search, int page) {
        return searchApi.searchCommunity(search, page);
    }

    @Override
    public Observable<BaseHydraEntityCollection<SearchResultDocEntity>> searchDoc(String search, int page) {
        return searchApi.searchDoc(search, page);
    }

    @Override
    public Observable<BaseHydraEntityCollection<SearchResultFAQEntity>> searchFAQ(String search, int page) {
        return searchApi.searchFAQ(search, page);
    }

    @Override
    public Observable<BaseHydraEntityCollection<SearchResultPostEntity>> searchPost(String search, int page) {
        return searchApi.searchPost(search, page);
    }

    @Override
    public Observable<BaseHydraEntityCollection<SearchResultUserEntity>> searchUser(String search, int page) {
        return searchApi.searchUser(search, page);
    }

    @Override
    public Observable<BaseHydraEntityCollection<SearchResultUserTaskEntity>> searchUserTask(String search, int page) {
        return searchApi.searchUserTask(search, page);
    }
}
