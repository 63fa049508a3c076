/*
 * Looks up one page of user search results by calling the repository on the IO dispatcher and
 * returning its ExecutionResult as is.
 */
package com.evrinex.core.search.interactor

import com.evrinex.core.common.usecase.ExecutionResult
import com.evrinex.core.search.SearchRepository
import com.evrinex.core.search.model.SearchResultUser
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetSearchResultsUser(private val repository: SearchRepository) {
    suspend operator fun invoke(
        searchQuery: String,
        page: Int
    ): ExecutionResult<SearchResultUser> {
        return withContext(Dispatchers.IO) { // do the work in the IO thread
            // The result, success or failure, is returned without inspection.
            repository.searchUser(searchQuery, page)
        }
    }
}
