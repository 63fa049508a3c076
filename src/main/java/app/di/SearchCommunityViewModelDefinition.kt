/*
 * Koin factory that builds a CommunitySearchViewModel with one dependency,
 * getSearchResultsCommunity, resolved from the scope.
 */
package app.di

import app.search.viewmodel.CommunitySearchViewModel
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object SearchCommunityViewModelDefinition : Lambda<CommunitySearchViewModel>(2), Function2<Scope, ParametersHolder, CommunitySearchViewModel> {
    /**
     * Injection parameters are ignored here.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): CommunitySearchViewModel
    = CommunitySearchViewModel(
        getSearchResultsCommunity = scope.get()
    )
}
