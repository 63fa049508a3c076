/*
 * Builds NotificationConfigCacheImpl from the scope's DBManager and NotificationCacheDataParser;
 * the resulting cache feeds both NotificationConfigRepositoryDefinition and
 * NotificationsConfigManagerDefinition.
 */
package com.evrinex.data.di.module

import com.evrinex.data.common.cache.DBManager
import com.evrinex.data.settings.cache.NotificationCacheDataParser
import com.evrinex.data.settings.cache.NotificationConfigCache
import com.evrinex.data.settings.cache.NotificationConfigCacheImpl
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * Koin definition for [NotificationConfigCache]
 */
internal object NotificationConfigCacheDefinition : (Scope, ParametersHolder) -> NotificationConfigCache {
    /**
     * DBManager is fetched before the parser, and Koin throws if either is unbound; the parameters
     * holder is not consulted.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): NotificationConfigCache =
        NotificationConfigCacheImpl(
            scope.get<DBManager>(),
            scope.get<NotificationCacheDataParser>()
        )
}
