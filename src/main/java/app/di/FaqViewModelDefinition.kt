package app.di

import faq.viewmodel.FAQDetailsViewModel
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope
import params.FactoryParams

/**
 * Factory lambda that builds an FAQDetailsViewModel.
 */
internal object FaqViewModelDefinition : Lambda<FAQDetailsViewModel>(2), Function2<Scope, FactoryParams, FAQDetailsViewModel> {
    /**
     * Both use cases are resolved by their constructor parameter types, so a missing definition
     * fails here.
     */
    override fun invoke(scope: Scope, params: FactoryParams): FAQDetailsViewModel = FAQDetailsViewModel(
        getFaqDetails = scope.get(),
        getFaqGroup = scope.get(),
    )
}
