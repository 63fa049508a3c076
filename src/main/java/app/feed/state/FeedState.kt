/*
 * Describes feed screen outcomes: loaded type names, a completed item list, or an error message
 * with optional error details.
 */
package app.feed.state

import com.evrinex.core.common.model.error.ErrorResponse
import com.evrinex.core.feed.refactor.model.FeedItem

sealed class FeedState {
    data class TypesLoaded(val types: List<String>) : FeedState()
    data class Completed(
        val items: List<FeedItem>
    ) : FeedState()

    data class Error(
        val message: String,
        val error: ErrorResponse? = null
    ) : FeedState()
}
