/*
 * Runs a paged document search and publishes the accumulated list as a Resource. Each search call
 * adds one page of results to the shared items list, keeping one trailing loader entry while more
 * pages may follow. The query, page and end flag come from the base class.
 */
package app.search.viewmodel

import androidx.lifecycle.viewModelScope
import app.state2.Resource
import com.evrinex.core.common.usecase.ExecutionResult
import com.evrinex.core.search.interactor.GetSearchResultsDocument
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import search.SearchItem.DocumentSearchItem

class DocumentSearchViewModel(
    private val getSearchResultsDocument: GetSearchResultsDocument
) : BaseSearchViewModel() {

    override fun search(showLoading: Boolean): Job = viewModelScope.launch {
        if (showLoading) {
            result.value = Resource.Loading
        }
        when (val response = getSearchResultsDocument(query.value.orEmpty(), page)) {
            is ExecutionResult.Success -> {
                // Drops the earlier trailing loader before appending, so only one loader stays at
                // the end.
                items.removeAll { it.isLoader }
                items.addAll(response.data.items.map { DocumentSearchItem(dlItem = it) })

                isEndReached = response.data.items.isEmpty()
                if (isEndReached.not()) {
                    items.add(DocumentSearchItem(isLoader = true))
                }
                // Publishes a new list of item copies, so later changes to items don't alter what
                // was emitted.
                result.value = Resource.Completed(items.map { it.copy() })
            }
            is ExecutionResult.ApiError -> {
                // On an error the items list stays unchanged, loader included, and only the
                // message is published.
                result.value = Resource.Error(response.modifiedResponse.orEmpty())
            }
            is ExecutionResult.NetworkError -> {
                result.value = Resource.Error(response.errorMessage.orEmpty())
            }
        }
    }

}
