package com.evrinex.data.di.module

import com.evrinex.data.settings.cache.NotificationCacheDataParser
import org.koin.core.scope.Scope
import zd.a_2

/**
 * Koin definition for [NotificationCacheDataParser]
 */
internal object NotificationCacheDataParserDefinition : (Scope, a_2) -> NotificationCacheDataParser {
    /**
     * Constructed directly, with nothing resolved from the scope.
     */
    override fun invoke(scope: Scope, params: a_2): NotificationCacheDataParser =
        NotificationCacheDataParser()
}
