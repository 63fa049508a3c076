/*
 * Unlike the other search interactors, this one takes no page. It sends only the query to the
 * repository's plain search and returns a list of previews wrapped in an ExecutionResult.
 */
package com.evrinex.core.search.interactor

import com.evrinex.core.common.usecase.ExecutionResult
import com.evrinex.core.search.SearchRepository
import com.evrinex.core.search.model.SearchResultPreview
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetSearchResultsPreview(private val repository: SearchRepository) {
    suspend operator fun invoke(
        searchQuery: String
    ): ExecutionResult<List<SearchResultPreview>> {
        return withContext(Dispatchers.IO) { // do the work in the IO thread
            repository.search(searchQuery)
        }
    }
}
