/*
 * Constructs SSOAuthRepositoryImpl from the RWUserCache and EvrinexService resolved through Koin,
 * passing them in the constructor's order: cache first, then service.
 */
package com.evrinex.data.di.module

import com.evrinex.core.auth.ssoAuth.repository.SSOAuthRepository
import com.evrinex.data.EvrinexService
import com.evrinex.data.auth.ssoAuth.SSOAuthRepositoryImpl
import com.evrinex.data.user.cache.RWUserCache
import org.koin.core.definition.Definition

internal val SSOAuthRepositoryDefinition: Definition<SSOAuthRepository> = {
    SSOAuthRepositoryImpl(
        get<RWUserCache>(),
        get<EvrinexService>()
    )
}
