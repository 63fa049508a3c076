/*
 * Koin factory function that builds an AcceptRulesViewModel and resolves all three of its
 * constructor dependencies from the scope by type.
 */
package app.di

import app.auth.signin.AcceptRulesViewModel
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object AcceptRulesViewModelDefinition : Lambda<AcceptRulesViewModel>(2), Function2<Scope, ParametersHolder, AcceptRulesViewModel> {
    /**
     * The parameters holder is ignored, so each dependency must already be registered in the
     * container.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): AcceptRulesViewModel
    = AcceptRulesViewModel(
        interactors = scope.get(),
        userManager = scope.get(),
        getNavigationItems = scope.get()
    )
}
