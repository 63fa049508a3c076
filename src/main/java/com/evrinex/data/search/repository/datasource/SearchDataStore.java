/*
 * Declares the searches a data source must offer: one unpaged preview search over a query string,
 * and seven paged searches, one per result kind (badge, community, doc, FAQ, post, user and user
 * task). Each returns an RxJava Observable of a BaseHydraEntityCollection, so callers subscribe to
 * receive results rather than getting them directly. CloudSearchDataStore is the implementation
 * shown.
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

import io.reactivex.Observable;

public interface SearchDataStore {
    /**
     * Unlike every other method here, this one takes no page argument and returns preview entities
     * rather than one typed result list.
     */
    Observable<BaseHydraEntityCollection<SearchPreviewEntity>> search(final String search);

    Observable<BaseHydraEntityCollection<SearchResultBadgeEntity>> searchBadge(final String search, final int page);

    Observable<BaseHydraEntityCollection<SearchResultCommunityEntity>> searchCommunity(final String search, final int page);

    Observable<BaseHydraEntityCollection<SearchResultDocEntity>> searchDoc(final String search, final int page);

    Observable<BaseHydraEntityCollection<SearchResultFAQEntity>> searchFAQ(final String search, final int page);

    Observable<BaseHydraEntityCollection<SearchResultPostEntity>> searchPost(final String search, final int page);

    Observable<BaseHydraEntityCollection<SearchResultUserEntity>> searchUser(final String search, final int page);

    Observable<BaseHydraEntityCollection<SearchResultUserTaskEntity>> searchUserTask(final String search, final int page);
}
