package com.evrinex.data.di.module

import com.evrinex.core.badge.repository.BadgeRepository
import com.evrinex.data.badge.repository.BadgeRepositoryImpl
import org.koin.core.scope.Scope
import zd.a_2

/**
 * Dependency injection definition for [BadgeRepository].
 */
internal object BadgeRepositoryDefinition : (Scope, a_2) -> BadgeRepository {

    /**
     * If BadgesCache comes from BadgesCacheDefinition, its dbManager and parser must also resolve,
     * or this call fails.
     */
    override fun invoke(scope: Scope, parameters: a_2): BadgeRepository =
        BadgeRepositoryImpl(
            evrinexService = scope.get(),
            badgesCache = scope.get()
        )
}
