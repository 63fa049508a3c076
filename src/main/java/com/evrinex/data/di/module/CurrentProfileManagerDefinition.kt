/*
 * Provides the current profile manager and wires it to the profile cache that Koin resolves.
 */
package com.evrinex.data.di.module

import com.evrinex.data.profile.refactor.CurrentProfileManager
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * Dependency injection definition for [CurrentProfileManager].
 */
internal object CurrentProfileManagerDefinition : (Scope, ParametersHolder) -> CurrentProfileManager {

    /**
     * Only profileCache is resolved, and the parameters holder is unused. Because the argument is
     * named, renaming that constructor parameter breaks compilation here.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): CurrentProfileManager =
        CurrentProfileManager(
            profileCache = scope.get()
        )
}
