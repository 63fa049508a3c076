/*
 * Declares search over several kinds of content. One unpaged query returns mixed previews, and
 * seven paged methods each target a single kind. Every result comes wrapped in ExecutionResult,
 * and no method suspends, so callers choose the thread.
 */
package com.evrinex.core.search

import com.evrinex.core.common.usecase.ExecutionResult
import com.evrinex.core.search.model.SearchResultBadge
import com.evrinex.core.search.model.SearchResultCommunity
import com.evrinex.core.search.model.SearchResultDiscussion
import com.evrinex.core.search.model.SearchResultDocument
import com.evrinex.core.search.model.SearchResultFAQ
import com.evrinex.core.search.model.SearchResultPreview
import com.evrinex.core.search.model.SearchResultUser
import com.evrinex.core.search.model.SearchResultUserTask

interface SearchRepository {
    /**
     * This is the only method without a page argument, and it returns SearchResultPreview items as
     * one list.
     */
    fun search(searchQuery: String): ExecutionResult<List<SearchResultPreview>>
    fun searchUser(searchQuery: String, page: Int): ExecutionResult<SearchResultUser>
    fun searchDiscussion(searchQuery: String, page: Int): ExecutionResult<SearchResultDiscussion>
    fun searchBadge(searchQuery: String, page: Int): ExecutionResult<SearchResultBadge>
    fun searchCommunity(searchQuery: String, page: Int): ExecutionResult<SearchResultCommunity>
    /**
     * This is the only paged search that returns a bare list instead of its own result type.
     */
    fun searchUserTask(searchQuery: String, page: Int): ExecutionResult<List<SearchResultUserTask>>
    fun searchDocument(searchQuery: String, page: Int): ExecutionResult<SearchResultDocument>
    fun searchFAQ(searchQuery: String, page: Int): ExecutionResult<SearchResultFAQ>
}
