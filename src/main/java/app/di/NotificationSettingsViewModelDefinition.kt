/*
 * Supplies a NotificationSettingsViewModel; both of its constructor arguments are resolved from
 * Koin by type.
 */
package app.di

import app.identity.NotificationSettingsViewModel
import org.koin.core.definition.Definition

internal val NotificationSettingsViewModelDefinition: Definition<NotificationSettingsViewModel> = {
    NotificationSettingsViewModel(
        get(),
        get()
    )
}
