/*
 * Turns a search query and a page number into a paged document search. Params carries the two
 * values, and buildUseCaseObservable reads them back through its static getters. It passes them to
 * SearchRepository.searchDoc and returns that Observable of BaseHydraCollection<SearchResultDoc>
 * as is. The thread executor and post-execution thread go straight to the UseCase constructor.
 */
package com.evrinex.core.search.interactor;

import com.evrinex.core.common.executor.PostExecutionThread;
import com.evrinex.core.common.executor.ThreadExecutor;
import com.evrinex.core.common.interactor.UseCase;
import com.evrinex.core.common.model.BaseHydraCollection;
import com.evrinex.core.search.model.SearchResultDoc;
import com.evrinex.core.search.repository.SearchRepository;

import io.reactivex.Observable;

public class GetSearchResultsDoc extends UseCase<BaseHydraCollection<SearchResultDoc>, GetSearchResultsDoc.Params> {

    private final SearchRepository searchRepository;

    GetSearchResultsDoc(SearchRepository searchRepository,
                        ThreadExecutor threadExecutor,
                        PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.searchRepository = searchRepository;
    }

    @Override
    public Observable<BaseHydraCollection<SearchResultDoc>> buildUseCaseObservable(Params params) {
        // Query and page are forwarded without checks, so an empty query or a negative page
        // reaches the repository unchanged, and a null params throws NullPointerException here.
        return searchRepository.searchDoc(Params.getSearchQuery(params), Params.getPage(params));
    }

    public static final class Params {

        private final String searchQuery;
        private final int page;

        private Params(String searchQuery, int page) {
            this.searchQuery = searchQuery;
            this.page = page;
        }

        /**
         * For example, searchDocParams("guide", 3) leads to searchDoc("guide", 3).
         */
        public static Params searchDocParams(String searchQuery, int page) {
            return new Params(searchQuery, page);
        }

        static int getPage(Params params) {
            return params.page;
        }

        static String getSearchQuery(Params params) {
            return params.searchQuery;
        }
    }
}
