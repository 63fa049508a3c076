/*
 * Creates the NotificationConfigRepository by pairing EvrinexService with the
 * NotificationConfigCache that NotificationConfigCacheDefinition builds.
 */
package com.evrinex.data.di.module

import com.evrinex.core.settings.NotificationConfigRepository
import com.evrinex.data.EvrinexService
import com.evrinex.data.settings.cache.NotificationConfigCache
import com.evrinex.data.settings.repository.NotificationConfigRepositoryImpl
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * Koin definition for [NotificationConfigRepository]
 */
internal object NotificationConfigRepositoryDefinition : (Scope, ParametersHolder) -> NotificationConfigRepository {
    /**
     * The cache lookup in turn resolves DBManager and NotificationCacheDataParser, so a missing
     * binding anywhere in that chain makes this resolution throw; parameters are ignored.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): NotificationConfigRepository =
        NotificationConfigRepositoryImpl(
            scope.get<EvrinexService>(),
            scope.get<NotificationConfigCache>()
        )
}
