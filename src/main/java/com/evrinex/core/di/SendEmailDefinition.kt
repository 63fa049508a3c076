/*
 * Creates a SendEmail for Koin, with its sole dependency looked up in the scope by the
 * constructor's parameter type.
 */
package com.evrinex.core.di

import com.evrinex.core.widget.interactor.SendEmail
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object SendEmailDefinition : (Scope, ParametersHolder) -> SendEmail {
    override fun invoke(scope: Scope, parameters: ParametersHolder): SendEmail =
        SendEmail(scope.get())
}
