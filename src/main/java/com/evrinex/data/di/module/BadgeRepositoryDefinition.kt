/*
 * Builds the badge repository for Koin by resolving its service and its cache from the requesting
 * scope.
 */
package com.evrinex.data.di.module

import com.evrinex.core.badge.repository.BadgeRepository
import com.evrinex.data.badge.repository.BadgeRepositoryImpl
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * Dependency injection definition for [BadgeRepository].
 */
internal object BadgeRepositoryDefinition : (Scope, ParametersHolder) -> BadgeRepository {

    /**
     * Both arguments are resolved by their constructor parameter types. The parameters holder is
     * unused, so creation throws if either type cannot be resolved.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): BadgeRepository =
        BadgeRepositoryImpl(
            evrinexService = scope.get(),
            cache = scope.get()
        )
}
