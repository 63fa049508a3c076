package com.evrinex.data.di.module

import com.evrinex.data.settings.cache.NotificationConfigCache
import com.evrinex.data.settings.manager.NotificationsConfigManager
import org.koin.core.scope.Scope
import zd.a_2

/**
 * Koin definition for [NotificationsConfigManager]
 */
internal object NotificationsConfigManagerDefinition : (Scope, a_2) -> NotificationsConfigManager {
    /**
     * Wraps the NotificationConfigCache from the scope, so that cache's definition must also be
     * registered.
     */
    override fun invoke(scope: Scope, params: a_2): NotificationsConfigManager =
        NotificationsConfigManager(scope.get<NotificationConfigCache>())
}
