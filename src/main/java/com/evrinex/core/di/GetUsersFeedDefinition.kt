package com.evrinex.core.di

import com.evrinex.core.feed.interactor.GetUsersFeed
import zd.a_2
import org.koin.core.scope.Scope

/** Koin single definition for [GetUsersFeed]. */
object GetUsersFeedDefinition : Function2<Scope, a_2, GetUsersFeed> {
    /**
     * FeedInteractorsDefinition creates another GetUsersFeed, so the two are different objects.
     */
    override fun invoke(scope: Scope, parameters: a_2) = GetUsersFeed(
        repository = scope.get()
    )
}
