package com.evrinex.core.di

import com.evrinex.core.feed.interactor.GetFeedFilterItems
import zd.a_2
import org.koin.core.scope.Scope

/** Koin single definition for [GetFeedFilterItems]. */
object GetFeedFilterItemsDefinition : Function2<Scope, a_2, GetFeedFilterItems> {
    /**
     * FeedInteractors constructs its own GetFeedFilterItems, so this instance is not the one it
     * holds.
     */
    override fun invoke(scope: Scope, parameters: a_2) = GetFeedFilterItems(
        repository = scope.get()
    )
}
