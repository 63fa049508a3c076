/*
 * Supplies Koin with a GetCustomAttributes use case that wraps a repository resolved from the
 * calling scope.
 */
package com.evrinex.core.di

import com.evrinex.core.user.refactor.interactor.GetCustomAttributes
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Koin single definition for [GetCustomAttributes]. */
object GetCustomAttributesDefinition : Function2<Scope, ParametersHolder, GetCustomAttributes> {
    /**
     * The repository type comes from the constructor parameter, so scope.get() needs no explicit
     * type argument.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) = GetCustomAttributes(
        repository = scope.get()
    )
}
