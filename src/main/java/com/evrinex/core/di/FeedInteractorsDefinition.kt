/*
 * Assembles a FeedInteractors bundle for Koin from four feed use cases, each built around a feed
 * repository looked up in the calling scope. The standalone feed definitions in this package
 * construct their own instances, so the objects inside this bundle are separate from those.
 */
package com.evrinex.core.di

import com.evrinex.core.feed.interactor.FeedInteractors
import com.evrinex.core.feed.interactor.GetFeedFilterItems
import com.evrinex.core.feed.interactor.GetGeneralFeed
import com.evrinex.core.feed.interactor.GetOwnFeed
import com.evrinex.core.feed.interactor.GetUsersFeed
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Koin single definition for [FeedInteractors]. */
object FeedInteractorsDefinition : Function2<Scope, ParametersHolder, FeedInteractors> {
    /**
     * scope.get() runs four times, once per interactor and in argument order, and if any lookup
     * throws, no bundle is built.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) = FeedInteractors(
        getFeedFilterItems = GetFeedFilterItems(
            feedRepository = scope.get()
        ),
        getGeneralFeed = GetGeneralFeed(
            feedRepository = scope.get()
        ),
        getOwnFeed = GetOwnFeed(
            feedRepository = scope.get()
        ),
        getUsersFeed = GetUsersFeed(
            feedRepository = scope.get()
        )
    )
}
