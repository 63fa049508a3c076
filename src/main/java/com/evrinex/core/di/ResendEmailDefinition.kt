/*
 * Builds a ResendEmail for Koin, resolving its single constructor argument from the scope by
 * inferred type; parameters unused.
 */
package com.evrinex.core.di

import com.evrinex.core.signup.iteractor.ResendEmail
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object ResendEmailDefinition : (Scope, ParametersHolder) -> ResendEmail {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ResendEmail =
        ResendEmail(scope.get())
}
