/*
 * Fetches one page of document search results from the repository and returns its ExecutionResult
 * untouched.
 */
package com.evrinex.core.search.interactor

import com.evrinex.core.common.usecase.ExecutionResult
import com.evrinex.core.search.SearchRepository
import com.evrinex.core.search.model.SearchResultDocument
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetSearchResultsDocument(private val repository: SearchRepository) {
    suspend operator fun invoke(
        searchQuery: String,
        page: Int
    ): ExecutionResult<SearchResultDocument> {
        // Switching to Dispatchers.IO keeps the repository call off the caller's dispatcher, and
        // the caller suspends until it returns.
        return withContext(Dispatchers.IO) {
            repository.searchDocument(searchQuery, page)
        }
    }
}
