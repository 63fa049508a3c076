package app.di

import app.auth.signin.SignUpViewModel
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope
import params.FactoryParams

/**
 * Wires SignUpViewModel with registration, device-token and auth interceptor collaborators.
 */
internal object SignUpViewModelDefinition : Lambda<SignUpViewModel>(2), Function2<Scope, FactoryParams, SignUpViewModel> {
    /**
     * If any of the six types lacks a definition, Koin throws when this runs rather than at module
     * load.
     */
    override fun invoke(scope: Scope, params: FactoryParams): SignUpViewModel =
        SignUpViewModel(
            interactors = scope.get(),
            translations = scope.get(),
            configurations = scope.get(),
            getDeviceToken = scope.get(),
            registerDevice = scope.get(),
            authTokenInterceptor = scope.get(),
        )
}
