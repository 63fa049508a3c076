/*
 * Builds the profile repository for Koin by combining the remote service with the profile cache.
 */
package com.evrinex.data.di.module

import com.evrinex.core.profile.repository.ProfileRepository
import com.evrinex.data.profile.repository.ProfileRepositoryImpl
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * Dependency injection definition for [ProfileRepository].
 */
internal object ProfileRepositoryDefinition : (Scope, ParametersHolder) -> ProfileRepository {

    /**
     * Both dependencies are resolved from the same scope when the repository is created. Each must
     * be resolvable there, or Koin throws.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): ProfileRepository =
        ProfileRepositoryImpl(
            evrinexService = scope.get(),
            profileCache = scope.get()
        )
}
