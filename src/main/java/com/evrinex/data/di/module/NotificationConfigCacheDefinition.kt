package com.evrinex.data.di.module

import com.evrinex.data.common.cache.DBManager
import com.evrinex.data.settings.cache.NotificationCacheDataParser
import com.evrinex.data.settings.cache.NotificationConfigCache
import com.evrinex.data.settings.cache.NotificationConfigCacheImpl
import org.koin.core.scope.Scope
import zd.a_2

/**
 * Koin definition for [NotificationConfigCache]
 */
internal object NotificationConfigCacheDefinition : (Scope, a_2) -> NotificationConfigCache {
    /**
     * Pairs DBManager with NotificationCacheDataParser. The parser comes from its own definition
     * rather than being built inline.
     */
    override fun invoke(scope: Scope, params: a_2): NotificationConfigCache =
        NotificationConfigCacheImpl(
            scope.get<DBManager>(),
            scope.get<NotificationCacheDataParser>()
        )
}
