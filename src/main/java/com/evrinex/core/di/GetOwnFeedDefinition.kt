/*
 * Supplies Koin with a standalone GetOwnFeed backed by the feed repository in the calling scope.
 */
package com.evrinex.core.di

import com.evrinex.core.feed.interactor.GetOwnFeed
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Koin single definition for [GetOwnFeed]. */
object GetOwnFeedDefinition : Function2<Scope, ParametersHolder, GetOwnFeed> {
    /**
     * Each call builds a new instance, separate from the one inside the FeedInteractors bundle.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) = GetOwnFeed(
        feedRepository = scope.get()
    )
}
