/*
 * Koin definition that builds an AvailableCommunityViewModel, taking its single constructor
 * argument from the current scope by type.
 */
package app.di

import app.community.viewmodel.AvailableCommunityViewModel
import org.koin.core.definition.Definition

internal val AvailableCommunityViewModelDefinition: Definition<AvailableCommunityViewModel> = {
    AvailableCommunityViewModel(get())
}
