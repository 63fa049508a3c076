/*
 * Koin definition that builds a new ChangePassword, resolving its single constructor argument from
 * the scope by inferred type; parameters are unused.
 */
package com.evrinex.core.di

import com.evrinex.core.security.interactor.ChangePassword
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object ChangePasswordDefinition : (Scope, ParametersHolder) -> ChangePassword {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ChangePassword =
        ChangePassword(scope.get())
}
