/*
 * Supplies Koin with a DefaultSignIn whose authRepository is resolved from the calling scope.
 */
package com.evrinex.core.di

import com.evrinex.core.auth.defaultAuth.interactor.DefaultSignIn
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Koin single definition for [DefaultSignIn]. */
object DefaultSignInDefinition : Function2<Scope, ParametersHolder, DefaultSignIn> {
    /**
     * The repository type is inferred from the constructor parameter, and a missing definition
     * makes scope.get() throw.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) = DefaultSignIn(
        authRepository = scope.get()
    )
}
