package com.evrinex.core.di

import com.evrinex.core.auth.defaultAuth.interactor.DefaultSignIn
import zd.a_2
import org.koin.core.scope.Scope

/** Koin single definition for [DefaultSignIn]. */
object DefaultSignInDefinition : Function2<Scope, a_2, DefaultSignIn> {
    /**
     * The repository is looked up by the type that DefaultSignIn's constructor declares.
     */
    override fun invoke(scope: Scope, parameters: a_2) = DefaultSignIn(
        repository = scope.get()
    )
}
