package app.di

import app.auth.signin.AcceptRulesViewModel
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope
import params.FactoryParams

/**
 * Builds AcceptRulesViewModel; all three dependencies come from the scope, so parameters passed by
 * the caller have no effect.
 */
object SignUpViewModelDefinition2 : Lambda<AcceptRulesViewModel>(2), Function2<Scope, FactoryParams, AcceptRulesViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: FactoryParams
    ): AcceptRulesViewModel
    = AcceptRulesViewModel(
        signUpInteractors = scope.get(),
        userDataManager = scope.get(),
        getNavigationItems = scope.get()
    )
}
