/*
 * Builds a MenuMoreViewModel, resolving all eight constructor arguments from the Koin scope by
 * their inferred parameter types.
 */
package app.di

import app.navigation.more.MenuMoreViewModel
import org.koin.core.definition.Definition

internal val MainViewModelDefinition: Definition<MenuMoreViewModel> = {
    MenuMoreViewModel(
        get(),
        get(),
        get(),
        get(),
        get(),
        get(),
        get(),
        get()
    )
}
