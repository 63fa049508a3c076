/*
 * Loads discussion search results page by page for the current query, appending them to the items
 * kept by BaseSearchViewModel and exposing Loading, Completed or Error states via result.
 */
package app.search.viewmodel

import androidx.lifecycle.viewModelScope
import app.state2.Resource
import com.evrinex.core.common.usecase.ExecutionResult
import com.evrinex.core.search.interactor.GetSearchResultsDiscussion
import kotlinx.coroutines.launch
import search.SearchItem

class DiscussionSearchViewModel(
    private val getSearchResultsDiscussion: GetSearchResultsDiscussion
) : BaseSearchViewModel() {

    override fun search(showLoading: Boolean) =
        viewModelScope.launch {
            // searchCurrentQuery posts Loading here, while loadNextPage passes false so the
            // results already shown are not replaced.
            if(showLoading) {
                result.value = Resource.Loading
            }

            val searchText = query.value ?: ""
            // An error leaves items unchanged, but loadNextPage has already advanced page, so
            // another loadNextPage call requests the page after the failed one.
            result.value = when (val response = getSearchResultsDiscussion.invoke(searchText, page)) {
                is ExecutionResult.Success -> {
                    items.removeAll { it.isLoader }
                    items.addAll(response.data.items.map { SearchItem.DiscussionSearchItem(discussion = it) })
                    isEndReached = response.data.items.isEmpty()
                    if(!isEndReached) {
                        items.add(SearchItem.DiscussionSearchItem(true))
                    }
                    Resource.Completed(items.map { it.copy() })
                }
                is ExecutionResult.ApiError -> Resource.Error(response.modifiedResponse ?: "")
                is ExecutionResult.NetworkError -> Resource.Error(response.errorMessage ?: "")
            }
        }
}
