package app.di

import app.navigation2.TaskStatusBinder
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.koin.androidContext
import org.koin.core.scope.Scope
import params.FactoryParams

/**
 * Builds TaskStatusBinder; the Android context must be registered with Koin at startup, or
 * androidContext() throws before construction.
 */
object ConfigTranslationsDefinition : Lambda<TaskStatusBinder>(2), Function2<Scope, FactoryParams, TaskStatusBinder> {
    override fun invoke(
        scope: Scope,
        parameters: FactoryParams
    ): TaskStatusBinder
    = TaskStatusBinder(
        context = scope.androidContext(),
        configurationsManager = scope.get(),
        translationsManager = scope.get()
    )
}
