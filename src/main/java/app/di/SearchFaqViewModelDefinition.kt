/*
 * Koin factory that builds a FaqSearchViewModel from getSearchResultsFAQ, resolved from the scope.
 */
package app.di

import app.search.viewmodel.FaqSearchViewModel
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object SearchFaqViewModelDefinition : Lambda<FaqSearchViewModel>(2), Function2<Scope, ParametersHolder, FaqSearchViewModel> {
    /**
     * Injection parameters are ignored.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): FaqSearchViewModel
    = FaqSearchViewModel(
        getSearchResultsFAQ = scope.get()
    )
}
