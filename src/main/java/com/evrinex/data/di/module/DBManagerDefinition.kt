package com.evrinex.data.di.module

import com.evrinex.data.common.cache.DBManager
import nd.b_2
import org.koin.core.scope.Scope
import zd.a_2

/**
 * Dependency injection definition for [DBManager].
 */
internal object DBManagerDefinition : (Scope, a_2) -> DBManager {

    /**
     * Unlike the other definitions, context comes from b_2.b(scope) rather than scope.get(); the
     * scope is passed along unchanged.
     */
    override fun invoke(scope: Scope, parameters: a_2): DBManager =
        DBManager(
            context = b_2.b(scope)
        )
}
