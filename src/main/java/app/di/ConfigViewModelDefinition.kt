/*
 * Builds a ConfigurationViewModel, taking its one dependency from the Koin scope.
 */
package app.di

import app.config.ConfigurationViewModel
import org.koin.core.definition.Definition

internal val ConfigViewModelDefinition: Definition<ConfigurationViewModel> = {
    ConfigurationViewModel(get())
}
