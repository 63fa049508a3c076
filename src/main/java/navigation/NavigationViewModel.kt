/*
 * Loads navigation items through the use case and exposes the results in two ways: the full built
 * menu as state, or a single item as a one-shot event. Loading starts as soon as the view model is
 * created. Errors from either path are posted to state, while a single-item success goes only to
 * menuItems.
 */
package navigation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.navigation.NavigationMenuBuilder
import app.ui.NavigationPrefs
import app.ui.SingleLiveEvent
import com.evrinex.core.common.usecase.ExecutionResult
import com.evrinex.core.navigation.interactor.GetNavigationItems
import com.evrinex.core.navigation.model.DefaultScreenName
import com.evrinex.evrinex.core.common.view.ui.ScopedViewModel
import kotlinx.coroutines.launch

class NavigationViewModel(
    private val getNavigationItems: GetNavigationItems,
    private val navigationMapper: NavigationMenuBuilder,
    private val navigationUtils: NavigationPrefs
) : ScopedViewModel() {

    val state = MutableLiveData<NavigationState>()
    val menuItems = SingleLiveEvent<NavigationMenuItem>()

    init {
        getBottomMenuItems()
    }

    /**
     * The flag is cleared before reloading, so repeated calls reload only once per time the flag
     * is set. The result arrives asynchronously through state.
     */
    fun refreshIfNeeded() = with(navigationUtils) {
        if (isNavigationEnabled()) {
            saveNavigationFlag(false)
            getBottomMenuItems()
        }
    }

    fun getBottomMenuItems() = viewModelScope.launch {
        val navigationState = when (val result = getNavigationItems(false)) {
            is ExecutionResult.Success -> NavigationState.MenuItemsReceived(
                navigationMapper.buildMenuItems(result.data)
            )
            is ExecutionResult.ApiError -> NavigationState.Error(result.modifiedResponse)
            is ExecutionResult.NetworkError -> NavigationState.Error(result.errorMessage)
        }
        state.value = navigationState
    }

    /**
     * On success only menuItems is set; state changes only on an error, so observers of state
     * never see this call succeed.
     */
    fun getSingleMenuItem(screenName: DefaultScreenName) = viewModelScope.launch {
        when (val result = getNavigationItems(false)) {
            is ExecutionResult.Success -> menuItems.value =
                navigationMapper.findMenuItemByScreen(result.data, screenName)
            is ExecutionResult.ApiError -> state.value = NavigationState.Error(result.modifiedResponse)
            is ExecutionResult.NetworkError -> state.value = NavigationState.Error(result.errorMessage)
        }
    }
}
