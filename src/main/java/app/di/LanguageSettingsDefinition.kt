/*
 * Produces a NotificationListProcessor, resolving its resourcesMap and translationsManager from
 * the Koin scope passed in, each matched by the declared parameter type.
 */
package app.di

import kotlin.jvm.internal.Lambda
import notifications.state.NotificationListProcessor
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object LanguageSettingsDefinition : Lambda<NotificationListProcessor>(2), Function2<Scope, ParametersHolder, NotificationListProcessor> {
    override fun invoke(scope: Scope, params: ParametersHolder): NotificationListProcessor = NotificationListProcessor(
        resourcesMap = scope.get(),
        translationsManager = scope.get(),
    )
}
