/*
 * Groups the four feed use cases so they can be injected together.
 */
package com.evrinex.core.feed.interactor

data class FeedInteractors(
    val getFeedFilterItems: GetFeedFilterItems,
    val getGeneralFeed: GetGeneralFeed,
    val getOwnFeed: GetOwnFeed,
    val getUsersFeed: GetUsersFeed
)
