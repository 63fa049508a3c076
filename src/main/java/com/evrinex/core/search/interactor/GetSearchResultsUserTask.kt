/*
 * Fetches one page of user-task search results. Unlike the single-object searches, the repository
 * returns a list, which is passed back unchanged in its ExecutionResult.
 */
package com.evrinex.core.search.interactor

import com.evrinex.core.common.usecase.ExecutionResult
import com.evrinex.core.search.SearchRepository
import com.evrinex.core.search.model.SearchResultUserTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetSearchResultsUserTask(private val repository: SearchRepository) {
    suspend operator fun invoke(
        searchQuery: String,
        page: Int
    ): ExecutionResult<List<SearchResultUserTask>> {
        return withContext(Dispatchers.IO) { // do the work in the IO thread
            // The call runs under withContext, so the caller suspends until it completes.
            repository.searchUserTask(searchQuery, page)
        }
    }
}
