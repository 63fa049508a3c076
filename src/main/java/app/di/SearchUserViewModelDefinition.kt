/*
 * Koin factory that builds a SearchUserViewModel from getSearchResults, looked up in the scope by
 * type.
 */
package app.di

import app.search.viewmodel.SearchUserViewModel
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object SearchUserViewModelDefinition : Lambda<SearchUserViewModel>(2), Function2<Scope, ParametersHolder, SearchUserViewModel> {
    /**
     * Parameters passed at injection are unused.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): SearchUserViewModel
    = SearchUserViewModel(
        getSearchResults = scope.get()
    )
}
