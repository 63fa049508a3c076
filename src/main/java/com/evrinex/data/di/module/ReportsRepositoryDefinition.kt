package com.evrinex.data.di.module

import com.evrinex.core.report.repository.ReportsRepository
import com.evrinex.data.EvrinexService
import com.evrinex.data.report.repository.ReportsRepositoryImpl
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * Koin definition for [ReportsRepository]
 */
internal object ReportsRepositoryDefinition : (Scope, ParametersHolder) -> ReportsRepository {
    /**
     * Requires a registered EvrinexService. Without one, Koin throws when resolving this
     * repository.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): ReportsRepository =
        ReportsRepositoryImpl(scope.get<EvrinexService>())
}
