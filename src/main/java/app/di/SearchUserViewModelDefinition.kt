package app.di

import app.search.viewmodel.SearchUserViewModel
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope
import params.FactoryParams

/**
 * Builds SearchUserViewModel; getSearchResults is resolved from the scope by type, and parameters
 * are ignored.
 */
object SearchUserViewModelDefinition : Lambda<SearchUserViewModel>(2), Function2<Scope, FactoryParams, SearchUserViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: FactoryParams
    ): SearchUserViewModel
    = SearchUserViewModel(
        getSearchResults = scope.get()
    )
}
