/*
 * Produces a NavigationMenuBuilder whose only constructor argument, translationsManager, comes
 * from the Koin scope passed to invoke, matched by its declared type.
 */
package app.di

import app.navigation.NavigationMenuBuilder
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object TranslationsProviderDefinition : Lambda<NavigationMenuBuilder>(2), Function2<Scope, ParametersHolder, NavigationMenuBuilder> {
    override fun invoke(scope: Scope, params: ParametersHolder): NavigationMenuBuilder =
        NavigationMenuBuilder(
            translationsManager = scope.get(),
        )
}
