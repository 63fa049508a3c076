/*
 * Koin factory that builds a DlLayoutPrefs from the Android context registered with Koin.
 */
package app.di

import app.ui.DlLayoutPrefs
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.koin.androidContext
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object ContextHolderDefinition : Lambda<DlLayoutPrefs>(2), Function2<Scope, ParametersHolder, DlLayoutPrefs> {
    /**
     * This requires an Android context to be set at Koin startup, and any injection parameters are
     * ignored.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): DlLayoutPrefs
    = DlLayoutPrefs(
        context = scope.androidContext()
    )
}
