/*
 * Turns a search query and a page number into a paged post search. Params holds both values, and
 * buildUseCaseObservable reads them back through its static getters. It hands them to
 * SearchRepository.searchPost and returns that Observable of BaseHydraCollection<SearchResultPost>
 * unchanged. The executor and post-execution thread are passed directly to the UseCase
 * constructor.
 */
package com.evrinex.core.search.interactor;

import com.evrinex.core.common.executor.PostExecutionThread;
import com.evrinex.core.common.executor.ThreadExecutor;
import com.evrinex.core.common.interactor.UseCase;
import com.evrinex.core.common.model.BaseHydraCollection;
import com.evrinex.core.search.model.SearchResultPost;
import com.evrinex.core.search.repository.SearchRepository;

import io.reactivex.Observable;

public class GetSearchResultsPost extends UseCase<BaseHydraCollection<SearchResultPost>, GetSearchResultsPost.Params> {

    private final SearchRepository searchRepository;

    GetSearchResultsPost(SearchRepository searchRepository,
                        ThreadExecutor threadExecutor,
                        PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.searchRepository = searchRepository;
    }

    @Override
    public Observable<BaseHydraCollection<SearchResultPost>> buildUseCaseObservable(Params params) {
        // Neither value is validated here, so an empty query or a negative page goes to the
        // repository as given, and a null params throws NullPointerException.
        return searchRepository.searchPost(Params.getSearchQuery(params), Params.getPage(params));
    }

    public static final class Params {

        private final String searchQuery;
        private final int page;

        private Params(String searchQuery, int page) {
            this.searchQuery = searchQuery;
            this.page = page;
        }

        /**
         * For example, searchPostParams("news", 2) leads to searchPost("news", 2).
         */
        public static Params searchPostParams(String searchQuery, int page) {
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
