/*
 * Koin factory that builds a BadgeSearchViewModel from a single dependency, getSearchResultBadge,
 * taken from the scope.
 */
package app.di

import app.search.viewmodel.BadgeSearchViewModel
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object SearchBadgeViewModelDefinition : Lambda<BadgeSearchViewModel>(2), Function2<Scope, ParametersHolder, BadgeSearchViewModel> {
    /**
     * No injection parameters are read.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): BadgeSearchViewModel
    = BadgeSearchViewModel(
        getSearchResultBadge = scope.get()
    )
}
