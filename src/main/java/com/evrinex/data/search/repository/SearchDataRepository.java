/*
 * Turns search requests into domain-model results. Each method asks SearchDataStoreFactory for a
 * store, calls the search method of the same name on it, and maps the emitted entity collection to
 * a BaseHydraCollection of core search models, using the mapper for that result kind. Eight result
 * kinds are served, and each pairs one store method with one of eight mappers held in final fields
 * set by the constructor. The store is obtained again on every call and mapping runs per emitted
 * item, so the repository keeps no results between requests.
 */
package com.evrinex.data.search.repository;

import com.evrinex.core.common.model.BaseHydraCollection;
import com.evrinex.core.search.model.SearchResultBadge;
import com.evrinex.core.search.model.SearchResultCommunity;
import com.evrinex.core.search.model.SearchResultDoc;
import com.evrinex.core.search.model.SearchResultFAQ;
import com.evrinex.core.search.model.SearchResultPost;
import com.evrinex.core.search.model.SearchResultPreview;
import com.evrinex.core.search.model.SearchResultUser;
import com.evrinex.core.search.model.SearchResultUserTask;
import com.evrinex.core.search.repository.SearchRepository;
import com.evrinex.data.search.entity.badge.mapper.SearchBadgeCollectionDataMapper;
import com.evrinex.data.search.entity.community.mapper.SearchCommunityEntityCollectionDataMapper;
import com.evrinex.data.search.entity.doc.mapper.SearchDocCollectionDataMapper;
import com.evrinex.data.search.entity.faq.mapper.SearchFAQCollectionDataMapper;
import com.evrinex.data.search.entity.post.mapper.SearchPostEntityCollectionDataMapper;
import com.evrinex.data.search.entity.preview.mapper.SearchPreviewEntityCollectionDataMapper;
import com.evrinex.data.search.entity.task.mapper.SearchUserTaskCollectionDataMapper;
import com.evrinex.data.search.entity.user.mapper.SearchUserEntityCollectionDataMapper;
import com.evrinex.data.search.repository.datasource.SearchDataStoreFactory;

import io.reactivex.Observable;

public class SearchDataRepository implements SearchRepository {

    /**
     * Consulted on every request rather than once, so whatever store create() returns at call time
     * serves that request.
     */
    private final SearchDataStoreFactory searchDataStoreFactory;
    private final SearchCommunityEntityCollectionDataMapper searchCommunityEntityCollectionDataMapper;
    private final SearchUserEntityCollectionDataMapper searchUserEntityCollectionDataMapper;
    private final SearchPostEntityCollectionDataMapper searchPostEntityCollectionDataMapper;
    private final SearchPreviewEntityCollectionDataMapper searchPreviewEntityCollectionDataMapper;
    /**
     * Holds the SearchUserTaskCollectionDataMapper that searchUserTask uses to map task results.
     */
    private final SearchUserTaskCollectionDataMapper searchUserTaskItemEntityDataMapper;
    private final SearchBadgeCollectionDataMapper searchBadgeCollectionDataMapper;
    private final SearchDocCollectionDataMapper searchDocCollectionDataMapper;
    private final SearchFAQCollectionDataMapper searchFAQCollectionDataMapper;

    /**
     * Package-private, so instances come through SearchDataRepository_Factory. Each argument is
     * stored unchanged in the field of the same type.
     */
    SearchDataRepository(SearchDataStoreFactory factory,
                         SearchCommunityEntityCollectionDataMapper searchCommunityEntityCollectionDataMapper,
                         SearchUserEntityCollectionDataMapper searchUserEntityCollectionDataMapper,
                         SearchPostEntityCollectionDataMapper searchPostEntityCollectionDataMapper,
                         SearchPreviewEntityCollectionDataMapper searchPreviewEntityCollectionDataMapper,
                         SearchUserTaskCollectionDataMapper searchUserTaskItemEntityDataMapper,
                         SearchBadgeCollectionDataMapper searchBadgeCollectionDataMapper,
                         SearchDocCollectionDataMapper searchDocCollectionDataMapper,
                         SearchFAQCollectionDataMapper searchFAQCollectionDataMapper) {

        this.searchDataStoreFactory = factory;
        this.searchCommunityEntityCollectionDataMapper = searchCommunityEntityCollectionDataMapper;
        this.searchUserEntityCollectionDataMapper = searchUserEntityCollectionDataMapper;
        this.searchPostEntityCollectionDataMapper = searchPostEntityCollectionDataMapper;
        this.searchPreviewEntityCollectionDataMapper = searchPreviewEntityCollectionDataMapper;
        this.searchUserTaskItemEntityDataMapper = searchUserTaskItemEntityDataMapper;
        this.searchBadgeCollectionDataMapper = searchBadgeCollectionDataMapper;
        this.searchDocCollectionDataMapper = searchDocCollectionDataMapper;
        this.searchFAQCollectionDataMapper = searchFAQCollectionDataMapper;
    }

    @Override
    public Observable<BaseHydraCollection<SearchResultPreview>> search(String search_query) {
        // create() and the store's search call both run as soon as this method is invoked, not on
        // subscription; only the transform waits for emissions. An exception thrown by the mapper
        // reaches subscribers as onError.
        return searchDataStoreFactory.create()
                .search(search_query).map(searchPreviewEntityCollectionDataMapper::transform);
    }

    @Override
    public Observable<BaseHydraCollection<SearchResultBadge>> searchBadge(String search_query, int page) {
        // map is one-to-one: every entity collection the store emits becomes exactly one model
        // collection, and a store Observable that completes empty yields no result at all.
        return searchDataStoreFactory.create()
                .searchBadge(search_query, page).map(searchBadgeCollectionDataMapper::transform);
    }

    @Override
    public Observable<BaseHydraCollection<SearchResultCommunity>> searchCommunity(String search_query, int page) {
        return searchDataStoreFactory.create()
                .searchCommunity(search_query, page).map(searchCommunityEntityCollectionDataMapper::transform);
    }

    @Override
    public Observable<BaseHydraCollection<SearchResultDoc>> searchDoc(String search_query, int page) {
        // page is neither validated nor offset here, so zero or negative values reach the store
        // exactly as given.
        return searchDataStoreFactory.create()
                .searchDoc(search_query, page).map(searchDocCollectionDataMapper::transform);
    }

    @Override
    public Observable<BaseHydraCollection<SearchResultFAQ>> searchFAQ(String search_query, int page) {
        return searchDataStoreFactory.create()
                .searchFAQ(search_query, page).map(searchFAQCollectionDataMapper::transform);
    }

    @Override
    public Observable<BaseHydraCollection<SearchResultPost>> searchPost(String search_query, int page) {
        return searchDataStoreFactory.create()
                .searchPost(search_query, page).map(searchPostEntityCollectionDataMapper::transform);
    }

    @Override
    public Observable<BaseHydraCollection<SearchResultUser>> searchUser(String search_query, int page) {
        // An error from the store Observable skips the mapper and passes straight to subscribers.
        return searchDataStoreFactory.create()
                .searchUser(search_query, page).map(searchUserEntityCollectionDataMapper::transform);
    }

    @Override
    public Observable<BaseHydraCollection<SearchResultUserTask>> searchUserTask(String search_query, int page) {
        return searchDataStoreFactory.create()
                .searchUserTask(search_query, page).map(searchUserTaskItemEntityDataMapper::transform);
    }

}
