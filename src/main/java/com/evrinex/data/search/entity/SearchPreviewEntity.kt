/*
 * Holds one search category's preview as parsed data and turns it into the matching core
 * SearchResultPreview. Each subclass carries a list of per-item entities of a single kind. toModel
 * picks the branch by subclass, converts every item with that item's own toModel, and pairs the
 * list with total_items. The shared fields live in the sealed base body, so they are assigned
 * after construction and are left out of the data classes' equals, hashCode, toString and copy.
 */
package com.evrinex.data.search.entity

import com.evrinex.core.search.model.SearchResultBadge
import com.evrinex.core.search.model.SearchResultCommunity
import com.evrinex.core.search.model.SearchResultDiscussion
import com.evrinex.core.search.model.SearchResultDocument
import com.evrinex.core.search.model.SearchResultFAQ
import com.evrinex.core.search.model.SearchResultPreview
import com.evrinex.core.search.model.SearchResultUser

sealed class SearchPreviewEntity {
    var provider_code: String? = null
    /**
     * Kept apart from items.size and defaults to 0, so a preview whose count is never assigned
     * reports zero total items even when items is non-empty.
     */
    var total_items: Int = 0

    // provider_code is left to the model's default
    fun toModel(): SearchResultPreview {
        // The when covers every sealed subclass, so it needs no else branch, and a new subclass
        // fails to compile until it gets its own branch here.
        return when (this) {
            is SearchBadgePreviewEntity -> SearchResultPreview.SearchResultBadgePreview(
                totalItems = total_items,
                result = SearchResultBadge(items.map { it.toModel() })
            )
            is SearchCommunityPreviewEntity -> SearchResultPreview.SearchResultCommunityPreview(
                totalItems = total_items,
                result = SearchResultCommunity(items.map { it.toModel() })
            )
            is SearchDiscussionPreviewEntity -> SearchResultPreview.SearchResultDiscussionPreview(
                totalItems = total_items,
                result = SearchResultDiscussion(items.map { it.toModel() })
            )
            is SearchDocumentsPreviewEntity -> SearchResultPreview.SearchResultDocumentsPreview(
                totalItems = total_items,
                result = SearchResultDocument(items.map { it.toModel() })
            )
            is SearchFAQPreviewEntity -> SearchResultPreview.SearchResultFAQPreview(
                totalItems = total_items,
                result = SearchResultFAQ(items.map { it.toModel() })
            )
            is SearchUserPreviewEntity -> SearchResultPreview.SearchResultUserPreview(
                totalItems = total_items,
                result = SearchResultUser(items.map { it.toModel() })
            )
            is SearchUserTaskPreviewEntity -> SearchResultPreview.SearchResultUserTaskPreview(
                totalItems = total_items,
                items = items.map { it.toModel() }
            )
        }
    }

    data class SearchBadgePreviewEntity(val items: List<SearchResultBadgeEntity>) :
        SearchPreviewEntity()

    data class SearchCommunityPreviewEntity(val items: List<SearchResultCommunityEntity>) :
        SearchPreviewEntity()

    data class SearchDiscussionPreviewEntity(val items: List<SearchResultDiscussionEntity>) :
        SearchPreviewEntity()

    data class SearchDocumentsPreviewEntity(val items: List<SearchResultDLEntity>) :
        SearchPreviewEntity()

    data class SearchFAQPreviewEntity(val items: List<SearchResultFAQEntity>) :
        SearchPreviewEntity()

    data class SearchUserPreviewEntity(val items: List<SearchResultUserEntity>) :
        SearchPreviewEntity()

    /**
     * This kind's branch in toModel passes the mapped list straight in as items rather than
     * wrapping it in a result object as the other six kinds do.
     */
    data class SearchUserTaskPreviewEntity(val items: List<SearchResultUserTaskEntity>) :
        SearchPreviewEntity()
}
