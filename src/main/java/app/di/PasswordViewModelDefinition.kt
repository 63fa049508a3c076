/*
 * Koin factory that builds a SecurityViewModel from recoverPassword and changePassword
 * dependencies found in the scope.
 */
package app.di

import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import security.SecurityViewModel

object PasswordViewModelDefinition : Lambda<SecurityViewModel>(2), Function2<Scope, ParametersHolder, SecurityViewModel> {
    /**
     * Parameters passed at injection are not used.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): SecurityViewModel
    = SecurityViewModel(
        recoverPassword = scope.get(),
        changePassword = scope.get()
    )
}
