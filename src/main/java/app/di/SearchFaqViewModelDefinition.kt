package app.di

import app.search.viewmodel.FaqSearchViewModel
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope
import params.FactoryParams

/**
 * Builds FaqSearchViewModel; getSearchResults comes from the scope by type, and caller parameters
 * are unused.
 */
object SearchFaqViewModelDefinition : Lambda<FaqSearchViewModel>(2), Function2<Scope, FactoryParams, FaqSearchViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: FactoryParams
    ): FaqSearchViewModel
    = FaqSearchViewModel(
        getSearchResults = scope.get()
    )
}
