/*
 * Supplies a NotificationsConfigManager that works over the NotificationConfigCache from the
 * scope, the same cache type that NotificationConfigRepositoryDefinition uses.
 */
package com.evrinex.data.di.module

import com.evrinex.data.settings.cache.NotificationConfigCache
import com.evrinex.data.settings.manager.NotificationsConfigManager
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * Koin definition for [NotificationsConfigManager]
 */
internal object NotificationsConfigManagerDefinition : (Scope, ParametersHolder) -> NotificationsConfigManager {
    /**
     * Only the cache is resolved; the parameters holder goes unused.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): NotificationsConfigManager =
        NotificationsConfigManager(scope.get<NotificationConfigCache>())
}
