/*
 * Builds a SignInViewModel for Koin from eleven dependencies, all resolved from the calling scope
 * by the declared type of each named constructor parameter.
 */
package app.di

import app.auth.signin.SignInViewModel
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object SignInViewModelDefinition : Lambda<SignInViewModel>(2), Function2<Scope, ParametersHolder, SignInViewModel> {
    /**
     * Lookup is by type alone, so the four sign-in parameters get distinct objects only if their
     * declared types differ; Koin throws on the first type it cannot find.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): SignInViewModel =
        SignInViewModel(
            defaultSignIn = scope.get(),
            yanbalSignIn = scope.get(),
            bbodySignIn = scope.get(),
            ssoLinkSignIn = scope.get(),
            translationManager = scope.get(),
            userManager = scope.get(),
            getMyDetails = scope.get(),
            authHeaderInterceptor = scope.get(),
            getDeviceToken = scope.get(),
            registerDevice = scope.get(),
            getNavigationItems = scope.get(),
        )
}
