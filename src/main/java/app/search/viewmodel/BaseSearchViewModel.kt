/*
 * Holds the query, page counter, accumulated items, end flag and running job shared by the search
 * view models; subclasses implement search, which reads page and query, fills items and writes
 * result.
 */
package app.search.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.evrinex.evrinex.core.common.view.ui.ScopedViewModel
import app.state2.Resource
import kotlinx.coroutines.Job
import search.SearchItem

abstract class BaseSearchViewModel : ScopedViewModel() {
    protected var isEndReached: Boolean = false
    protected var page: Int = 1
    private var searchJob: Job? = null
    private var queryData = MutableLiveData("")
    val query: LiveData<String>
        get() = queryData
    protected val items = mutableListOf<SearchItem>()
    val result = MutableLiveData<Resource<List<SearchItem>>>()

    abstract fun search(showLoading: Boolean = true): Job

    /**
     * Does nothing once isEndReached is set; otherwise advances page and fetches without posting
     * Loading, so earlier items are kept.
     */
    fun loadNextPage() {
        if(!isEndReached) {
            page++
            searchJob = search(false)
        }
    }

    fun searchCurrentQuery() {
        query.value?.let {
            if(!it.isBlank()) {
                page = 1
                isEndReached = false
                // Cancels any running search and clears items so an older query's page cannot
                // append to the new results.
                searchJob?.cancel()
                items.clear()
                searchJob = search()
            }
        }
    }

    fun setQuery(query: String) {
        this.queryData.value = query
    }

}
