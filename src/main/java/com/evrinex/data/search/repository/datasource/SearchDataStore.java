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

import io.reactivex.l_2;

/**
 * Source of search results, one method per result type, each wrapped in a
 * BaseHydraEntityCollection. Every per-type method takes a page number besides the query; only the
 * preview search does not.
 */
public interface SearchDataStore {
    l_2<BaseHydraEntityCollection<SearchPreviewEntity>> search(final String search);

    l_2<BaseHydraEntityCollection<SearchResultBadgeEntity>> searchBadge(final String search, final int page);

    l_2<BaseHydraEntityCollection<SearchResultCommunityEntity>> searchCommunity(final String search, final int page);

    l_2<BaseHydraEntityCollection<SearchResultDocEntity>> searchDoc(final String search, final int page);

    l_2<BaseHydraEntityCollection<SearchResultFAQEntity>> searchFAQ(final String search, final int page);

    l_2<BaseHydraEntityCollection<SearchResultPostEntity>> searchPost(final String search, final int page);

    l_2<BaseHydraEntityCollection<SearchResultUserEntity>> searchUser(final String search, final int page);

    l_2<BaseHydraEntityCollection<SearchResultUserTaskEntity>> searchUserTask(final String search, final int page);
}
