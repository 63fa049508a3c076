package com.evrinex.core.di

import com.evrinex.core.widget.interactor.SendEmail
import org.koin.core.scope.Scope
import zd.a_2

/**
 * Builds a new SendEmail on each call from one scope lookup; parameters are never read.
 */
internal object SendEmailDefinition : (Scope, a_2) -> SendEmail {
    override fun invoke(scope: Scope, parameters: a_2): SendEmail =
        SendEmail(scope.get())
}
