/*
 * Koin definition that builds BBodyAuthRepositoryImpl from the scope's RWUserCache and
 * EvrinexService, cache first and service second; the ParametersHolder argument is not read.
 */
package com.evrinex.data.di.module

import com.evrinex.core.auth.bbodyAuth.repository.BBodyAuthRepository
import com.evrinex.data.EvrinexService
import com.evrinex.data.auth.bbodyAuth.BBodyAuthRepositoryImpl
import com.evrinex.data.user.cache.RWUserCache
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object BBodyAuthRepositoryDefinition : Function2<Scope, ParametersHolder, BBodyAuthRepository> {
    override fun invoke(scope: Scope, params: ParametersHolder): BBodyAuthRepository =
        BBodyAuthRepositoryImpl(scope.get<RWUserCache>(), scope.get<EvrinexService>())
}
