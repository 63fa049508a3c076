/*
 * Fetches one page of community search results. The query and page go straight to the repository,
 * and its ExecutionResult comes back as is, with no mapping.
 */
package com.evrinex.core.search.interactor

import com.evrinex.core.common.usecase.ExecutionResult
import com.evrinex.core.search.SearchRepository
import com.evrinex.core.search.model.SearchResultCommunity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetSearchResultsCommunity(private val repository: SearchRepository) {
    /**
     * The caller resumes on its own dispatcher once the repository call returns.
     */
    suspend operator fun invoke(
        searchQuery: String,
        page: Int
    ): ExecutionResult<SearchResultCommunity> {
        return withContext(Dispatchers.IO) { // do the work in the IO thread
            repository.searchCommunity(searchQuery, page)
        }
    }
}
