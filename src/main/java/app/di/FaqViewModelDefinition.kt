/*
 * Builds a FAQDetailsViewModel for Koin, taking its two lookups, getFaq and getFAQGroup, from the
 * calling scope by parameter type.
 */
package app.di

import faq.viewmodel.FAQDetailsViewModel
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object FaqViewModelDefinition : Lambda<FAQDetailsViewModel>(2), Function2<Scope, ParametersHolder, FAQDetailsViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): FAQDetailsViewModel = FAQDetailsViewModel(
        getFaq = scope.get(),
        getFAQGroup = scope.get(),
    )
}
