/*
 * Creates a CommunityDetailsViewModel for Koin. Each of its seven constructor arguments comes from
 * get(), matched by its inferred parameter type.
 */
package app.di

import app.community.viewmodel.CommunityDetailsViewModel
import org.koin.core.definition.Definition

internal val CommunityDetailViewModelDefinition: Definition<CommunityDetailsViewModel> = {
    CommunityDetailsViewModel(
        get(),
        get(),
        get(),
        get(),
        get(),
        get(),
        get()
    )
}
