package app.di

import app.ui.ActivityPermissions
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope
import params.FactoryParams

/**
 * The activity must be passed as the first factory parameter; nothing is taken from the scope.
 */
object ActivityHolderDefinition : Lambda<ActivityPermissions>(2), Function2<Scope, FactoryParams, ActivityPermissions> {
    override fun invoke(
        scope: Scope,
        parameters: FactoryParams
    ): ActivityPermissions
    = ActivityPermissions(
        activity = parameters.component1()
    )
}
