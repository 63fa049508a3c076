package com.evrinex.data.di.module

import com.evrinex.core.feed.repository.FeedRepository
import com.evrinex.data.feed.repository.FeedRepositoryImpl
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * Dependency injection definition for [FeedRepository].
 */
internal object FeedRepositoryDefinition : (Scope, ParametersHolder) -> FeedRepository {

    /**
     * Only evrinexService is injected, with no cache argument, unlike the badge and profile
     * repositories.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): FeedRepository =
        FeedRepositoryImpl(
            evrinexService = scope.get()
        )
}
