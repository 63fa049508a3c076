/*
 * Returns a newly constructed ScreenBundleFactory; it resolves nothing from the Koin scope, so it
 * depends on no other definitions.
 */
package app.di

import app.ui.ScreenBundleFactory
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object PlainSingletonDefinition : Lambda<ScreenBundleFactory>(2), Function2<Scope, ParametersHolder, ScreenBundleFactory> {
    override fun invoke(scope: Scope, params: ParametersHolder): ScreenBundleFactory = ScreenBundleFactory()
}
