/*
 * Creates a HomeViewModel for Koin, filling its six constructor arguments through get() by
 * inferred type.
 */
package app.di

import app.home.HomeViewModel
import org.koin.core.definition.Definition

internal val ProfileViewModelDefinition: Definition<HomeViewModel> = {
    HomeViewModel(
        get(),
        get(),
        get(),
        get(),
        get(),
        get()
    )
}
