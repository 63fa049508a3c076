package com.evrinex.core.di

import com.evrinex.core.signup.iteractor.ResendEmail
import org.koin.core.scope.Scope
import zd.a_2

/**
 * Builds a new ResendEmail on each call from one scope lookup; parameters are never read.
 */
internal object ResendEmailDefinition : (Scope, a_2) -> ResendEmail {
    override fun invoke(scope: Scope, parameters: a_2): ResendEmail =
        ResendEmail(scope.get())
}
