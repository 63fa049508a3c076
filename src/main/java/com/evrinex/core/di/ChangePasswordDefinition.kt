package com.evrinex.core.di

import com.evrinex.core.security.interactor.ChangePassword
import org.koin.core.scope.Scope
import zd.a_2

/**
 * Builds ChangePassword; the looked-up type comes from its constructor, not from this file.
 */
internal object ChangePasswordDefinition : (Scope, a_2) -> ChangePassword {
    override fun invoke(scope: Scope, parameters: a_2): ChangePassword =
        ChangePassword(scope.get())
}
