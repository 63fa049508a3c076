/*
 * Supplies Koin with a DBCleaner built on the DBManager bound in the resolving scope.
 */
package com.evrinex.data.di.module

import com.evrinex.data.common.cache.DBCleaner
import com.evrinex.data.common.cache.DBManager
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * Koin definition for [DBCleaner]
 */
internal object DBCleanerDefinition : (Scope, ParametersHolder) -> DBCleaner {
    /**
     * Call-time parameters are ignored, and an unbound DBManager makes the lookup throw.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): DBCleaner =
        DBCleaner(scope.get<DBManager>())
}
