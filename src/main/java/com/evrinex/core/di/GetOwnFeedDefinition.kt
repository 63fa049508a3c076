package com.evrinex.core.di

import com.evrinex.core.feed.interactor.GetOwnFeed
import zd.a_2
import org.koin.core.scope.Scope

/** Koin single definition for [GetOwnFeed]. */
object GetOwnFeedDefinition : Function2<Scope, a_2, GetOwnFeed> {
    /**
     * FeedInteractorsDefinition creates another GetOwnFeed, so the two are different objects.
     */
    override fun invoke(scope: Scope, parameters: a_2) = GetOwnFeed(
        repository = scope.get()
    )
}
