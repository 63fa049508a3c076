/*
 * Declares one search call per result kind, each returning an RxJava Observable of a
 * BaseHydraCollection typed to that kind's result model. The general search takes only the text,
 * the FAQ search takes a parentId, and every other kind takes a page number. How results are
 * fetched, paged or cached is left to the implementation.
 */
package com.evrinex.core.search.repository;

import com.evrinex.core.common.model.BaseHydraCollection;
import com.evrinex.core.search.model.SearchResultBadge;
import com.evrinex.core.search.model.SearchResultCommunity;
import com.evrinex.core.search.model.SearchResultDoc;
import com.evrinex.core.search.model.SearchResultFAQ;
import com.evrinex.core.search.model.SearchResultPost;
import com.evrinex.core.search.model.SearchResultPreview;
import com.evrinex.core.search.model.SearchResultUser;
import com.evrinex.core.search.model.SearchResultUserTask;

import io.reactivex.Observable;

public interface SearchRepository {

    /**
     * Get a {@link Observable} which will emit all search results.
     */
    Observable<BaseHydraCollection<SearchResultPreview>> search(String text);

    /**
     * This is the only search narrowed by a parent id instead of a page number.
     */
    Observable<BaseHydraCollection<SearchResultFAQ>> searchFAQ(String text, int parentId);

    Observable<BaseHydraCollection<SearchResultCommunity>> searchCommunity(String text, int page);

    Observable<BaseHydraCollection<SearchResultPost>> searchPost(String text, int page);

    Observable<BaseHydraCollection<SearchResultBadge>> searchBadge(String text, int page);

    Observable<BaseHydraCollection<SearchResultDoc>> searchDoc(String text, int page);

    Observable<BaseHydraCollection<SearchResultUser>> searchUser(String text, int page);

    Observable<BaseHydraCollection<SearchResultUserTask>> searchUserTask(String text, int page);
}
