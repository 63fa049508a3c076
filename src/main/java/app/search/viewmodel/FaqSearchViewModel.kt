/*
 * Runs a paged FAQ search. Each search call fetches the current page for the base class query,
 * appends its entries as FAQ items and publishes a copied list as a Resource, or an error message
 * on failure.
 */
package app.search.viewmodel

import androidx.lifecycle.viewModelScope
import app.state2.Resource
import com.evrinex.core.common.usecase.ExecutionResult
import com.evrinex.core.search.interactor.GetSearchResultsFAQ
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import search.SearchItem.FAQSearchItem

class FaqSearchViewModel(
    private val getSearchResultsFAQ: GetSearchResultsFAQ
) : BaseSearchViewModel() {

    override fun search(showLoading: Boolean): Job = viewModelScope.launch {
        // Loading is set only when asked, so later page loads can keep the current list on screen.
        if (showLoading) {
            result.value = Resource.Loading
        }
        when (val response = getSearchResultsFAQ(query.value.orEmpty(), page)) {
            is ExecutionResult.Success -> {
                items.removeAll { it.isLoader }
                items.addAll(response.data.items.map { FAQSearchItem(faq = it) })

                // An empty page marks the end: a page of two FAQs gets a trailing loader, and an
                // empty page gets none, so paging stops.
                isEndReached = response.data.items.isEmpty()
                if (isEndReached.not()) {
                    items.add(FAQSearchItem(isLoader = true))
                }
                result.value = Resource.Completed(items.map { it.copy() })
            }
            is ExecutionResult.ApiError -> {
                result.value = Resource.Error(response.modifiedResponse.orEmpty())
            }
            is ExecutionResult.NetworkError -> {
                result.value = Resource.Error(response.errorMessage.orEmpty())
            }
        }
    }

}
