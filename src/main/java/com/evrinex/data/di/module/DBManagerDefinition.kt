package com.evrinex.data.di.module

import com.evrinex.data.common.cache.DBManager
import org.koin.android.ext.koin.androidContext
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * Dependency injection definition for [DBManager].
 */
internal object DBManagerDefinition : (Scope, ParametersHolder) -> DBManager {

    /**
     * Unlike the other definitions, context comes from scope.androidContext() rather than scope.get(); the
     * scope is passed along unchanged.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): DBManager =
        DBManager(
            scope.androidContext()
        )
}
