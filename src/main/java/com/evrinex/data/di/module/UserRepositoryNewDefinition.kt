/*
 * Binds UserRepositoryNew to UserRepositoryImpl, built from the RWUserCache and EvrinexService in
 * Koin, and depends on the same RWUserCache binding as SSOAuthRepositoryDefinition.
 */
package com.evrinex.data.di.module

import com.evrinex.core.user.repository.UserRepositoryNew
import com.evrinex.data.EvrinexService
import com.evrinex.data.user.cache.RWUserCache
import com.evrinex.data.user.repository.datasource.UserRepositoryImpl
import org.koin.core.definition.Definition

internal val UserRepositoryNewDefinition: Definition<UserRepositoryNew> = {
    UserRepositoryImpl(
        get<RWUserCache>(),
        get<EvrinexService>()
    )
}
