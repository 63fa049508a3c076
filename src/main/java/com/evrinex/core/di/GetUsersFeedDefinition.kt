/*
 * Supplies Koin with a standalone GetUsersFeed backed by the feed repository in the calling scope.
 */
package com.evrinex.core.di

import com.evrinex.core.feed.interactor.GetUsersFeed
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Koin single definition for [GetUsersFeed]. */
object GetUsersFeedDefinition : Function2<Scope, ParametersHolder, GetUsersFeed> {
    /**
     * Each call builds a new instance, distinct from the one inside the FeedInteractors bundle.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) = GetUsersFeed(
        feedRepository = scope.get()
    )
}
