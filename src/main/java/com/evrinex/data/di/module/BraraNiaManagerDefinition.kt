package com.evrinex.data.di.module

import com.evrinex.data.program.manager.BraraNiaManager
import org.koin.core.scope.Scope
import zd.a_2

/**
 * Dependency injection definition for [BraraNiaManager].
 */
internal object BraraNiaManagerDefinition : (Scope, a_2) -> BraraNiaManager {

    /**
     * Both arguments are resolved by constructor parameter type, and because they are named, their
     * order here does not matter.
     */
    override fun invoke(scope: Scope, parameters: a_2): BraraNiaManager =
        BraraNiaManager(
            executor = scope.get(),
            dbManager = scope.get()
        )
}
