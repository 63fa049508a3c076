/*
 * Koin factory that builds an ActivationStatusViewModel from five constructor dependencies, all
 * taken from the scope by their declared types.
 */
package app.di

import app.auth.signin.ActivationStatusViewModel
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object MyDetailsViewModelDefinition : Lambda<ActivationStatusViewModel>(2), Function2<Scope, ParametersHolder, ActivationStatusViewModel> {
    /**
     * No injection parameters are read, so each of the five types must be registered elsewhere in
     * the container.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): ActivationStatusViewModel
    = ActivationStatusViewModel(
        getMyDetails = scope.get(),
        getMyDetailsRemote = scope.get(),
        resendEmail = scope.get(),
        userManager = scope.get(),
        getNavigationItems = scope.get()
    )
}
