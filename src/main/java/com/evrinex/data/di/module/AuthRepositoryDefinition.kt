/*
 * Builds the AuthRepository for Koin by resolving an RWUserCache and the EvrinexService from the
 * calling scope and passing them, in that order, to AuthRepositoryImpl.
 */
package com.evrinex.data.di.module

import com.evrinex.core.auth.defaultAuth.repository.AuthRepository
import com.evrinex.data.EvrinexService
import com.evrinex.data.auth.defaultAuth.repository.AuthRepositoryImpl
import com.evrinex.data.user.cache.RWUserCache
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Typed as a Function2 of Scope and ParametersHolder so it can be passed straight to single(); the
 * parameters argument is never read.
 */
internal object AuthRepositoryDefinition : Function2<Scope, ParametersHolder, AuthRepository> {
    /**
     * All three auth repositories receive the same RWUserCache instance and the same
     * EvrinexService.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): AuthRepository =
        AuthRepositoryImpl(scope.get<RWUserCache>(), scope.get<EvrinexService>())
}
