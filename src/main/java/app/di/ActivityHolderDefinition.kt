/*
 * Koin factory that builds an ActivityPermissions around an activity the caller supplies.
 */
package app.di

import app.ui.ActivityPermissions
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object ActivityHolderDefinition : Lambda<ActivityPermissions>(2), Function2<Scope, ParametersHolder, ActivityPermissions> {
    /**
     * The activity must be passed as the first injection parameter, and the scope itself is not
     * used.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): ActivityPermissions
    = ActivityPermissions(
        activity = parameters.component1()
    )
}
