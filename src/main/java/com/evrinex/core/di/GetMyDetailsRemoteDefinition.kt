package com.evrinex.core.di

import com.evrinex.core.user.usecase.GetMyDetailsRemote
import org.koin.core.scope.Scope
import zd.a_2

/**
 * Builds GetMyDetailsRemote; the scope must hold a binding for its dependency type.
 */
internal object GetMyDetailsRemoteDefinition : (Scope, a_2) -> GetMyDetailsRemote {
    override fun invoke(scope: Scope, parameters: a_2): GetMyDetailsRemote =
        GetMyDetailsRemote(scope.get())
}
