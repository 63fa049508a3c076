/*
 * Koin definition function that builds an AuthHeaderInterceptor through its no-argument
 * constructor, reading nothing from the scope or the passed parameters.
 */
package com.evrinex.data.di.module

import com.evrinex.data.di.module.interceptors.AuthHeaderInterceptor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AuthHeaderInterceptorDefinition : Function2<Scope, ParametersHolder, AuthHeaderInterceptor> {
    override fun invoke(scope: Scope, params: ParametersHolder): AuthHeaderInterceptor = AuthHeaderInterceptor()
}
