/*
 * Builds GetMyDetailsRemote for Koin, with its sole constructor argument resolved through
 * scope.get(); this fails when no matching definition is registered.
 */
package com.evrinex.core.di

import com.evrinex.core.user.usecase.GetMyDetailsRemote
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object GetMyDetailsRemoteDefinition : (Scope, ParametersHolder) -> GetMyDetailsRemote {
    override fun invoke(scope: Scope, parameters: ParametersHolder): GetMyDetailsRemote =
        GetMyDetailsRemote(scope.get())
}
