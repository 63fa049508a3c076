/*
 * Koin definition that builds YanbalAuthRepositoryImpl from the scope's RWUserCache and
 * EvrinexService, the same pair of dependencies given to the default and BBody auth repositories.
 */
package com.evrinex.data.di.module

import com.evrinex.core.auth.yanbalAuth.repository.YanbalAuthRepository
import com.evrinex.data.EvrinexService
import com.evrinex.data.auth.yanbal.repository.YanbalAuthRepositoryImpl
import com.evrinex.data.user.cache.RWUserCache
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object YanbalAuthRepositoryDefinition : Function2<Scope, ParametersHolder, YanbalAuthRepository> {
    override fun invoke(scope: Scope, params: ParametersHolder): YanbalAuthRepository =
        YanbalAuthRepositoryImpl(scope.get<RWUserCache>(), scope.get<EvrinexService>())
}
