/*
 * Koin definition creating a MyCommunitiesViewModel from one dependency resolved by type.
 */
package app.di

import app.community.viewmodel.MyCommunitiesViewModel
import org.koin.core.definition.Definition

internal val CommunitiesViewModelDefinition: Definition<MyCommunitiesViewModel> = {
    MyCommunitiesViewModel(get())
}
