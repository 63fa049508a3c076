/*
 * Creates a GetDeviceToken for Koin with no constructor arguments, so neither the scope nor the
 * parameters holder is consulted at all.
 */
package com.evrinex.core.di

import com.evrinex.core.firebase.intercator.GetDeviceToken
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object GetDeviceTokenDefinition : (Scope, ParametersHolder) -> GetDeviceToken {
    override fun invoke(scope: Scope, parameters: ParametersHolder): GetDeviceToken =
        GetDeviceToken()
}
