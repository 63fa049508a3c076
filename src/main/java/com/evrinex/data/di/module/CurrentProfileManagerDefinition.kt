package com.evrinex.data.di.module

import com.evrinex.data.profile.refactor.CurrentProfileManager
import org.koin.core.scope.Scope
import zd.a_2

/**
 * Dependency injection definition for [CurrentProfileManager].
 */
internal object CurrentProfileManagerDefinition : (Scope, a_2) -> CurrentProfileManager {

    /**
     * Only profileCache is injected; if it resolves to ProfileCacheImpl, that also needs dbManager
     * and both parsers.
     */
    override fun invoke(scope: Scope, parameters: a_2): CurrentProfileManager =
        CurrentProfileManager(
            profileCache = scope.get()
        )
}
