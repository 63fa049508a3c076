/*
 * Builds a DiscussionsViewModel with one dependency looked up in the Koin scope.
 */
package app.di

import discussion.viewmodel.DiscussionsViewModel
import org.koin.core.definition.Definition

internal val DiscussionsViewModelDefinition: Definition<DiscussionsViewModel> = {
    DiscussionsViewModel(get())
}
