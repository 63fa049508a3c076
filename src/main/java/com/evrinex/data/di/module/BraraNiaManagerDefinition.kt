/*
 * Creates a BraraNiaManager for Koin from two dependencies taken from the scope.
 */
package com.evrinex.data.di.module

import com.evrinex.data.program.manager.BraraNiaManager
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * Dependency injection definition for [BraraNiaManager].
 */
internal object BraraNiaManagerDefinition : (Scope, ParametersHolder) -> BraraNiaManager {

    /**
     * The arguments are positional, so each scope.get() takes its type from the constructor
     * parameter in that slot. Reordering those parameters changes what gets resolved.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): BraraNiaManager =
        BraraNiaManager(
            scope.get(),
            scope.get()
        )
}
