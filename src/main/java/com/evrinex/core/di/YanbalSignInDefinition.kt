package com.evrinex.core.di

import com.evrinex.core.auth.yanbalAuth.interactor.YanbalSignIn
import zd.a_2
import org.koin.core.scope.Scope

/** Koin single definition for [YanbalSignIn]. */
object YanbalSignInDefinition : Function2<Scope, a_2, YanbalSignIn> {
    /**
     * The repository is looked up by the type that YanbalSignIn's constructor declares.
     */
    override fun invoke(scope: Scope, parameters: a_2) = YanbalSignIn(
        repository = scope.get()
    )
}
