/*
 * Supplies Koin with a standalone GetFeedFilterItems, built the same way as the one inside the
 * FeedInteractors bundle.
 */
package com.evrinex.core.di

import com.evrinex.core.feed.interactor.GetFeedFilterItems
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Koin single definition for [GetFeedFilterItems]. */
object GetFeedFilterItemsDefinition : Function2<Scope, ParametersHolder, GetFeedFilterItems> {
    /**
     * Each call constructs a new instance around whatever feed repository the scope resolves.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) = GetFeedFilterItems(
        feedRepository = scope.get()
    )
}
