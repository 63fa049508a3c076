/*
 * Builds a SignUpViewModel, resolving interactors, translation and configuration managers, the
 * device-token and device-registration use cases and the auth header interceptor from the Koin
 * scope by parameter type.
 */
package app.di

import app.auth.signin.SignUpViewModel
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object SignUpViewModelDefinition : Lambda<SignUpViewModel>(2), Function2<Scope, ParametersHolder, SignUpViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): SignUpViewModel =
        SignUpViewModel(
            interactors = scope.get(),
            translationManager = scope.get(),
            configurationManager = scope.get(),
            getDeviceToken = scope.get(),
            registerDevice = scope.get(),
            authHeaderInterceptor = scope.get(),
        )
}
