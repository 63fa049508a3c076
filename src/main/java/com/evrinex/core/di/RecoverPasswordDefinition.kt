package com.evrinex.core.di

import com.evrinex.core.security.interactor.RecoverPassword
import org.koin.core.scope.Scope
import zd.a_2

/**
 * Builds a new RecoverPassword on each call from one scope lookup; parameters are never read.
 */
internal object RecoverPasswordDefinition: (Scope, a_2) -> RecoverPassword {
    override fun invoke(scope: Scope, parameters: a_2): RecoverPassword =
        RecoverPassword(scope.get())
}
