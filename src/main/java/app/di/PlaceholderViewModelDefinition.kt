/*
 * Builds a MenuVisibilityViewModel with no arguments, so each call of invoke constructs a new
 * instance without resolving anything from the scope.
 */
package app.di

import app.community.viewmodel.MenuVisibilityViewModel
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object PlaceholderViewModelDefinition : Lambda<MenuVisibilityViewModel>(2), Function2<Scope, ParametersHolder, MenuVisibilityViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): MenuVisibilityViewModel = MenuVisibilityViewModel()
}
