/*
 * Assembles an NCenterInteractors bundle for Koin from four use cases: GetNotifications,
 * GetNotificationTypes, MarkNotificationsAsRead and DeleteNotifications. Each one wraps a
 * repository looked up in the calling scope.
 */
package com.evrinex.core.di

import com.evrinex.core.ncenter.interactor.DeleteNotifications
import com.evrinex.core.ncenter.interactor.GetNotificationTypes
import com.evrinex.core.ncenter.interactor.GetNotifications
import com.evrinex.core.ncenter.interactor.MarkNotificationsAsRead
import com.evrinex.core.ncenter.interactor.NCenterInteractors
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Koin single definition for [NCenterInteractors]. */
object NCenterInteractorsDefinition : Function2<Scope, ParametersHolder, NCenterInteractors> {
    /**
     * Each repository type is inferred from its constructor parameter and resolved by a separate
     * scope.get() call, in argument order. If any lookup throws, no bundle is returned. Kotlin
     * allows the trailing comma after the last argument.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) = NCenterInteractors(
        getNotifications = GetNotifications(
            repository = scope.get()
        ),
        getNotificationTypes = GetNotificationTypes(
            repository = scope.get()
        ),
        markNotificationsAsRead = MarkNotificationsAsRead(
            repository = scope.get()
        ),
        deleteNotifications = DeleteNotifications(
            repository = scope.get()
        ),
    )
}
