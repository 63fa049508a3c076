/*
 * Asks the repository for one page of discussion results, moving that call off the caller's
 * dispatcher and returning whatever ExecutionResult it produces.
 */
package com.evrinex.core.search.interactor

import com.evrinex.core.common.usecase.ExecutionResult
import com.evrinex.core.search.SearchRepository
import com.evrinex.core.search.model.SearchResultDiscussion
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetSearchResultsDiscussion(private val repository: SearchRepository) {
    suspend operator fun invoke(
        searchQuery: String,
        page: Int
    ): ExecutionResult<SearchResultDiscussion> {
        // withContext suspends here and resumes on the caller's context with the repository's
        // result.
        return withContext(Dispatchers.IO) { // do the work in the IO thread
            repository.searchDiscussion(searchQuery, page)
        }
    }
}
