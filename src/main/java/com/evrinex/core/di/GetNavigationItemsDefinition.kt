package com.evrinex.core.di

import com.evrinex.core.navigation.interactor.GetNavigationItems
import zd.a_2
import org.koin.core.scope.Scope

/** Koin single definition for [GetNavigationItems]. */
object GetNavigationItemsDefinition : Function2<Scope, a_2, GetNavigationItems> {
    /**
     * The repository is resolved by the type of the constructor parameter and throws if none is
     * bound.
     */
    override fun invoke(scope: Scope, parameters: a_2) = GetNavigationItems(
        repository = scope.get()
    )
}
