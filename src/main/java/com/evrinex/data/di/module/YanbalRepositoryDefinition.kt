package com.evrinex.data.di.module

import com.evrinex.core.yanbal.repository.YanbalRepository
import com.evrinex.data.yanbal.repository.YanbalRepositoryImpl
import org.koin.core.scope.Scope
import zd.a_2

/**
 * Dependency injection definition for [YanbalRepository].
 */
internal object YanbalRepositoryDefinition : (Scope, a_2) -> YanbalRepository {

    /**
     * Koin throws while resolving this definition if no evrinexService match is reachable from
     * the scope.
     */
    override fun invoke(scope: Scope, parameters: a_2): YanbalRepository =
        YanbalRepositoryImpl(
            evrinexService = scope.get()
        )
}
