/*
 * Runs the notification-config use cases in viewModelScope and publishes each result as a
 * PreferencesState on state. Success maps to PreferencesLoaded, and either kind of failure maps to
 * LoadPreferencesError.
 */
package app.identity

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.evrinex.core.common.usecase.ExecutionResult
import com.evrinex.core.settings.model.Preferences
import com.evrinex.core.settings.usecase.GetNotificationConfig
import com.evrinex.core.settings.usecase.UpdateNotificationConfig
import com.evrinex.evrinex.core.common.view.ui.ScopedViewModel
import kotlinx.coroutines.launch

/**
 * Loads and saves the user's notification preferences; both results arrive through state.
 */
class NotificationSettingsViewModel(
    private val getNotificationConfig: GetNotificationConfig,
    private val updateNotificationConfig: UpdateNotificationConfig
) : ScopedViewModel() {

    /**
     * Holds only the latest result. When fetch and save calls overlap, whichever coroutine
     * finishes last wins.
     */
    val state = MutableLiveData<PreferencesState>()

    fun fetchPreferences() = viewModelScope.launch {
        // Setting value directly relies on viewModelScope running on the main thread.
        state.value = toState(getNotificationConfig())
    }

    /**
     * The saved preferences, as the server returns them, replace the loaded ones.
     */
    fun savePreferences(preferences: Preferences) = viewModelScope.launch {
        state.value = toState(updateNotificationConfig(preferences))
    }

    /**
     * Save failures also come out as LoadPreferencesError. An API error carries modifiedResponse
     * and a network error carries its errorMessage.
     */
    private fun toState(result: ExecutionResult<Preferences>): PreferencesState = when (result) {
        is ExecutionResult.Success -> PreferencesState.PreferencesLoaded(result.data)
        is ExecutionResult.ApiError -> PreferencesState.LoadPreferencesError(result.modifiedResponse)
        is ExecutionResult.NetworkError -> PreferencesState.LoadPreferencesError(result.errorMessage)
    }
}
