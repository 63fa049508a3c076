/*
 * Wraps each category of search result in one sealed type, so a `when` over it can cover all seven
 * variants exhaustively. Each variant carries an identifier and a total count beside its payload.
 */
package com.evrinex.core.search.model

import java.util.UUID

sealed class SearchResultPreview {

    /**
     * Defaults to a fresh random UUID. It is a constructor property, so data class equality
     * compares it, and two previews built with the default never compare equal.
     */
    abstract val uuid: UUID
    /**
     * Nothing here ties this count to the size of the payload.
     */
    abstract val totalItems: Int

    data class SearchResultBadgePreview(
        override val uuid: UUID = UUID.randomUUID(),
        override val totalItems: Int,
        val result: SearchResultBadge
    ) : SearchResultPreview()

    data class SearchResultDocumentsPreview(
        override val uuid: UUID = UUID.randomUUID(),
        override val totalItems: Int,
        val result: SearchResultDocument
    ) : SearchResultPreview()

    data class SearchResultCommunityPreview(
        override val uuid: UUID = UUID.randomUUID(),
        override val totalItems: Int,
        val result: SearchResultCommunity
    ) : SearchResultPreview()

    data class SearchResultFAQPreview(
        override val uuid: UUID = UUID.randomUUID(),
        override val totalItems: Int,
        val result: SearchResultFAQ
    ) : SearchResultPreview()

    data class SearchResultDiscussionPreview(
        override val uuid: UUID = UUID.randomUUID(),
        override val totalItems: Int,
        val result: SearchResultDiscussion
    ) : SearchResultPreview()

    data class SearchResultUserPreview(
        override val uuid: UUID = UUID.randomUUID(),
        override val totalItems: Int,
        val result: SearchResultUser
    ) : SearchResultPreview()

    /**
     * Unlike the other variants, this holds a list of task results directly instead of one wrapper
     * object.
     */
    data class SearchResultUserTaskPreview(
        override val uuid: UUID = UUID.randomUUID(),
        override val totalItems: Int,
        val items: List<SearchResultUserTask>
    ) : SearchResultPreview()
}
