package app.identity

import com.evrinex.core.settings.model.Preferences

/**
 * Either loaded preferences or a failure whose message may be null.
 */
sealed class PreferencesState {
    data class ConfigReceived(val preferences: Preferences) : PreferencesState()
    data class Error(val message: String?) : PreferencesState()
}
