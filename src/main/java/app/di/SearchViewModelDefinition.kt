/*
 * Builds a GlobalSearchViewModel from three scope-resolved dependencies: the chips list builder,
 * the search-results preview lookup and search analytics, each matched by parameter type.
 */
package app.di

import app.search.viewmodel.GlobalSearchViewModel
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object SearchViewModelDefinition : Lambda<GlobalSearchViewModel>(2), Function2<Scope, ParametersHolder, GlobalSearchViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): GlobalSearchViewModel = GlobalSearchViewModel(
        chipsListBuilder = scope.get(),
        getSearchResultsPreview = scope.get(),
        searchAnalytics = scope.get(),
    )
}
