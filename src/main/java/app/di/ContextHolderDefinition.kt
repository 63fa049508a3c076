package app.di

import app.ui.DlLayoutPrefs
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.koin.androidContext
import org.koin.core.scope.Scope
import params.FactoryParams

/**
 * Builds DlLayoutPrefs around the Android context registered with Koin, which must be set at
 * startup.
 */
object ContextHolderDefinition : Lambda<DlLayoutPrefs>(2), Function2<Scope, FactoryParams, DlLayoutPrefs> {
    override fun invoke(
        scope: Scope,
        parameters: FactoryParams
    ): DlLayoutPrefs
    = DlLayoutPrefs(
        context = scope.androidContext()
    )
}
