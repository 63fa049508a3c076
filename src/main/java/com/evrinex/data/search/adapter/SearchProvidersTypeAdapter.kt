/*
 * Builds the Gson factory that turns each polymorphic search preview into its concrete
 * SearchPreviewEntity subtype. The JSON field provider_code is read as the type label and matched
 * against the constants below, so a result whose provider_code is "users" deserializes as
 * SearchUserPreviewEntity. The factory must be registered with the Gson instance that parses
 * search responses for this dispatch to happen.
 */
package com.evrinex.data.search.adapter

import com.google.gson.TypeAdapterFactory
import com.evrinex.data.search.entity.SearchPreviewEntity
import com.evrinex.data.search.entity.SearchPreviewEntity.SearchBadgePreviewEntity
import com.evrinex.data.search.entity.SearchPreviewEntity.SearchCommunityPreviewEntity
import com.evrinex.data.search.entity.SearchPreviewEntity.SearchDiscussionPreviewEntity
import com.evrinex.data.search.entity.SearchPreviewEntity.SearchDocumentsPreviewEntity
import com.evrinex.data.search.entity.SearchPreviewEntity.SearchFAQPreviewEntity
import com.evrinex.data.search.entity.SearchPreviewEntity.SearchUserPreviewEntity
import com.evrinex.data.search.entity.SearchPreviewEntity.SearchUserTaskPreviewEntity
import com.evrinex.data.util.RuntimeTypeAdapterFactory

/**
 * These strings must match the provider_code values the server sends exactly; a changed value
 * stops that subtype from being chosen.
 */
const val SEARCH_PROVIDER_TASKS = "tasks"
const val SEARCH_PROVIDER_BADGES = "badges"
const val SEARCH_PROVIDER_DOCUMENTS = "documents"
const val SEARCH_PROVIDER_COMMUNITIES = "communities"
/**
 * The label for discussions is posts, so a preview with provider_code posts becomes
 * SearchDiscussionPreviewEntity.
 */
const val SEARCH_PROVIDER_DISCUSSIONS = "posts"
const val SEARCH_PROVIDER_USERS = "users"
/**
 * Help pages map to the FAQ preview subtype.
 */
const val SEARCH_PROVIDER_FAQ = "help_pages"

fun createSearchTypeAdapter(): TypeAdapterFactory {
    return RuntimeTypeAdapterFactory.of(SearchPreviewEntity::class.java, "provider_code")
        .registerSubtype(
            SearchUserTaskPreviewEntity::class.java,
            SEARCH_PROVIDER_TASKS
        )
        .registerSubtype(
            SearchBadgePreviewEntity::class.java,
            SEARCH_PROVIDER_BADGES
        )
        .registerSubtype(
            SearchDocumentsPreviewEntity::class.java,
            SEARCH_PROVIDER_DOCUMENTS
        )
        .registerSubtype(
            SearchCommunityPreviewEntity::class.java,
            SEARCH_PROVIDER_COMMUNITIES
        )
        .registerSubtype(
            SearchDiscussionPreviewEntity::class.java,
            SEARCH_PROVIDER_DISCUSSIONS
        )
        .registerSubtype(
            SearchUserPreviewEntity::class.java,
            SEARCH_PROVIDER_USERS
        )
        .registerSubtype(
            SearchFAQPreviewEntity::class.java,
            SEARCH_PROVIDER_FAQ
        )
}
