/*
 * Koin factory that builds a TaskStatusBinder from the Android context held by Koin, plus a
 * configuration manager and a translations manager taken from the scope.
 */
package app.di

import app.navigation2.TaskStatusBinder
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.koin.androidContext
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object ConfigTranslationsDefinition : Lambda<TaskStatusBinder>(2), Function2<Scope, ParametersHolder, TaskStatusBinder> {
    /**
     * androidContext() needs Koin to have been started with an Android context.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): TaskStatusBinder
    = TaskStatusBinder(
        context = scope.androidContext(),
        configurationManager = scope.get(),
        translationsManager = scope.get()
    )
}
