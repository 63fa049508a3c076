package com.evrinex.data.di.module

import com.evrinex.core.feed.repository.FeedRepository
import com.evrinex.data.feed.repository.FeedRepositoryImpl
import org.koin.core.scope.Scope
import zd.a_2

/**
 * Dependency injection definition for [FeedRepository].
 */
internal object FeedRepositoryDefinition : (Scope, a_2) -> FeedRepository {

    /**
     * Only evrinexService is injected, with no cache argument, unlike the badge and profile
     * repositories.
     */
    override fun invoke(scope: Scope, parameters: a_2): FeedRepository =
        FeedRepositoryImpl(
            evrinexService = scope.get()
        )
}
