/*
 * Drives a notification list screen by launching each request in viewModelScope, calling one
 * interactor, and publishing the outcome to state as a single NotificationsState. In every
 * request, API errors and network errors both become ErrorReceived. Fetched types are cached in
 * types, and getNotifications requests them first when that cache is empty. applyFilters rebuilds
 * selectedTypes from the checked filters, resets paging and reloads the first page.
 */
package ncenter.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.evrinex.core.common.model.CommonListFilterItem
import com.evrinex.core.common.usecase.ExecutionResult
import com.evrinex.core.ncenter.interactor.NCenterInteractors
import com.evrinex.core.ncenter.model.NCenterTypes
import com.evrinex.core.ncenter.model.NotificationIds
import com.evrinex.evrinex.core.common.view.ui.ScopedViewModel

import kotlinx.coroutines.launch

import notifications.state.NotificationListProcessor
import notifications.state.NotificationsState

class NCenterViewModel(
    private val interactors: NCenterInteractors,
    private val mapper: NotificationListProcessor,
) : ScopedViewModel() {

    /**
     * Updated with setValue from viewModelScope coroutines, which run on the main dispatcher, as
     * setValue requires.
     */
    val state = MutableLiveData<NotificationsState>()
    val selectedTypes = ArrayList<String>()

    /**
     * Only applyFilters writes this, resetting it to 1; getNotifications uses its own page
     * argument instead of this field.
     */
    var page = 1
    var types: NCenterTypes? = null
    /**
     * True only when at least one checked filter carried a non-null itemType.
     */
    var filtersApplied = false
        private set

    fun deleteNotifications(ids: NotificationIds) = viewModelScope.launch {
        when (val result = interactors.deleteNotifications(ids)) {
            is ExecutionResult.Success -> {
                state.setValue(NotificationsState.Completed)
            }
            is ExecutionResult.ApiError -> {
                state.setValue(NotificationsState.ErrorReceived(result.modifiedResponse, result.error))
            }
            is ExecutionResult.NetworkError -> {
                state.setValue(NotificationsState.ErrorReceived(result.errorMessage))
            }
        }
    }

    fun getNotificationTypes() = viewModelScope.launch {
        when (val result = interactors.getNotificationTypes()) {
            is ExecutionResult.Success -> {
                types = result.data
                state.setValue(NotificationsState.TypesReceived(result.data))
            }
            is ExecutionResult.ApiError -> {
                state.setValue(NotificationsState.ErrorReceived(result.modifiedResponse, result.error))
            }
            is ExecutionResult.NetworkError -> {
                state.setValue(NotificationsState.ErrorReceived(result.errorMessage))
            }
        }
    }

    fun getNotifications(
        page: Int,
        filters: List<String>? = null,
    ) = viewModelScope.launch {
        // This launches a separate coroutine and does not wait for it, so the list request runs
        // alongside it and the order of TypesReceived and ItemsReceived is not fixed here.
        if (types == null) getNotificationTypes()
        when (val result = interactors.getNotifications(page, filters.orEmpty())) {
            is ExecutionResult.Success -> {
                // An empty page after the first one means there is nothing more to load
                if (page > 1 && result.data.isEmpty()) {
                    // For example, an empty page 3 emits Initial, while an empty page 1 still
                    // emits ItemsReceived with the processed empty list.
                    state.setValue(NotificationsState.Initial)
                } else {
                    state.setValue(NotificationsState.ItemsReceived(mapper.processNotifications(result.data)))
                }
            }
            is ExecutionResult.ApiError -> {
                state.setValue(NotificationsState.ErrorReceived(result.modifiedResponse, result.error))
            }
            is ExecutionResult.NetworkError -> {
                state.setValue(NotificationsState.ErrorReceived(result.errorMessage))
            }
        }
    }

    fun markNotificationsAsRead(ids: NotificationIds) = viewModelScope.launch {
        when (val result = interactors.markNotificationsAsRead(ids)) {
            is ExecutionResult.Success -> {
                // Unlike a successful delete, which emits Completed, a successful mark-as-read
                // emits Loading.
                state.setValue(NotificationsState.Loading)
            }
            is ExecutionResult.ApiError -> {
                state.setValue(NotificationsState.ErrorReceived(result.modifiedResponse, result.error))
            }
            is ExecutionResult.NetworkError -> {
                state.setValue(NotificationsState.ErrorReceived(result.errorMessage))
            }
        }
    }

    fun applyFilters(filters: List<CommonListFilterItem>) {
        selectedTypes.clear()
        filters.forEach {
            if (it.getIsChecked()) it.itemType?.let { itemType -> selectedTypes.add(itemType) }
        }

        // An empty filter list unchecks every cached type and leaves selectedTypes empty, so
        // filtersApplied becomes false.
        if (filters.isEmpty()) {
            types?.typesList?.forEach { type ->
                type.isChecked = false
            }
        }

        filtersApplied = selectedTypes.size > 0

        page = 1

        // An empty selectedTypes list reaches the interactor the same way as a null filter list
        // does in getNotifications.
        getNotifications(1, selectedTypes)
    }

}
