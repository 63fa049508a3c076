/*
 * Result of loading preferences: either the Preferences or a possibly null error message.
 */
package app.identity

import com.evrinex.core.settings.model.Preferences

sealed class PreferencesState {
    data class PreferencesLoaded(val preferences: Preferences) : PreferencesState()
    data class LoadPreferencesError(val message: String?) : PreferencesState()
}
