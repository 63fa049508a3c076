/*
 * Koin definition that builds a new RecoverPassword, resolving its one constructor argument from
 * the scope by inferred type; parameters are ignored.
 */
package com.evrinex.core.di

import com.evrinex.core.security.interactor.RecoverPassword
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object RecoverPasswordDefinition: (Scope, ParametersHolder) -> RecoverPassword {
    override fun invoke(scope: Scope, parameters: ParametersHolder): RecoverPassword =
        RecoverPassword(scope.get())
}
