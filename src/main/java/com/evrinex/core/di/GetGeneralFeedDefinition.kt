package com.evrinex.core.di

import com.evrinex.core.feed.interactor.GetGeneralFeed
import zd.a_2
import org.koin.core.scope.Scope

/** Koin single definition for [GetGeneralFeed]. */
object GetGeneralFeedDefinition : Function2<Scope, a_2, GetGeneralFeed> {
    /**
     * FeedInteractors builds its own GetGeneralFeed, so this instance is separate from that one.
     */
    override fun invoke(scope: Scope, parameters: a_2) = GetGeneralFeed(
        repository = scope.get()
    )
}
