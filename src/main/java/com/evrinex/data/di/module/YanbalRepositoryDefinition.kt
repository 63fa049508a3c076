package com.evrinex.data.di.module

import com.evrinex.core.yanbal.repository.YanbalRepository
import com.evrinex.data.yanbal.repository.YanbalRepositoryImpl
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * Dependency injection definition for [YanbalRepository].
 */
internal object YanbalRepositoryDefinition : (Scope, ParametersHolder) -> YanbalRepository {

    /**
     * Koin throws while resolving this definition if no evrinexService match is reachable from
     * the scope.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): YanbalRepository =
        YanbalRepositoryImpl(
            service = scope.get()
        )
}
