/*
 * Runs a paged badge search by handing the query and page to the repository on the IO dispatcher,
 * then returning its ExecutionResult unchanged to the suspended caller.
 */
package com.evrinex.core.search.interactor

import com.evrinex.core.common.usecase.ExecutionResult
import com.evrinex.core.search.SearchRepository
import com.evrinex.core.search.model.SearchResultBadge
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetSearchResultsBadge(private val repository: SearchRepository) {
    suspend operator fun invoke(
        searchQuery: String,
        page: Int
    ): ExecutionResult<SearchResultBadge> {
        return withContext(Dispatchers.IO) { // do the work in the IO thread
            // The query and page reach the repository as given, with no checks here.
            repository.searchBadge(searchQuery, page)
        }
    }
}
