package com.evrinex.data.di.module

import com.evrinex.core.report.repository.ReportsRepository
import com.evrinex.data.EvrinexService
import com.evrinex.data.report.repository.ReportsRepositoryImpl
import org.koin.core.scope.Scope
import zd.a_2

/**
 * Koin definition for [ReportsRepository]
 */
internal object ReportsRepositoryDefinition : (Scope, a_2) -> ReportsRepository {
    /**
     * Requires a registered EvrinexService. Without one, Koin throws when resolving this
     * repository.
     */
    override fun invoke(scope: Scope, params: a_2): ReportsRepository =
        ReportsRepositoryImpl(scope.get<EvrinexService>())
}
