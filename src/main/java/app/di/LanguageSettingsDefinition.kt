package app.di

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import notifications.state.NotificationListProcessor
import org.koin.core.scope.Scope
import params.FactoryParams

/**
 * Produces a NotificationListProcessor.
 */
internal object LanguageSettingsDefinition : Lambda<NotificationListProcessor>(2), Function2<Scope, FactoryParams, NotificationListProcessor> {
    /**
     * Both style provider and translations are looked up in the scope on each call, with no reuse
     * between calls.
     */
    override fun invoke(scope: Scope, params: FactoryParams): NotificationListProcessor = NotificationListProcessor(
        styleProvider = scope.get(),
        translations = scope.get(),
    )
}
