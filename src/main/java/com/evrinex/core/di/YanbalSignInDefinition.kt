/*
 * Supplies Koin with a YanbalSignIn use case backed by a repository resolved from the calling
 * scope.
 */
package com.evrinex.core.di

import com.evrinex.core.auth.yanbalAuth.interactor.YanbalSignIn
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Koin single definition for [YanbalSignIn]. */
object YanbalSignInDefinition : Function2<Scope, ParametersHolder, YanbalSignIn> {
    /**
     * Each call constructs a new instance, and an unregistered repository type makes scope.get()
     * throw.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) = YanbalSignIn(
        repository = scope.get()
    )
}
