/*
 * Drives a global search screen. It holds the query, runs a preview search and publishes result
 * chips and preview results through LiveData. setQuery has to run before search or
 * emitSearchIfNotBlank, because both read the stored query. search logs an analytics event with
 * that term, marks the results as loading, then maps a success into chips and results or an error
 * into a message. emitSearchIfNotBlank only fires a one-shot event and does not start the search
 * itself.
 */
package app.search.viewmodel

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.bundle.pairsToBundle
import app.navigation2.SearchResultMapper
import app.state2.Resource
import app.ui.SingleLiveEvent
import com.evrinex.core.analytics.interactor.SearchAnalytics
import com.evrinex.core.analytics.model.InteractionParam
import com.evrinex.core.analytics.model.InteractionParamValue
import com.evrinex.core.common.usecase.ExecutionResult
import com.evrinex.core.search.interactor.GetSearchResultsPreview
import com.evrinex.core.search.model.SearchResultPreview
import com.evrinex.data.analytics.model.toFirebaseParam
import com.evrinex.data.analytics.model.toFirebaseParamValue
import com.evrinex.evrinex.core.common.view.ui.ScopedViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import search.SearchChip

class GlobalSearchViewModel(
        private val chipsListBuilder: SearchResultMapper,
        private val getSearchResultsPreview: GetSearchResultsPreview,
        private val searchAnalytics: SearchAnalytics
) : ScopedViewModel() {

    /**
     * Starts as an empty string, so the query reads as "" rather than null before setQuery runs.
     */
    private var _queryLiveData = MutableLiveData("")
    val queryLiveData: LiveData<String>
        get() = _queryLiveData
    val chipsLiveData = MutableLiveData<List<SearchChip>>()
    val resultsLiveData= MutableLiveData<app.state2.Resource<List<SearchResultPreview>>>()
    val searchEvents = SingleLiveEvent<Unit>()

    fun logSearchEvent(bundle: Bundle) {
        viewModelScope.launch {
            searchAnalytics.logSearchAction(bundle)
        }
    }

    /**
     * Reads the query at call time, so it records the same term the search is about to send.
     */
    private fun buildAnalyticsBundle(): Bundle =
        pairsToBundle(
            InteractionParam.EVENT_CATEGORY.toFirebaseParam() to InteractionParamValue.MOBILE.toFirebaseParamValue(),
            InteractionParam.SEARCH_TERM.toFirebaseParam() to queryLiveData.value
        )


    fun resetChips() {
        chipsLiveData.value = chipsListBuilder.createDefaultItems()
    }

    fun emitSearchIfNotBlank() {
        // Empty or whitespace-only queries emit nothing: "  " is ignored, while " a" fires the
        // event.
        if (queryLiveData.value?.isNotBlank() == true) searchEvents.call()
    }

    fun search(showLoading: Boolean = true): Job = viewModelScope.launch {
        // Logging runs in its own coroutine, so the search request does not wait for it.
        logSearchEvent(buildAnalyticsBundle())
        if (showLoading) {
            resultsLiveData.value = Resource.Loading
        }
        when (val response = getSearchResultsPreview(queryLiveData.value.orEmpty())) {
            is ExecutionResult.Success -> {
                // Chips update only on success. On an error the previous chips stay as they were.
                chipsLiveData.value = chipsListBuilder.mapResults(response.data)
                resultsLiveData.value = Resource.Completed(response.data)
            }
            is ExecutionResult.ApiError -> {
                resultsLiveData.value = Resource.Error(response.modifiedResponse.orEmpty())
            }
            is ExecutionResult.NetworkError -> {
                resultsLiveData.value = Resource.Error(response.errorMessage.orEmpty())
            }
        }
    }

    fun setQuery(query: String) {
        _queryLiveData.value = query
    }
}
