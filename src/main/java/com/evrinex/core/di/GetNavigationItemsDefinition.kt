/*
 * Supplies Koin with a GetNavigationItems use case backed by a repository resolved from the
 * calling scope.
 */
package com.evrinex.core.di

import com.evrinex.core.navigation.interactor.GetNavigationItems
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Koin single definition for [GetNavigationItems]. */
object GetNavigationItemsDefinition : Function2<Scope, ParametersHolder, GetNavigationItems> {
    /**
     * scope.get() infers the repository type from the constructor parameter and throws if none is
     * registered.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) = GetNavigationItems(
        repository = scope.get()
    )
}
