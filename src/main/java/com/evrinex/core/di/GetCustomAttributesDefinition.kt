package com.evrinex.core.di

import com.evrinex.core.user.refactor.interactor.GetCustomAttributes
import zd.a_2
import org.koin.core.scope.Scope

/** Koin single definition for [GetCustomAttributes]. */
object GetCustomAttributesDefinition : Function2<Scope, a_2, GetCustomAttributes> {
    /**
     * The repository is resolved by the type of the constructor parameter and throws if none is
     * bound.
     */
    override fun invoke(scope: Scope, parameters: a_2) = GetCustomAttributes(
        repository = scope.get()
    )
}
