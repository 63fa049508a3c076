package app.di

import app.search.viewmodel.CommunitySearchViewModel
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope
import params.FactoryParams

/**
 * Builds CommunitySearchViewModel; getSearchResults is resolved from the scope by type, and
 * parameters are ignored.
 */
object SearchCommunityViewModelDefinition : Lambda<CommunitySearchViewModel>(2), Function2<Scope, FactoryParams, CommunitySearchViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: FactoryParams
    ): CommunitySearchViewModel
    = CommunitySearchViewModel(
        getSearchResults = scope.get()
    )
}
