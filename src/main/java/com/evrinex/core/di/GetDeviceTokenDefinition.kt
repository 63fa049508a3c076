package com.evrinex.core.di

import com.evrinex.core.firebase.intercator.GetDeviceToken
import org.koin.core.scope.Scope
import zd.a_2

/**
 * Makes no scope lookup, so this resolves even when no other definition is registered.
 */
internal object GetDeviceTokenDefinition : (Scope, a_2) -> GetDeviceToken {
    override fun invoke(scope: Scope, parameters: a_2): GetDeviceToken =
        GetDeviceToken()
}
