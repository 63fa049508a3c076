package com.evrinex.data.di.module

import com.evrinex.data.common.cache.DBCleaner
import com.evrinex.data.common.cache.DBManager
import org.koin.core.scope.Scope
import zd.a_2

/**
 * Koin definition for [DBCleaner]
 */
internal object DBCleanerDefinition : (Scope, a_2) -> DBCleaner {
    /**
     * Needs a DBManager from the scope. Resolution fails if none is bound.
     */
    override fun invoke(scope: Scope, params: a_2): DBCleaner =
        DBCleaner(scope.get<DBManager>())
}
