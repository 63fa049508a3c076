/*
 * Builds the profile cache implementation from a database manager and two serializers taken from
 * the Koin scope.
 */
package com.evrinex.data.di.module

import com.evrinex.data.profile.refactor.ProfileCache
import com.evrinex.data.profile.refactor.ProfileCacheImpl
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * Dependency injection definition for [ProfileCache].
 */
internal object ProfileCacheDefinition : (Scope, ParametersHolder) -> ProfileCache {

    /**
     * The serializer and the userSerializer each resolve by their own parameter type. If the two
     * shared one type, both would receive the same definition.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): ProfileCache =
        ProfileCacheImpl(
            dbManager = scope.get(),
            serializer = scope.get(),
            userSerializer = scope.get()
        )
}
