/*
 * Loads a paged activity feed, either the general one or the user's own one depending on
 * permissions, and publishes results, errors and the selected filter types through a single
 * LiveData. Filter options are fetched once and their labels are replaced with translated strings.
 * They are kept in a list that the UI reads back. Applying or resetting filters rebuilds the
 * selected type list, sets the page counter back to zero and calls loadNextPage. Because
 * loadNextPage increments the page before each request, the first request after a reset asks for
 * page 1. The page counter, selectedTypes and filterItems are shared by every loading path.
 */
package app.feed.menu

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

import app.feed.state.FeedState

import com.avon.android.canada.R
import com.evrinex.core.common.model.CommonListFilterItem
import com.evrinex.core.common.usecase.ExecutionResult
import com.evrinex.core.feed.interactor.FeedInteractors
import com.evrinex.core.feed.refactor.model.FeedFilterItem
import com.evrinex.data.translate.manager.TranslationsManager
import com.evrinex.data.user.manager.PermissionsManager
import com.evrinex.evrinex.core.common.view.ui.ScopedViewModel

class MenuFeedViewModel(
    private val feedInteractors: FeedInteractors,
    private val translationsManager: TranslationsManager,
    private val permissionsManager: PermissionsManager
) : ScopedViewModel() {

    /**
     * Last requested page. A value of 0 means nothing has been requested yet, since loadNextPage
     * increments it before each request.
     */
    var page = 0

    /**
     * Filter options from loadFeedFilterItems. getFilterItems returns this same list, so callers
     * see the unchecking done by resetFilters.
     */
    private val filterItems = arrayListOf<FeedFilterItem>()
    val resultLiveData = MutableLiveData<FeedState>()
    /**
     * The itemType values of checked filters, sent with every feed request. An empty list is sent
     * after a reset.
     */
    private val selectedTypes = arrayListOf<String>()

    private fun translateFilterItems(list: java.util.ArrayList<FeedFilterItem>): ArrayList<FeedFilterItem> {
        val translatedList = arrayListOf<FeedFilterItem>()
        list.forEach {
            // A label that is not one of these keys becomes an empty string; it does not keep its
            // original key.
            val value = when (it.label) {
                "label.task_comment" -> {
                    translationsManager.getTranslationValueByKey(R.string.label_task_comment)
                }
                "label.post_comment" -> {
                    translationsManager.getTranslationValueByKey(R.string.label_post_comment)
                }
                "feed.filter.post_created" -> {
                    translationsManager.getTranslationValueByKey(R.string.feed_filter_post_created)
                }
                "feed.filter.task_completed_points" -> {
                    translationsManager.getTranslationValueByKey(R.string.feed_filter_task_completed_points)
                }
                "feed.filter.badge.awarded" -> {
                    translationsManager.getTranslationValueByKey(R.string.feed_filter_badge_awarded)
                }
                "feed.filter.level.awarded" -> {
                    translationsManager.getTranslationValueByKey(R.string.feed_filter_level_awarded)
                }
                "feed.filter.task_completed" -> {
                    translationsManager.getTranslationValueByKey(R.string.feed_filter_task_completed)
                }
                "feed.filter.task_started" -> {
                    translationsManager.getTranslationValueByKey(R.string.feed_filter_task_started)
                }
                else -> {
                    ""
                }
            }
            // copy builds a new item with the translated label, so the fetched items themselves
            // keep their keys.
            translatedList.add(it.copy(label = value))
        }
        return translatedList
    }

    private fun loadGeneralFeed(page: Int) {
        viewModelScope.launch {
            // Each result kind maps to one FeedState, and a missing error text falls back to a
            // fixed message.
            resultLiveData.value =
                when (val result = feedInteractors.getGeneralFeed.execute(page, selectedTypes)) {
                    is ExecutionResult.Success -> {
                        FeedState.Completed(result.data)
                    }
                    is ExecutionResult.ApiError -> {
                        FeedState.Error(result.modifiedResponse ?: "Oops, something went wrong")
                    }
                    is ExecutionResult.NetworkError -> {
                        FeedState.Error(result.errorMessage ?: "Oops, something went wrong")
                    }
                }
        }
    }

    private fun loadOwnFeed(page: Int) {
        viewModelScope.launch {
            resultLiveData.value =
                when (val result = feedInteractors.getOwnFeed.execute(page, selectedTypes)) {
                    is ExecutionResult.Success -> {
                        FeedState.Completed(result.data)
                    }
                    is ExecutionResult.ApiError -> {
                        FeedState.Error(result.modifiedResponse ?: "Oops, something went wrong")
                    }
                    is ExecutionResult.NetworkError -> {
                        FeedState.Error(result.errorMessage ?: "Oops, something went wrong")
                    }
                }
        }
    }

    fun resetFilters() {
        val list = arrayListOf<FeedFilterItem>()
        filterItems.forEach {
            // apply changes each existing item in place, so the rebuilt list holds the same
            // objects, now unchecked.
            list.add(it.apply {
                isChecked = false
            })
        }
        filterItems.clear()
        filterItems.addAll(list)
        selectedTypes.clear()
        // An empty TypesLoaded is published before the reload, so observers see that no types are
        // selected before the new page arrives.
        resultLiveData.value = FeedState.TypesLoaded(arrayListOf())
        page = 0
        loadNextPage()
    }

    fun getFilterItems(): ArrayList<FeedFilterItem> {
        return filterItems
    }

    fun loadFeedFilterItems() {
        // When neither feed permission is granted, nothing is fetched and filterItems stays as it
        // was.
        if (permissionsManager.isGeneralFeedEnabled() || permissionsManager.isOwnFeedEnabled()) {
            viewModelScope.launch {
                when (val result = feedInteractors.getFeedFilterItems.execute()) {
                    is ExecutionResult.Success -> {
                        // Items are appended, so each further successful call adds the fetched
                        // options again.
                        filterItems.addAll(translateFilterItems(result.data.toCollection(ArrayList())))
                    }
                    is ExecutionResult.ApiError -> {
                        resultLiveData.value =
                            FeedState.Error(result.modifiedResponse ?: "Oops, something went wrong")
                    }
                    is ExecutionResult.NetworkError -> {
                        resultLiveData.value =
                            FeedState.Error(result.errorMessage ?: "Oops, something went wrong")
                    }
                }
            }
        }
    }

    fun loadNextPage() {
        // The page is incremented even when neither feed is enabled. When both are enabled, the
        // general feed is the one loaded.
        page++
        when {
            permissionsManager.isGeneralFeedEnabled() -> {
                loadGeneralFeed(page = page)
            }
            permissionsManager.isOwnFeedEnabled() -> {
                loadOwnFeed(page = page)
            }
            else -> {
                // With no feed permission, an empty Completed state ends loading.
                resultLiveData.value = FeedState.Completed(arrayListOf())
            }
        }
    }

    fun applyFilters(filters: List<CommonListFilterItem>) {
        selectedTypes.clear()
        filters.forEach { filter ->
            if (filter.isChecked) {
                val value = filter.itemType
                // A checked filter without an itemType adds nothing to the selection.
                if (value != null) {
                    selectedTypes.add(value)
                }
            }
        }
        // This state holds the same list object as selectedTypes, so a later applyFilters or
        // resetFilters changes its contents.
        resultLiveData.value = FeedState.TypesLoaded(selectedTypes)
        // Example: after pages 1 to 3 have loaded, page is set to 0 here, and loadNextPage then
        // requests page 1 with the new types.
        page = 0
        loadNextPage()
    }
}
