/*
 * Returns a new MenuNavigator built with no arguments; nothing is resolved from the Koin scope.
 */
package app.di

import kotlin.jvm.internal.Lambda
import navigation.MenuNavigator
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object SimpleSingletonDefinition : Lambda<MenuNavigator>(2), Function2<Scope, ParametersHolder, MenuNavigator> {
    override fun invoke(scope: Scope, params: ParametersHolder): MenuNavigator = MenuNavigator()

}
