/*
 * Supplies Koin with a standalone GetGeneralFeed whose feed repository is resolved from the
 * calling scope.
 */
package com.evrinex.core.di

import com.evrinex.core.feed.interactor.GetGeneralFeed
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Koin single definition for [GetGeneralFeed]. */
object GetGeneralFeedDefinition : Function2<Scope, ParametersHolder, GetGeneralFeed> {
    /**
     * This instance is built separately from the one that FeedInteractorsDefinition creates.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) = GetGeneralFeed(
        feedRepository = scope.get()
    )
}
