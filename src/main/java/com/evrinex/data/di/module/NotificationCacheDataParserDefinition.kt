/*
 * Makes a NotificationCacheDataParser with no dependencies available to Koin;
 * NotificationConfigCacheDefinition pairs it with DBManager.
 */
package com.evrinex.data.di.module

import com.evrinex.data.settings.cache.NotificationCacheDataParser
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * Koin definition for [NotificationCacheDataParser]
 */
internal object NotificationCacheDataParserDefinition : (Scope, ParametersHolder) -> NotificationCacheDataParser {
    /**
     * Scope and parameters go unused, and every invocation constructs a new parser instance.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): NotificationCacheDataParser =
        NotificationCacheDataParser()
}
