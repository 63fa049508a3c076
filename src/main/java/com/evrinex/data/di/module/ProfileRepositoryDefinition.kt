package com.evrinex.data.di.module

import com.evrinex.core.profile.repository.ProfileRepository
import com.evrinex.data.profile.repository.ProfileRepositoryImpl
import org.koin.core.scope.Scope
import zd.a_2

/**
 * Dependency injection definition for [ProfileRepository].
 */
internal object ProfileRepositoryDefinition : (Scope, a_2) -> ProfileRepository {

    /**
     * Also resolves profileCache, like CurrentProfileManager; whether both share one instance
     * depends on how ProfileCache is registered.
     */
    override fun invoke(scope: Scope, parameters: a_2): ProfileRepository =
        ProfileRepositoryImpl(
            evrinexService = scope.get(),
            profileCache = scope.get()
        )
}
